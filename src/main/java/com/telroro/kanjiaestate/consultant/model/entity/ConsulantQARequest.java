package com.telroro.kanjiaestate.consultant.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 咨询师 问答列表请求
 */
public class ConsulantQARequest extends BaseRequest {
}
