package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 楼盘详情头部请求
 */
public class HouseDetailHeadRequest extends BaseRequest {
}
