/*
 * Shows one service order's details, fetched by the order id from the launching intent, in a
 * RecyclerView, with a feedback entry in the title bar and a retry button for failed loads.
 * handleIntent reads and persists the id, loadData hands it to the presenter, and the presenter
 * answers through serviceDetailSuccess or serviceDetailFail. A success stores the response and
 * installs a fresh adapter; a failure toasts and shows the no-network layout. The feedback click
 * logs an event, then after a login check opens the stored response's back_url, so it only leads
 * somewhere after a successful load.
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
import com.telroro.kanjiaestate.activity.view.IServiceDeatailView;
import com.telroro.kanjiaestate.adapter.tripandservice.RvServiceDetailAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IServiceDetailPresenter;
import com.telroro.kanjiaestate.presenter.ServiceDetailPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * 我的服务-服务详情
 */
@EPageView(pageName = MyServiceDetailActivity.PAGE_NAME)
public class MyServiceDetailActivity extends MvpActivity<IServiceDetailPresenter> implements IServiceDeatailView {

    static final String PAGE_NAME = "p_user_service_details";
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_titlebar_collection)
    TextView tvTitlebarCollection;
    @BindView(R.id.rv_service_detail)
    RecyclerView rvServiceDetail;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;

    /**
     * Starts empty; handleIntent overwrites it with the extra, which is null when the intent lacks
     * it.
     */
    private String mOrderId = "";
    /**
     * Raw map, rebuilt on every feedback click rather than reused.
     */
    private HashMap mMap;
    private String pageName = MyServiceDetailActivity.PAGE_NAME;
    /**
     * Stays null until a successful load; the feedback callback reads it.
     */
    private ServiceDetailRes mServiceDetailRes;

    @Override
    protected IServiceDetailPresenter createPresenter(IBaseView view) {
        return new ServiceDetailPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            mOrderId = intent.getStringExtra("service_orderid");
            // Persisted under the same key the intent used.
            SPUtils.put(this, "service_orderid", mOrderId);
        }
    }

    @Override
    public void loadData() {
        mPresenter.serviceDetail(mOrderId);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_service_detail;
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitlebarCollection.setVisibility(View.VISIBLE);
        tvTitle.setText(R.string.my_service_detail);
        tvTitlebarCollection.setText(R.string.need_feedback);
        // One span in a vertical grid lays the items out as a plain list.
        rvServiceDetail.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
    }

    @OnClick({R.id.iv_back_pic, R.id.tv_titlebar_collection, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_titlebar_collection:
                //点击需要回访客户-运营统计
                mMap = new HashMap();
                mMap.put("fromPage", PAGE_NAME);
                mMap.put("fromModule", "m_top_bar");
                mMap.put("fromItem", "i_user_feedback_entry");
                mMap.put("toPage", "p_user_service_details");
                mMap.put("toModule", "m_feedback_window");
                mMap.put("order_id", mOrderId);
                Statistics.onEvent("e_click_user_feedback_entry", mMap);

                // The login status argument is not used; whenever the callback fires it tries to
                // open the feedback address.
                LoginManager.checkLogin(this, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int loginStatus) {
                        // 详情尚未加载成功时无回访地址
                        if (mServiceDetailRes == null) {
                            return;
                        }
                        String back_url = mServiceDetailRes.back_url;
                        // A response without back_url makes the feedback click do nothing after
                        // logging.
                        if (back_url != null) {
                            PageSkipUtils.onSkipByProtocol(MyServiceDetailActivity.this, back_url, pageName, mOrderId);
                        }
                    }
                });
                break;
            case R.id.bt_again_load:
                // Retry only calls the presenter when connected; otherwise it toasts and the
                // no-network layout stays visible.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
            default: {
                break;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void serviceDetailSuccess(ServiceDetailRes detailRes) {
        // unbind sets the bound views to null, so a success that arrives afterwards must not touch them.
        if (llNoNet == null || rvServiceDetail == null) {
            return;
        }
        // Hidden even when detailRes is null, in which case the previous list, if any, remains.
        llNoNet.setVisibility(View.GONE);
        if (detailRes != null) {
            mServiceDetailRes = detailRes;
            // A new adapter replaces any earlier one instead of updating it, so each reload
            // rebuilds the whole list.
            RvServiceDetailAdapter adapter = new RvServiceDetailAdapter(this,detailRes,mOrderId);
            adapter.setFragmentManager(getSupportFragmentManager());
            rvServiceDetail.setAdapter(adapter);
            //防止拉去数据后定位到详情stamp步骤
            rvServiceDetail.smoothScrollToPosition(0);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void serviceDetailFail(String msg) {
        XToast.showShort(this, msg);
        // Guarded like the success path, since unbind may already have nulled the field.
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }
}
