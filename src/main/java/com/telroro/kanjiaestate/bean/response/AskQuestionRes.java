/*
 * Adds one employee_info, reusing QuestionResp.EmployeeInfo, to BaseResp.
 */
package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResp;

public class AskQuestionRes extends BaseResp {

    /**
     * 导购员信息
     */
    public QuestionResp.EmployeeInfo employee_info;
}
