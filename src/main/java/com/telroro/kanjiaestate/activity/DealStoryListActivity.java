/*
 * Shows a paged list of deal stories. loadData asks the presenter for page mPage, and
 * onLoadMoreRequested asks for the next page when the adapter reaches the end of the list. The
 * presenter answers through dealStoryListSuccess or dealStroyListFail. On success the new items
 * are appended and the adapter is told whether more pages remain; on failure the no-network panel
 * appears, and its retry button calls loadData again. Results need mDealStoryListAdapter, which
 * initViews creates.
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
import com.telroro.kanjiaestate.activity.view.IDeailStoryListView;
import com.telroro.kanjiaestate.adapter.deal.DealStoryListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.DealStoryListPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IDealStoryListPresenter;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.List;

/**
 * The page name given here is the same string later passed to the adapter in dealStoryListSuccess.
 */
@EPageView(pageName = "p_deal_case_list")
public class DealStoryListActivity extends MvpActivity<IDealStoryListPresenter> implements IDeailStoryListView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_deal_stroy)
    RecyclerView rvDealStroy;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;


    /**
     * Starts at 1 and only ever grows: the first load asks for page 1, the first end-of-list event
     * for page 2, and so on.
     */
    private int mPage = 1;
    private DealStoryListAdapter mDealStoryListAdapter;

    @Override
    protected IDealStoryListPresenter createPresenter(IBaseView iBaseView) {
        return new DealStoryListPresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_deal_story_list;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        // Requests whatever page mPage holds; the retry button uses this too, so after load-more
        // it asks again for the latest page number rather than page 1.
        mPresenter.dealStoryListUpLoad(mPage);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.deal_story);
        rvDealStroy.setLayoutManager(new LinearLayoutManager(this));
        mDealStoryListAdapter = new DealStoryListAdapter();
        rvDealStroy.setAdapter(mDealStoryListAdapter);
        // Registering against rvDealStroy lets the adapter detect the end of the list and call
        // onLoadMoreRequested.
        mDealStoryListAdapter.setOnLoadMoreListener(this, rvDealStroy);
    }

    @Override
    public void dealStoryListSuccess(DealStoryListRes res) {
        // The null check skips the panel update when the bound view field has been cleared.
        if (llNoNet != null){
            llNoNet.setVisibility(View.GONE);
        }

        // A null response leaves both the list and the adapter's load-more state unchanged.
        if (res != null) {
            List<DealStoryListRes.DealStoryInfo> list = res.list;
            // A null or empty list adds nothing, but the has_more check below still runs.
            if (list != null && list.size() > 0){
                mDealStoryListAdapter.addData(list);
                mDealStoryListAdapter.setPageName("p_deal_case_list");
            }

            // Only has_more equal to 1 keeps paging open; for example 0 calls loadMoreEnd, so no
            // further pages are requested.
            if (1 == res.has_more) {
                mDealStoryListAdapter.loadMoreComplete();
            } else {
                mDealStoryListAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void dealStroyListFail(String msg) {
        XToast.showShort(this, msg);
        if (llNoNet !=null){
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMoreRequested() {

        // The page number is advanced before the request, so the request asks for the next unseen
        // page.
        mPage ++;
        mPresenter.dealStoryListUpLoad(mPage);

    }

    @OnClick({R.id.iv_back_pic, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_again_load:
                if (NetWorkUtil.isConnectedByState(this)) {
                    loadData();
                } else {
                    XToast.showShort(this, R.string.no_net);
                }
                break;
        }
    }
}
