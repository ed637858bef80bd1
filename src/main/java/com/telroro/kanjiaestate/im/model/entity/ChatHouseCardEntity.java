package com.telroro.kanjiaestate.im.model.entity;

/**
 * 聊天 楼盘卡片
 */
public class ChatHouseCardEntity {
}
