/*
 * Answers whether an order can be placed; getOrderId reads the order_id key and returns "" instead
 * of null when the key is missing.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;
import com.google.gson.annotations.SerializedName;

/**
 * 抢优惠判断是否可以下单
 */
public class DiscountBean extends BaseResBean {

    /**
     * order_msg：不能下单的时候提示语
     */
    public int can_order;
    public String order_msg;
    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }
}
