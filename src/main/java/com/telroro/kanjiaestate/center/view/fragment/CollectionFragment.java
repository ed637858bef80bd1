/*
 * Shows the user's favourite houses in a RecyclerView and lets the user check rows and remove
 * them. initData wires the adapter and asks the presenter for the list. The presenter answers
 * through collectionSuccess or collectionFail, and answers a delete through deleteSuccess, which
 * prunes the adapter's own list in place. showList and setEdit hold the visibility rules: the edit
 * button in the title bar appears only when there are rows, and an empty list always leaves edit
 * mode. The adapter's check callback keeps the "all" box in step with the rows, and onClick routes
 * every button by its view id.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.SearchHouseActivity;
import com.telroro.kanjiaestate.adapter.collection.MyRvCollectionAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.di.component.DaggerCollectionComponent;
import com.telroro.kanjiaestate.center.di.module.CollectionModule;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.presenter.CollectionPresenter;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏 (CenterActivity entrance 6): the favourite houses. "编辑" shows a check box on each row,
 * "全选" checks them all and "删除" takes the checked ones out of the favourites.
 */
@EPageView(pageName = "p_user_collection")
public class CollectionFragment extends AppSupportFragment<CollectionPresenter> implements CollectionContract.View, View.OnClickListener {

    private static final String FROMPAGE = "p_user_collection";

    private RecyclerView rvCollection;
    private View llNoNet;
    private View llNodataCollectionBg;
    private View rlCheckAll;
    private CheckBox ckAll;
    private TextView tvTitlebarCollection;

    /**
     * Holds the rows, the edit flag and the checked state; the fragment reads getData, isEdit and
     * getCheckedIds from it instead of keeping copies.
     */
    private MyRvCollectionAdapter mCollectionAdapter;

    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCollectionComponent
                .builder()
                .appComponent(appComponent)
                .collectionModule(new CollectionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_collection, container, false);
        rvCollection = view.findViewById(R.id.rv_collection);
        llNoNet = view.findViewById(R.id.ll_no_net);
        llNodataCollectionBg = view.findViewById(R.id.ll_nodata_collection_bg);
        rlCheckAll = view.findViewById(R.id.rl_check_all);
        ckAll = view.findViewById(R.id.ck_all);
        tvTitlebarCollection = view.findViewById(R.id.tv_titlebar_collection);
        // One listener serves all six ids, and onClick tells them apart by id. ck_all gets a click
        // listener, not a check listener, so the setChecked calls in setEdit and in the adapter
        // callback never trigger checkAll.
        for (int id : new int[]{R.id.iv_back_pic, R.id.tv_titlebar_collection, R.id.bt_delete_edit,
                R.id.bt_select_good_house, R.id.bt_again_load, R.id.ck_all}) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rvCollection.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no rows; they arrive in collectionSuccess through setNewData.
        mCollectionAdapter = new MyRvCollectionAdapter(mContext, (List<CollectionRes.CollectionInfo>) null, FROMPAGE);
        // Each check change re-derives the "all" box from the rows: unchecking one of three
        // checked rows clears it, and checking the last unchecked row sets it.
        mCollectionAdapter.setOnCheckChangeListener(() -> ckAll.setChecked(mCollectionAdapter.isAllChecked()));
        rvCollection.setAdapter(mCollectionAdapter);
        // Without an injected presenter nothing is requested, and the list stays empty.
        if (mPresenter != null) {
            mPresenter.getCollection();
        }
    }

    @Override
    public void collectionSuccess(CollectionDataEntity data) {
        // With no views yet there is nothing to update.
        if (llNoNet == null) {
            return;
        }
        llNoNet.setVisibility(View.GONE);
        // A null entity and a null list both reach setNewData as null and show the empty state.
        List<CollectionRes.CollectionInfo> list = data == null ? null : data.getList();
        mCollectionAdapter.setNewData(list);
        // A list of zero rows counts as empty, so showList also turns edit mode off.
        showList(list != null && list.size() > 0);
    }

    @Override
    public void collectionFail(String message) {
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
        // The no-net panel appears whatever the list shows; the message is shown only when it has
        // text.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteSuccess(List<String> projectIds) {
        if (rvCollection == null) {
            return;
        }
        showMessage(getString(R.string.cancel_collection));
        // Removes rows from the adapter's own list, walking backward so indices not yet visited
        // stay valid. For example, rows [a,b,c] with ids {a,b}: i=2 keeps c, i=1 removes b, i=0
        // removes a, leaving [c]. A forward walk would skip the row after each removal.
        List<CollectionRes.CollectionInfo> data = mCollectionAdapter.getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            if (projectIds.contains(data.get(i).project_id)) {
                data.remove(i);
            }
        }
        // Leaves edit mode and clears the "all" box before showList decides between the list and
        // the empty state.
        setEdit(false);
        showList(!data.isEmpty());
        // Subscribers of update_usercenter_states refresh after the favourites change.
        EventBus.getDefault().post(new EventBusBean("update_usercenter_states"));
    }

    /**
     * The list with its edit button, or the empty state.
     */
    private void showList(boolean hasData) {
        // The edit button is hidden together with the list, so edit mode can't be entered on an
        // empty page.
        rvCollection.setVisibility(hasData ? View.VISIBLE : View.GONE);
        llNodataCollectionBg.setVisibility(hasData ? View.GONE : View.VISIBLE);
        tvTitlebarCollection.setVisibility(hasData ? View.VISIBLE : View.GONE);
        if (!hasData) {
            // Also resets any edit state left from before the list emptied.
            setEdit(false);
        }
    }

    /**
     * Always unchecks the "all" box, so entering or leaving edit mode starts with it clear. The
     * title text switches between edit and done.
     */
    private void setEdit(boolean edit) {
        mCollectionAdapter.setEdit(edit);
        ckAll.setChecked(false);
        rlCheckAll.setVisibility(edit ? View.VISIBLE : View.GONE);
        tvTitlebarCollection.setText(edit ? R.string.center_edit_done : R.string.center_edit);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                killMyself();
                break;
            case R.id.tv_titlebar_collection:
                // Toggles from the adapter's flag, which is the only record of the mode.
                setEdit(!mCollectionAdapter.isEdit());
                break;
            case R.id.ck_all:
                // When onClick runs, the box already holds its new state, so checkAll gets the
                // state the user just set.
                mCollectionAdapter.checkAll(ckAll.isChecked());
                break;
            case R.id.bt_delete_edit:
                List<String> ids = mCollectionAdapter.getCheckedIds();
                // With nothing checked, only a toast appears and no request is sent.
                if (ids.isEmpty()) {
                    showMessage(getString(R.string.center_delete_none));
                } else if (mPresenter != null) {
                    mPresenter.deleteCollection(ids);
                }
                break;
            case R.id.bt_select_good_house:
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", FROMPAGE);
                map.put("fromItem", "i_project_list_entry");
                map.put("toPage", "p_project_list");
                // The event is logged before the search page starts and this activity finishes.
                Statistics.onEvent("e_click_project_list_entry", map);
                startActivity(new Intent(mContext, SearchHouseActivity.class));
                killMyself();
                break;
            case R.id.bt_again_load:
                // Retries only when a connection is reported; a successful retry hides llNoNet in
                // collectionSuccess.
                if (!NetWorkUtil.isConnectedByState(mContext)) {
                    showMessage(getString(R.string.no_net));
                } else if (mPresenter != null) {
                    mPresenter.getCollection();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the hosting activity, not just this fragment.
        _mActivity.finish();
    }
}
