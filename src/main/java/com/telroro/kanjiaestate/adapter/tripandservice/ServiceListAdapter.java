/*
 * Adapts service list items to rows built from rv_item_trip_list, with convert binding each
 * ServiceList item. A row shows the city and service id, a consultant badge shown only when the
 * employee info has an avatar and a name, and a horizontal nested list of status cards. Clicking
 * the badge logs analytics and opens a discount dialog using the FragmentManager supplied through
 * setFragmentManager. Clicking the top area logs an event and starts MyServiceDetailActivity with
 * the item's id.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务列表
 */
public class ServiceListAdapter extends BaseQuickAdapter<ServiceListRes.ServiceList, BaseViewHolder> {
    /**
     * Null until setFragmentManager is called; it is read at click time and passed into
     * DiscountUtils.setDiscount, so set it before rows can be clicked.
     */
    private FragmentManager mFragmentManager;

    /**
     * Every row is inflated from rv_item_trip_list.
     */
    public ServiceListAdapter() {
        super(R.layout.rv_item_trip_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ServiceListRes.ServiceList itemData) {
        // A null item returns early and leaves the recycled row's views as they were.
        if (itemData == null) {
            return;
        }
        // city_info is read without a check, so each item is expected to carry it.
        helper.setText(R.id.tv_location_trip, itemData.city_info.name);
        helper.setText(R.id.tv_service_id, "服务ID:" + itemData.id);
        //右上角的专属顾问
        RelativeLayout rlTripConsultBg = helper.getView(R.id.rl_trip_consult_bg);
        ImageView ivTripConsultPic = helper.getView(R.id.iv_trip_consult_pic);
        ServiceListRes.ServiceEmployeeInfo employee_info = itemData.employee_info;
        // The badge is hidden when employee_info, its avatar or its name is null.
        if (employee_info == null || itemData.employee_info.avatar == null || itemData.employee_info.employee_name == null) {
            rlTripConsultBg.setVisibility(View.GONE);
        } else {
            rlTripConsultBg.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_trip_consult_name, "专属咨询师:" + itemData.employee_info.employee_name);
            ImageUtils.load(mContext, itemData.employee_info.avatar, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivTripConsultPic);
        }
        //状态列表
        RecyclerView rvTripCard = helper.getView(R.id.rv_trip_card);
        if (itemData.status_list != null && itemData.status_list.size() > 0) {
            // A GridLayoutManager with one span set to HORIZONTAL gives a single row of cards that
            // scrolls sideways; a new layout manager and adapter are created on every bind.
            rvTripCard.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
            ServiceListCardAdapter cardAdapter = new ServiceListCardAdapter(mContext, itemData);
            rvTripCard.setAdapter(cardAdapter);
            // Every card whose status equals 3 triggers a scroll call, in list order, so with
            // several matches the last match's call is issued last.
            for (int i = 0; i < itemData.status_list.size(); i++) {
                if (itemData.status_list.get(i).status == 3) {
                    rvTripCard.smoothScrollToPosition(i);
                }
            }
        } else {
            // Clearing the adapter keeps a recycled row from showing the previous item's status
            // cards.
            rvTripCard.setAdapter(null);
        }

        //日程列表预览接口
        final int position = helper.getLayoutPosition();
        final String id = itemData.id;
        rlTripConsultBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ServiceListRes.ServiceEmployeeInfo employee_info = itemData.employee_info;
                // The entry event is logged first, then the confirm map goes to DiscountUtils,
                // then the dialog opens; ServiceConsultantHolder's chat click uses the same order.
                buryPointLeaveEntry(position, itemData);
                buryPointLeaveConfirm(position, employee_info.employee_id);
                EmployeeEntity employeeEntity = null;
                if (employee_info != null) {
                    employeeEntity = new EmployeeEntity(
                            employee_info.avatar, employee_info.employee_name,
                            employee_info.see_num, employee_info.order_num, "");
                }
                // Uses mFragmentManager as it stands when clicked, along with the "10039" code
                // that also appears as op_type in the entry event.
                DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                        DiscountFactory.makeDiscountForIM("10039", ""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The top area of the row opens the service detail screen.
        final RelativeLayout rlTopBg = helper.getView(R.id.rl_trip_top_bg);
        rlTopBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", "p_user_service");
                map.put("fromModule", "m_service_card");
                map.put("fromItem", "i_user_service_detail_entry");
                // Sent as a string, so the first row reports "0".
                map.put("fromItemIndex", String.valueOf(position));
                map.put("toPage", "p_user_service_details");
                map.put("order_id", id);
                Statistics.onEvent("e_click_user_service_detail_entry", map);

                Intent intent = new Intent(mContext, MyServiceDetailActivity.class);
                // The service id is carried under the extra key "service_orderid".
                intent.putExtra("service_orderid", id);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }


    //留电入口
    private void buryPointLeaveEntry(int position, ServiceListRes.ServiceList serviceList) {
        // Entry-event parameters for the list page, where toPage is the list page itself and
        // login_state is always 1; employee_info must be non-null.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_service");
        map.put("fromModule", "m_service_card");
        map.put("fromItem", "i_leave_phone_entry");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("adviser_id", serviceList.employee_info.employee_id);
        map.put("op_type", "10039");
        map.put("toPage", "p_user_service");
        map.put("login_state", 1);

        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    //确认留电
    private void buryPointLeaveConfirm(int position, String adviserId) {
        // Confirm parameters, including the row index, are handed to DiscountUtils.setDiscountMap
        // instead of being sent through Statistics.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_service");
        map.put("toPage", "p_user_service");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_service_card");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("adviser_id", adviserId);

        DiscountUtils.setDiscountMap(map);
    }

    /**
     * Must be called before any badge click, since the stored manager is used only when the dialog
     * opens.
     */
    public void setFragmentManager(FragmentManager mFragmentManager) {
        this.mFragmentManager = mFragmentManager;
    }
}
