/*
 * Shows the house list from the favourites and lets the user remove a checked subset of it.
 * loadData asks the presenter for the list, and the ICollectionView callbacks collectionSuccess,
 * collectionFail, deleteSuccess and deleteFail receive the outcomes. showList and setEdit hold the
 * visible state between them: the list, the empty panel, the edit toggle in the title bar and the
 * select-all row all follow from whether rows remain and whether the adapter is in edit mode.
 * After a delete, the removed rows are dropped from the adapter's own list rather than fetched
 * again, and an update_usercenter_states event is posted.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ICollectionView;
import com.telroro.kanjiaestate.adapter.collection.MyRvCollectionAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.CollectionPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏 (/my_favorite): the favourite houses. "编辑" shows a check box on each row, "全选" checks
 * them all and "删除" takes the checked ones out of the favourites.
 */
@EPageView(pageName = "p_user_collection")
public class CollectionActivity extends MvpActivity<CollectionPresenter> implements ICollectionView {

    /**
     * Sent as fromPage in the statistics map and handed to the adapter; it is the same key as the
     * EPageView name.
     */
    private static final String FROMPAGE = "p_user_collection";

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_collection)
    RecyclerView rvCollection;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.bt_select_good_house)
    Button btSelectGoodHouse;
    @BindView(R.id.ck_all)
    CheckBox ckAll;
    @BindView(R.id.bt_delete_edit)
    Button btDeleteEdit;
    @BindView(R.id.rl_check_all)
    RelativeLayout rlCheckAll;
    @BindView(R.id.tv_titlebar_collection)
    TextView tvTitlebarCollection;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.ll_nodata_collection_bg)
    LinearLayout llNodataCollectionBg;

    /**
     * Created in initViews with no rows; holds the rows, the edit flag and the checked ids that
     * onClick and the callbacks read.
     */
    private MyRvCollectionAdapter mCollectionAdapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_collection;
    }

    @Override
    protected CollectionPresenter createPresenter(IBaseView view) {
        // The view argument is not used; the presenter gets this activity directly.
        return new CollectionPresenter(this);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.center_my_collection);
        tvNodata.setText(R.string.center_no_collection);
        rvCollection.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without server data; rows arrive later through setNewData in
        // collectionSuccess.
        mCollectionAdapter = new MyRvCollectionAdapter(this, (CollectionRes) null, FROMPAGE);
        // Whenever a row's check changes, the select-all box is set from the adapter's
        // isAllChecked.
        mCollectionAdapter.setOnCheckChangeListener(() -> ckAll.setChecked(mCollectionAdapter.isAllChecked()));
        rvCollection.setAdapter(mCollectionAdapter);
        // An OnClickListener rather than a change listener, so the setChecked calls made by the
        // adapter callback and by setEdit do not feed back into checkAll.
        ckAll.setOnClickListener(v -> mCollectionAdapter.checkAll(ckAll.isChecked()));
    }

    @Override
    public void loadData() {
        mPresenter.collection();
    }

    @Override
    public void collectionSuccess(CollectionRes data) {
        // A null view means the bindings were cleared, so a response that arrives after that is
        // ignored.
        if (llNoNet == null) {
            return;
        }
        llNoNet.setVisibility(View.GONE);
        // A null response and a null list both give the empty state, and setNewData gets null in
        // either case.
        List<CollectionRes.CollectionInfo> list = data == null ? null : data.list;
        mCollectionAdapter.setNewData(list);
        // Example: 3 rows show the list and the edit toggle; 0 rows or null show the empty panel
        // and leave edit mode.
        showList(list != null && list.size() > 0);
    }

    @Override
    public void collectionFail(String message) {
        XToast.showShort(this, message);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteSuccess(List<String> projectIds) {
        // Same guard as in collectionSuccess: a late reply after the bindings are cleared is
        // dropped.
        if (rvCollection == null) {
            return;
        }
        XToast.showShort(this, R.string.cancel_collection);
        List<CollectionRes.CollectionInfo> data = mCollectionAdapter.getData();
        // Walks backwards so that removing index i does not shift the rows still to be checked.
        // Example: rows A, B, C with A and C deleted: i = 2 removes C, i = 1 keeps B, i = 0
        // removes A, leaving B.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (projectIds.contains(data.get(i).project_id)) {
                data.remove(i);
            }
        }
        // Leaving edit mode also clears the select-all box.
        setEdit(false);
        showList(!data.isEmpty());
        EventBus.getDefault().post(new EventBusBean("update_usercenter_states"));
    }

    @Override
    public void deleteFail(String message) {
        XToast.showShort(this, message);
    }

    /**
     * The list with its edit button, or the empty state.
     */
    private void showList(boolean hasData) {
        rvCollection.setVisibility(hasData ? View.VISIBLE : View.GONE);
        llNodataCollectionBg.setVisibility(hasData ? View.GONE : View.VISIBLE);
        tvTitlebarCollection.setVisibility(hasData ? View.VISIBLE : View.GONE);
        // With no rows left, edit mode is left too, so the select-all row cannot stay open over
        // the empty panel.
        if (!hasData) {
            setEdit(false);
        }
    }

    private void setEdit(boolean edit) {
        mCollectionAdapter.setEdit(edit);
        // Every switch, on or off, starts with the select-all box unchecked.
        ckAll.setChecked(false);
        rlCheckAll.setVisibility(edit ? View.VISIBLE : View.GONE);
        tvTitlebarCollection.setText(edit ? R.string.center_edit_done : R.string.center_edit);
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_titlebar_collection, R.id.bt_delete_edit, R.id.bt_select_good_house,
            R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_titlebar_collection:
                // The same title-bar text toggles edit mode; setEdit swaps its label between edit
                // and done.
                setEdit(!mCollectionAdapter.isEdit());
                break;
            case R.id.bt_delete_edit:
                List<String> ids = mCollectionAdapter.getCheckedIds();
                // Nothing checked gives only a toast and sends no request.
                if (ids.isEmpty()) {
                    XToast.showShort(this, R.string.center_delete_none);
                } else {
                    // Rows leave the list only when deleteSuccess comes back with the ids.
                    mPresenter.delete(ids);
                }
                break;
            case R.id.bt_select_good_house:
                // Logs the jump to the house list, then finishes this screen so back does not
                // return to it.
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", FROMPAGE);
                map.put("fromItem", "i_project_list_entry");
                map.put("toPage", "p_project_list");
                Statistics.onEvent("e_click_project_list_entry", map);
                startActivity(new Intent(this, SearchHouseActivity.class));
                finish();
                break;
            case R.id.bt_again_load:
                // Reload is tried only with a connection; otherwise a toast shows and the
                // no-network panel stays.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
            default:
                break;
        }
    }
}
