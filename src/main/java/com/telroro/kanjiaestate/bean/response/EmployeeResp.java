package com.telroro.kanjiaestate.bean.response;

import java.util.List;

/**
 * 置业顾问列表 of the Q&A tab, all in one answer.
 */
public class EmployeeResp {

    public List<QuestionResp.QaEmployeeInfo> list;
}
