/*
 * Lists the content the user has liked, page by page, with the same paging state as the comment
 * lists. loadData and onLoadMoreRequested request page mPage through MyPraiseContentPresenter, and
 * praiseContentSuccess or praiseContentFail then update the adapter and the no-network and
 * no-result panels. mOldPage records the last page that answered, so the retry button repeats a
 * failed page but not a loaded one. initViews looks up the views by hand in the shared
 * fragment_house_comment layout and replaces its empty-state texts with the liked-content strings.
 */
package com.telroro.kanjiaestate.fragment.mypraise;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.mypraise.MyPraiseContentAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseContentView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyPraiseContentPresenter;
import com.telroro.kanjiaestate.widget.XToast;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * des:我点赞的内容 (house comments and answers). Pages like the comment lists; an empty list leads
 * to the house list tab.
 */
@EPageView(pageName = "p_user_liked")
public class MyPraiseContentFragment extends MvpFragment<IMyHouseCommentPresenter> implements IMyPraiseContentView,
        BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    private RecyclerView rvMyComment;
    private LinearLayout llNoNet;
    private LinearLayout llNoResult;

    private MyPraiseContentAdapter mMyPraiseContentAdapter;
    private int mPage = 1;
    /**
     * -1 differs from mPage, so the first loadData asks for page 1.
     */
    private int mOldPage = -1;

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView view) {
        // Built on this fragment, which it answers through the IMyPraiseContentView callbacks;
        // requests go through the shared myHouseCommentReq.
        return new MyPraiseContentPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        View root = getView();
        rvMyComment = root.findViewById(R.id.rv_my_comment);
        llNoNet = root.findViewById(R.id.ll_no_net);
        llNoResult = root.findViewById(R.id.ll_no_result);
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.center_praise_content_empty_title);
        ((TextView) root.findViewById(R.id.tv_content)).setText(R.string.center_praise_content_empty_content);
        Button btOrder = root.findViewById(R.id.bt_order);
        btOrder.setText(R.string.praise_get_empty_bt);
        // The empty-state button and the retry button share onClick.
        btOrder.setOnClickListener(this);
        root.findViewById(R.id.bt_again_load).setOnClickListener(this);

        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyPraiseContentAdapter = new MyPraiseContentAdapter();
        rvMyComment.setAdapter(mMyPraiseContentAdapter);
        // Scrolling to the end of the list triggers onLoadMoreRequested on this fragment.
        mMyPraiseContentAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    @Override
    public void loadData() {
        // False only once the current page has answered, for example when mOldPage and mPage are
        // both 3; then nothing is sent.
        if (mOldPage != mPage) {
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public void praiseContentSuccess(MyPraiseContentRes data) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (data != null && llNoResult != null) {
            // Set on any non-null response, even one with an empty list, marking mPage as loaded.
            mOldPage = mPage;
            List<MyPraiseContentRes.PraiseContentInfo> list = data.list;
            if (list != null && list.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                mMyPraiseContentAdapter.addData(list);
            } else if (mMyPraiseContentAdapter.getData().isEmpty()) {
                llNoResult.setVisibility(View.VISIBLE);
            }
            // A value of 1 keeps load-more active; any other value ends the list, so
            // onLoadMoreRequested stops firing.
            if (1 == data.has_more) {
                mMyPraiseContentAdapter.loadMoreComplete();
            } else {
                mMyPraiseContentAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void praiseContentFail(String message) {
        if (llNoNet != null) {
            // Shown on every failure, with the server message toasted.
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // Without a connection the request is skipped and only a toast appears.
                if (!NetWorkUtil.isConnectedByState(getContext())) {
                    XToast.showShort(getActivity(), R.string.no_net);
                    return;
                }
                loadData();
                break;
            case R.id.bt_order:
                // The main screen switches to the house list tab; this screen closes over it.
                EventBus.getDefault().post("page_house_list");
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before sending and not rolled back on failure, so the retry button resends
        // this page.
        ++mPage;
        mPresenter.myHouseCommentReq(mPage);
    }
}
