package com.telroro.kanjiaestate.im.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;

/**
 * 聊天 楼盘卡片请求
 */
public class ChatHouseCardRequest extends BaseRequest {
}
