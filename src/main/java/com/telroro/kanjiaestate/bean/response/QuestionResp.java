package com.telroro.kanjiaestate.bean.response;

import java.util.List;

/**
 * 问答列表 of the Q&A tabs. Besides the questions it carries the tag row, a "search more" card
 * and a consultant card; site is the 1-based place in the list where such a card goes. The
 * presenter builds the shown list from these with the QuestionListInfo constructors.
 */
public class QuestionResp {

    public List<QuestionListInfo> list;
    public List<QuestionTagInfo> tag;
    public SearchInfo search_info;
    public QuestionEmployeeInfo employee_info;
    /**
     * 1 while more pages follow.
     */
    public int has_more;
    public int total;
    /**
     * Count of new questions since the last visit, as text.
     */
    public String new_additions;

    /**
     * One row of the Q&A list: a question with its answers, or one of the inserted cards (tags,
     * search, consultants). index is the question's place in the whole list, set by the
     * presenter.
     */
    public static class QuestionListInfo {
        public QuestionInfo question;
        public List<AnswerListInfo> answer_list;
        public List<QuestionTagInfo> tag;
        public SearchInfo search_info;
        public QuestionEmployeeInfo employee_info;
        public int index;

        public QuestionListInfo() {
        }

        public QuestionListInfo(List<QuestionTagInfo> tag) {
            this.tag = tag;
        }

        public QuestionListInfo(SearchInfo search_info) {
            this.search_info = search_info;
        }

        public QuestionListInfo(QuestionEmployeeInfo employee_info) {
            this.employee_info = employee_info;
        }
    }

    public static class QuestionInfo {
        public String id;
        public String title;
        public String questioner_nickname;
        public String purchase_purpose;
        public AreaDealDataResponse.TotalPriceInfo total_price;
        public String create_datetime;
        /**
         * Tags of the question, e.g. "学区", "交通".
         */
        public List<String> type;
        public String click_num;
        public int is_top;  //1- 置顶 2- 否
    }

    public static class AnswerListInfo {
        public AnswerInfo answer;
        public EmployeeInfo employee_info;
    }

    public static class AnswerInfo {
        public String id;
        public String answerer_id;
        /**
         * HTML.
         */
        public String content;
        public List<ImageInfo> imgs_info;
        public String create_datetime;
        public int is_favor;  //是否点赞：1.是 2.否
        public String like_num;
        /**
         * A number as text, picking the answer's badge.
         */
        public String special_tag;
    }

    /**
     * An answer image; w and h are its size in pixels as text.
     */
    public static class ImageInfo {
        public String url;
        public String w;
        public String h;
    }

    public static class EmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String academy;
        public String school_attributes;
        public String good_skill;
        public String answer_num;
        public String answer_like_num;
    }

    /**
     * A Q&A tab filter: show_txt is shown, value is sent back as the type.
     */
    public static class QuestionTagInfo {
        public String show_txt;
        public String value;
    }

    public static class SearchInfo {
        public int site;
        public String title;
        public List<ChildSearchInfo> child;

        public static class ChildSearchInfo {
            public String question_id;
            public String title;
            /**
             * A number as text.
             */
            public String type;
        }
    }

    /**
     * The consultant card of a search result.
     */
    public static class QuestionEmployeeInfo {
        public int site;
        public List<EmployeeInfo> list;
    }

    /**
     * A consultant of the "best consultants" list (EmployeeResp).
     */
    public static class QaEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String good_skill;
        public String school_type;
        public String answer_num;
        public String answer_like_num;
        public TagInfo tag;

        public static class TagInfo {
            public int type;
            public String content;
        }
    }
}
