package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 楼盘测量 页面数据请求
 */
public class HouseMeasureRequest extends BaseRequest {
}
