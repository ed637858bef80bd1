/*
 * Shows the dedicated consultant card on a service detail screen and wires its actions. The
 * constructor binds the views with ButterKnife, so setData must be called afterwards. setData
 * fills avatar, name, school, optional stats, essay and up to three tags from
 * serviceDetailRes.employee_info, and hides the whole card when that info, its avatar or its name
 * is null. It then attaches three click handlers that read the same response when clicked. The
 * chat icon logs events and opens a discount dialog through DiscountUtils, the call icon logs and
 * opens the dialer, and the card itself logs and navigates to employee_url.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.seekresult.ConsultTagAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.hhl.library.FlowTagLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  日程安排顾问
 */
public class ServiceConsultantHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_consultant_chart)
    ImageView ivConsultantChart;
    @BindView(R.id.iv_consultant_call)
    ImageView ivConsultantCall;
    @BindView(R.id.bt_consultant_say)
    Button btConsultantSay;
    @BindView(R.id.iv_consultant_avatar)
    ImageView ivConsultantAvatar;
    @BindView(R.id.tv_consultant_name)
    TextView tvConsultantName;
    @BindView(R.id.tv_consultant_school)
    TextView tvConsultantSchool;
    @BindView(R.id.tv_consultant_people)
    TextView tvConsultantPeople;
    @BindView(R.id.tv_consultant_people_size)
    TextView tvConsultantPeopleSize;
    @BindView(R.id.tv_consultant_satisfaction_degree)
    TextView tvConsultantSatisfactionDegree;
    @BindView(R.id.tv_consultant_satisfaction_degree_size)
    TextView tvConsultantSatisfactionDegreeSize;
    @BindView(R.id.tv_consultant_work_note)
    TextView tvConsultantWorkNote;
    @BindView(R.id.tv_consultant_work_note_content)
    TextView tvConsultantWorkNoteContent;
    @BindView(R.id.fl_consultant)
    FlowTagLayout flConsultant;
    /**
     * Root of the card: setData hides it when the consultant info is incomplete, and clicking it
     * opens the consultant's page.
     */
    @BindView(R.id.ll_trip_consult_bg)
    LinearLayout llTripConsultBg;    //日程详情使用的专属顾问
    /**
     * Rebuilt on every call-icon click; holds the last dial intent created.
     */
    private Intent mIntent;
    /**
     * A new list is made on each setData call; it holds at most the first three consultant tags
     * handed to the tag adapter.
     */
    private List<String> mTagList;  //顾问标签

    public ServiceConsultantHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Requires a non-null serviceDetailRes, since it is dereferenced at once. The listeners
     * capture context, serviceDetailRes and mFragmentManager and read employee_info when clicked,
     * not at bind time.
     */
    public void setData(Context context, ServiceDetailRes serviceDetailRes, FragmentManager mFragmentManager) {
        mTagList = new ArrayList<>();
        // Any one of these three nulls hides the whole card; fields such as academy, order_num and
        // tag are not checked here.
        if (serviceDetailRes.employee_info == null || serviceDetailRes.employee_info.avatar == null || serviceDetailRes.employee_info.employee_name == null) {
            llTripConsultBg.setVisibility(View.GONE);
        } else {
            llTripConsultBg.setVisibility(View.VISIBLE);
            // Whenever the info is present, the text button stays hidden and the call and chat
            // icons are shown.
            btConsultantSay.setVisibility(View.GONE);
            ivConsultantCall.setVisibility(View.VISIBLE);
            ivConsultantChart.setVisibility(View.VISIBLE);
            // The avatar is loaded through GlideCircleTransform, so it is drawn round.
            ImageUtils.load(context, serviceDetailRes.employee_info.avatar, new GlideCircleTransform(context), R.drawable.homeicon_accountbitmap, ivConsultantAvatar);
            tvConsultantName.setText(serviceDetailRes.employee_info.employee_name);
            tvConsultantSchool.setText("毕业于 " + serviceDetailRes.employee_info.academy);
            // TextUtils.isEmpty treats null and "" alike, and label and value are hidden or shown
            // together; for example, order_num "12" shows "12人".
            if (TextUtils.isEmpty(serviceDetailRes.employee_info.order_num)) {  //专属顾问服务人次
                tvConsultantPeople.setVisibility(View.GONE);
                tvConsultantPeopleSize.setVisibility(View.GONE);
            } else {
                tvConsultantPeople.setVisibility(View.VISIBLE);
                tvConsultantPeopleSize.setVisibility(View.VISIBLE);
                tvConsultantPeopleSize.setText(serviceDetailRes.employee_info.order_num+"人");
            }
            // Same label-and-value pairing for the satisfaction rate, whose text is shown as given
            // with no suffix added.
            if (TextUtils.isEmpty(serviceDetailRes.employee_info.high_rate)) {
                tvConsultantSatisfactionDegree.setVisibility(View.GONE);
                tvConsultantSatisfactionDegreeSize.setVisibility(View.GONE);
            } else {
                tvConsultantSatisfactionDegree.setVisibility(View.VISIBLE);
                tvConsultantSatisfactionDegreeSize.setVisibility(View.VISIBLE);
                tvConsultantSatisfactionDegreeSize.setText(serviceDetailRes.employee_info.high_rate);
            }
            // The essay label and content are likewise hidden together when the essay is null or
            // empty.
            if (TextUtils.isEmpty(serviceDetailRes.employee_info.essay)) {  //专属顾问工作感言
                tvConsultantWorkNote.setVisibility(View.GONE);
                tvConsultantWorkNoteContent.setVisibility(View.GONE);
            } else {
                tvConsultantWorkNote.setVisibility(View.VISIBLE);
                tvConsultantWorkNoteContent.setVisibility(View.VISIBLE);
                tvConsultantWorkNoteContent.setText(serviceDetailRes.employee_info.essay);
            }

            //专属顾问标签
            List<String> tag = serviceDetailRes.employee_info.tag;
            // A null or empty tag list hides the flow layout; otherwise only the first three tags
            // are shown.
            if (tag != null && tag.size() > 0) {
                flConsultant.setVisibility(View.VISIBLE);
                ConsultTagAdapter consultTagAdapter = new ConsultTagAdapter<>(context);
                mTagList.clear();
                // The bound is min(tag.size(), 3): with 5 tags, indices 0 to 2 are copied; with 2
                // tags, indices 0 and 1.
                for (int i = 0; i < (tag.size() > 3 ? 3 : tag.size()); i++) {
                    mTagList.add(tag.get(i));
                }
                // A new adapter is created on each bind and attached before onlyAddAll supplies
                // the tags, so a recycled holder gets the current item's tags.
                flConsultant.setAdapter(consultTagAdapter);
                consultTagAdapter.onlyAddAll(mTagList);
            } else {
                flConsultant.setVisibility(View.GONE);
            }
        }


        //留电弹窗
        ivConsultantChart.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                TripDetailRes.TripDetailEmployeeInfo employee_info = serviceDetailRes.employee_info;
                // The entry event goes to Statistics, and the confirm map is handed to
                // DiscountUtils before the dialog is requested.
                buryPointLeaveEntry(serviceDetailRes);
                buryPointLeaveConfirm(employee_info.employee_id);
                // Stays null when employee_info is null, and is passed on as null in that case.
                EmployeeEntity employeeEntity = null;
                if (employee_info != null) {
                    employeeEntity = new EmployeeEntity(
                            employee_info.avatar, employee_info.employee_name,
                            employee_info.see_num, employee_info.order_num, "");
                }


                // The "10039" passed to makeDiscountForIM is the same value logged as op_type in
                // buryPointLeaveEntry.
                DiscountUtils.setDiscount(context, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                        DiscountFactory.makeDiscountForIM("10039", ""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Logs the dial click with the adviser id, then opens the phone dialer.
        ivConsultantCall.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Map<String, Object> mapClick = new HashMap<>();
                mapClick.put("fromPage", "p_user_service_details");
                mapClick.put("fromModule", "m_adviser_card");
                mapClick.put("fromItem", "i_dial_adviser_entry");
                mapClick.put("toPage", "p_user_service_details");
                mapClick.put("adviser_id", serviceDetailRes.employee_info.employee_id);
                Statistics.onEvent("e_click_dial_adviser_entry", mapClick);

                String mobile = serviceDetailRes.employee_info.mobile;
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                mIntent = new Intent(Intent.ACTION_DIAL);
                // The "tel:" prefix makes mobile a telephone URI that the dialer accepts.
                mIntent.setData(Uri.parse("tel:" + mobile));
                context.startActivity(mIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Clicking the card logs the same employee_url as to_url and then opens it through
        // PageSkipUtils.onSkipByProtocol.
        llTripConsultBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                Map<String, Object> mapClick = new HashMap<>();
                mapClick.put("fromPage", "p_user_service_details");
                mapClick.put("fromModule", "m_adviser_card");
                mapClick.put("fromItem", "i_adviser_card");
                mapClick.put("toPage", "p_webview");
                mapClick.put("adviser_id", serviceDetailRes.employee_info.employee_id);
                // order_id is the service's own id, while adviser_id is the consultant's id.
                mapClick.put("order_id", serviceDetailRes.id);
                mapClick.put("to_url", serviceDetailRes.employee_info.employee_url);
                Statistics.onEvent("e_click_adviser_card", mapClick);

                PageSkipUtils.onSkipByProtocol(context, serviceDetailRes.employee_info.employee_url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    //确认留电
    private void buryPointLeaveConfirm(String adviserId) {
        // Builds the confirm-leave-phone parameters but does not send them through Statistics; it
        // passes the map to DiscountUtils.setDiscountMap, which the chat click calls before
        // setDiscount.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_service_details");
        map.put("toPage", "p_user_service_details");
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromModule", "m_adviser_card");
        map.put("adviser_id", adviserId);

        DiscountUtils.setDiscountMap(map);
    }

    //留电入口
    private void buryPointLeaveEntry(ServiceDetailRes mServiceDetails) {
        // Parameters for the leave-phone entry event. login_state is always 1, and employee_info
        // must be non-null because its employee_id is read.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_service_details");
        map.put("fromModule", "m_adviser_card");
        map.put("adviser_id", mServiceDetails.employee_info.employee_id);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("op_type", "10039");
        map.put("toPage", "p_user_service_details");
        map.put("login_state", 1);

        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

}
