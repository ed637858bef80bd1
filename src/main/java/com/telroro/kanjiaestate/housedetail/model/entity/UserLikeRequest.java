package com.telroro.kanjiaestate.housedetail.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 点赞请求: type 1 likes the comment id, 2 takes the like back.
 */
public class UserLikeRequest extends BaseRequest {

    private String id;
    private int type;

    public UserLikeRequest(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
