/*
 * Plain public-field holder for one consultant's id, name, avatar URL and two counts, all kept as
 * strings.
 */
package com.telroro.kanjiaestate.consultant.model.entity;

/**
 * 咨询师
 */
public class EmployeeInfo {

    public String employeeId;
    public String name;
    //头像
    public String headerUrl;
    //带看数
    public String see_num;
    //服务客户数
    public String order_num;
}
