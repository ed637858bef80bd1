/*
 * Shows the user's trip reviews as a list that grows one server page at a time. loadData and
 * onLoadMoreRequested both ask the presenter for page mPage. The presenter answers through
 * tripCommentSuccess or tripCommentFail, which append rows, switch the no-network and no-result
 * panels, and tell the adapter whether another page exists. The retry button reruns loadData,
 * which only sends a request while mOldPage lags mPage, so a failed page is asked for again and a
 * loaded one is not.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MyTripListActivity;
import com.telroro.kanjiaestate.adapter.mycomment.MyTripCommentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.fragment.view.IMyTripCommentView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyTripCommentPresenter;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.List;

/**
 * des:我的行程点评fragment. Pages like the house comments: mPage is the next page to ask for,
 * mOldPage the last one that loaded. An empty list offers the user's trips.
 */
@EPageView(pageName = "p_journey_comment")
public class MyTripCommentFragment extends MvpFragment<IMyHouseCommentPresenter> implements IMyTripCommentView,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    private RecyclerView rvMyComment;
    private LinearLayout llNoNet;
    private LinearLayout llNoResult;

    private MyTripCommentAdapter mMyTripCommentAdapter;
    /**
     * Starts at 1, and onLoadMoreRequested raises it before each further request, so with pages 1
     * and 2 loaded it is 2.
     */
    private int mPage = 1;
    /**
     * -1 matches no page, so the first loadData asks for page 1.
     */
    private int mOldPage = -1;

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView view) {
        // The presenter gets this fragment, whatever view the base class passes, and reports back
        // through the IMyTripCommentView callbacks.
        return new MyTripCommentPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The lookups below run on the inflated fragment_house_comment layout, which the trip list
        // shares with the other comment lists.
        View root = getView();
        rvMyComment = root.findViewById(R.id.rv_my_comment);
        llNoNet = root.findViewById(R.id.ll_no_net);
        llNoResult = root.findViewById(R.id.ll_no_result);
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.center_comment_trip_empty_title);
        ((TextView) root.findViewById(R.id.tv_content)).setText(R.string.center_comment_trip_empty_content);
        // The shared empty-state layout gets trip-specific texts, and its button goes to the same
        // onClick as the retry button.
        Button btOrder = root.findViewById(R.id.bt_order);
        btOrder.setText(R.string.center_comment_trip_empty_bt);
        btOrder.setOnClickListener(this);
        root.findViewById(R.id.bt_again_load).setOnClickListener(this);

        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyTripCommentAdapter = new MyTripCommentAdapter();
        rvMyComment.setAdapter(mMyTripCommentAdapter);
        // Reaching the end of the list calls onLoadMoreRequested.
        mMyTripCommentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    @Override
    public void loadData() {
        // Trace: after page 2 fails, mPage is 2 and mOldPage is 1, so a retry asks for page 2
        // again; after it succeeds both are 2 and a retry sends nothing.
        if (mOldPage != mPage) {
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public void tripCommentSuccess(MyTripCommentRes data) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (data != null && llNoResult != null) {
            // Set on any non-null response, even one with no rows, so mPage counts as loaded.
            mOldPage = mPage;
            List<MyTripCommentRes.MyTripCommentInfo> list = data.list;
            if (list != null && list.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                mMyTripCommentAdapter.addData(list);
            } else if (mMyTripCommentAdapter.getData().isEmpty()) {
                llNoResult.setVisibility(View.VISIBLE);
            }
            // A has_more of 1 lets the adapter fire the next load-more; any other value ends
            // loading more.
            if (1 == data.has_more) {
                mMyTripCommentAdapter.loadMoreComplete();
            } else {
                mMyTripCommentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void tripCommentFail(String message) {
        if (llNoNet != null) {
            // The panel shows on any failed page, not only the first, and the server message is
            // toasted.
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // Offline, the retry only toasts and returns, so the page counters stay as they
                // are.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                    return;
                }
                loadData();
                break;
            case R.id.bt_order:
                startActivity(new Intent(getActivity(), MyTripListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request and not lowered on failure, which leaves mPage ahead of
        // mOldPage so the retry button can resend it.
        ++mPage;
        mPresenter.myHouseCommentReq(mPage);
    }
}
