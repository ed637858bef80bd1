package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 需求列表选项请求: only the common city and channel.
 */
public class RequireOptionsRequest extends BaseRequest {
}
