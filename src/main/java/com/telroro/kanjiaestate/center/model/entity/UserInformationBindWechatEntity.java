package com.telroro.kanjiaestate.center.model.entity;

/**
 * 绑定微信返回: the WeChat account now bound.
 */
public class UserInformationBindWechatEntity {

    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
