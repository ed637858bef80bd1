/*
 * Like request that names the target by relId and its kind by the int type, both set once in the
 * constructor.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 点赞请求
 */
public class LikeRequest extends BaseRequest {

    private String relId;
    //点赞类型
    private int type;

    public LikeRequest(String relId, int type) {
        this.relId = relId;
        this.type = type;
    }
}
