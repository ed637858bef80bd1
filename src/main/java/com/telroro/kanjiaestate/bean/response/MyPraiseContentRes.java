package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 我的点赞列表: the comments and answers I liked, one page of it.
 */
public class MyPraiseContentRes extends BaseResBean {

    public int has_more;
    public List<PraiseContentInfo> list;

    public static class PraiseContentInfo {
        /**
         * The adapter's view type: a liked house comment or a liked Q&A answer.
         */
        public int type;

        // house comment
        public String project_id;
        public String project_name;
        public String index_img;
        public String content;
        public List<String> review_img;
        public String create_datetime;
        public QuestionResp.EmployeeInfo employee_info;

        // Q&A
        public QuestionResp.QuestionInfo question;
        public List<QuestionResp.AnswerListInfo> answer_list;
    }
}
