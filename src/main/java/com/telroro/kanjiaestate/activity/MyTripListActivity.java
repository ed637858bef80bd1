/*
 * Shows the user's trips page by page. loadData asks the presenter for page mPage, and the
 * presenter answers through tripListSuccess or tripListFail. On success, type 2 or type 3 switches
 * to one of two empty-state layouts. Any other type appends that page's items and tells the
 * adapter whether more pages follow. When the list scrolls to its end, the adapter calls
 * onLoadMoreRequested, which advances mPage and requests the next page. The order-service button
 * opens a discount dialog chosen by the type of the last response, and the fill-in button opens
 * the requirements page.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ITripListView;
import com.telroro.kanjiaestate.adapter.tripandservice.TripListAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.ITripListPresenter;
import com.telroro.kanjiaestate.presenter.TripListPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行程单
 */

@EPageView(pageName = "p_user_journey")
public class MyTripListActivity extends MvpActivity<ITripListPresenter> implements ITripListView, BaseQuickAdapter.RequestLoadMoreListener {
    private Intent mIntent;
    /**
     * One-based page number. It only ever grows, so the retry button re-requests the page that
     * failed. For example, after pages 1 and 2 load, a load-more sets 3; if that fails, retry asks
     * for page 3 again.
     */
    private int mPage = 1;

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_trip_list)
    RecyclerView rvTripList;
    @BindView(R.id.tv_whether_trip)
    TextView tvWhetherTrip;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.bt_order_service)
    Button btOrderService;
    @BindView(R.id.bt_fill_in_need)
    Button btFillInNeed;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.iv_no_order)
    ImageView ivNoOrder;
    @BindView(R.id.tv_or)
    TextView tvOr;
    @BindView(R.id.rl_trip_list_bg)
    RelativeLayout rlTripListBg;
    private final String mPageName = "p_user_journey";

    /**
     * Last non-null response. Its type decides what the order-service button does.
     */
    private TripListRes mTripListRes;
    private TripListAdapter mTripListAdapter;
    /**
     * Shared analytics map. The fill-in click and buryPointLeaveEntry each replace it with a new
     * map before filling it.
     */
    private HashMap mMap;
    /**
     * Response type that means no trips at all: both buttons are shown, with an "or" between them.
     */
    private int TypeNoAll = 2;
    /**
     * Response type that means no trips yet: only the contact-consultant button is shown. Any type
     * other than these two is treated as a page of list items.
     */
    private int TypeNoOne = 3;

    @Override
    public int bindLayout() {
        return R.layout.activity_my_trip;
    }

    @Override
    protected ITripListPresenter createPresenter(IBaseView view) {
        return new TripListPresenter(this);
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void loadData() {
        mPresenter.tripList(mPage);
    }

    @Override
    public void initViews(Bundle saveInstanceState) {
        // The adapter gets the fragment manager before it is attached.
        rvTripList.setLayoutManager(new LinearLayoutManager(this));
        mTripListAdapter = new TripListAdapter();
        mTripListAdapter.setFragmentManager(getSupportFragmentManager());
        rvTripList.setAdapter(mTripListAdapter);
        // Passing the RecyclerView lets the adapter watch scrolling and call onLoadMoreRequested
        // near the end.
        mTripListAdapter.setOnLoadMoreListener(MyTripListActivity.this,rvTripList);
    }

    @Override
    public void tripListSuccess(TripListRes tripListRes) {
        // Checked for null because unbind nulls the views, and a callback can arrive after that.
        if(llNoNet != null){
            llNoNet.setVisibility(View.GONE);
        }
        // A null response changes nothing except hiding the no-network panel.
        if (tripListRes != null){
            mTripListRes = tripListRes;
            // Every response sets the title, whichever of the three layouts it selects.
            tvTitle.setText(tripListRes.title);
            if(TypeNoAll == tripListRes.type){
                // Empty states use a white background; the list case below switches back to the
                // page background.
                rlTripListBg.setBackgroundResource(R.color.colorWhite);
                ivNoOrder.setVisibility(View.VISIBLE);
                tvWhetherTrip.setVisibility(View.VISIBLE);
                tvWhetherTrip.setText(R.string.no_trip);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(R.string.proposal_buy_need);
                btOrderService.setVisibility(View.VISIBLE);
                btOrderService.setText(R.string.order_car_see_house);
                btFillInNeed.setVisibility(View.VISIBLE);
                btFillInNeed.setText(R.string.fill_in_buy_need);
                tvOr.setVisibility(View.VISIBLE);
            } else if (TypeNoOne == tripListRes.type){
                rlTripListBg.setBackgroundResource(R.color.colorWhite);
                ivNoOrder.setVisibility(View.VISIBLE);
                tvWhetherTrip.setVisibility(View.VISIBLE);
                tvWhetherTrip.setText(R.string.temporary_no_trip);
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(R.string.proposal_contact_consultant);
                btOrderService.setVisibility(View.VISIBLE);
                btOrderService.setText(R.string.contact_exclusive_consultant);
                btFillInNeed.setVisibility(View.GONE);
                tvOr.setVisibility(View.GONE);
            } else {
                rlTripListBg.setBackgroundResource(R.color.home_page_bg);
                ivNoOrder.setVisibility(View.GONE);
                tvWhetherTrip.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);
                btOrderService.setVisibility(View.GONE);
                btFillInNeed.setVisibility(View.GONE);
                tvOr.setVisibility(View.GONE);
                List<TripListRes.TripListInfo> list = tripListRes.list;
                // An empty or missing list appends nothing, but the load-more state below is still
                // updated.
                if (list != null && list.size() > 0) {
                    mTripListAdapter.addData(list);
                }
                // Only has_more == 1 keeps paging on. Any other value, including 0, ends loading,
                // so no further onLoadMoreRequested calls arrive.
                if(1 == tripListRes.has_more){
                    mTripListAdapter.loadMoreComplete();
                }else{
                    mTripListAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void tripListFail(String msg) {
        // The panel covers the list, and items already appended stay in the adapter.
        XToast.showShort(this, msg);
        if (llNoNet != null) {
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @SensorsDataInstrumented
    @OnClick({R.id.iv_back_pic, R.id.bt_order_service, R.id.bt_fill_in_need, R.id.bt_again_load})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_order_service:
                // The two type checks are independent. For list-type responses neither matches,
                // and the button is hidden in that case anyway.
                if (TypeNoAll == mTripListRes.type) {
                    //预约看房
                    //点击点击查看电话弹窗触发埋点
                    buryPointLeaveEntry("10028");
                    // An empty adviser id leaves the adviser_id key out of the confirm map.
                    buryPointLeaveConfirm("");
                    // The same op code goes to the entry event and to the see-house discount.
                    DiscountUtils.setDiscount(MyTripListActivity.this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(), DiscountFactory.makeDiscountForSeeHouse("10028",""));
                }
                // For this type, the adviser's id and profile come from employee_info when it is
                // present.
                if (TypeNoOne == mTripListRes.type) {
                    //预约顾问
                    TripListRes.TripEmployeeInfo employee_info = mTripListRes.employee_info;
                    //点击点击查看电话弹窗触发埋点
                    buryPointLeaveEntry("900315");
                    // Falls back to "" when the response has no employee_info.
                    buryPointLeaveConfirm(employee_info != null ? employee_info.employee_id : "");
                    // Stays null without employee_info, and the consultant dialog is built with a
                    // null entity.
                    EmployeeEntity employeeEntity = null;
                    if (employee_info != null) {
                        employeeEntity = new EmployeeEntity(employee_info.avatar, employee_info.employee_name, employee_info.see_num, employee_info.order_num, "");
                    }
                    DiscountUtils.setDiscount(MyTripListActivity.this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity), DiscountFactory.makeDiscountForIM("900315",""));
                }
                break;
            case R.id.bt_fill_in_need:
                //填写购房需求   跳入需求填写页面
                FragmentUtils.skipSeekHouse(MyTripListActivity.this);
                //埋点
                mMap = new HashMap();
                mMap.put("fromPage", "p_user_journey");
                mMap.put("fromItem", "i_help_find_room_entry");
                mMap.put("toPage", "p_help_find_room_filter");
                Statistics.onEvent("e_click_help_find_room_entry", mMap);
                break;
            case R.id.bt_again_load:
                if (!NetWorkUtil.isConnectedByState(MyTripListActivity.this)) {
                    XToast.showShort(MyTripListActivity.this, R.string.no_net);
                } else {
                    loadData();
                }
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 确认留电埋点
     */
    private void buryPointLeaveConfirm(String employeeId) {
        //个性化埋点相关字段组装
        final Map protocolMap = new HashMap<>();
        // The map is handed to DiscountUtils.setDiscountMap rather than sent as an event here; it
        // is set just before the dialog is opened.
        protocolMap.put("fromPage", "p_user_journey");
        protocolMap.put("toPage", "p_user_journey");
        protocolMap.put("fromItem", "i_confirm_leave_phone");
        if (!TextUtils.isEmpty(employeeId)){
            // Added only for a non-empty id, so the see-house path never sends this key.
            protocolMap.put("adviser_id", employeeId);
        }
        DiscountUtils.setDiscountMap(protocolMap);
    }

    /**
     * 点击查看电话
     */
    private void buryPointLeaveEntry(String opType) {
        //点击点击查看电话弹窗触发埋点
        mMap = new HashMap();
        mMap.put("fromPage", "p_user_journey");
        // Sends "" as the adviser id when the response has no employee info.
        mMap.put("adviser_id", mTripListRes.employee_info != null ? mTripListRes.employee_info.employee_id : "");
        mMap.put("fromItem", "i_leave_phone_entry");
        mMap.put("op_type",opType);
        mMap.put("toPage", "p_user_journey");
        // Always reports a logged-in state (1).
        mMap.put("login_state", 1);
        Statistics.onEvent("e_click_leave_phone_entry", mMap);
    }

    @Override
    public void onLoadMoreRequested(){
        // The page number advances before the request, so a failed load-more leaves mPage on the
        // page that failed.
        mPage++;
        mPresenter.tripList(mPage);
    }
}
