package com.telroro.kanjiaestate.center.model.entity;

/**
 * 上传头像返回: where the uploaded image is served.
 */
public class UserInformationEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
