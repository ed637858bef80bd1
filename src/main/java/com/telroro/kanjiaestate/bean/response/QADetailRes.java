package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 问答详情: one question with its answers, the houses and questions related to it and the
 * share texts. total counts the project's questions, for "see all".
 */
public class QADetailRes extends BaseResBean {

    public QuestionDetail list;
    public List<EastateRes.SeeOtherInfo> relate_project;
    public List<QuestionResp.QuestionListInfo> relate_qa;
    public int total;
    public ShareInfo share;

    public static class QuestionDetail {
        public Question question;
        public List<AnswerListInfo> answer_list;
    }

    public static class Question {
        public String id;
        public String title;
        public String questioner_nickname;
        public String create_datetime;
        /**
         * Tags of the question.
         */
        public List<String> type;
        public String purchase_purpose;
        public String district;
        public TotalPrice total_price;
    }

    /**
     * The questioner's budget: price_type 0 none, 1 one value, 2 a range of two values.
     */
    public static class TotalPrice {
        public int price_type;
        public List<String> price;
        public String unit;
    }

    public static class AnswerListInfo {
        public AnswerInfo answer;
        public QuesEmployeeInfo employee_info;
    }

    public static class AnswerInfo {
        public String id;
        /**
         * HTML.
         */
        public String content;
        public List<QuestionResp.ImageInfo> imgs_info;
        public String create_datetime;
        public int is_favor;  //是否点赞：1.是 2.否
        public String like_num;
        /**
         * Images and characters of the full answer, for the "show more" line.
         */
        public int img_count;
        public int str_len;
    }

    public static class QuesEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String academy;
        public String order_num;
        public String see_num;
        public String employee_url;
        /**
         * "1" when the consultant's page may be opened.
         */
        public String employee_status;
    }

    public static class ShareInfo {
        public String title;
        public String content;
        public String url;
        public String imageurl;
        public String wechat_url;
    }
}
