package com.telroro.kanjiaestate.net;

/**
 * Envelope of every ServerApi answer: {"code":0,"errMsg":"","data":{...}}. code 0 is success;
 * any other code carries its reason in errMsg, and data may then be null.
 */
public class ResponseBean<T> {

    public int code;
    public String errMsg;
    public T data;
}
