/*
 * Carries the id of the liked item and the action, 1 to like or 2 to undo, as request fields.
 */
package com.telroro.kanjiaestate.video.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 点赞请求
 */
public class FavorRequest extends BaseRequest {

    private String relId;
    //1 点赞 2 取消点赞
    private int type;

    public FavorRequest(String relId, int type) {
        this.relId = relId;
        this.type = type;
    }
}
