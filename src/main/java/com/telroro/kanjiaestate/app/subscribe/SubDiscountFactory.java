package com.telroro.kanjiaestate.app.subscribe;

/**
 * description: 获取订阅参数
 */
public class SubDiscountFactory {

    /**
     * 获取参数 >>> 订阅 (status 1) 或取消订阅 (status 2) 楼盘的 subType 通知
     */
    public static SubDiscountBuilder makeDiscountForSubcribe(int status, int subType, String projectId) {
        return new SubDiscountBuilder(status, subType, projectId);
    }
}
