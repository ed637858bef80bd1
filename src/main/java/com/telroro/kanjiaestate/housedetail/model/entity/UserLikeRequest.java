package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 点赞请求
 */
public class UserLikeRequest extends BaseRequest {
}
