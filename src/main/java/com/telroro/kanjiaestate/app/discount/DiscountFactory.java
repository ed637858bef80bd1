package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.SPUtils;

/**
 * description: 获取优惠参数
 */
public class DiscountFactory {

    /**
     * 获取参数 >>> 登录（使用本地保存的用户电话）
     */
    public static DiscountBuilder makeDiscountForLogin(String opType, int selected, String projectId
            , DiscountInterface discountInterface) {
        // The only factory that fills in the phone, from SPUtils, and passes a DiscountInterface.
        // A null stored value passes the cast and becomes "" through getUserPhone. A stored value
        // that is not a String throws ClassCastException.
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
        // The only factory that sets sexType. selected is always 1 and projectId is "".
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
        // Builds the same values as makeDiscountForSub and makeDiscountForIM; only the method name
        // differs.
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
     * 获取优惠参数
     */
    private static DiscountBuilder makeDiscount(String source, String opType, String userPhone,
                                                String projectId, int selected, int sexType, String captcha, ICallback<ResponseBean<DiscountBean>> discountCallback,
                                                DiscountInterface discountInterface) {
        // Every factory passes "" for source and captcha and null for the callback. Attach the
        // callback afterwards with setDiscountCallback.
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
