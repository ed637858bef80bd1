package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 区域数据请求
 */
public class AreaDataRequest extends BaseRequest {
}
