package com.telroro.kanjiaestate.consultant.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 咨询师 用户评价列表请求
 */
public class ConsulantUserCommentRequest extends BaseRequest {
}
