package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 楼盘测量 点赞请求
 */
public class HouseMeasureClickLikeRequest extends BaseRequest {
}
