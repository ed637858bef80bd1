/*
 * Holds the home-screen configuration sent by the server, filled by Gson through the
 * @SerializedName keys: flags and counts as ints, links and phone numbers as strings, and nested
 * objects for channel, card, sharing, survey and chat question data. Most String getters turn a
 * missing value into "" so callers can skip null checks. The nested-object getters and a few
 * string getters hand back the raw field, which is null when its key is absent. Apart from
 * setSobotGroupId, nothing changes the object after parsing.
 */
package com.telroro.kanjiaestate.home.model.entity;

import com.google.gson.annotations.SerializedName;
import com.sobot.chat.widget.kpswitch.view.ChattingPanelQuestionsView;

import java.util.List;

public class HomeNewFragmentConfigEntity {

    // 是否开启品牌升级
    @SerializedName("brand_new")
    private String brandUpgrade;
    /**
     * True only when the "brand_new" value equals "A" ignoring case, so "a" also counts; a missing
     * value stays null, and equalsIgnoreCase(null) gives false.
     */
    public boolean getBrandUpgrade() {
        return "A".equalsIgnoreCase(brandUpgrade);
    }

    @SerializedName("video_show")
    private String videoShow;

    public String getVideoShow() {
        return videoShow == null ? "" : videoShow;
    }
    @SerializedName("is_flash_login")
    private int isFlashLogin;
    /**
     * Raw int from "is_flash_login"; it is 0 when the key is absent, because Gson leaves the
     * primitive default.
     */
    public int getIsFlashLogin() {
        return isFlashLogin;
    }

    public class ChannelInfo {
        @SerializedName("channel_id")
        private String channelId;

        @SerializedName("channel_name")
        private String channelName;

        private String phone;
        public String getChannelId() {
            return channelId == null ? "" : channelId;
        }

        public String getChannelName() {
            return channelName == null ? "" : channelName;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }
    }

    public class shareChannelInfo {
        private String SinaWeibo;     //  新浪微博

        private String TencentWeibo; //  腾讯微博

        private String QZone;       //  QQ空间分享

        private String QQ;          //  QQ分享

        private String Email;     //  邮箱分享

        private String ShortMessage; //  短信分享

        private String Wechat;       //  微信分享

        private String WechatMoments; //  微信朋友圈

        private String WechatFavorite; //  微信收藏

        private String H5;




        public String getEmail() {
            return Email == null ? "" : Email;
        }

        public String getH5() {
            return H5 == null ? "" : H5;
        }

        public String getQQ() {
            return QQ == null ? "" : QQ;
        }

        public String getQZone() {
            return QZone == null ? "" : QZone;
        }

        public String getShortMessage() {
            return ShortMessage == null ? "" : ShortMessage;
        }

        public String getSinaWeibo() {
            return SinaWeibo == null ? "" : SinaWeibo;
        }

        public String getTencentWeibo() {
            return TencentWeibo == null ? "" : TencentWeibo;
        }

        public String getWechat() {
            return Wechat == null ? "" : Wechat;
        }

        public String getWechatFavorite() {
            return WechatFavorite == null ? "" : WechatFavorite;
        }

        public String getWechatMoments() {
            return WechatMoments == null ? "" : WechatMoments;
        }
    }

    /**
     * Nested "jd_card" object whose keys "text" and "value" come from the field names; both
     * getters return "" for null.
     */
    public class jdCardInfo {
        private String text;
        private String value;

        public String getText() {
            return text == null ? "" : text;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }

    public class SurveyConfInfo {
        @SerializedName("city_id")
        private String surveyCityId;  //问卷调查城市id
        @SerializedName("id")
        private String surveyId;      //问卷调查id
        @SerializedName("title")
        private String surveyTitle;     //问卷调查标题
        @SerializedName("content")
        private String surveyContent; //问卷调查内容
        @SerializedName("option_a")
        private String surveyButtonLeft; //问卷调查选项按钮
        @SerializedName("option_b")
        private String surveyButtonRight; //问卷调查选项按钮

        public String getSurveyId() {
            return surveyId == null ? "" : surveyId;
        }

        /**
         * Unlike the other survey getters, this returns the parsed value as is, so it is null when
         * "city_id" is missing.
         */
        public String getSurveyCityId() {
            return surveyCityId;
        }

        public String getSurveyTitle() {
            return surveyTitle == null ? "" : surveyTitle;
        }

        public String getSurveyContent() {
            return surveyContent == null ? "" : surveyContent;
        }

        public String getSurveyButtonLeft() {
            return surveyButtonLeft == null ? "" : surveyButtonLeft;
        }

        public String getSurveyButtonRight() {
            return surveyButtonRight == null ? "" : surveyButtonRight;
        }
    }

    @SerializedName("complaint_phone")
    private String complaintPhone;//投诉电话
    @SerializedName("about_juli_url")
    private String aboutjuliurl;//关于我们
    @SerializedName("advice_url")
    private String adviceurl;//用户建议
    /**
     * This flag and the counts below are ints, so an absent key reads as 0 rather than null.
     */
    @SerializedName("is_jump_login")
    private int isjumplogin;
    @SerializedName("header_list_url")
    private String headerlisturl;
    @SerializedName("city_coordinate")
    private String cityCoordinate;//城市坐标
    @SerializedName("feedback_phone")
    private String feedbackphone;//意见反馈
    @SerializedName("is_show_activity")
    private int isShowactivity;  //是否有活动
    @SerializedName("statement_url")
    private String statementurl;//条款声明
    @SerializedName("house_num")
    private int houseNum;
    @SerializedName("project_num")
    private int projectnum;//楼盘数量

    @SerializedName("channel")
    private ChannelInfo channel; //渠道信息
    @SerializedName("jd_card")
    private jdCardInfo jdcard;//京东卡
    @SerializedName("share_channel")
    private shareChannelInfo shareChannel;

    @SerializedName("survey_conf")
    private SurveyConfInfo surveyConfInfo;

    /**
     * Filled from the "guarantee" key; getAbTestType returns "" when it is absent.
     */
    @SerializedName("guarantee")
    private String abTestType;

    public String getAbTestType() {
        return abTestType == null ? "" : abTestType;
    }

    private int day;

    /**
     * Items are deserialized straight into the chat SDK's question type; getQuestionList returns
     * null, not an empty list, when the key is absent.
     */
    @SerializedName("question_list")
    private List<ChattingPanelQuestionsView.IMQuestion> questionList;

    /**
     * Returns null when "survey_conf" is absent; getChannel, getJdcard and getShareChannel below
     * behave the same for their keys.
     */
    public SurveyConfInfo getSurveyConfInfo() {
        return surveyConfInfo;
    }

    public String getComplaintPhone() {
        return complaintPhone == null ? "" : complaintPhone;
    }

    public String getAboutjuliurl() {
        return aboutjuliurl == null ? "" : aboutjuliurl;
    }

    public String getAdviceurl() {
        return adviceurl == null ? "" : adviceurl;
    }

    public String getCityCoordinate() {
        return cityCoordinate == null ? "" : cityCoordinate;
    }

    public int getDay() {
        return day;
    }

    public String getFeedbackphone() {
        return feedbackphone == null ? "" : feedbackphone;
    }

    public String getHeaderlisturl() {
        return headerlisturl == null ? "" : headerlisturl;
    }

    public int getIsjumplogin() {
        return isjumplogin;
    }

    public int getIsShowactivity() {
        return isShowactivity;
    }

    public String getStatementurl() {
        return statementurl == null ? "" : statementurl;
    }

    public int getHouseNum() {
        return houseNum;
    }

    public int getProjectnum() {
        return projectnum;
    }

    public ChannelInfo getChannel() {
        return channel;
    }

    public jdCardInfo getJdcard() {
        return jdcard;
    }

    public shareChannelInfo getShareChannel() {
        return shareChannel;
    }

    public List<ChattingPanelQuestionsView.IMQuestion> getQuestionList() {
        return questionList;
    }

    public String getSobotGroupId() {
        return sobotGroupId;
    }

    /**
     * Read from "im_chat_conf". This is the only field with a setter, so its value can be replaced
     * after parsing, and getSobotGroupId returns it without a null check.
     */
    @SerializedName("im_chat_conf")
    private  String sobotGroupId;

    @SerializedName("address_user_logout")
    private  String addressUserLogout;

    public void setSobotGroupId(String sobotGroupId) {
        this.sobotGroupId = sobotGroupId;
    }

    /**
     * Returns the raw value, which is null when "address_user_logout" is absent.
     */
    public String getAddressUserLogout() {
        return addressUserLogout;
    }
}
