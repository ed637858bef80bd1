package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 收藏请求
 */
public class FavRequest extends BaseRequest {
}
