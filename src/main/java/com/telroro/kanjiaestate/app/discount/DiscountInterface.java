package com.telroro.kanjiaestate.app.discount;

import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Result of a leave-phone (discount) request made by DiscountUtils for the page that asked for it
 * (DiscountFactory.makeDiscountForLogin).
 */
public interface DiscountInterface {

    void discountSuccess(ResponseBean<DiscountBean> data);

    void discountFail(String message);
}
