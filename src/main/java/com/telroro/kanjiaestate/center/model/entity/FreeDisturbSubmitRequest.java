package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 免打扰设置提交请求: status 1 turns no-disturb on, 2 off.
 */
public class FreeDisturbSubmitRequest extends BaseRequest {

    public int status;
}
