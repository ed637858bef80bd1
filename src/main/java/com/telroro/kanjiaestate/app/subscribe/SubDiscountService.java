package com.telroro.kanjiaestate.app.subscribe;

import com.telroro.kanjiaestate.model.DiscountModel;

/**
 * 订阅服务类
 */
public class SubDiscountService {

    /**
     * 请求订阅接口 (POST v1/user/add-sub-type); the answer goes to the builder's callback.
     */
    public static void loadSubDiscount(SubDiscountBuilder subDiscountBuilder) {
        new DiscountModel().subscribe(subDiscountBuilder.getProjectId(), subDiscountBuilder.getSubType(),
                subDiscountBuilder.getStatus(), subDiscountBuilder.getSubDiscountCallback());
    }
}
