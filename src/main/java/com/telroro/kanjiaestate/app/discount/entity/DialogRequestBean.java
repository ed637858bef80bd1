/*
 * Nests the viewing needs under a single requrieInfo field. RequrieInfo has setters but no
 * getters, so its values are filled in before it is wrapped and are not read back here.
 */
package com.telroro.kanjiaestate.app.discount.entity;

/**
 * 留电弹框随请求提交的附加信息
 */
public class DialogRequestBean {

    private RequrieInfo requrieInfo;

    public DialogRequestBean(RequrieInfo requrieInfo) {
        this.requrieInfo = requrieInfo;
    }

    /**
     * 看房需求
     */
    public static class RequrieInfo {
        //性别
        private int sexType;
        //想看的楼盘
        private String projectDesc;

        public void setSexType(int sexType) {
            this.sexType = sexType;
        }

        public void setProjectDesc(String projectDesc) {
            this.projectDesc = projectDesc;
        }
    }
}
