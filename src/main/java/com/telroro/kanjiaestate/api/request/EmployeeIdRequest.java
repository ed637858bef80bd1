package com.telroro.kanjiaestate.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of the consultant endpoints that look one consultant up by id.
 */
public class EmployeeIdRequest extends BaseRequest {

    @SerializedName("employee_id")
    private String employeeId;

    public EmployeeIdRequest(String employeeId) {
        this.employeeId = employeeId;
    }
}
