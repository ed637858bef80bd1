/*
 * Lists the likes the user has received, fetched page by page through MyPraiseGetPresenter. Its
 * views come from ButterKnife @BindView fields and its button handling from @OnClick, so initViews
 * only relabels the empty state and wires the adapter. Paging works as in the sibling lists: mPage
 * is the page requested, mOldPage marks the last page that answered, and praiseGetSuccess chooses
 * between the no-result panel, appended rows and the end of the list.
 */
package com.telroro.kanjiaestate.fragment.mypraise;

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
import com.telroro.kanjiaestate.adapter.mypraise.MyPraiseGetAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.fragment.view.IMyPraiseGetView;
import com.telroro.kanjiaestate.mvp.MvpFragment;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IMyHouseCommentPresenter;
import com.telroro.kanjiaestate.presenter.MyPraiseGetPresenter;
import com.telroro.kanjiaestate.widget.XToast;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * des:我收到的赞. Pages like the comment lists; an empty list leads to the house list tab.
 */
@EPageView(pageName = "p_get_like")
public class MyPraiseGetFragment extends MvpFragment<IMyHouseCommentPresenter> implements IMyPraiseGetView,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Filled by ButterKnife from fragment_house_comment; these fields are null until binding runs.
     */
    @BindView(R.id.rv_my_comment)
    RecyclerView rvMyComment;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.ll_no_result)
    LinearLayout llNoResult;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order)
    Button btOrder;

    private MyPraiseGetAdapter mMyPraiseGetAdapter;
    private int mPage = 1;
    /**
     * -1 differs from mPage, so the first loadData requests page 1.
     */
    private int mOldPage = -1;

    @Override
    protected IMyHouseCommentPresenter createPresenter(IBaseView view) {
        return new MyPraiseGetPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_house_comment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Works on the bound fields and only swaps the shared empty-state title, text and button
        // label.
        tvTitle.setText(R.string.center_praise_get_empty_title);
        tvContent.setText(R.string.center_praise_get_empty_content);
        btOrder.setText(R.string.praise_get_empty_bt);

        rvMyComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        mMyPraiseGetAdapter = new MyPraiseGetAdapter();
        rvMyComment.setAdapter(mMyPraiseGetAdapter);
        // Reaching the end of the list calls onLoadMoreRequested here.
        mMyPraiseGetAdapter.setOnLoadMoreListener(this, rvMyComment);
    }

    @Override
    public void loadData() {
        // Trace: once page 3 has loaded, mOldPage and mPage are both 3 and a retry sends nothing;
        // if page 4 fails they are 3 and 4, so a retry resends page 4.
        if (mOldPage != mPage) {
            mPresenter.myHouseCommentReq(mPage);
        }
    }

    @Override
    public void praiseGetSuccess(MyPraiseGetRes data) {
        // When the bound field is null the panel update is skipped.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.GONE);
        }
        if (data != null && llNoResult != null) {
            // Marks mPage as answered even when the list is empty.
            mOldPage = mPage;
            List<MyPraiseGetRes.PraiseGetInfo> list = data.list;
            if (list != null && list.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                mMyPraiseGetAdapter.addData(list);
            } else if (mMyPraiseGetAdapter.getData().isEmpty()) {
                llNoResult.setVisibility(View.VISIBLE);
            }
            // A has_more of 1 keeps load-more on; anything else ends loading more.
            if (1 == data.has_more) {
                mMyPraiseGetAdapter.loadMoreComplete();
            } else {
                mMyPraiseGetAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void praiseGetFail(String message) {
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
        XToast.showShort(getActivity(), message);
    }

    /**
     * ButterKnife routes both buttons here, so no setOnClickListener call is needed.
     */
    @OnClick({R.id.bt_again_load, R.id.bt_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_again_load:
                // Offline there is only a toast, and the page counters stay unchanged.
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
        // Raised before sending; a failed request leaves it one ahead of mOldPage, ready for the
        // retry.
        ++mPage;
        mPresenter.myHouseCommentReq(mPage);
    }
}
