package com.telroro.kanjiaestate.home.model.entity;

/**
 * 登录返回
 */
public class LoginEntity {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
