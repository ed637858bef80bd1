/*
 * Request body for the suggestion call, serialized with the keys keyword and type.
 */
package com.telroro.kanjiaestate.question.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class QASuggestRequest extends BaseRequest {

    @SerializedName("keyword")
    private String keyword;
    @SerializedName("type")
    private int type = 2;

    public QASuggestRequest(String keyword) {
        this.keyword = keyword;
    }

    public QASuggestRequest(String keyword, int type) {
        this(keyword);
        this.type = type;
    }
}
