package com.telroro.kanjiaestate.consultant.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 咨询师 成交评价列表请求
 */
public class ConsulantOderCommentRequest extends BaseRequest {
}
