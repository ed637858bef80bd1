package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 免打扰设置提交请求
 */
public class FreeDisturbSubmitRequest extends BaseRequest {
}
