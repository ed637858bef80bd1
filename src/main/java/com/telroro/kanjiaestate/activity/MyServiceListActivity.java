/*
 * Shows the user's services as a paged list, or an empty-state panel when the response asks for
 * it. createPresenter supplies a ServiceListPresenter. loadData and onLoadMoreRequested ask it for
 * the page held in mPage, and it reports back through serviceListSuccess or serviceListFail.
 * Non-empty pages pile up in mServiceList, which is handed whole to the adapter. Clicks close the
 * screen, retry when online, open the find-room flow, or open a discount dialog, and each of the
 * last two also sends analytics events.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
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
import com.telroro.kanjiaestate.activity.view.IServiceListView;
import com.telroro.kanjiaestate.adapter.tripandservice.ServiceListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IServiceListPresenter;
import com.telroro.kanjiaestate.presenter.ServiceListPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every analytics map in this class uses the same page name as fromPage, and "p_user_service" also
 * appears here.
 */
@EPageView(pageName = "p_user_service")
public class MyServiceListActivity extends MvpActivity<IServiceListPresenter> implements IServiceListView, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_service_list)
    RecyclerView rvServiceList;
    @BindView(R.id.iv_no_order)
    ImageView ivNoOrder;
    @BindView(R.id.tv_whether_trip)
    TextView tvWhetherTrip;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order_service)
    Button btOrderService;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.bt_fill_in_need)
    Button btFillInNeed;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    private Intent mIntent;
    /**
     * Property map for the find-room click event. A fresh HashMap is created on each click, so
     * properties never carry over between events.
     */
    private HashMap mMap;


    /**
     * 1-based page index sent to the presenter. Only onLoadMoreRequested advances it, so the retry
     * button re-requests whichever page was asked for last, not page 1.
     */
    private int mPage = 1;
    private ServiceListAdapter mServiceListAdapter;
    /**
     * Every page received so far, in arrival order. For example, two pages of 10 rows leave 20
     * entries here.
     */
    private List<ServiceListRes.ServiceList> mServiceList = new ArrayList<>();
    private final String mPageName = "p_user_service";

    @Override
    protected IServiceListPresenter createPresenter(IBaseView view) {
        return new ServiceListPresenter(this);
    }

    @Override
    public void loadData() {
        // Requests the current page; the presenter answers through serviceListSuccess or
        // serviceListFail.
        mPresenter.serviceList(mPage);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        rvServiceList.setLayoutManager(new LinearLayoutManager(this));
        mServiceListAdapter = new ServiceListAdapter();
        mServiceListAdapter.setFragmentManager(getSupportFragmentManager());
        rvServiceList.setAdapter(mServiceListAdapter);
        // Registers this activity as the adapter's load-more listener for this RecyclerView, so
        // reaching the end of the list calls onLoadMoreRequested.
        mServiceListAdapter.setOnLoadMoreListener(this, rvServiceList);
    }

    @Override
    public void serviceListSuccess(ServiceListRes res) {
        // Any successful answer hides the offline panel that serviceListFail may have shown.
        if(null != llNoNet) {
            llNoNet.setVisibility(View.GONE);
        }
        if(null != res) {
            tvTitle.setText(res.title);
            // With jump_type 2 the empty-state widgets are shown, and neither the list nor the
            // load-more state is touched. Any other value hides those widgets and treats res as
            // one page of data.
            if(2 == res.jump_type) {
                // 无订单
                ivNoOrder.setVisibility(View.VISIBLE);
                tvWhetherTrip.setVisibility(View.VISIBLE);
                tvWhetherTrip.setText(R.string.no_service);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(R.string.no_service_content);
                btOrderService.setVisibility(View.VISIBLE);
                btOrderService.setText(R.string.now_order_service);
                btFillInNeed.setVisibility(View.VISIBLE);
                btFillInNeed.setText(R.string.fill_in_buy_need);
                tvOr.setVisibility(View.VISIBLE);
            } else {
                ivNoOrder.setVisibility(View.GONE);
                tvWhetherTrip.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                btOrderService.setVisibility(View.GONE);
                btFillInNeed.setVisibility(View.GONE);
                tvOr.setVisibility(View.GONE);

                List<ServiceListRes.ServiceList> serviceList = res.list;
                // A null or empty page adds nothing, but has_more is still applied below, so the
                // load-more footer either resumes or ends.
                if(null != serviceList && serviceList.size() > 0) {
                    mServiceList.addAll(serviceList);
                    // The adapter gets the full accumulated list, not just the new page. After the
                    // third page arrives, all three pages are shown.
                    mServiceListAdapter.setNewData(mServiceList);
                }
                // has_more 1 re-arms the load-more trigger for the next scroll to the end. Any
                // other value marks the list as finished.
                if(1 == res.has_more) {
                    mServiceListAdapter.loadMoreComplete();
                } else {
                    mServiceListAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void serviceListFail(String msg) {
        // Shows the presenter's message and reveals the offline panel, whose bt_again_load button
        // leads to the retry branch in onClick.
        XToast.showShort(this, msg);
        if(null != llNoNet) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_service_list;
    }

    @OnClick({R.id.bt_again_load, R.id.bt_fill_in_need, R.id.iv_back_pic, R.id.bt_order_service})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The Sensors tracking call after the switch runs for every branch, including back after
        // finish().
        switch (view.getId()) {
            case R.id.bt_fill_in_need:
                // Opens the find-room flow first, then logs the click with its source item and
                // target page.
                FragmentUtils.skipSeekHouse(this);
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_service");
                mMap.put("fromItem", "i_help_find_room_entry");
                mMap.put("toPage", "p_help_find_room_filter");
                Statistics.onEvent("e_click_help_find_room_entry", mMap);
                break;
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_again_load:
                // Retry reloads only when the device reports a connection. Otherwise a toast
                // appears and the offline panel stays visible.
                if (!NetWorkUtil.isConnectedByState(this)) {
                    XToast.showShort(MyServiceListActivity.this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
            case R.id.bt_order_service:
                // Both analytics steps run before the dialog is set up. The code "10029" passed to
                // makeDiscountForSeeHouse matches the op_type sent by buryPointLeaveEnrty.
                buryPointLeaveEnrty();
                buryPointLeaveConfirm();
                DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(), DiscountFactory.makeDiscountForSeeHouse("10029", ""));
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onLoadMoreRequested() {
        // Advances before requesting. For example, once page 1 has loaded, the first scroll to the
        // end asks for page 2.
        mPage += 1;
        mPresenter.serviceList(mPage);
    }

    /**
     * Sends the leave-phone entry event immediately. login_state is always 1 and op_type is always
     * "10029".
     */
    private void buryPointLeaveEnrty() {
        Map<String, Object> props = new HashMap<>();
        props.put("fromPage", "p_user_service");
        props.put("fromItem", "i_leave_phone_entry");
        props.put("toPage", "p_user_service");
        props.put("op_type", "10029");
        props.put("login_state", 1);
        Statistics.onEvent("e_click_leave_phone_entry", props);
    }
    /**
     * Builds the confirm-step properties but does not send them to Statistics. They go to
     * DiscountUtils.setDiscountMap instead.
     */
    private void buryPointLeaveConfirm() {
        Map stats = new HashMap();
        stats.put("fromPage", "p_user_service");
        stats.put("toPage", "p_user_service");
        stats.put("fromItem", "i_confirm_leave_phone");
        DiscountUtils.setDiscountMap(stats);
    }
}
