/*
 * Browsing-history screen. loadData asks the presenter for records. browseSuccess then either
 * fills a one-column list or shows the empty-state layout, and browseFail shows a toast and
 * reveals the no-network panel with its retry button. Retry reloads only when the network is up.
 * The find-house button sends an analytics event, opens SearchHouseActivity and closes this
 * screen.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IBrowseView;
import com.telroro.kanjiaestate.adapter.collection.MyRvCollectionAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.BrowsePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * 浏览记录
 */
@EPageView(pageName = "p_user_browse")
public class BrowseActivity extends MvpActivity<BrowsePresenter> implements IBrowseView {


    /**
     * Used as fromPage both for the adapter and for the analytics event.
     */
    private static final String FROMPAGE = "p_user_browse";
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_browse)
    RecyclerView rvBrowse;
    @BindView(R.id.bt_select_good_house)
    Button btSelectGoodHouse;
    @BindView(R.id.ll_nodata_collection_bg)
    LinearLayout llNodataCollectionBg;

    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;

    /**
     * Created once, on the first non-empty result. Later successes do not replace it, so a reload
     * keeps the list that was first shown.
     */
    private MyRvCollectionAdapter mCollectionAdapter;
    private Map mMap;

    @Override
    public int bindLayout() {
        return R.layout.activity_browse;
    }

    @Override
    public void initVariables() {

    }

    @Override
    protected BrowsePresenter createPresenter(IBaseView view) {
        return new BrowsePresenter(this);
    }

    @Override
    public void loadData() {
        // Also called by the retry button once the network check passes.
        mPresenter.browse();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.my_browse);
        tvNodata.setText(R.string.no_result_browse);

        // A span count of 1 makes the grid behave as a single vertical list.
        rvBrowse.setLayoutManager(new GridLayoutManager(this,1,OrientationHelper.VERTICAL,false));

    }


    @Override
    public void browseSuccess(CollectionRes data) {
        // The no-network panel is hidden first, so a successful retry clears it.
        if (llNoNet != null){
            llNoNet.setVisibility(View.GONE);
        }

        // A null response leaves the views as they are, while a null or empty list shows the empty
        // state.
        if (data != null){
            if (data.list != null && data.list.size() > 0){
                hideNoData();
                // For example, the first response with 3 records creates the adapter and a second
                // response with 5 records changes nothing, because the adapter already exists.
                if (mCollectionAdapter==null){
                    mCollectionAdapter = new MyRvCollectionAdapter(this,data,FROMPAGE);
                    rvBrowse.setAdapter(mCollectionAdapter);
                }
            }else {
                // 显示没有数据
                showNoData();
            }
         }
    }

    /** 显示没数据 */
    private void showNoData() {
        rvBrowse.setVisibility(View.GONE);
        llNodataCollectionBg.setVisibility(View.VISIBLE);
    }

    /** 隐藏没数据 */
    private void hideNoData() {
        rvBrowse.setVisibility(View.VISIBLE);
        llNodataCollectionBg.setVisibility(View.GONE);
    }

    @Override
    public void browseFail(String message) {
        XToast.showShort(this,message);
        // Reveals the retry panel, but the list and the empty-state views stay as they were.
        if (llNoNet != null){
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @SensorsDataInstrumented
    @OnClick({R.id.iv_back_pic, R.id.bt_select_good_house, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_select_good_house:
                mMap = new HashMap();
                mMap.put("fromPage", FROMPAGE);
                mMap.put("fromItem", "i_project_list_entry");
                mMap.put("toPage", "p_project_list");
                Statistics.onEvent("e_click_project_list_entry", mMap);
                // This screen finishes after launching the search, so going back does not return
                // here.
                startActivity(new Intent(BrowseActivity.this, SearchHouseActivity.class));
                finish();
                break;
            case R.id.bt_again_load:
                //如果网络不可用
                if(!NetWorkUtil.isConnectedByState(this)){
                    XToast.showShort(this,R.string.no_net);
                }else{
                    loadData();
                }
                break;
        }
        // Runs after the switch, so every bound click is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }
}
