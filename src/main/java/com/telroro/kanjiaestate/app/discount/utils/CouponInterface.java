package com.telroro.kanjiaestate.app.discount.utils;

/**
 * The coupon button of a house's discount banner (京东卡, 专车看房券), told how its coupon went:
 * the user can get it, cannot get it, or got it.
 */
public interface CouponInterface {

    void getCouponInterface();

    void notGetCouponInterface();

    void getCouponInterfaceSuccess();
}
