/*
 * Holds the consultant shown on the ask-question page, reached through getEmployeeInfo; every
 * member has a getter and none has a setter.
 */
package com.telroro.kanjiaestate.question.model.entity;

/**
 * 提问页 回答问题的咨询师
 */
public class AskQuestionEntity {

    private QaEmployeeInfo employeeInfo;

    public QaEmployeeInfo getEmployeeInfo() {
        return employeeInfo;
    }

    /**
     * Counts such as the viewing and deal numbers are kept as strings, so any arithmetic on them
     * needs parsing first.
     */
    public static class QaEmployeeInfo {
        private String employeeName;
        private String avatar;
        private String school;
        //简介
        private String introduceContent;
        //带看数
        private String seeNum;
        //成交数
        private String orderNum;

        public String getEmployeeName() {
            return employeeName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getSchool() {
            return school;
        }

        public String getIntroduceContent() {
            return introduceContent;
        }

        public String getSeeNum() {
            return seeNum;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }
}
