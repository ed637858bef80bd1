/*
 * Shows a paged list of hot headlines: loadData asks the presenter for page mPage, and the
 * presenter answers through headLineListSuccess or headLineListFail. Each result is appended to
 * HeadLineListAdapter. Its load-more callback increments mPage and requests the next page when the
 * RecyclerView is scrolled to the end. The no-network panel is hidden on any success and shown on
 * failure, and its retry button calls loadData again.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IHeadLineListView;
import com.telroro.kanjiaestate.adapter.home.HeadLineListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.HeadLineListPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IHeadLineListReqPresenter;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.List;

/**
 * <p>描述：热点头条列表页</p>
 */
@EPageView(pageName = "p_julive_news_list")
public class HeadLineListActivity extends MvpActivity<IHeadLineListReqPresenter> implements IHeadLineListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_head_line)
    RecyclerView rvHeadLine;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    private HeadLineListAdapter mAdapter;
    /**
     * One-based page counter shared by loadData and onLoadMoreRequested. It only increases, so
     * retry requests whichever page was asked for last.
     */
    private int mPage = 1; //请求第几页数据

    @Override
    protected IHeadLineListReqPresenter createPresenter(IBaseView baseView) {
        return new HeadLineListPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_head_line_list;
    }

    @Override
    public void loadData() {
        mPresenter.headLineListReq(mPage);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.hot_head_line);

        initRv();
        // initRv must run first, because initListener attaches the load-more listener to mAdapter,
        // which initRv creates.
        initListener();
    }

    private void initListener() {
        // Registers this activity as the adapter's load-more listener, so BaseQuickAdapter calls
        // onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, rvHeadLine);
    }

    /**
     * 初始化数据列表
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvHeadLine.setLayoutManager(layoutManager);
        mAdapter = new HeadLineListAdapter();
        rvHeadLine.setAdapter(mAdapter);
    }

    @Override
    public void headLineListSuccess(HeadLineListRes res) {
        if (llNoNet != null) llNoNet.setVisibility(View.GONE);
        List<HeadLineListRes.HeadLineInfo> headLineList = res.headLineList;
        // A null or empty page adds nothing, but the load-more state below is still settled.
        if (headLineList != null && headLineList.size() > 0) {
            mAdapter.addData(headLineList);
        }
        // A hasMore of 1 re-arms load-more for the next page; any other value marks the list as
        // fully loaded, so no further page requests fire.
        if (1 == res.hasMore) { //还有更多数据
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void headLineListFail(String msg) {
        if (llNoNet != null) llNoNet.setVisibility(View.VISIBLE);
        XToast.showShort(this, msg);
    }

    @OnClick({R.id.iv_back, R.id.bt_again_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_again_load:
                // Retry checks connectivity first; when offline it only shows a toast and leaves
                // the no-network panel visible.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before requesting: after page 1 has loaded, the first scroll to the end asks
        // for page 2.
        mPage++;
        mPresenter.headLineListReq(mPage);
    }
}
