/*
 * Request body for one page of deal comments; Gson sends employeeId under the key employee_id,
 * while page keeps its field name.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

import com.google.gson.annotations.SerializedName;
import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 咨询师 成交评价列表请求
 */
public class ConsulantOderCommentRequest extends BaseRequest {

    @SerializedName("employee_id")
    public String employeeId;
    //页码, 从 1 开始
    public int page;

    public ConsulantOderCommentRequest(String employeeId, int page) {
        this.employeeId = employeeId;
        this.page = page;
    }
}
