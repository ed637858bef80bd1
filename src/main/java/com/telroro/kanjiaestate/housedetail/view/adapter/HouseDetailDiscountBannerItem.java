/*
 * Binds the promotion block of a house detail screen from a HouseDetailEntity. The block has a jd
 * row, a discount row and a car-viewing coupon row. handleConvert reads the promotion info and
 * fills the text of each part that is present. For each coupon row it sets the button's starting
 * look from the login state and the coupon flag, then attaches a click listener. The listeners
 * open discount dialogs through DiscountUtils, using the project id and fragment manager saved on
 * the object. The CouponInterface callbacks of those dialogs restyle the same button through
 * setCouponBtStyle, and setBrandImgState repositions the jd divider according to an A/B flag.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.CouponInterface;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailDialogUtils;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.generate.Track_pProjectDetails;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.speeddialog.UiUtils;

/**
 * getLayoutId names the layout whose views handleConvert later looks up by id on the holder.
 */
public class HouseDetailDiscountBannerItem implements SubItemInterface<HouseDetailEntity> {

    /**
     * newInstance returns a new object for each call. mProjectId and mSupportFragmentManager hold
     * the values from this object's most recent handleConvert, and every click listener reads
     * them when clicked, not when bound.
     */
    private String mProjectId;
    private FragmentManager mSupportFragmentManager;

    /**
     * Fields stay null until the first handleConvert. Click listeners are only attached there, so
     * none can fire before a bind.
     */
    public static HouseDetailDiscountBannerItem newInstance() {
        return new HouseDetailDiscountBannerItem();
    }

    public HouseDetailDiscountBannerItem() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_item_house_detail_discount_banner;
    }

    @Override
    public void handleConvert(BaseViewHolder holder, final Context context, final HouseDetailEntity item) {
        // The fragment manager is only refreshed when the context is a HouseDetailActivity. For
        // any other context the field keeps its earlier value, which is null on a fresh instance,
        // and that value is what the dialogs receive.
        if (context instanceof HouseDetailActivity) {
            mSupportFragmentManager = ((HouseDetailActivity) context).getSupportFragmentManager();
        }
        // The bound item is a wrapper and the detail data comes from getObjData. getProjectInfo is
        // dereferenced without a check, so the project info must be present.
        HouseDetailEntity houseDetailEntity = item.getObjData();
        HouseDetailEntity.ProjectInfo projectInfo = houseDetailEntity.getProjectInfo();
        mProjectId = projectInfo.getProjectId();

        HouseDetailEntity.PromotionInfo promotionInfo = houseDetailEntity.getPromotionInfo();
        // With no promotion info nothing in the holder is touched, so all three rows keep whatever
        // a previous bind left in them.
        if (promotionInfo != null) {
            HouseDetailEntity.JdInfo jdInfo = promotionInfo.getJdInfo();
            if (jdInfo != null) {
                holder.setText(R.id.tv_jd_tag, jdInfo.getJdTag());
                holder.setText(R.id.tv_jd_content, jdInfo.getJdDesc());

                // Only moves the divider under the jd content; it has no effect on the button
                // set-up that follows.
                setBrandImgState(holder, context);

                TextView jd_bt = holder.getView(R.id.tv_jd_bt);
                View jd_bg = holder.getView(R.id.v_jd_bg);
                // jdCoupon picks the starting style in initCouponStyle. The listener is then
                // attached whatever the login state, and true selects the jd dialog and tracking
                // codes.
                int jdCoupon = jdInfo.getJdCoupon();
                /** 状态初始化 */
                initCouponStyle(context, jd_bg, jd_bt, jdCoupon);
                initLoginListenerCouponStyle(context, jd_bg, jd_bt, jdCoupon, true);
            }

            HouseDetailEntity.DiscountInfo discountInfo = promotionInfo.getDiscountInfo();
            // Null info or empty content hides the whole discount row. setDiscountViewStyle only
            // reads discountInfo in the VISIBLE case, so null can be passed for GONE.
            if (discountInfo != null && !TextUtils.isEmpty(discountInfo.getDiscountContent())) {
                setDiscountViewStyle(context, holder, View.VISIBLE, discountInfo);
            } else {
                setDiscountViewStyle(context, holder, View.GONE, discountInfo);
            }

            HouseDetailEntity.DiDiInfo didiInfo = promotionInfo.getDidiInfo();
            if (didiInfo != null) {
                holder.setText(R.id.tv_car_tag, didiInfo.getDidiTag());
                holder.setText(R.id.tv_car_content, didiInfo.getDidiDesc());
                // SpanUtils applies setForegroundColor to the segment appended just before it, so
                // only the count is coloured. A count of "120" shows 全城120人已使用 with 120 in
                // color_fa5f35.
                holder.setText(R.id.tv_car_num, new SpanUtils().append("全城").append(didiInfo.getDidiSeeNum()).setForegroundColor(context.getResources().getColor(R.color.color_fa5f35)).append("人已使用").create());

                int didiCoupon = didiInfo.getDidiCoupon();
                TextView car_bt = holder.getView(R.id.tv_car_bt);
                View car_bg = holder.getView(R.id.v_car_bg);
                // Same set-up as the jd row. Passing false makes the click open the car coupon
                // dialog instead.
                initCouponStyle(context, car_bg, car_bt, didiCoupon);
                initLoginListenerCouponStyle(context, car_bg, car_bt, didiCoupon, false);
            }
        }
    }

    /**
     * Applies one visibility to all six views of the discount row. Only in the VISIBLE case does
     * it fill text and attach the two listeners; GONE leaves any earlier listeners on the hidden
     * views.
     */
    private void setDiscountViewStyle(final Context context, BaseViewHolder holder, int visible, HouseDetailEntity.DiscountInfo discountInfo) {

        TextView tv_discount_tag = holder.getView(R.id.tv_discount_tag);
        final TextView tv_discount_content = holder.getView(R.id.tv_discount_content);
        final ImageView iv_discount_ask = holder.getView(R.id.iv_discount_ask);
        final ImageView iv_discount_more = holder.getView(R.id.iv_discount_more);
        View view_discount_below_line = holder.getView(R.id.v_discount_below_line);
        View v_discount_bg = holder.getView(R.id.v_discount_bg);

        tv_discount_tag.setVisibility(visible);
        tv_discount_content.setVisibility(visible);
        iv_discount_more.setVisibility(visible);
        iv_discount_ask.setVisibility(visible);
        view_discount_below_line.setVisibility(visible);
        v_discount_bg.setVisibility(visible);

        if (visible == View.VISIBLE) {
            // Captured as final so the listener uses this bind's content, both as the dialog text
            // and as the later success text.
            final String discountContent = discountInfo.getDiscountContent();
            tv_discount_tag.setText(discountInfo.getDiscountTag());
            tv_discount_content.setText(discountContent);
            v_discount_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tracking code 10003 is used for both the entry tap and the claim request.
                    // The CouponInterface passed there is null, so unlike the coupon rows nothing
                    // is restyled after this dialog.
                    HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_get_discount", "i_get_discount", "", "10003");
                    DiscountUtils.setDiscount(context, mSupportFragmentManager, DiscountDialogFactory.makeDiscountDialogForCoupon(R.drawable.iv_coupon_img, "领取促销优惠",
                            discountContent, R.drawable.iv_coupon_success_img, "领取成功", "稍后客服人员将回电为您介绍该楼盘促销优惠信息，请留意来电！",
                            "我知道了", discountContent, 0),
                            DiscountFactory.makeDiscountForGetDiscountInterface("10003", mProjectId, 1, "p_project_details",
                                    HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_get_discount", "", "i_confirm_leave_phone"), null));
                }
            });

            iv_discount_ask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs the tap with the current project id, then shows the dialog_discount_tip
                    // string in an introduce dialog.
                    Track_pProjectDetails._6555_eClickNoteEntry(mProjectId);
                    HouseDetailDialogUtils.showIntroduceDialog(context, mSupportFragmentManager, context.getResources().getString(R.string.dialog_discount_tip));
                }
            });
        }
    }

    /**
     * 设置优惠券状态
     *
     * @param isJdType
     */
    private void initLoginListenerCouponStyle(Context context, View btBg, TextView tvBt, int
            jdCoupon, boolean isJdType) {
        // The listener holds btBg and tvBt, so whichever callback the dialog triggers restyles the
        // very button that was tapped.
        btBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branches differ only in tracking codes, dialog images and texts, and the
                // dialog type number. The jd branch uses 900393 and type 2, the car branch 10048
                // and type 3. The three callback bodies are identical in both.
                if (isJdType) {//京东卡
                    HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_promotion", "i_leave_phone_entry", "", "900393");
                    DiscountUtils.setDiscount(context, mSupportFragmentManager, DiscountDialogFactory
                            .makeDiscountDialogForCoupon(R.drawable.ic_house_detail_jd_card
                                    , "领取京东卡", "咨询有礼，送京东卡！", R.drawable
                                            .ic_house_detail_jd_card_success, "领取成功", "",
                                    "我知道了", "咨询有礼，送京东卡！", 2),
                            DiscountFactory.makeDiscountForGetDiscountInterface("900393", mProjectId, 1, "p_project_details",
                                    HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_promotion", "", "i_confirm_leave_phone"),
                                    new CouponInterface() {
                                        @Override
                                        public void getCouponInterface() {
                                            // getCouponInterface re-enables the button in the
                                            // orange house_detail_not_get_coupon style. The other
                                            // two callbacks disable it in grey with
                                            // house_detail_get_coupon, the same two looks
                                            // initCouponStyle chooses between.
                                            setCouponBtStyle(context, btBg, tvBt, true, R.string.house_detail_not_get_coupon, R.color
                                                    .color_fa5f35, R.drawable
                                                    .shape_stroke_color_fa5f35_radius15);
                                        }

                                        @Override
                                        public void notGetCouponInterface() {
                                            setCouponBtStyle(context, btBg, tvBt, false, R.string.house_detail_get_coupon, R.color
                                                    .color_909799, R
                                                    .drawable.shape_stroke_color_c4cbcc_radius15);
                                        }

                                        @Override
                                        public void getCouponInterfaceSuccess() {
                                            setCouponBtStyle(context, btBg, tvBt, false, R.string.house_detail_get_coupon, R.color
                                                    .color_909799, R
                                                    .drawable.shape_stroke_color_c4cbcc_radius15);
                                        }
                                    }));
                } else {//专车看房券
                    HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_tailored_taxi_service", "i_leave_phone_entry", "", "10048");
                    DiscountUtils.setDiscount(context, mSupportFragmentManager, DiscountDialogFactory.makeDiscountDialogForCoupon(R.drawable.ic_house_detail_see_house,
                            "领取专车看房券", "一键领取免费专车看房券，全程往返接送！", R.drawable.ic_house_detail_see_house_success, "领取成功", "",
                            "我知道了", "一键领取免费专车看房券，全程往返接送！", 3),
                            DiscountFactory.makeDiscountForGetDiscountInterface("10048", mProjectId, 1, "p_project_details",
                                    HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_tailored_taxi_service", "", "i_confirm_leave_phone"),
                                    new CouponInterface() {
                                        @Override
                                        public void getCouponInterface() {
                                            setCouponBtStyle(context, btBg, tvBt, true, R.string.house_detail_not_get_coupon, R.color
                                                    .color_fa5f35, R.drawable
                                                    .shape_stroke_color_fa5f35_radius15);
                                        }

                                        @Override
                                        public void notGetCouponInterface() {
                                            setCouponBtStyle(context, btBg, tvBt, false, R.string.house_detail_get_coupon, R.color
                                                    .color_909799, R
                                                    .drawable.shape_stroke_color_c4cbcc_radius15);
                                        }

                                        @Override
                                        public void getCouponInterfaceSuccess() {
                                            setCouponBtStyle(context, btBg, tvBt, false, R.string.house_detail_get_coupon, R.color
                                                    .color_909799, R
                                                    .drawable.shape_stroke_color_c4cbcc_radius15);
                                        }
                                    }));
                }
            }
        });
    }

    /**
     * 设置优惠券按钮背景
     *
     * @param isEnable
     * @param textId
     * @param textColor
     * @param background
     */
    private void setCouponBtStyle(Context context, View btBg, TextView tvBt, boolean isEnable,
                                  int textId, int textColor, int background) {
        // The background view owns the click listener, so disabling it stops further taps from
        // calling onClick. The text view is disabled alongside it.
        btBg.setEnabled(isEnable);
        tvBt.setEnabled(isEnable);
        tvBt.setText(textId);
        // textColor is a color resource id resolved through the resources, not an ARGB value.
        tvBt.setTextColor(context.getResources().getColor(textColor));
        tvBt.setBackgroundResource(background);
    }

    /**
     * 设置优惠券状态
     */
    private void initCouponStyle(Context context, View btBg, TextView tvBt, int jdCoupon) {
        // Only logged-in users get a style. Coupon flag 1 gives the disabled grey button, and any
        // other value, such as 0 or 2, gives the enabled orange one. When logged out, the button
        // keeps the look left by the layout or an earlier bind.
        if (LoginManager.isLogin()) {
            if (1 == jdCoupon) {
                setCouponBtStyle(context, btBg, tvBt, false, R.string.house_detail_get_coupon, R.color
                        .color_909799, R.drawable
                        .shape_stroke_color_c4cbcc_radius15);
            } else {
                setCouponBtStyle(context, btBg, tvBt, true, R.string.house_detail_not_get_coupon, R.color
                        .color_fa5f35, R.drawable.shape_stroke_color_fa5f35_radius15);
            }
        }
    }

    private void setBrandImgState(BaseViewHolder holder, Context context) {
        // Edits the divider's params object in place. The cast requires the parent of
        // v_jd_below_line to be a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder
                .getView(R.id.v_jd_below_line).getLayoutParams();
        // With the flag on, setGone gets true for iv_jd_brand and the divider is anchored right
        // under it with no margin. With the flag off, setGone gets false and the divider sits 12dp
        // below tv_jd_content, converted to pixels by UiUtils.dpToPx.
        if (Constants.AB_BRANDUPGRADE) {
            holder.setGone(R.id.iv_jd_brand, true);
            layoutParams.topToBottom = R.id.iv_jd_brand;
            layoutParams.topMargin = 0;
        } else {
            holder.setGone(R.id.iv_jd_brand, false);
            layoutParams.topToBottom = R.id.tv_jd_content;
            layoutParams.topMargin = UiUtils.dpToPx(context, 12f);
        }

    }
}
