package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 户型详情请求
 */
public class HouseTypeDetailRequest extends BaseRequest {
}
