/*
 * Sends one discount request by reading each value of a DiscountBuilder and passing them, in
 * order, to UserModel.discount.
 */
package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.model.UserModel;

/**
 * 获取优惠服务类
 */
public class DiscountService {

    /**
     * 请求获取优惠接口
     */
    public static void loadDiscount(DiscountBuilder discountBuilder) {
        // A new UserModel is made for each call. The getters hand it "" for unset strings, and the
        // callback as stored, which stays null unless one was attached.
        UserModel userModel = new UserModel();
        userModel.discount(
                discountBuilder.getSource(),
                discountBuilder.getOpType(),
                discountBuilder.getUserPhone(),
                discountBuilder.getProjectId(),
                discountBuilder.getSelected(),
                discountBuilder.getSexType(),
                discountBuilder.getCaptcha(),
                discountBuilder.getDiscountCallback());
    }

}
