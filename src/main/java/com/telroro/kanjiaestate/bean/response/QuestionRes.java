package com.telroro.kanjiaestate.bean.response;

import com.telroro.kanjiaestate.net.BaseResBean;

import java.util.List;

/**
 * 问一问: the Q&A list of one project (or of all), its tags and share texts. The list, tag and
 * image entries extend the QuestionResp ones, so the shared Q&A adapters show them as they are.
 */
public class QuestionRes extends BaseResBean {

    public String project_name;
    public int total;
    public int has_more;
    public List<QuesListInfo> list;
    public List<QuesTagInfo> tag;
    public ShareInfo share;

    public static class QuesListInfo extends QuestionResp.QuestionListInfo {
    }

    public static class QuesTagInfo extends QuestionResp.QuestionTagInfo {
    }

    public static class ImageInfo extends QuestionResp.ImageInfo {
    }

    /**
     * The question of a Q&A card on the house details page.
     */
    public static class QuesInfo {
        public String id;
        public String title;
        public String questioner_nickname;
        public AreaDealDataResponse.TotalPriceInfo total_price;
        public String create_datetime;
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
        public List<ImageInfo> imgs_info;
        public int is_favor;  //是否点赞：1.是 2.否
        public int like_num;
    }

    public static class QuesEmployeeInfo {
        public String employee_id;
        public String employee_name;
        public String avatar;
        public String academy;
    }

    public static class ShareInfo {
        public String title;
        public String content;
        public String url;
        public String imageurl;
        public String wechat_url;
    }
}
