package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 帮我找房请求
 */
public class SeekHouseRequest extends BaseRequest {
}
