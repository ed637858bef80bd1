/*
 * Shows the user's deal comments as a paged RecyclerView list, with a no-network panel and an
 * empty-result panel. initViews sets the empty-panel texts, creates the adapter and registers this
 * fragment for load-more. loadData and onLoadMoreRequested ask the presenter for a page, and the
 * presenter answers through dealCommentSuccess or dealCommentFail. mPage is the page to fetch and
 * mOldPage is the last page that loaded, which stops a repeated loadData from fetching again. The
 * empty-panel button opens the house list and logs a statistics event.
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
import com.telroro.kanjiaestate.adapter.mycomment.MyDealCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyDealCommentView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyDealCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * des:我的交易点评fragment
 */

@EPageView(pageName = "p_deal_comment")
public class MyDealCommentFragment extends MvpFragment<IMyHouseCommentPresenter> implements IMyDealCommentView, BaseQuickAdapter.RequestLoadMoreListener {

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
     * Created in initRv, so initViews must run before any load-more or result callback uses it.
     */
    private MyDealCommentAdapter mMyDealCommentAdapter;
    /**
     * Pages start at 1. In mOldPage, -1 means that no page has loaded yet.
     */
    private int mPage = 1;
    private int mOldPage = -1;

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView iBaseView) {
        return new MyDealCommentPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initEmptyView();
        initRv();
        mMyDealCommentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    private void initEmptyView() {
        tvTitle.setText(R.string.comment_deal_empty_title);
        tvContent.setText(R.string.comment_deal_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);
    }

    private void initRv() {
        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyDealCommentAdapter = new MyDealCommentAdapter();
        rvMyComment.setAdapter(mMyDealCommentAdapter);
    }

    @Override
    public void loadData() {
        // Requests only when the current page has not loaded yet. At start, mPage 1 and mOldPage
        // -1 fetch page 1. After that succeeds both are 1, so a repeat call does nothing. If page
        // 2 fails, mOldPage stays 1 and a retry fetches page 2 again.
        if (mOldPage != mPage)
            mPresenter.myHouseCommentReq(mPage);
    }

    @Override
    public void dealCommentSuccess(MyDealCommentRes myDealCommentRes) {
        // The null checks cover results that arrive after unbind has cleared the bound views.
        if (llNoNet != null)
            llNoNet.setVisibility(View.GONE);
        if (myDealCommentRes != null) {
            // A page counts as loaded only when the response is non-null. A null response leaves
            // the page open to loadData.
            mOldPage = mPage;
            List<MyDealCommentRes.MyDealCommentInfo> list = myDealCommentRes.list;
            // Items are appended to what earlier pages added. A null or empty list shows the
            // no-result panel only when no items have been loaded.
            if (list != null && list.size() > 0) {
                if (llNoResult != null)
                    llNoResult.setVisibility(View.GONE);
                mMyDealCommentAdapter.addData(list);
            } else if (llNoResult != null && mMyDealCommentAdapter.getData().isEmpty()) {
                llNoResult.setVisibility(View.VISIBLE);
            }
            // A has_more of 1 lets the adapter request the next page when the list is scrolled to
            // its end. Any other value ends load-more.
            if (1 == myDealCommentRes.has_more) {
                mMyDealCommentAdapter.loadMoreComplete();
            } else {
                mMyDealCommentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void dealCommentFail(String msg) {
        // The error panel appears over any items already loaded, and the presenter's message is
        // shown as a toast.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), msg);
    }

    @OnClick({R.id.bt_again_load,R.id.bt_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // Without a connection, the retry only shows a toast and leaves both page counters
                // unchanged.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                    return;
                }
                loadData();
                break;
                case R.id.bt_order:
                    // HouseActivity reads these extras. The statistics event is sent after the
                    // activity start is requested.
                    Intent intent = new Intent(getActivity(), HouseActivity.class);
                    intent.putExtra("bundle_house_entrance", 7);
                    intent.putExtra("is_skip_house_list_protocol",true);
                    getActivity().startActivity(intent);
                    buryPointEmpty();
        }
    }

    private void buryPointEmpty() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_deal_comment");
        map.put("fromItem", "i_project_list_entry");
        map.put("toPage", "p_project_list");
        Statistics.onEvent("e_click_project_list_entry", map);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so mPage runs ahead of mOldPage until a
        // non-null response arrives.
        ++mPage;
        mPresenter.myHouseCommentReq(mPage);
    }
}
