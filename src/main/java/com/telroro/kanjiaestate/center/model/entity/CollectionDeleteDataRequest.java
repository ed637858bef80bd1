package com.telroro.kanjiaestate.center.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 删除收藏请求
 */
public class CollectionDeleteDataRequest extends BaseRequest {
}
