/*
 * Lists the user's project comments page by page in a RecyclerView, and switches to a no-network
 * panel or an empty-result panel as needed. initViews fills the empty-panel texts, builds the
 * adapter and registers load-more. loadData and onLoadMoreRequested send page requests to the
 * presenter, which calls back houseCommentSuccess or houseCommentFail. The pair mPage and mOldPage
 * tracks the requested page and the last loaded page. The empty-panel button opens the house list
 * and records a statistics event.
 */
package com.telroro.kanjiaestate.fragment.mycomment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.mycomment.MyHouseCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyHouseCommentView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyHouseCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:项目口碑fragment
 */

@EPageView(pageName = "p_project_comment")
public class MyHouseCommentFragment extends MvpFragment<IMyHouseCommentPresenter> implements IMyHouseCommentView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_my_comment)
    RecyclerView rvMyComment;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_order)
    Button btOrder;
    @BindView(R.id.ll_no_result)
    LinearLayout llNoResult;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Assigned only in initRV, so it stays null until initViews has run.
     */
    private MyHouseCommentAdapter mMyHouseCommentAdapter;
    /**
     * Page numbering starts at 1. The -1 in mOldPage means that nothing has loaded.
     */
    private int mPage = 1;
    private int mOldPage = -1;


    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView iBaseView) {
        return new MyHouseCommentPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRV();
        mMyHouseCommentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    private void initEmptyView() {
        tvTitle.setText(R.string.comment_house_empty_title);
        tvContent.setText(R.string.comment_house_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);
    }

    private void initRV() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyHouseCommentAdapter = new MyHouseCommentAdapter();
        rvMyComment.setAdapter(mMyHouseCommentAdapter);
    }

    @Override
    public void loadData() {
        // Skips the request once the current page has loaded. At first, page 1 is fetched because
        // 1 differs from -1. A later call finds both at 1 and does nothing. After a failed page 3,
        // mOldPage stays 2, so calling again fetches page 3.
        if (mOldPage != mPage)
            mPresenter.myHouseCommentReq(mPage);
    }

    @Override
    public void houseCommentSuccess(MyHouseCommentRes myHouseCommentRes) {
        // Guarded because a response can arrive after unbind has nulled the views.
        if (llNoNet != null)
            llNoNet.setVisibility(View.GONE);
        if (myHouseCommentRes != null) {
            // Only a non-null response marks the page as loaded.
            mOldPage = mPage;
            List<MyHouseCommentRes.MyHouseCommentInfo> list = myHouseCommentRes.list;
            // New items are appended, never replacing earlier pages. A null or empty list shows
            // the no-result panel only when no items have been loaded yet.
            if (list != null && list.size() > 0) {
                if (llNoResult != null)
                    llNoResult.setVisibility(View.GONE);
                mMyHouseCommentAdapter.addData(list);
            } else if (llNoResult != null && mMyHouseCommentAdapter.getData().isEmpty()) {
                llNoResult.setVisibility(View.VISIBLE);
            }
            // A has_more of 1 lets the adapter fire onLoadMoreRequested again at the list end. Any
            // other value stops further loading.
            if (1 == myHouseCommentRes.has_more) {
                mMyHouseCommentAdapter.loadMoreComplete();
            } else {
                mMyHouseCommentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void houseCommentFail(String msg) {
        // Shown over any items already in the list, with the presenter's message as a toast.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), msg);
    }

    @OnClick({R.id.bt_again_load,R.id.bt_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // When offline, only a toast appears, and no request or counter change happens.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                    return;
                }
                loadData();
                break;
            case R.id.bt_order:
                // These extras are for HouseActivity. The event is logged after the activity start
                // is requested.
                Intent intent = new Intent(getActivity(), HouseActivity.class);
                intent.putExtra("bundle_house_entrance", 7);
                intent.putExtra("is_skip_house_list_protocol",true);
                getActivity().startActivity(intent);
                buryPointEmpty();
                break;
        }
    }

    private void buryPointEmpty() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_comment");
        map.put("fromItem", "i_project_list_entry");
        map.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry", map);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so mPage runs one ahead of mOldPage until a non-null
        // result arrives.
        ++mPage;
        mPresenter.myHouseCommentReq(mPage);
    }
}
