/*
 * Builds DiscountBuilder request parameters for each discount entry point, funnelling every
 * variant into the private makeDiscount. The overloads that take a tracking map first hand it to
 * DiscountUtils, or to SubDiscountUtils for subscriptions. They then build the same request as
 * their short form, except the two that call makeDiscount directly. Every path leaves the result
 * callback null, and only the login form sets a DiscountInterface.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.app.discount.entity.DialogRequestBean;
import com.telroro.kanjiaestate.app.discount.utils.CouponInterface;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.Map;

/**
 * description: 获取优惠参数
 */
public class DiscountFactory {

    /**
     * 获取参数 >>> 登录（使用本地保存的用户电话）
     */
    public static DiscountBuilder makeDiscountForLogin(String opType, int selected, String projectId
            , DiscountInterface discountInterface) {
        // The phone is read from SPUtils under USER_PHONE and cast to String. A null value passes
        // the cast and later reads back as "" through getUserPhone.
        return makeDiscount(
                "",
                opType,
                (String) SPUtils.get(SPUtils.USER_PHONE),
                projectId,
                selected,
                0,
                "",
                null,
                discountInterface);
    }

    /**
     * 获取参数 >>> 看房（带性别）
     */
    public static DiscountBuilder makeDiscountForSeeHouseSex(String opType, int sexType) {
        // selected is fixed at 1 here. Only this form and the longer sex-type overload carry a
        // sexType, and this one also sends no project id.
        return makeDiscount(
                "",
                opType,
                "",
                "",
                1,
                sexType,
                "",
                null,
                null);
    }

    /**
     * 获取参数 >>> 预约看房
     */
    public static DiscountBuilder makeDiscountForSeeHouse(String opType, String projectId) {
        return makeDiscount(
                "",
                opType,
                "",
                projectId,
                1,
                0,
                "",
                null,
                null);
    }

    /**
     * 获取参数 >>> 获取楼盘解析
     */
    public static DiscountBuilder makeDiscountForHouseAnalysis(String opType) {
        // No project id is passed, so the request sends an empty one.
        return makeDiscount(
                "",
                opType,
                "",
                "",
                1,
                0,
                "",
                null,
                null);
    }

    /**
     * 获取参数 >>> 订阅
     */
    public static DiscountBuilder makeDiscountForSub(String opType, String projectId) {
        return makeDiscount(
                "",
                opType,
                "",
                projectId,
                1,
                0,
                "",
                null,
                null);
    }

    /**
     * 获取参数 >>> IM
     */
    public static DiscountBuilder makeDiscountForIM(String opType, String projectId) {
        // The short forms of IM, subscription and see-house build identical values, so only the
        // opType the caller passes tells the requests apart.
        return makeDiscount(
                "",
                opType,
                "",
                projectId,
                1,
                0,
                "",
                null,
                null);
    }

    /*
     * The forms below are the ones the callers use: they add the page name and the map of the
     * confirm event (e_click_confirm_leave_phone), which goes to DiscountUtils (SubDiscountUtils
     * for a subscription); the page name is in that map as fromPage.
     */

    /**
     * 获取参数 >>> 预约看房（带埋点）
     */
    public static DiscountBuilder makeDiscountForSeeHouse(String opType, String projectId, String pageName, Map buryMap) {
        // The map is handed over before the builder is returned, so the hand-off happens even if
        // the caller never sends the request.
        DiscountUtils.setDiscountMap(buryMap);
        return makeDiscountForSeeHouse(opType, projectId);
    }

    /**
     * 获取参数 >>> IM（带埋点）
     */
    public static DiscountBuilder makeDiscountForIM(String opType, String projectId, String pageName, Map buryMap) {
        DiscountUtils.setDiscountMap(buryMap);
        return makeDiscountForIM(opType, projectId);
    }

    /**
     * 获取参数 >>> 订阅（带埋点）
     */
    public static DiscountBuilder makeDiscountForSub(String opType, String projectId, String pageName, Map buryMap) {
        // Subscriptions send their map to SubDiscountUtils instead of DiscountUtils. The request
        // built is the same as the short form.
        SubDiscountUtils.setSubDiscountMap(buryMap);
        return makeDiscountForSub(opType, projectId);
    }

    /**
     * 获取参数 >>> 看房（带性别、楼盘；看房需求的楼盘描述不随请求提交）
     */
    public static DiscountBuilder makeDiscountForSeeHouseSex(String opType, String projectId, int sexType, String pageName,
                                                             DialogRequestBean dialogRequestBean, Map buryMap) {
        DiscountUtils.setDiscountMap(buryMap);
        // Builds the request directly with the caller's project id and sexType, with selected
        // fixed at 1.
        return makeDiscount("", opType, "", projectId, 1, sexType, "", null, null);
    }

    /**
     * 获取参数 >>> 居理服务（activityId 即 op_type）
     */
    public static DiscountBuilder makeDiscountForJuliveService(String activityId, String projectId, String pageName, Map buryMap) {
        DiscountUtils.setDiscountMap(buryMap);
        // Reuses the see-house request unchanged, so this request differs from a see-house one
        // only by the id passed in.
        return makeDiscountForSeeHouse(activityId, projectId);
    }

    /**
     * 获取参数 >>> 领取优惠（优惠券按钮的回调不由本流程调用）
     */
    public static DiscountBuilder makeDiscountForGetDiscountInterface(String opType, String projectId, int selected, String pageName,
                                                                      Map buryMap, CouponInterface couponInterface) {
        DiscountUtils.setDiscountMap(buryMap);
        // Apart from the login form, this is the only form where selected comes from the caller
        // instead of being 1.
        return makeDiscount("", opType, "", projectId, selected, 0, "", null, null);
    }

    /**
     * 获取优惠参数
     */
    private static DiscountBuilder makeDiscount(String source, String opType, String userPhone,
                                                String projectId, int selected, int sexType, String captcha, ICallback<ResponseBean<DiscountBean>> discountCallback,
                                                DiscountInterface discountInterface) {
        // Every form ends here. From this factory, source and captcha are always "" and the
        // callback is always null; a callback can be attached afterwards with setDiscountCallback.
        DiscountBuilder discountBuilder = DiscountBuilder.builder()
                .source(source)
                .opType(opType)
                .userPhone(userPhone)
                .projectId(projectId)
                .selected(selected)
                .sexType(sexType)
                .captcha(captcha)
                .discountCallback(discountCallback)
                .discountInterface(discountInterface)
                .create();
        return discountBuilder;
    }
}
