/*
 * Binds one trip card per row of a BaseQuickAdapter list. For each item, convert writes the city
 * line and the joined house names and puts the steps into a nested horizontal list through
 * ServiceListCardAdapter. It also shows or hides the consultant badge and sets two click
 * listeners, each logging a Statistics event before acting. The badge click hands mFragmentManager
 * to DiscountUtils.setDiscount, so setFragmentManager has to be called before rows are clicked, or
 * null is passed.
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
import com.telroro.kanjiaestate.activity.MyTripDetailActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

/**
 * 行程列表: one card per trip with its city, houses, steps and consultant. The top of the card
 * opens the trip's details; the consultant badge opens the leave-phone dialog for that consultant.
 */
public class TripListAdapter extends BaseQuickAdapter<TripListRes.TripListInfo, BaseViewHolder> {

    /**
     * Set only through setFragmentManager and read only in the badge click.
     */
    private FragmentManager mFragmentManager;

    public TripListAdapter() {
        super(R.layout.rv_item_trip_list);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TripListRes.TripListInfo item) {
        // A null item returns before any view is touched, so a recycled row keeps the text, steps
        // and listeners of the item it last showed.
        if (item == null) {
            return;
        }
        String city = item.city_info == null || item.city_info.name == null ? "" : item.city_info.name;
        // City and visit time are joined by two spaces. With both missing, the line is just those
        // two spaces.
        helper.setText(R.id.tv_location_trip, city + "  " + (item.see_datetime == null ? "" : item.see_datetime));
        StringBuilder houses = new StringBuilder();
        if (item.project_list != null) {
            for (TripListRes.TripProjectInfo project : item.project_list) {
                // The separator is skipped while the builder is still empty, so names A, B and C
                // become "A、B、C".
                houses.append(houses.length() == 0 ? "" : "、").append(project.project_name);
            }
        }
        helper.setText(R.id.tv_service_id, mContext.getString(R.string.center_trip_houses, houses));

        RecyclerView rvTripCard = helper.getView(R.id.rv_trip_card);
        if (item.status_list != null && item.status_list.size() > 0) {
            // A grid of one span laid out horizontally puts every step in a single row. A fresh
            // manager and adapter are made on each bind.
            rvTripCard.setLayoutManager(new GridLayoutManager(mContext, 1, GridLayoutManager.HORIZONTAL, false));
            rvTripCard.setAdapter(new ServiceListCardAdapter(mContext, item.status_list, R.layout.rv_item_trip_card));
        } else {
            // Clearing the adapter removes the steps a recycled row may still show from an earlier
            // item.
            rvTripCard.setAdapter(null);
        }

        RelativeLayout rlTripConsultBg = helper.getView(R.id.rl_trip_consult_bg);
        ImageView ivTripConsultPic = helper.getView(R.id.iv_trip_consult_pic);
        final TripListRes.TripEmployeeInfo employee = item.employee_info;
        // Without a consultant or a name, the badge is hidden, which also keeps its click listener
        // from firing.
        if (employee == null || employee.employee_name == null) {
            rlTripConsultBg.setVisibility(View.GONE);
        } else {
            rlTripConsultBg.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_trip_consult_name, mContext.getString(R.string.center_trip_consultant, employee.employee_name));
            ImageUtils.load(mContext, employee.avatar, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivTripConsultPic);
        }
        // The position is taken when the row is bound and serves only as fromItemIndex in the
        // logged events.
        final int position = helper.getLayoutPosition();
        rlTripConsultBg.setOnClickListener(v -> {
            // The listener is set even when the badge is hidden, so it checks for a missing
            // consultant itself.
            if (employee == null) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", "p_user_journey");
            map.put("fromModule", "m_journey_card");
            map.put("fromItem", "i_leave_phone_entry");
            map.put("fromItemIndex", String.valueOf(position));
            map.put("adviser_id", employee.employee_id);
            map.put("op_type", "900315");
            map.put("toPage", "p_user_journey");
            map.put("login_state", 1);
            Statistics.onEvent("e_click_leave_phone_entry", map);
            EmployeeEntity employeeEntity = new EmployeeEntity(employee.avatar, employee.employee_name,
                    employee.see_num, employee.order_num, "");
            DiscountUtils.setDiscount(mContext, mFragmentManager,
                    DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                    DiscountFactory.makeDiscountForIM("900315", ""));
        });

        helper.getView(R.id.rl_trip_top_bg).setOnClickListener(v -> {
            Map<String, Object> map = new HashMap<>();
            map.put("fromPage", "p_user_journey");
            map.put("fromModule", "m_journey_card");
            map.put("fromItem", "i_user_journey_detail_entry");
            map.put("fromItemIndex", String.valueOf(position));
            map.put("toPage", "p_user_journey_details");
            map.put("journey_id", item.id);
            Statistics.onEvent("e_click_user_journey_detail_entry", map);
            Intent intent = new Intent(mContext, MyTripDetailActivity.class);
            intent.putExtra("trip_orderid", item.id);
            mContext.startActivity(intent);
        });
    }
}
