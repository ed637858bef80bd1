/*
 * Binds one card per consultant and wires two actions on each card. Optional fields hide their
 * views when empty, so a card shows only what the consultant has. The row position used by all
 * events is computed once per bind, with header rows taken off. Each action logs a statistics
 * event before it acts. The leave-phone action also hands DiscountFactory a confirm event map,
 * built when the button is tapped.
 */
package com.telroro.kanjiaestate.adapter.consult;

import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 咨询师列表: one card per consultant (avatar, name, school, good-at area, service count). The card
 * opens the consultant's page; "咨询TA" leaves a phone number for that consultant (login, code and
 * the no-disturb choice as DiscountUtils runs them).
 */
public class CounselorAdapter extends BaseQuickAdapter<CounselorDataEntity.CounselorList, BaseViewHolder> {

    /**
     * Used as fromPage and toPage of the events here, and as the source page passed when the
     * consultant page is opened.
     */
    private static final String PAGE_NAME = "p_adviser_list";
    //咨询师列表留电
    private static final String OP_TYPE_ADVISER_LIST = "900058";

    //列表样式, 如 "adviser_list_1"; 作为埋点的 abtest_value
    private final String mStyle;
    /**
     * Supplies the support FragmentManager for the discount dialog and is the context handed to
     * DiscountUtils and to the consultant page.
     */
    private final FragmentActivity mActivity;

    public CounselorAdapter(int layoutResId, String style, FragmentActivity activity) {
        super(layoutResId);
        this.mStyle = style;
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CounselorDataEntity.CounselorList item) {
        if (item == null) {
            return;
        }
        // Captured by the click lambdas below and read at bind time, so a row that moves without
        // being rebound reports its old index.
        final int position = helper.getLayoutPosition() - getHeaderLayoutCount();

        if (!TextUtils.isEmpty(item.getAvatar())) {
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.getAvatar(), helper.getView(R.id.iv_head_pic)));
        } else {
            // With no avatar, Glide clears the view and the drawable is removed, so a recycled
            // card does not keep the previous consultant's picture.
            Glide.with(mContext).clear((View) helper.getView(R.id.iv_head_pic));
            helper.setImageDrawable(R.id.iv_head_pic, null);
        }
        helper.setText(R.id.tv_name, item.getEmployeeName() == null ? "" : item.getEmployeeName());
        helper.setText(R.id.tv_school, item.getAcademy() == null ? "" : item.getAcademy());

        /*擅长区域*/
        if (!TextUtils.isEmpty(item.getGoodAt())) {
            // In this adapter library, setGone with true makes the view visible and with false
            // hides it.
            helper.setGone(R.id.tv_goot_at, true);
            helper.setText(R.id.tv_goot_at, "擅长区域：" + item.getGoodAt());
        } else {
            helper.setGone(R.id.tv_goot_at, false);
        }

        /*服务人数, 好评率*/
        if (!TextUtils.isEmpty(item.getServiceNum())) {
            // SpanUtils applies a colour to the piece appended just before it, so in "服务120人" only
            // the 120 is coloured.
            SpanUtils span = new SpanUtils().append("服务").append(item.getServiceNum())
                    .setForegroundColor(Color.parseColor("#47b3e3")).append("人");
            // The rating is added only inside the service-count branch, so a rating without a
            // count is never shown.
            if (!TextUtils.isEmpty(item.getHighRate())) {
                span.append("  好评率").append(item.getHighRate()).setForegroundColor(Color.parseColor("#47b3e3"));
            }
            helper.setGone(R.id.tv_service_num, true);
            helper.setText(R.id.tv_service_num, span.create());
        } else {
            helper.setGone(R.id.tv_service_num, false);
        }

        /*咨询TA*/
        helper.getView(R.id.tv_ask).setOnClickListener(v -> {
            CommonUtils.handleDoubleClick(v, 2000);
            // The entry event is logged on every tap, before any login or code step that
            // DiscountUtils runs.
            buryPointLeaveEntry(position, item.getEmployeeId());
            // seeNum and serviceNum fill the dialog's counts; the last argument is passed as empty
            // text.
            EmployeeEntity employeeEntity = new EmployeeEntity(item.getAvatar(), item.getEmployeeName(),
                    item.getSeeNum(), item.getServiceNum(), "");
            // The confirm map is built now from this row's position and id, and it is passed with
            // the op type and page name.
            DiscountUtils.setDiscount(mActivity, mActivity.getSupportFragmentManager(),
                    DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top, employeeEntity),
                    DiscountFactory.makeDiscountForIM(OP_TYPE_ADVISER_LIST, "", PAGE_NAME, buryPointLeaveConfirm(position, item.getEmployeeId())));
        });

        /*跳转详情*/
        View.OnClickListener toDetail = v -> {
            buryPointClickCard(position, item.getEmployeeId());
            FragmentUtils.skipCounselorDetail(mActivity, PAGE_NAME, item.getEmployeeId());
        };
        // The card and the avatar share one listener, so a tap on either one logs the same event
        // and opens the same page.
        helper.getView(R.id.ll_item_root).setOnClickListener(toDetail);
        helper.getView(R.id.iv_head_pic).setOnClickListener(toDetail);
    }

    private void buryPointClickCard(int position, String adviserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE_NAME);
        map.put("fromItem", "i_adviser_card");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("adviser_id", adviserId == null ? "" : adviserId);
        map.put("toPage", "p_adviser_details");
        Statistics.onEvent("e_click_adviser_card", map);
    }

    private void buryPointLeaveEntry(int position, String adviserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE_NAME);
        map.put("fromItem", "i_leave_phone_entry");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("adviser_id", adviserId == null ? "" : adviserId);
        map.put("op_type", OP_TYPE_ADVISER_LIST);
        map.put("toPage", PAGE_NAME);
        map.put("abtest_value", mStyle);
        // login_state 1 means logged in, 2 means logged out.
        map.put("login_state", LoginManager.isLogin() ? 1 : 2);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * Returns the map instead of logging it, unlike the other two event helpers.
     */
    private Map buryPointLeaveConfirm(int position, String adviserId) {
        Map map = new HashMap();
        map.put("fromPage", PAGE_NAME);
        map.put("fromItem", "i_confirm_leave_phone");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("adviser_id", adviserId == null ? "" : adviserId);
        map.put("toPage", PAGE_NAME);
        return map;
    }
}
