/*
 * Lists special-price rows page by page and opens a row's house on tap. loadData starts from page
 * 1 and load more asks for the page after mPage; the presenter answers through specialHouseSuccess
 * or specialHouseFail, which update mPage, the adapter and the no-network layout. Subclasses
 * change only pageTitle and request. Between onResume and onPause, a main-thread ticker rebinds
 * every row each second so the countdowns move.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ISpecialHouseView;
import com.telroro.kanjiaestate.adapter.house.SpecialHouseAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.SpecialHousePresenter;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.List;

/**
 * 特价房 of the city (/special_price_room): special-price house types with their countdowns, page
 * by page; a tap opens the house.
 */
@EPageView(pageName = "p_special_price_room")
public class SpecialPriceHouseActivity extends MvpActivity<SpecialHousePresenter> implements ISpecialHouseView,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Countdown refresh interval, in milliseconds.
     */
    private static final long TICK = 1000;

    TextView mTitleText;
    TextView mSummarizeText;
    RecyclerView mRecyclerView;
    View mNoNetLayout;
    SpecialHouseAdapter mAdapter;
    /**
     * Last page the presenter reported as loaded; requests do not change it.
     */
    int mPage = 1;

    /**
     * Main looper, so the ticker may touch the adapter.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Redraws the countdowns every second while the page is shown.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            // Rebinding the whole range redraws each row's countdown; an empty list is skipped.
            if (mAdapter.getData().size() > 0) {
                mAdapter.notifyItemRangeChanged(0, mAdapter.getData().size());
            }
            // Posts itself again on each run; only removeCallbacks in onPause stops it.
            mHandler.postDelayed(this, TICK);
        }
    };

    @Override
    protected SpecialHousePresenter createPresenter(IBaseView view) {
        return new SpecialHousePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_special_house_list;
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleText = findViewById(R.id.tv_title);
        mSummarizeText = findViewById(R.id.tv_special_summarize);
        mRecyclerView = findViewById(R.id.rv_special_house);
        mNoNetLayout = findViewById(R.id.ll_no_net);
        mTitleText.setText(pageTitle());
        findViewById(R.id.iv_back_pic).setOnClickListener(v -> finish());
        findViewById(R.id.bt_again_load).setOnClickListener(v -> {
            // Offline, only a toast appears and the no-network layout stays.
            if (NetWorkUtil.isConnectedByState(this)) {
                loadData();
            } else {
                XToast.showShort(this, R.string.no_net);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SpecialHouseAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialHouseAdapter.Row row = (SpecialHouseAdapter.Row) adapter.getItem(position);
            // Rows without a project id do nothing when tapped.
            if (row != null && !TextUtils.isEmpty(row.projectId)) {
                FragmentUtils.houseDetail(this, row.projectId);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Load more calls onLoadMoreRequested on this activity.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    /**
     * Subclasses override it; it is read once in initViews.
     */
    String pageTitle() {
        return "特价房";
    }

    /**
     * Asks for one page; page 1 on start and retry.
     */
    void request(int page) {
        mPresenter.specialPriceRoom(page);
    }

    @Override
    public void loadData() {
        // A fresh start or retry begins again from page 1.
        mPage = 1;
        request(mPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // mPage is not advanced here, so after a failed load more the next attempt asks for the
        // same page again.
        request(mPage + 1);
    }

    @Override
    public void specialHouseSuccess(int page, String summarize, List<SpecialHouseAdapter.Row> rows, boolean hasMore) {
        mNoNetLayout.setVisibility(View.GONE);
        // Takes the page from the answer. For example, with mPage 2, load more asks for 3 and a
        // success for 3 appends its rows and makes mPage 3.
        mPage = page;
        // An empty summary keeps whatever summary was already shown.
        if (!TextUtils.isEmpty(summarize)) {
            mSummarizeText.setText(summarize);
            mSummarizeText.setVisibility(View.VISIBLE);
        }
        if (page == 1) {
            // Page 1 replaces the list, so a retry does not duplicate rows.
            mAdapter.setNewData(rows);
        } else {
            mAdapter.addData(rows);
        }
        if (hasMore) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void specialHouseFail(String msg) {
        XToast.showShort(this, msg);
        // With nothing shown yet the full no-network layout appears; otherwise only the load-more
        // footer shows the failure.
        if (mAdapter.getData().isEmpty()) {
            mNoNetLayout.setVisibility(View.VISIBLE);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first redraw comes one tick after the page returns to the front.
        mHandler.postDelayed(mTicker, TICK);
    }

    @Override
    protected void onPause() {
        // Stops the ticker while the page is hidden.
        mHandler.removeCallbacks(mTicker);
        super.onPause();
    }
}
