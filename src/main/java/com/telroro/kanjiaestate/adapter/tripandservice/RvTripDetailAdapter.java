/*
 * Lays out a trip's detail in four bands: position 0 is the trip info and position 1 the
 * consultant card. Next comes one row per house in project_list, then one row per step in
 * status_list. Positions are mapped by offsets worked out from projectCount on each call, so both
 * lists must stay unchanged between notify calls. The inner holders read mTripDetailRes and
 * mFragmentManager directly. The re-book and comment taps log an event through Statistics before
 * opening a discount dialog or the comment screen, and the card also offers the dialer and a
 * consult dialog.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.TripCommentActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

/**
 * 行程详情: the trip's facts with the re-book button, its consultant card (comment on the trip,
 * call, leave a phone number), one row per house of the trip, then one row per step.
 */
public class RvTripDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_INFO = 0;
    private static final int TYPE_CONSULTANT = 1;
    private static final int TYPE_PROJECT = 2;
    private static final int TYPE_STATUS = 3;
    /**
     * Sent as both the source and target page in the re-book event, and as the source page in the
     * comment event.
     */
    private static final String PAGE_NAME = "p_user_journey_details";

    private final Context mContext;
    private final TripDetailRes mTripDetailRes;
    /**
     * Set after construction. The dialog taps read this field when clicked, so it must be set
     * before the user taps, not before binding.
     */
    private FragmentManager mFragmentManager;

    public RvTripDetailAdapter(Context context, TripDetailRes tripDetailRes) {
        mContext = context;
        mTripDetailRes = tripDetailRes;
    }

    /**
     * The manager the re-book and leave-phone dialogs are shown with.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * Counts the houses, treating a null list as zero. Used both to map positions to view types
     * and to offset the step index.
     */
    private int projectCount() {
        return mTripDetailRes.project_list == null ? 0 : mTripDetailRes.project_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_INFO;
        }
        if (position == 1) {
            return TYPE_CONSULTANT;
        }
        // Houses take positions 2 to 1 plus projectCount. For example, with 2 houses and 3 steps,
        // positions 2 and 3 are houses and positions 4 to 6 are steps.
        return position < 2 + projectCount() ? TYPE_PROJECT : TYPE_STATUS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case TYPE_INFO:
                return new InfoHolder(inflater.inflate(R.layout.rv_item_trip_detail_info, parent, false));
            case TYPE_CONSULTANT:
                // Reuses the service detail's consultant layout; the holder hides its
                // fl_consultant frame.
                return new ConsultantHolder(inflater.inflate(R.layout.rv_item_service_consultant, parent, false));
            case TYPE_PROJECT:
                return new ProjectHolder(inflater.inflate(R.layout.rv_item_trip_detail_project, parent, false));
            default:
                return new ServiceListCardAdapter.CardViewHolder(inflater.inflate(R.layout.rv_item_service_status, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches by holder class. Houses read the index position minus 2, and steps also
        // subtract the number of houses; for example, position 5 with 2 houses reads step 1.
        if (holder instanceof InfoHolder) {
            ((InfoHolder) holder).setData();
        } else if (holder instanceof ConsultantHolder) {
            ((ConsultantHolder) holder).setData();
        } else if (holder instanceof ProjectHolder) {
            ((ProjectHolder) holder).setData(mTripDetailRes.project_list.get(position - 2));
        } else {
            ((ServiceListCardAdapter.CardViewHolder) holder)
                    .setData(mTripDetailRes.status_list.get(position - 2 - projectCount()));
        }
    }

    @Override
    public int getItemCount() {
        // A null trip shows no rows. Otherwise the two header rows always show; for example, 2
        // houses and 3 steps give 7 rows.
        if (mTripDetailRes == null) {
            return 0;
        }
        return 2 + projectCount() + (mTripDetailRes.status_list == null ? 0 : mTripDetailRes.status_list.size());
    }

    /**
     * An inner, non-static class, so binding and click handlers can read the adapter's trip and
     * fragment manager.
     */
    class InfoHolder extends RecyclerView.ViewHolder {
        private final TextView tvWhereCity;
        private final TextView tvTripId;
        private final TextView tvSeeTime;
        private final TextView tvCreateTime;
        private final Button btOrderAgain;

        InfoHolder(View itemView) {
            super(itemView);
            tvWhereCity = itemView.findViewById(R.id.tv_where_city);
            tvTripId = itemView.findViewById(R.id.tv_trip_id);
            tvSeeTime = itemView.findViewById(R.id.tv_see_time);
            tvCreateTime = itemView.findViewById(R.id.tv_create_time);
            btOrderAgain = itemView.findViewById(R.id.bt_order_again);
        }

        /**
         * A null city, viewing time or creation time becomes an empty string, so the formatted
         * text does not show null.
         */
        void setData() {
            String city = mTripDetailRes.city_info == null ? null : mTripDetailRes.city_info.name;
            tvWhereCity.setText(mContext.getString(R.string.center_where_city, city == null ? "" : city));
            tvTripId.setText(mContext.getString(R.string.center_trip_id, mTripDetailRes.id));
            tvSeeTime.setText(mContext.getString(R.string.center_see_time,
                    mTripDetailRes.see_datetime == null ? "" : mTripDetailRes.see_datetime));
            // The creation time row is hidden when empty, but its text is still set.
            tvCreateTime.setVisibility(TextUtils.isEmpty(mTripDetailRes.create_datetime) ? View.GONE : View.VISIBLE);
            tvCreateTime.setText(mContext.getString(R.string.center_create_time,
                    mTripDetailRes.create_datetime == null ? "" : mTripDetailRes.create_datetime));
            // Books another viewing of the trip's first house.
            btOrderAgain.setOnClickListener(v -> {
                // With no houses the project id is empty. The same id goes to both the click event
                // and the discount.
                String projectId = projectCount() > 0 ? mTripDetailRes.project_list.get(0).project_id : "";
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", PAGE_NAME);
                map.put("fromItem", "i_leave_phone_entry");
                map.put("op_type", "10028");
                map.put("project_id", projectId);
                map.put("toPage", PAGE_NAME);
                map.put("login_state", 1);
                // The click event is logged first. Then DiscountUtils gets the context, the
                // manager read at tap time, the see-house dialog, and a discount keyed by the same
                // op type as the event.
                Statistics.onEvent("e_click_leave_phone_entry", map);
                DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSeeHouse("10028", projectId));
            });
        }
    }

    class ConsultantHolder extends RecyclerView.ViewHolder {
        private final View llTripConsultBg;
        private final ImageView ivConsultantAvatar;
        private final TextView tvConsultantName;
        private final TextView tvConsultantSchool;
        private final Button btConsultantSay;
        private final ImageView ivConsultantCall;
        private final ImageView ivConsultantChart;
        private final TextView tvConsultantPeopleSize;
        private final TextView tvConsultantSatisfactionDegreeSize;
        private final TextView tvConsultantWorkNoteContent;

        ConsultantHolder(View itemView) {
            super(itemView);
            llTripConsultBg = itemView.findViewById(R.id.ll_trip_consult_bg);
            ivConsultantAvatar = itemView.findViewById(R.id.iv_consultant_avatar);
            tvConsultantName = itemView.findViewById(R.id.tv_consultant_name);
            tvConsultantSchool = itemView.findViewById(R.id.tv_consultant_school);
            btConsultantSay = itemView.findViewById(R.id.bt_consultant_say);
            ivConsultantCall = itemView.findViewById(R.id.iv_consultant_call);
            ivConsultantChart = itemView.findViewById(R.id.iv_consultant_chart);
            tvConsultantPeopleSize = itemView.findViewById(R.id.tv_consultant_people_size);
            tvConsultantSatisfactionDegreeSize = itemView.findViewById(R.id.tv_consultant_satisfaction_degree_size);
            tvConsultantWorkNoteContent = itemView.findViewById(R.id.tv_consultant_work_note_content);
            // The consultant layout is shared with the service detail; this frame is hidden once,
            // when the holder is created, for every trip consultant card.
            itemView.findViewById(R.id.fl_consultant).setVisibility(View.GONE);
        }

        void setData() {
            final TripDetailRes.TripDetailEmployeeInfo employee = mTripDetailRes.employee_info;
            // Without a consultant or a name, the card is hidden and nothing else is bound.
            if (employee == null || employee.employee_name == null) {
                llTripConsultBg.setVisibility(View.GONE);
                return;
            }
            // Shown again on purpose, since an earlier bind of this holder may have hidden it.
            llTripConsultBg.setVisibility(View.VISIBLE);
            ImageUtils.load(mContext, employee.avatar, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivConsultantAvatar);
            tvConsultantName.setText(employee.employee_name);
            // Empty fields give empty text rather than a bare prefix or suffix; for example, an
            // order_num of 12 shows as 12人.
            tvConsultantSchool.setText(TextUtils.isEmpty(employee.academy) ? "" : "毕业于 " + employee.academy);
            tvConsultantPeopleSize.setText(TextUtils.isEmpty(employee.order_num) ? "" : employee.order_num + "人");
            tvConsultantSatisfactionDegreeSize.setText(employee.high_rate == null ? "" : employee.high_rate);
            tvConsultantWorkNoteContent.setText(employee.essay == null ? "" : employee.essay);

            // 评价本次行程
            btConsultantSay.setVisibility(View.VISIBLE);
            btConsultantSay.setText(R.string.center_trip_comment);
            // Logs the comment event with the trip id, then opens TripCommentActivity with the id
            // under the extra key tripid.
            btConsultantSay.setOnClickListener(v -> {
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", PAGE_NAME);
                map.put("fromModule", "m_adviser_card");
                map.put("fromItem", "i_comment_journey");
                map.put("toPage", "p_comment_journey");
                map.put("journey_id", mTripDetailRes.id);
                Statistics.onEvent("e_click_comment_journey", map);
                Intent intent = new Intent(mContext, TripCommentActivity.class);
                intent.putExtra("tripid", mTripDetailRes.id);
                mContext.startActivity(intent);
            });
            ivConsultantCall.setOnClickListener(v -> {
                // ACTION_DIAL only fills the dialer with the number and the user still places the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + employee.mobile));
                mContext.startActivity(intent);
            });
            ivConsultantChart.setOnClickListener(v -> {
                // The consult dialog is built from the consultant's avatar, name, and viewing and
                // order counts, with an empty last field. The IM discount uses a fixed code with
                // an empty second value.
                EmployeeEntity employeeEntity = new EmployeeEntity(employee.avatar, employee.employee_name,
                        employee.see_num, employee.order_num, "");
                DiscountUtils.setDiscount(mContext, mFragmentManager,
                        DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                        DiscountFactory.makeDiscountForIM("900315", ""));
            });
        }
    }

    class ProjectHolder extends RecyclerView.ViewHolder {
        private final ImageView ivHousePic;
        private final TextView tvHouseName;

        ProjectHolder(View itemView) {
            super(itemView);
            ivHousePic = itemView.findViewById(R.id.iv_house_pic);
            tvHouseName = itemView.findViewById(R.id.tv_house_name);
        }

        /**
         * Loads the house picture with a default image, shows the name, and sets a tap that opens
         * this house's details. The tap is set on each bind, so a reused row opens its current
         * house.
         */
        void setData(final TripListRes.TripProjectInfo project) {
            ImageUtils.load(mContext, project.index_img, R.drawable.bg_house_card_default_bitmap, ivHousePic);
            tvHouseName.setText(project.project_name);
            itemView.setOnClickListener(v -> FragmentUtils.houseDetail(mContext, project.project_id));
        }
    }
}
