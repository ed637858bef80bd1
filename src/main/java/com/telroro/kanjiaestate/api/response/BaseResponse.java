package com.telroro.kanjiaestate.api.response;

import com.telroro.kanjiaestate.api.Api;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of every api/service answer: {"code":0,"msg":"","data":{...}}. code 0 is success
 * (Api.RESPONSE_CODE_SUCCESS); any other code carries its reason in msg.
 */
public class BaseResponse<T> implements Serializable {

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == Api.RESPONSE_CODE_SUCCESS;
    }
}
