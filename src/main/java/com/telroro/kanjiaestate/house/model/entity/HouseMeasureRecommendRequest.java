package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 楼盘测量 推荐列表请求
 */
public class HouseMeasureRecommendRequest extends BaseRequest {
}
