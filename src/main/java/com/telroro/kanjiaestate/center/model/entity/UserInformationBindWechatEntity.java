package com.telroro.kanjiaestate.center.model.entity;

/**
 * 绑定微信返回
 */
public class UserInformationBindWechatEntity {
}
