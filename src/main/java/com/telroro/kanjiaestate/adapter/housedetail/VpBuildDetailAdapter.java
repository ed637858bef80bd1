/*
 * Shows one building per page of a ViewPager, taken from the building list of a BuildDetailRes,
 * and binds the single consultant card from the same response on every page. setData must run
 * before the pager asks for getCount, which reads mBuildDetailRes.building without a null check.
 * setFragmentManager must run before a free-call click, because the discount dialog is shown
 * through that manager. A free-call tap records two analytics maps and opens a discount dialog,
 * while a tap on the consultant area follows the consultant's URL.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VpBuildDetailAdapter extends PagerAdapter implements View.OnClickListener {
    private Context mContext;
    private BuildDetailRes mBuildDetailRes;
    /**
     * Copied from the response's bench_employee_info each time a page binds past the building
     * checks, and read by onClick and both analytics methods; it stays null until such a bind
     * happens.
     */
    private EastateRes.BestEmployeeInfo mEmployeeInfo;
    private String mProjectId;
    //通过setFragmentManager设置
    private FragmentManager mFragmentManager;
    //页面id
    private String mPageName = "p_building_details";

    public VpBuildDetailAdapter(Context context, String projectId) {
        this.mContext = context;
        this.mProjectId = projectId;
    }

    public void setData(BuildDetailRes buildDetailRes) {
        mBuildDetailRes = buildDetailRes;
    }

    @Override
    public int getCount() {
        // The page count equals the building list size, or 0 when that list is null; e.g. three
        // buildings give three pages.
        return mBuildDetailRes.building.list == null ? 0 : mBuildDetailRes.building.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The inflated root is itself the page key, so isViewFromObject can compare it by identity
        // and destroyItem can remove it directly.
        View view = LayoutInflater.from(mContext).inflate(R.layout.vp_item_build_detail, null);
        container.addView(view);
        initData(view, position);
        return view;
    }

    /**
     * 初始化View
     *
     * @param view
     * @param position
     */
    private void initData(View view, int position) {
        //楼盘名称
        TextView tvBuildName = (TextView) view.findViewById(R.id.tv_build_name);
        //销售状态
        TextView tvBuildStatus = (TextView) view.findViewById(R.id.tv_build_status);
        //销售批次
        TextView tvBuildSell = (TextView) view.findViewById(R.id.tv_build_sell);
        //顾问头像
        ImageView ivConstantPic = (ImageView) view.findViewById(R.id.iv_constant_pic);
        //顾问名字
        TextView tvConsultantName = (TextView) view.findViewById(R.id.tv_consultant_name);
        //顾问好评数量
        TextView tvConsultantCommentNum = (TextView) view.findViewById(R.id.tv_consultant_comment_num);
        //毕业学校
        TextView tvConsultantSchool = (TextView) view.findViewById(R.id.tv_consultant_school);
        //免费拨打
        TextView btConsultFreeCall = (TextView) view.findViewById(R.id.bt_consult_free_call);
        //顾问背景
        LinearLayout llConsultantBg = (LinearLayout) view.findViewById(R.id.ll_consultant_bg);

        // An early return leaves the page as inflated, with no text and no click listeners;
        // position indexes the same list that getCount measured.
        EastateRes.BuildInfo buildInfo = mBuildDetailRes.building;
        if (buildInfo == null) return;
        List<EastateRes.BuildDetailInfo> buildDetailInfos = buildInfo.list;
        if (buildDetailInfos == null || !(buildDetailInfos.size() > 0)) return;
        EastateRes.BuildDetailInfo buildDetailInfo = buildDetailInfos.get(position);

        tvBuildName.setText(buildDetailInfo.building_name);
        String saling_status = buildDetailInfo.saling_status.name;
        // A null or empty status shows a literal string, while a missing batch uses the zan_wu
        // string resource instead.
        tvBuildStatus.setText(TextUtils.isEmpty(saling_status) ? "暂无" : saling_status);
        String batch = buildDetailInfo.batch;
        if (!TextUtils.isEmpty(batch)) {
            tvBuildSell.setText(batch);
        } else {
            tvBuildSell.setText(R.string.zan_wu);
        }
        // Every page reads the same response field, so each bind overwrites mEmployeeInfo with the
        // same value.
        EastateRes.BestEmployeeInfo bench_employee_info = mBuildDetailRes.bench_employee_info;
        mEmployeeInfo = bench_employee_info;
        // With no consultant or no name, the card gets no listeners, so its taps never reach
        // onClick.
        if (bench_employee_info == null || bench_employee_info.employee_name == null) {
            return;
        }
        ImageUtils.load(mContext, bench_employee_info.avatar, new GlideCircleTransform(mContext), R.drawable.img_man, ivConstantPic);
        tvConsultantName.setText(bench_employee_info.employee_name);
        tvConsultantCommentNum.setText(bench_employee_info.high_rate);
        String academy = bench_employee_info.academy;
        // With no academy, the school view keeps its inflated text.
        if (!TextUtils.isEmpty(academy)) {
            tvConsultantSchool.setText("毕业于" + academy);
        }
        // The adapter itself is the listener for both views, and onClick tells them apart by view
        // id.
        btConsultFreeCall.setOnClickListener(this);
        llConsultantBg.setOnClickListener(this);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_consult_free_call:
                // The entry event is sent at once through Statistics, while the confirm map is
                // only handed to DiscountUtils.setDiscountMap; both run before the dialog opens.
                buryPointLeaveEntry();
                buryPointLeaveConfirm();
                //免费拨打，弹出优惠弹窗
                EmployeeEntity employeeEntity = mEmployeeInfo != null ? new EmployeeEntity(mEmployeeInfo.avatar,
                        mEmployeeInfo.employee_name, mEmployeeInfo.see_num, mEmployeeInfo.order_num, "") : null;
                // The employee entity is null when no consultant was bound, and its last field is
                // an empty string; "10047" also appears as op_type in the entry event.
                DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory.makeDiscountDialogForOrderConsultant(
                        R.drawable.ic_area_rank_no_top, employeeEntity),
                        DiscountFactory.makeDiscountForIM("10047", mProjectId));
                break;
            case R.id.ll_consultant_bg:
                //跳转顾问页面
                String employeeUrl = mBuildDetailRes.bench_employee_info.employee_url;
                // The URL is read from the response rather than from mEmployeeInfo, and a null URL
                // makes the tap do nothing.
                if (employeeUrl != null) {
                    PageSkipUtils.onSkipByProtocol(mContext, employeeUrl);
                }
                break;
        }
        // Click tracking runs after either branch and for any other view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The map holds the same page, module, project and adviser keys as the entry event, with
     * fromItem i_confirm_leave_phone and without op_type or login_state.
     */
    private void buryPointLeaveConfirm() {
        Map args = new HashMap<>();
        args.put("fromPage", mPageName);
        args.put("toPage", mPageName);
        args.put("fromItem", "i_confirm_leave_phone");
        args.put("fromModule", "m_adviser");
        args.put("project_id", mProjectId);
        args.put("adviser_id", mEmployeeInfo.employee_id);
        DiscountUtils.setDiscountMap(args);
    }

    private void buryPointLeaveEntry() {
        Map<String, Object> args = new HashMap<>();
        args.put("fromPage", mPageName);
        args.put("fromModule", "m_adviser");
        args.put("project_id", mProjectId);
        args.put("adviser_id", mEmployeeInfo.employee_id);
        args.put("toPage", mPageName);
        args.put("op_type", "10047");
        args.put("fromItem", "i_leave_phone_entry");
        // login_state is 1 for a logged-in user and 2 otherwise.
        if (LoginManager.isLogin()) {
            args.put("login_state", 1);
        } else {
            args.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", args);
    }

    /**
     * Kept for the discount dialog opened in onClick.
     */
    public void setFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }
}
