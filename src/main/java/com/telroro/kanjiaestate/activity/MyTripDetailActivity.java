/*
 * Shows the details of one trip. The order id taken from the launching intent is sent to the
 * presenter, which answers through tripDetailSuccess or tripDetailFail; success fills the
 * RecyclerView and failure shows the no-network panel. The stored response, mTripDetailRes, links
 * the success callback to the title-bar feedback entry. That entry logs an analytics event, passes
 * a login check, and then opens the response's back_url. initViews registers the activity with
 * EventBus, so an "updata_trip_detail" event re-runs loadData with the same order id.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ITripDeatailView;
import com.telroro.kanjiaestate.adapter.tripandservice.RvTripDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ITripDetailPresenter;
import com.telroro.kanjiaestate.presenter.TripDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行程详情
 */

@EPageView(pageName = "p_user_journey_details")
public class MyTripDetailActivity extends MvpActivity<ITripDetailPresenter> implements ITripDeatailView {
    /**
     * Order id sent to the presenter. It starts as "" and is replaced in handleIntent by the
     * "trip_orderid" extra. getStringExtra gives null when that extra is absent.
     */
    private String mOrderId = "";

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_titlebar_collection)
    TextView tvTitlebarCollection;
    @BindView(R.id.rv_trip_detail)
    RecyclerView rvTripDetail;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    /**
     * Replaced by a new instance on every successful load rather than updated in place.
     */
    private RvTripDetailAdapter mTripDetailAdapter;
    /**
     * Passed to the protocol skip as the source page. It is the same value as the EPageView
     * annotation.
     */
    private String pageName = "p_user_journey_details";
    /**
     * Analytics parameters. Each feedback click builds a new map, so keys from an earlier click
     * never carry over.
     */
    private HashMap mMap;

    /**
     * Last successful response. It is null until the first success, and the feedback click is
     * ignored while it is null.
     */
    private TripDetailRes mTripDetailRes;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_trip_detail;
    }

    @Override
    protected ITripDetailPresenter createPresenter(IBaseView view) {
        return new TripDetailPresenter(this);
    }

    @Override
    protected void handleIntent(Intent data) {
        // With no intent, mOrderId keeps its initial "".
        if (data != null) {
            mOrderId = data.getStringExtra("trip_orderid");
        }
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        // Also called by the retry button and the EventBus handler. Each call requests the same
        // mOrderId, and the result comes back through tripDetailSuccess or tripDetailFail.
        mPresenter.tripDetail(mOrderId);
    }

    @Override
    public void initViews(Bundle saveInstanceState) {
        //注册事件
        EventBus.getDefault().register(this);
        // The title bar's extra text slot is reused as the feedback entry.
        tvTitlebarCollection.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_trip_detail);
        tvTitlebarCollection.setText(R.string.need_feedback);
        // A grid with one span in vertical orientation lays the items out as a single column.
        rvTripDetail.setLayoutManager(new GridLayoutManager(MyTripDetailActivity.this, 1, GridLayoutManager.VERTICAL, false));
    }

    @SensorsDataInstrumented
    @OnClick({R.id.iv_back_pic, R.id.tv_titlebar_collection, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_titlebar_collection:
                // The feedback entry needs the id and back_url of a loaded response, so taps
                // before the first success do nothing beyond click tracking.
                if (mTripDetailRes == null) {
                    break;
                }
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_journey_details");
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_user_feedback_entry");
                mMap.put("toPage", "p_user_journey_details");
                mMap.put("toModule", "m_feedback_window");
                mMap.put("journey_id", mTripDetailRes.id);
                // The event is logged before the login check, so it counts even if login never
                // completes.
                Statistics.onEvent("e_click_user_feedback_entry", mMap);
                //登录后操作
                LoginManager.checkLogin(MyTripDetailActivity.this, new OnLoginListener() {
                    @Override public void onLoginComplete(int code) {
                        // Runs whatever code the login reports. It opens back_url with this page's
                        // name and the trip id.
                        PageSkipUtils.onSkipByProtocol(MyTripDetailActivity.this, mTripDetailRes.back_url, pageName, mTripDetailRes.id);
                    }
                });
                break;
            case R.id.bt_again_load:
                // Reloads only when the device reports a connection; otherwise it shows a toast
                // and the no-network panel stays.
                if (!NetWorkUtil.isConnectedByState(MyTripDetailActivity.this)) {
                    XToast.showShort(MyTripDetailActivity.this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }

        // Reached by every case, including an ignored feedback tap, because each break lands here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override public void tripDetailSuccess(TripDetailRes tripDetailRes) {
        // Views are nulled by unbind, so a late success callback must not touch them.
        if (llNoNet == null || rvTripDetail == null) {
            return;
        }
        // A successful load hides any no-network panel left by an earlier failure.
        llNoNet.setVisibility(View.GONE);
        mTripDetailRes = tripDetailRes;

        // The adapter renders the entire response, so a new one is built instead of appending.
        mTripDetailAdapter = new RvTripDetailAdapter(MyTripDetailActivity.this, mTripDetailRes);
        mTripDetailAdapter.setFragmentManager(getSupportFragmentManager());
        rvTripDetail.setAdapter(mTripDetailAdapter);
        mTripDetailAdapter.notifyDataSetChanged();
    }

    /**
     * Only shows the panel; any list from an earlier success stays in mTripDetailRes and the
     * RecyclerView.
     */
    @Override public void tripDetailFail(String msg) {
        XToast.showShort(MyTripDetailActivity.this, msg);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    //接受EventBus发送过来的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusBean busBean) {
        //刷新行程详情
        if ("updata_trip_detail".equals(busBean.getKey())) {
            // Refreshes with the order id already held; the event carries no new id.
            loadData();
        }
    }
}
