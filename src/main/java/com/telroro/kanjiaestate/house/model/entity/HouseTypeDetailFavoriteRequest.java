package com.telroro.kanjiaestate.house.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 户型详情 收藏请求
 */
public class HouseTypeDetailFavoriteRequest extends BaseRequest {
}
