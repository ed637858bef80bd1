/*
 * Holds the consultant details shown in the dialog. All five values are set only through the
 * constructor and read through getters; the two counts are kept as text, as received.
 */
package com.telroro.kanjiaestate.app.discount.entity;

/**
 * 留电弹框中展示的咨询师信息
 */
public class EmployeeEntity {

    //头像
    private String photo;
    private String name;
    //实地踩盘数
    private String lookHouse;
    //服务客户数
    private String serviceClient;
    //登录提示文案, 为空时用默认文案
    private String loginContent;

    /**
     * Arguments follow field order: photo, name, lookHouse, serviceClient, loginContent. All five
     * are strings, so arguments in the wrong order still compile.
     */
    public EmployeeEntity(String photo, String name, String lookHouse, String serviceClient, String loginContent) {
        this.photo = photo;
        this.name = name;
        this.lookHouse = lookHouse;
        this.serviceClient = serviceClient;
        this.loginContent = loginContent;
    }

    public String getPhoto() {
        return photo;
    }

    public String getName() {
        return name;
    }

    public String getLookHouse() {
        return lookHouse;
    }

    public String getServiceClient() {
        return serviceClient;
    }

    public String getLoginContent() {
        return loginContent;
    }
}
