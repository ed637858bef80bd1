/*
 * Declares only public static final String constants whose values are short identifier strings,
 * with no methods and no mutable state, so nothing here runs beyond class initialization. Most
 * values begin with a lowercase prefix, i_, e_, p_ or m_, and the same tail often recurs under
 * several prefixes. Others are bare keys such as city, url or project_id, and a few are single
 * letters or mixed case. Each field is a compile-time constant, so javac copies its literal into
 * every class that reads it, and a changed value reaches a caller only once that caller is
 * recompiled. For the same reason the fields can serve as case labels in a switch on a String.
 */
package com.telroro.kanjiaestate.stats;

/**
 * Callers read members as NewEventConstants.NAME, and the class keeps no instance state. A field
 * name may appear only once in a class, so check a new constant against the whole list, including
 * the name-ordered block at the end, before adding it.
 */
public class NewEventConstants {
    /**
     * The value is upper case while IM_PUSH below is lower case. String.equals and switch on
     * String both compare case, so "IM" never matches "im", and a key built by lowercasing this
     * value would not equal it.
     */
    public static final String IM = "IM";

    /**
     * Shares the letters im with IM but is a separate lower-case key: "im_push".startsWith(IM) is
     * false because the comparison is case-sensitive.
     */
    public static final String IM_PUSH = "im_push";

    //登陆事件
    public static final String I_CLICK_SEARCH_ENTRY = "i_click_search_entry";
    /**
     * Many i_ values have an e_ counterpart further down with the same tail, but the mapping is
     * not uniform. Worked example: I_HOT_QUERY "i_hot_query" pairs with E_CLICK_HOT_QUERY
     * "e_click_hot_query", which inserts click_. This value already holds click_ and pairs with
     * E_CLICK_SEARCH_HISTORY "e_click_search_history". Replacing i_ with e_click_ here would give
     * "e_click_click_search_history", which no constant declares.
     */
    public static final String I_CLICK_SEARCH_HISTORY = "i_click_search_history";
    /**
     * Distinct from I_CLICK_SEARCH_HISTORY although both mention search history. Its counterpart
     * is E_CLICK_SEARCH_HISTORY_QUERY, whose tail search_history_query matches this one after the
     * prefix.
     */
    public static final String I_SEARCH_HISTORY_QUERY = "i_search_history_query";
    public static final String I_HOT_QUERY = "i_hot_query";
    /**
     * Counterpart is E_CLICK_RECOMMEND_QUERY. M_RECOMMEND_SEARCH uses a different tail, so it is
     * not the m_ form of this key.
     */
    public static final String I_RECOMMEND_QUERY = "i_recommend_query";
    /**
     * E_CLICK_HOUSE_TYPE_TAG has the same tail, click_house_type_tag, so here the e_ value differs
     * by prefix alone, as with I_CLICK_SEARCH_HISTORY.
     */
    public static final String I_CLICK_HOUSE_TYPE_TAG = "i_click_house_type_tag";
    /**
     * The tail search_tab is shared by this value, M_SEARCH_TAB and E_CLICK_SEARCH_TAB. Only the
     * prefix tells them apart, so code that strips prefixes before comparing would treat all three
     * as one key.
     */
    public static final String I_SEARCH_TAB = "i_search_tab";
    /**
     * Counterpart is E_CLICK_SEARCH_RESULT. M_SEARCH_NO_RESULT is a separate key and does not
     * share this tail.
     */
    public static final String I_CLICK_SEARCH_RESULT = "i_click_search_result";
    /**
     * Not the same as P_PROJECT_LIST or M_PROJECT_LIST, because the _entry suffix makes a
     * different string. Its e_ counterpart is E_CLICK_PROJECT_LIST_ENTRY.
     */
    public static final String I_PROJECT_LIST_ENTRY = "i_project_list_entry";
    /**
     * I_PROJECT_SELECT_TAB also ends in select_tab. endsWith("select_tab") accepts both values,
     * while equals keeps them apart.
     */
    public static final String I_SELECT_TAB = "i_select_tab";
    /**
     * The tail confirm_leave_phone is used under three prefixes: this i_ value,
     * M_CONFIRM_LEAVE_PHONE and E_CLICK_CONFIRM_LEAVE_PHONE.
     */
    public static final String I_CONFIRM_LEAVE_PHONE = "i_confirm_leave_phone";
    /**
     * Separate from I_HOME_LOGIN, which puts the words in the other order. The e_ form of this
     * value is E_CLICK_LOGIN_ENTRY.
     */
    public static final String I_LOGIN_ENTRY = "i_login_entry";
    /**
     * I_SET_OUT and I_SEND_OUT on the next line differ by one word, and their e_ forms
     * E_CLICK_SET_OUT and E_CLICK_SEND_OUT keep the same split.
     */
    public static final String I_SET_OUT = "i_set_out";
    public static final String I_SEND_OUT = "i_send_out";
    /**
     * Longer values begin with this one. Worked example: "i_cancel_order".startsWith(I_CANCEL) is
     * true, and so is the same test on "i_cancel_logout", so only equals separates this key from
     * the longer ones.
     */
    public static final String I_CANCEL = "i_cancel";

    /**
     * Its e_ form, E_CLICK_CONFIRM_LOGIN, is declared in the name-ordered block at the end of the
     * class.
     */
    public static final String I_CONFIRM_LOGIN = "i_confirm_login";//微信授权成功以后，点击 立即登录    校验是否授权通过
    public static final String I_WECHAT_LOGIN = "i_wechat_login";//点击使用微信授权

    /**
     * The phone-login values from here to I_CONFIRM_VERIFICATION_CODE each have an e_ form that
     * inserts click_: E_CLICK_LEAVE_PHONE_ENTRY, E_CLICK_SWITCH_LOGIN_WAY,
     * E_CLICK_GET_VERIFICATION_CODE and E_CLICK_CONFIRM_VERIFICATION_CODE.
     */
    public static final String I_LEAVE_PHONE_ENTRY = "i_leave_phone_entry";//使用手机号登录
    public static final String I_SWITCH_LOGIN_WAY = "i_switch_login_way";//切换使用其他登录方式
    public static final String I_GET_VERIFICATION_CODE = "i_get_verification_code";//获取验证码
    public static final String I_CONFIRM_VERIFICATION_CODE = "i_confirm_verification_code";//确认验证码登录


    //公共事件
    public static final String I_TAB = "i_tab";
    /**
     * A prefix of I_BACK_TOP's value "i_back_top", yet a separate key. The e_ forms are
     * E_CLICK_BACK and E_CLICK_BACK_TOP.
     */
    public static final String I_BACK = "i_back";
    public static final String I_CONTINUE = "i_continue";
    public static final String I_TITLE = "i_title";
    public static final String I_VIEW_RESULT_ENTRY = "i_view_result_entry";
    /**
     * The e_ form is E_CLICK_CLEAR, declared among the e_click values near the middle of the
     * class.
     */
    public static final String I_CLEAR = "i_clear";
    public static final String I_CONTENT = "i_content";
    public static final String I_DELETE = "i_delete";
    /**
     * The e_ form is E_CLICK_CANCEL_ORDER. I_CANCEL's value is a prefix of this one.
     */
    public static final String I_CANCEL_ORDER = "i_cancel_order";
    /**
     * The shortest i_confirm value. Values such as I_CONFIRM_LEAVE_PHONE, I_CONFIRM_LOGIN,
     * I_CONFIRM_PAYMENT, I_CONFIRM_LOGOUT and I_CONFIRM_SHARE begin with its text, so prefix
     * matching on it catches them all. Its own e_ form is E_CLICK_CONFIRM.
     */
    public static final String I_CONFIRM = "i_confirm";
    /**
     * A prefix of I_CLOSE_FULL_SCREEN and I_CLOSE_NO_DISTRUB. The e_ form of this bare value is
     * E_CLICK_CLOSE.
     */
    public static final String I_CLOSE = "i_close";
    /**
     * The e_ form is E_CLICK_COLLECT. The plain key COLLECT_ACTION shares only the word collect.
     */
    public static final String I_COLLECT = "i_collect";
    /**
     * I_CANCEL_LOGOUT, I_LOGOUT and I_CONFIRM_LOGOUT are three distinct values.
     * M_LOGOUT_TIP_WINDOW is the m_ value that contains logout.
     */
    public static final String I_CANCEL_LOGOUT = "i_cancel_logout";
    public static final String I_LOGOUT = "i_logout";

    //消息事件
    public static final String I_OPENING_NOTICE = "i_opening_notice";
    /**
     * Two e_ values relate to refresh: E_REFRESH "e_refresh" and E_CLICK_REFRESH
     * "e_click_refresh". They are different strings, so a check against one does not cover the
     * other.
     */
    public static final String I_REFRESH = "i_refresh";

    //用户中心事件
    public static final String I_USER_COMMENT_TAB = "i_user_comment_tab";
    /**
     * The e_ form is E_CLICK_MY_LOCATION.
     */
    public static final String I_MY_LOCATION = "i_my_location";

    //主页事件
    public static final String I_SELECT_CITY = "i_select_city";
    /**
     * A prefix of I_MAP_BLANK and I_MAP_ROOM_ENTRY. M_MAP, P_MAP_FIND_ROOM and M_MAP_FIND_ROOM are
     * other map keys, and only the last two share a tail.
     */
    public static final String I_MAP = "i_map";
    public static final String I_FREE_CONSULTATION = "i_free_consultation";
    /**
     * I_MAIN_NAVIGATION, E_CLICK_MAIN_NAVIGATION and MAIN_NAVIGATION_ID all hold main_navigation.
     * The last has no prefix and ends in _id, which makes it a different string.
     */
    public static final String I_MAIN_NAVIGATION = "i_main_navigation";

    //城市切换事件
    public static final String I_CITY_NAME = "i_city_name";

    /**
     * MAIN_NAVIGATION_ID and USER_NAVIGATION_ID carry no i_, e_, p_ or m_ prefix, like CITY or
     * PROJECT_ID. I_USER_NAVIGATION and E_CLICK_USER_NAVIGATION use the user_navigation part of
     * the second.
     */
    public static final String MAIN_NAVIGATION_ID = "main_navigation_id";
    public static final String USER_NAVIGATION_ID = "user_navigation_id";

    //记录事件
    public static final String I_USER_COMMENT = "i_user_comment";
    /**
     * I_USER_SUGGEST, P_USER_SUGGEST and E_CLICK_USER_SUGGEST_ENTRY share user_suggest, but only
     * the e_ value adds _entry.
     */
    public static final String I_USER_SUGGEST = "i_user_suggest";
    /**
     * "i_project" is a prefix of many values, such as "i_project_list_entry" and "i_project_name",
     * so startsWith(I_PROJECT) matches them all.
     */
    public static final String I_PROJECT = "i_project";
    /**
     * The tail building_details_tab is shared with M_BUILDING_DETAILS_TAB and
     * E_CLICK_BUILDING_DETAILS_TAB.
     */
    public static final String I_BUILDING_DETAILS_TAB = "i_building_details_tab";
    /**
     * The tail build_chat_again is not the tail of E_CLICK_CHAT_ENTRY_AGAIN, so no prefix swap
     * maps one onto the other.
     */
    public static final String I_BUILD_CHAT_AGAIN = "i_build_chat_again";


    //楼盘列表
    public static final String I_PROJECT_PAGE_TAB = "i_project_page_tab";
    /**
     * Contains select_tab like I_SELECT_TAB but is a separate key.
     */
    public static final String I_PROJECT_SELECT_TAB = "i_project_select_tab";
    /**
     * The e_ form is E_CLICK_DELETE_FILTER. I_DELETE's value is a prefix of this one.
     */
    public static final String I_DELETE_FILTER = "i_delete_filter";
    /**
     * The e_ form is E_CLICK_MAP_BLANK.
     */
    public static final String I_MAP_BLANK = "i_map_blank";
    /**
     * The tail project_bubble is shared by this value, M_PROJECT_BUBBLE and
     * E_CLICK_PROJECT_BUBBLE. The region_bubble keys follow the same pattern: I_REGION_BUBBLE,
     * M_REGION_BUBBLE and E_CLICK_REGION_BUBBLE.
     */
    public static final String I_PROJECT_BUBBLE = "i_project_bubble";


    //取消弹窗事件
    public static final String I_LEAVE_MESSAGE = "i_leave_message";
    public static final String I_JULIVE_SERVICE_ICON = "i_julive_service_icon";

    /**
     * Shorter than I_USER_SERVICE_DETAIL_ENTRY, which is a separate key. Their e_ forms are
     * E_CLICK_USER_SERVICE_ENTRY and E_CLICK_USER_SERVICE_DETAIL_ENTRY.
     */
    public static final String I_USER_SERVICE_ENTRY = "i_user_service_entry";

    /**
     * A plain key with no prefix. LOVE_STATE, LOVE_ACTION, I_LOVE and E_CLICK_LOVE are other love
     * constants, each with its own string.
     */
    public static final String NOTIFY_LOVE = "notify_love";

    //客服聊天页面
    public static final String I_SERVICE_CHAT_ENTRY = "i_service_chat_entry";
    /**
     * The e_ form is E_CLICK_ASK. P_ASK_ADVISER and P_ASK_SOMEONE are p_ keys whose tails start
     * with ask.
     */
    public static final String I_ASK = "i_ask";
    /**
     * I_SEND_MESSAGE and I_SEND_MESSAGE_ENTRY differ only by the _entry suffix.
     * E_CLICK_SEND_MESSAGE and E_CLICK_SEND_MESSAGE_ENTRY keep the same split.
     */
    public static final String I_SEND_MESSAGE = "i_send_message";
    /**
     * The tail all_project differs from E_CLICK_VIEW_ALL_PROJECT's view_all_project, so neither
     * value is a prefix swap of the other.
     */
    public static final String I_ALL_PROJECT = "i_all_project";
    /**
     * A prefix of I_PROJECT_NAME_TAG's value. E_CLICK_PROJECT_NAME and E_CLICK_PROJECT_NAME_TAG
     * keep the same split.
     */
    public static final String I_PROJECT_NAME = "i_project_name";
    /**
     * The e_ form is E_CLICK_CONSULT.
     */
    public static final String I_CONSULT = "i_consult";

    //留电弹窗
    public static final String I_DIAL_SERVICE_CALL = "i_dial_service_call";
    /**
     * The dial values here have e_ forms that insert click_: E_CLICK_DIAL_SERVICE_CALL,
     * E_CLICK_DIAL_COMPLAINT_CALL and E_CLICK_DIAL_ADVISER_ENTRY.
     */
    public static final String I_DIAL_COMPLAINT_CALL = "i_dial_complaint_call";
    public static final String I_DIAL_ADVISER_ENTRY = "i_dial_adviser_entry";
    public static final String I_JULIVE_SECURITY_ENTRY = "i_julive_security_entry";

    public static final String I_DOWNPAY_QUALIFICATION = "i_downpay_qualification";//立即自测首付资格
    /**
     * Budget keys are spread across the class as different strings:
     * E_CLICK_EDIT_TOTAL_BUDGET_ENTRY, M_EDIT_TOTAL_BUDGET_WINDOWS (plural windows),
     * M_TOTAL_BUDGET, I_TOTAL_BUDGET and the plain key TOTAL_BUDGET.
     */
    public static final String I_EDIT_TOTAL_BUDGET_ENTRY = "i_edit_total_budget_entry";//立即修改总预算

    // 支付成功窗口
    public static final String I_HOUSE_TYPE_ANALYSIS_ENTRY = "i_house_type_analysis_entry";
    /**
     * The analysis entry values have e_ forms in the name-ordered block at the end:
     * E_CLICK_AREA_ANALYSIS_ENTRY, E_CLICK_MARKET_ANALYSIS_ENTRY,
     * E_CLICK_SURROUNDING_ANALYSIS_ENTRY and E_CLICK_HOUSE_TYPE_ANALYSIS_ENTRY.
     */
    public static final String I_AREA_ANALYSIS_ENTRY = "i_area_analysis_entry";
    public static final String I_MARKET_ANALYSIS_ENTRY = "i_market_analysis_entry";
    public static final String I_SURROUNDING_ANALYSIS_ENTRY = "i_surrounding_analysis_entry";
    public static final String I_BLUE_SCHEME_ENTRY = "i_blue_scheme_entry";
    /**
     * user_subscription also appears in E_CLICK_USER_SUBSCRIPTION_ENTRY and P_USER_SUBSCRIPTION.
     * Only the p_ value drops _entry.
     */
    public static final String I_USER_SUBSCRIPTION_ENTRY = "i_user_subscription_entry";
    /**
     * Counterparts are E_CLICK_USER_JOURNEY_DETAILS_ENTRY and P_USER_JOURNEY_DETAILS.
     * P_USER_JOURNEY is shorter and a separate page key.
     */
    public static final String I_USER_JOURNEY_DETAILS_ENTRY = "i_user_journey_details_entry";
    /**
     * Word order matters. comment_journey is used here, in P_COMMENT_JOURNEY and in
     * E_CLICK_COMMENT_JOURNEY, while M_JOURNEY_COMMENT and P_JOURNEY_COMMENT use journey_comment,
     * so the p_ group holds both orders as two keys.
     */
    public static final String I_COMMENT_JOURNEY = "i_comment_journey";
    public static final String I_NOTE_ENTRY = "i_note_entry";
    public static final String I_EXPERT_ADVISER_BANNER = "i_expert_adviser_banner";
    /**
     * The e_ form is E_CLICK_USER_INFO_TOP_BUTTON. M_USER_INFO_TOP lacks _button and is a separate
     * string.
     */
    public static final String I_USER_INFO_TOP_BUTTON = "i_user_info_top_button";
    /**
     * A prefix of I_EXPERT_ADVISER_BANNER's value. The e_ form is E_CLICK_EXPERT_ADVISER, and
     * M_EXPERT_ADVISER and M_EXPERT_ADVISER_CARD use the same tail under m_.
     */
    public static final String I_EXPERT_ADVISER = "i_expert_adviser";
    public static final String I_PROJECT_ADDRESS = "i_project_address";
    /**
     * Its tail matches E_CLICK_VIEW_THE_DETAILS. E_CILCK_VIEW_THE_DETAILS is a separate string
     * with the letters in another order.
     */
    public static final String I_VIEW_THE_DETAILS = "i_view_the_details";
    /**
     * This value contains I_FULL_SCREEN's tail. Their e_ forms, E_CLICK_CLOSE_FULL_SCREEN and
     * E_CLICK_FULL_SCREEN, stay distinct, and IS_FULL_SCREEN and M_VIDEO_FULL_SCREEN are further
     * full_screen keys.
     */
    public static final String I_CLOSE_FULL_SCREEN = "i_close_full_screen";
    public static final String I_WRITE_PROJECT_COMMENT = "i_write_project_comment";
    public static final String I_FULL_SCREEN = "i_full_screen";
    public static final String I_VIDEO_LIST_ENTRY = "i_video_list_entry";
    /**
     * The small-screen keys are I_VIDEO_SMALL_SCREEN, I_DISAPPER_SMALL_SCREEN,
     * E_CLICK_VIDEO_SMALL_SCREEN, E_CLICK_DISAPPER_SMALL_SCREEN and M_VIDEO_SMALL_SCREEN. The i_
     * and e_ disapper values use the same letters, so swapping i_ for e_click_ turns one into the
     * other.
     */
    public static final String I_VIDEO_SMALL_SCREEN = "i_video_small_screen";
    public static final String I_DISAPPER_SMALL_SCREEN = "i_disapper_small_screen";
    /**
     * The e_ form is E_CLICK_GET_IDENTIFY. E_CLICK_GET_CERTIFICATION is a different string.
     */
    public static final String I_GET_IDENTIFY = "i_get_identify";
    /**
     * The m_ form M_PROPERTY_REPORT drops _card. The e_ value E_SLIDE_PROPERTY_REPORT_CARD uses
     * e_slide_ instead of e_click_.
     */
    public static final String I_PROPERTY_REPORT_CARD = "i_property_report_card";
    public static final String I_PROJECT_USER_COMMENT_ENTRY = "i_project_user_comment_entry";
    public static final String I_PROJECT_QA_ENTRY = "i_project_qa_entry";
    /**
     * The e_ form is E_CLICK_VIEW_MORE_PROJECT_INFO. I_VIEW_MORE's value is a prefix of this one.
     */
    public static final String I_VIEW_MORE_PROJECT_INFO = "i_view_more_project_info";
    public static final String I_OPERATION_BREVIARY_CARD = "i_operation_breviary_card";
    /**
     * The tail project_dynamic_card is shared with M_PROJECT_DYNAMIC_CARD and
     * E_CLICK_PROJECT_DYNAMIC_CARD. I_PROJECT_DYNAMIC's value is a prefix of this one.
     */
    public static final String I_PROJECT_DYNAMIC_CARD = "i_project_dynamic_card";
    public static final String I_PROJECT_DYNAMIC_NOTICE = "i_project_dynamic_notice";
    public static final String I_COMMENT_CARD = "i_comment_card";
    public static final String I_PROJECT_NAME_TAG = "i_project_name_tag";
    /**
     * see_project_comment is shared with E_CLICK_SEE_PROJECT_COMMENT and M_SEE_PROJECT_COMMENT.
     */
    public static final String I_SEE_PROJECT_COMMENT = "i_see_project_comment";
    public static final String I_COMMENT_PAGE_TAB = "i_comment_page_tab";
    public static final String I_FILTER_TAG = "i_filter_tag";
    public static final String I_CLICK_MINE_PAGE_UPGRADE = "i_click_mine_page_upgrade";//我的底部升级会员跳转
    /**
     * Shorter than I_HELP_FIND_ROOM_ENTRY on the next line. Only the _entry form has an e_ value,
     * E_CLICK_HELP_FIND_ROOM_ENTRY.
     */
    public static final String I_HELP_FIND_ROOM = "i_help_find_room";//首页帮我找房入口
    public static final String I_HELP_FIND_ROOM_ENTRY = "i_help_find_room_entry";//帮我找房页面顶部按钮点击
    public static final String I_MAP_ROOM_ENTRY = "i_map_room_entry";
    public static final String I_DEAL_CASE_CARD = "i_deal_case_card";//案例列表
    public static final String I_ADVISER_COMMENT_ENTRY = "i_adviser_comment_entry";//顾问留言
    /**
     * The tail fast_filter is shared with M_FAST_FILTER and E_CLICK_FAST_FILTER.
     */
    public static final String I_FAST_FILTER = "i_fast_filter";//首页快速筛选
    public static final String I_ALL_SERVICE_PROGRESS_ENTRY = "i_all_service_progress_entry";//査看全部服务状态

    /**
     * The mute keys are I_MUTE, E_CLICK_MUTE, E_SETTING_MUTE and the plain key MUTE_STATUS. Only
     * E_CLICK_MUTE is the prefix swap of this value.
     */
    public static final String I_MUTE = "i_mute";//消息页面 免打扰
    /**
     * Every no_distrub value here uses the same letters: I_NO_DISTRUB, M_NO_DISTRUB,
     * M_CLOSE_NO_DISTRUB_WINDOWS, P_NO_DISTRUB_ORIGINAL, P_NO_DISTRUB_SUCCEED,
     * E_CLICK_NO_DISTRUB_ENTRY and E_CLICK_CLOSE_NO_DISTRUB. Code that builds one of them from
     * parts must use that spelling to get an equal string.
     */
    public static final String I_CLOSE_NO_DISTRUB = "i_close_no_distrub";
    /**
     * project_card takes several forms: this i_ value, M_PROJECT_CARD, E_CLICK_PROJECT_CARD,
     * E_SLIDE_PROJECT_CARD and the unprefixed PROJECT_CARD, which holds the bare tail
     * "project_card".
     */
    public static final String I_PROJECT_CARD = "i_project_card";
    public static final String I_QUESTION_CARD = "i_question_card";
    /**
     * The card values in this run pair with e_click_ values that have the same tail, for example
     * I_QUESTION_CARD with E_CLICK_QUESTION_CARD and I_PUSH_CARD with E_CLICK_PUSH_CARD. This one
     * also has M_ADVISER_CARD, E_CLICK_ADVISER_CARD and E_SLIDE_ADVISER_CARD.
     */
    public static final String I_ADVISER_CARD = "i_adviser_card";
    /**
     * Paired with E_CLICK_PROJECT_EVALUATION_CARD and E_SLIDE_PROJECT_EVALUATION_CARD.
     * M_PROJECT_EVALUATION and P_PROJECT_EVALUATION drop _card.
     */
    public static final String I_PROJECT_EVALUATION_CARD = "i_project_evaluation_card";
    public static final String I_PROJECT_NEWS_CARD = "i_project_news_card";
    /**
     * M_MARKET_QUOTATION drops _card and M_MARKET_QUOTATION_NOTES adds _notes, while
     * E_CLICK_MARKET_QUOTATION_CARD keeps this tail exactly.
     */
    public static final String I_MARKET_QUOTATION_CARD = "i_market_quotation_card";
    public static final String I_PUSH_CARD = "i_push_card";
    public static final String I_HOUSE_TYPE_CARD = "i_house_type_card";
    /**
     * M_QA_CARD shares this tail. M_QA and M_QA_LIST are shorter and separate.
     */
    public static final String I_QA_CARD = "i_qa_card";
    public static final String I_ARTICLE_CARD = "i_article_card";
    public static final String I_SELECT_CARD = "i_select_card";
    public static final String I_RECOMMEND_CARD = "i_recommend_card";
    /**
     * adviser_comment_tab is shared with M_ADVISER_COMMENT_TAB and E_CLICK_ADVISER_COMMENT_TAB.
     */
    public static final String I_ADVISER_COMMENT_TAB = "i_adviser_comment_tab";
    public static final String I_ASK_EXPERT_ADVISER_ENTRY = "i_ask_expert_adviser_entry";
    /**
     * This value keeps _entry while E_CLICK_ADVISER_DYNAMIC does not, so their tails differ by
     * that suffix.
     */
    public static final String I_ADVISER_DYNAMIC_ENTRY = "i_adviser_dynamic_entry";
    /**
     * The tail project_dynamic is shared with E_CLICK_PROJECT_DYNAMIC, M_PROJECT_DYNAMIC and
     * P_PROJECT_DYNAMIC. It also starts longer values such as the _card and _notice variants.
     */
    public static final String I_PROJECT_DYNAMIC = "i_project_dynamic";
    /**
     * The e_ form is E_CLICK_TOAST_TIPS. M_NOTICE_TOAST is an unrelated string.
     */
    public static final String I_TOAST_TIPS = "i_toast_tips";
    /**
     * The e_ form is E_CLICK_LIKE. LIKE_ACTION is the plain key with like.
     */
    public static final String I_LIKE = "i_like";

    /**
     * The e_ form is E_CLICK_USER_COMMENT_ENTRY. I_USER_COMMENT's value is a prefix of this one.
     */
    public static final String I_USER_COMMENT_ENTRY = "i_user_comment_entry";
    public static final String I_ADVISER_NAME = "i_adviser_name";
    public static final String I_BACK_TOP = "i_back_top";

    //项目详情页面
    public static final String I_USER_INFO_ENTRY = "i_user_info_entry";

    /**
     * This value ends in liked_tab, while I_MY_LIKE_TAB and E_CLICK_MY_LIKE_TAB end in like_tab.
     * The one letter d makes these two i_ values separate keys that never compare equal.
     */
    public static final String I_MY_LIKED_TAB = "i_my_liked_tab";
    public static final String I_JOURNEY_COMMEND_TAB = "i_journey_commend_tab";
    /**
     * Uses commend, while I_DEAL_COMMENT_TAB and E_CLICK_DEAL_COMMENT_TAB use comment, so the two
     * i_ values differ by one letter. I_PROJECT_COMMEND_TAB and E_CLICK_PROJECT_COMMENT_TAB differ
     * in the same way.
     */
    public static final String I_DEAL_COMMEND_TAB = "i_deal_commend_tab";
    /**
     * The e_ form is E_FILTER_PROJECT, which contains no click_.
     */
    public static final String I_FILTER_PROJECT = "i_filter_project";
    /**
     * The e_ form is E_CLICK_SEARCH_PROJECT. E_CLICK_SEARCH_PROJECT_ENTRY pairs with
     * I_SEARCH_PROJECT_ENTRY instead.
     */
    public static final String I_SEARCH_PROJECT = "i_search_project";
    public static final String I_PROJECT_COMMEND_TAB = "i_project_commend_tab";

    //动态消息点击项目的tab
    public static final String I_DETAILS_PAGE_TAB = "i_details_page_tab";

    public static final String I_ABOUT_JULIVE = "i_about_julive";
    /**
     * The e_ form is E_CLICK_USER_FEEDBACK_ENTRY.
     */
    public static final String I_USER_FEEDBACK_ENTRY = "i_user_feedback_entry";
    public static final String I_PRAISE = "i_praise";
    /**
     * A prefix of I_PROJECT_NEWS_CARD and I_PROJECT_NEWS_BREVIARY. I_MORE_PROJECT_NEWS is not the
     * prefix swap of E_CLICK_VIEW_MORE_PROJECT_NEWS, whose tail adds view_.
     */
    public static final String I_PROJECT_NEWS = "i_project_news";
    public static final String I_MORE_PROJECT_NEWS = "i_more_project_news";

    public static final String I_PRICE_NOTICE = "i_price_notice";
    /**
     * I_FOLD and I_UNFOLD pair with E_CLICK_FOLD and E_CLICK_UNFOLD.
     * "i_unfold".startsWith("i_fold") is false, so a prefix test keeps them apart, but
     * endsWith("fold") matches both.
     */
    public static final String I_FOLD = "i_fold";
    public static final String I_UNFOLD = "i_unfold";
    /**
     * The e_ form is E_CLICK_SLIDE "e_click_slide". It is distinct from the e_slide_ values such
     * as E_SLIDE_BANNER, which begin with e_slide_ and contain no click.
     */
    public static final String I_SLIDE = "i_slide";
    public static final String I_PRICE_SHOW = "i_price_show";
    /**
     * banner also appears in M_BANNER, E_CLICK_BANNER, E_SLIDE_BANNER, I_EXPERT_ADVISER_BANNER and
     * the plain key BANNER_ID.
     */
    public static final String I_BANNER = "i_banner";
    /**
     * The plain key IS_SECURITY shares only the word security. "is_security".startsWith("i_") is
     * false because its second character is s, so is_ keys never fall into the i_ group by a
     * prefix test.
     */
    public static final String I_SECURITY = "i_security";
    public static final String I_SELECT_ICON = "i_select_icon";
    /**
     * The e_ form is E_CLICK_BOTTOM_NAVIGATION.
     */
    public static final String I_BOTTOM_NAVIGATION = "i_bottom_navigation";
    public static final String I_TOTAL_PROJECT_PICTURE = "i_total_project_picture";
    /**
     * E_CLICK_BUILDING_PIC_INFO adds _info to this tail, so it is not the prefix swap of
     * I_BUILDING_PIC.
     */
    public static final String I_BUILDING_PIC = "i_building_pic";
    /**
     * project_picture appears as I_PROJECT_PICTURE, E_CLICK_PROJECT_PICTURE, P_PROJECT_PICTURE,
     * M_PROJECT_PICTURE and E_SLIDE_PROJECT_PICTURE. P_PROJECT_PICTURE_LIST and
     * I_TOTAL_PROJECT_PICTURE extend it.
     */
    public static final String I_PROJECT_PICTURE = "i_project_picture";
    public static final String I_PICTURE_CATEGORY = "i_picture_category";
    /**
     * The matching e_ value, E_SHOW_HOME_LOGIN, uses e_show_ rather than e_click_.
     */
    public static final String I_HOME_LOGIN = "i_home_login";
    /**
     * p_ values sit here among i_ values. The prefix of each value, not its place in the class,
     * shows which group it joins.
     */
    public static final String P_ACTIVITY_LINK = "p_activity_link";
    public static final String P_WEBVIEW = "p_webview";
    public static final String P_JULIVE_SLOGAN_UNSCRAMBLE = "p_julive_slogan_unscramble";

    public static final String LEVEL = "level";
    /**
     * The value is "room_size", not "room_type". Any lookup or comparison must use the value,
     * since the field name does not appear in the string. ROOM_NUMBER and HOUSE_TYPE are separate
     * keys.
     */
    public static final String ROOM_TYPE = "room_size";

    /**
     * Shares map_find_room with M_MAP_FIND_ROOM. I_MAP_ROOM_ENTRY and E_CLICK_MAP_ROOM_ENTRY use
     * map_room_entry instead.
     */
    public static final String P_MAP_FIND_ROOM = "p_map_find_room";
    /**
     * Spelled analyse, while M_HOUSE_TYPE_ANALYSIS_TAB, I_HOUSE_TYPE_ANALYSIS_TAB and
     * E_CLICK_HOUSE_TYPE_ANALYSIS_TAB use analysis. "m_house_type_analyse" is not a prefix of
     * "m_house_type_analysis_tab".
     */
    public static final String M_HOUSE_TYPE_ANALYSE = "m_house_type_analyse";
    public static final String M_ENVIRONMENTAL_ANALYSIS = "m_environmental_analysis";
    public static final String M_JOURNEY_COMMENT = "m_journey_comment";
    /**
     * This value ends with M_FLOATING_WINDOW's tail floating_window. endsWith("floating_window")
     * matches both, but equals matches only one.
     */
    public static final String M_BOTTOM_FLOATING_WINDOW = "m_bottom_floating_window";
    public static final String M_FLOATING_WINDOW = "m_floating_window";
    public static final String M_BANNER = "m_banner";
    public static final String M_ADVISER_LIST = "m_adviser_list";
    public static final String M_ADVISER_NOTE = "m_adviser_note";
    /**
     * The bar modules M_TOP_BAR, M_TITLE_BAR, M_HEAD_BAR and M_BOTTOM_BAR are separate strings.
     */
    public static final String M_TOP_BAR = "m_top_bar";
    public static final String M_USER_COMMENT = "m_user_comment";
    public static final String M_PROJECT_EVALUATION = "m_project_evaluation";
    public static final String M_PROPERTY_REPORT = "m_property_report";
    public static final String M_QA_CARD = "m_qa_card";
    public static final String M_INFO_FLOW_CARD = "m_info_flow_card";
    public static final String M_ADVISER_CARD = "m_adviser_card";
    public static final String M_PROJECT_NEWS = "m_project_news";
    public static final String M_MARKET_QUOTATION = "m_market_quotation";
    public static final String M_PUSH = "m_push";
    public static final String M_HOUSE_TYPE_TAB = "m_house_type_tab";
    public static final String M_OPERATION = "m_operation";
    public static final String M_COMPENSATION_CARD = "m_compensation_card";
    public static final String M_REGION_BUBBLE = "m_region_bubble";
    public static final String M_PROJECT_BUBBLE = "m_project_bubble";
    /**
     * These m_ tip values end in _tip_window, while their i_ forms I_WATER_ELECTRICITY_TIP,
     * I_PROPERTY_FEE_TIP and I_PLOT_RATIO_TIP end in _tip. Converting between them means adding or
     * removing _window as well as swapping the prefix.
     */
    public static final String M_WATER_ELECTRICITY_TIP_WINDOW = "m_water_electricity_tip_window";
    public static final String M_PROPERTY_FEE_TIP_WINDOW = "m_property_fee_tip_window";
    public static final String M_PLOT_RATIO_TIP_WINDOW = "m_plot_ratio_tip_window";
    public static final String M_SERVICE_CARD = "m_service_card";
    public static final String M_SPECIAL_ROOM_CARD = "m_special_room_card";
    public static final String M_FREE_CAR_CARD = "m_free_car_card";
    public static final String M_JDORINSURANCE_CARD = "m_jdorinsurance_card";
    /**
     * "m_bottom" (M_BOTTOM) is a prefix of this value, M_BOTTOM_HAUL, M_BOTTOM_SLOGAN and
     * M_BOTTOM_FLOATING_WINDOW.
     */
    public static final String M_BOTTOM_BAR = "m_bottom_bar";
    public static final String M_PROJECT_DYNAMIC_CARD = "m_project_dynamic_card";
    public static final String M_TOTAL_BUDGET = "m_total_budget";
    public static final String M_JOURNEY_CARD = "m_journey_card";
    /**
     * deal_case appears in M_DEAL_CASE, P_DEAL_CASE_LIST, I_DEAL_CASE_CARD and the plain key
     * DEAL_CASE_ID, each with a different tail.
     */
    public static final String M_DEAL_CASE = "m_deal_case";
    /**
     * Same tail as P_HOUSE_TYPE_LIST. E_CLICK_HOUSE_TYPE_LIST_ENTRY adds _entry.
     */
    public static final String M_HOUSE_TYPE_LIST = "m_house_type_list";
    public static final String M_BOTTOM = "m_bottom";
    /**
     * fast_operate appears as M_FAST_OPERATE and I_FAST_OPERATE, but the e_ value
     * E_CLICK_FAST_OPERATE_ENTRY adds _entry.
     */
    public static final String M_FAST_OPERATE = "m_fast_operate";
    public static final String M_FAST_FILTER = "m_fast_filter";
    public static final String M_VIDEO_CARD = "m_video_card";
    public static final String M_PROJECT_CARD = "m_project_card";
    public static final String M_PROJECT_OTHER_HOUSE_TYPE = "m_project_other_house_type";
    public static final String M_JULIVE_SECURITY = "m_julive_security";
    /**
     * M_HOUSE_TYPE_BASIC_INFORMATION and M_PROJECT_BASIC_INFORMATION share basic_information after
     * different first words.
     */
    public static final String M_HOUSE_TYPE_BASIC_INFORMATION = "m_house_type_basic_information";
    public static final String M_BUILDING_DETAILS_TAB = "m_building_details_tab";
    public static final String M_JULIVE_NEWS_CARD = "m_julive_news_card";
    /**
     * Same tail as P_PROJECT_INFO, under m_. I_VIEW_MORE_PROJECT_INFO and
     * E_CLICK_VIEW_MORE_PROJECT_INFO put view_more_ before project_info.
     */
    public static final String M_PROJECT_INFO = "m_project_info";
    public static final String M_CANCEL_COMMENT_WINDOW = "m_cancel_comment_window";
    /**
     * Ends in windows (plural), as do M_EDIT_TOTAL_BUDGET_WINDOWS, M_CLOSE_NO_DISTRUB_WINDOWS and
     * E_SHOW_SERVICE_WINDOWS. Others, such as M_FEEDBACK_WINDOW, use the singular, so appending
     * "_window" to a stem never yields the plural ones.
     */
    public static final String M_NEED_SERVICE_WINDOWS = "m_need_service_windows";
    public static final String M_FEEDBACK_WINDOW = "m_feedback_window";
    public static final String M_ENABLE_NOTICE_WINDOW = "m_enable_notice_window";
    public static final String M_CONFIRM_LEAVE_PHONE = "m_confirm_leave_phone";
    /**
     * Shares logout with I_LOGOUT, I_CANCEL_LOGOUT, E_CLICK_CONFIRM_LOGOUT and
     * E_CLICK_CANCEL_LOGOUT, each a separate string.
     */
    public static final String M_LOGOUT_TIP_WINDOW = "m_logout_tip_window";

    /**
     * Three push-list values differ: P_PUSH_LIST, P_CHATPUSH_LIST (chatpush written as one word)
     * and E_CLICK_PUSH_LIST_ENTRY.
     */
    public static final String P_PUSH_LIST = "p_push_list";

    /**
     * From here come plain keys with no prefix. CITY and CITY_ID are separate keys, and
     * I_CITY_NAME and E_CLICK_CITY_NAME hold city_name instead.
     */
    public static final String CITY = "city";
    public static final String DISK_SUMMARY = "disk_summary";
    public static final String DISK_REMAIN = "disk_remain";
    /**
     * The time keys are distinct strings spread across the class: VIEW_TIME, SHOW_TIME, PLAY_TIME,
     * PLAY_TIME_ALL, VIDEO_TIME, ORDER_TIME, SPEAK_TIME, DRAG_TIME and SEE_HOUSE_TIME.
     */
    public static final String VIEW_TIME = "view_time";
    public static final String USER_NAME = "user_name";
    public static final String PUSH_ID = "push_id";
    public static final String URL = "url";
    /**
     * "type" is the tail of many other keys, such as "card_type", "push_type" and "op_type", so
     * endsWith(TYPE) matches them all.
     */
    public static final String TYPE = "type";
    public static final String CITY_ID = "city_id";
    public static final String AREA_ID = "area_id";
    public static final String ERROR_CODE = "error_code";
    /**
     * These three adviser list keys differ only in the final digit. Worked example:
     * "adviser_list_" + 2 yields "adviser_list_2", equal to ADVISER_LIST_2, while "adviser_list_"
     * + 4 yields a string that no constant here holds.
     */
    public static final String ADVISER_LIST_1 = "adviser_list_1";
    public static final String ADVISER_LIST_2 = "adviser_list_2";
    public static final String ADVISER_LIST_3 = "adviser_list_3";
    public static final String PROJECT_STATUS_ID = "project_status_id";

    /**
     * The p_adviser_ values are distinct pages. P_ADVISER_COMMENT is a prefix of this value, and
     * the _layer values from P_ADVISER_QA_LAYER on form another set.
     */
    public static final String P_ADVISER_LIST = "p_adviser_list";
    public static final String P_ADVISER_COMMENT_LIST = "p_adviser_comment_list";
    public static final String P_ADVISER_DETAILS = "p_adviser_details";
    public static final String P_ADVISER_COMMENT = "p_adviser_comment";
    /**
     * P_ADVISER_REVIEW, P_DEAL_REVIEW and P_USER_REVIEW share the _review tail. None of them
     * equals a _comment value such as P_DEAL_COMMENT or P_USER_COMMENT.
     */
    public static final String P_ADVISER_REVIEW = "p_adviser_review";
    public static final String P_DEAL_REVIEW = "p_deal_review";
    public static final String P_USER_REVIEW = "p_user_review";
    /**
     * "p_project_details" is a prefix of P_PROJECT_DETAILS_DETAILS, P_PROJECT_DETAILS_PROJECT and
     * P_PROJECT_DETAILS_COMMENT. The plain key PROJECT_DETAILS is the same tail without p_.
     */
    public static final String P_PROJECT_DETAILS = "p_project_details";
    public static final String P_PROJECT_HIGHLIGHTS = "p_project_highlights";
    public static final String P_PROJECT_SUMMARY = "p_project_summary";
    public static final String P_BUILDING_DETAILS = "p_building_details";
    /**
     * P_PROJECT_PICTURE's value is a prefix of this one, but the two are separate page keys.
     */
    public static final String P_PROJECT_PICTURE_LIST = "p_project_picture_list";
    /**
     * P_PLAY_VIDEO_LIST and P_VIDEO_LIST are different strings, and "p_video_list" is not a prefix
     * of "p_play_video_list".
     */
    public static final String P_PLAY_VIDEO_LIST = "p_play_video_list";
    /**
     * A prefix of P_PROJECT_QA_LIST's value. I_PROJECT_QA_ENTRY and E_CLICK_PROJECT_QA_ENTRY add
     * _entry.
     */
    public static final String P_PROJECT_QA = "p_project_qa";
    public static final String P_PROJECT_USER_COMMENT_LIST = "p_project_user_comment_list";
    public static final String P_PROJECT_EVALUATION = "p_project_evaluation";
    public static final String P_ARTICLE_DETAILS = "p_article_details";
    /**
     * Same tail as M_HOUSE_TYPE_LIST. P_HOUSE_TYPE_DETAILS on the next line is a separate page.
     */
    public static final String P_HOUSE_TYPE_LIST = "p_house_type_list";
    public static final String P_HOUSE_TYPE_DETAILS = "p_house_type_details";

    public static final String P_DEAL_CASE_LIST = "p_deal_case_list";
    public static final String P_LEAVE_MESSAGE = "p_leave_message";
    /**
     * write_project_comment is shared by this value, I_WRITE_PROJECT_COMMENT and
     * E_CLICK_WRITE_PROJECT_COMMENT.
     */
    public static final String P_WRITE_PROJECT_COMMENT = "p_write_project_comment";
    public static final String P_PROJECT_PICTURE = "p_project_picture";
    /**
     * user_comment appears as P_USER_COMMENT, M_USER_COMMENT, I_USER_COMMENT and
     * E_CLICK_USER_COMMENT. It also sits inside longer values such as P_PROJECT_USER_COMMENT_LIST
     * and the plain key USER_COMMENT_ID.
     */
    public static final String P_USER_COMMENT = "p_user_comment";
    /**
     * A prefix of P_HELP_FIND_ROOM_RESULT and P_HELP_FIND_ROOM_FILTER, which are separate pages.
     */
    public static final String P_HELP_FIND_ROOM = "p_help_find_room";
    public static final String P_HELP_FIND_ROOM_RESULT = "p_help_find_room_result";
    /**
     * P_USER_COLLECTION and P_COLLECTION_PROJECT_LIST are different strings.
     * E_CLICK_USER_COLLECTION_ENTRY and I_USER_COLLECTION_PAGE_ENTRY differ too, since the i_
     * value adds page_.
     */
    public static final String P_USER_COLLECTION = "p_user_collection";
    /**
     * bargain_price appears as this value, I_BARGAIN_PRICE and the plain key BARGAIN_PRICE.
     */
    public static final String P_BARGAIN_PRICE_LIST = "p_bargain_price_list";
    /**
     * The price pages keep area and city apart: P_AREA_PROJECT_PRICE, P_CITY_PROJECT_PRICE and
     * P_CITY_HOUSE_PRICE_DETAILS. I_AREA_PRICE_ENTRY uses area_price without project.
     */
    public static final String P_AREA_PROJECT_PRICE = "p_area_project_price";
    public static final String P_CITY_PROJECT_PRICE = "p_city_project_price";
    public static final String P_CITY_HOUSE_PRICE_DETAILS = "p_city_house_price_details";
    public static final String P_PROJECT_DETAILS_DETAILS = "p_project_details_details";
    public static final String P_PROJECT_INFO = "p_project_info";
    public static final String P_PROJECT_DETAILS_PROJECT = "p_project_details_project";
    public static final String P_PROJECT_DETAILS_COMMENT = "p_project_details_comment";
    public static final String P_USER_JOURNEY = "p_user_journey";
    public static final String P_USER_JOURNEY_DETAILS = "p_user_journey_details";
    /**
     * A prefix of P_USER_SERVICE_DETAILS's value on the next line.
     */
    public static final String P_USER_SERVICE = "p_user_service";
    public static final String P_USER_SERVICE_DETAILS = "p_user_service_details";
    public static final String P_USER_COMPLAINT = "p_user_complaint";
    /**
     * The plain key PROPOSAL_CONTENT shares only the word proposal with this page value.
     */
    public static final String P_USER_PROPOSAL = "p_user_proposal";
    public static final String P_USER_SHARE = "p_user_share";
    public static final String P_USER_SUGGEST = "p_user_suggest";
    public static final String P_USER_BROWSE = "p_user_browse";
    public static final String P_JOURNEY_COMMENT = "p_journey_comment";
    public static final String P_USER_RIGHTS = "p_user_rights";
    public static final String P_NEW_FLASH_LIST = "p_new_flash_list";
    public static final String P_JULIVE_NEWS_LIST = "p_julive_news_list";
    public static final String P_ASK_ADVISER = "p_ask_adviser";
    public static final String P_CHAT_PROJECT_LIST = "p_chat_project_list";
    public static final String P_CHATPUSH_LIST = "p_chatpush_list";
    public static final String P_COLLECTION_PROJECT_LIST = "p_collection_project_list";
    public static final String P_SELECT_PROJECT = "p_select_project";
    /**
     * P_PROJECT_COMMENT and M_PROJECT_COMMENT share project_comment. P_WRITE_PROJECT_COMMENT and
     * M_SEE_PROJECT_COMMENT hold it after other words.
     */
    public static final String P_PROJECT_COMMENT = "p_project_comment";
    public static final String P_SERVICE_CHAT_LIST = "p_service_chat_list";
    /**
     * special_room appears in this value, M_SPECIAL_ROOM, M_SPECIAL_ROOM_CARD and the plain key
     * SPECIAL_ROOM_ID.
     */
    public static final String P_PROJECT_SPECIAL_ROOM_LIST = "p_project_special_room_list";
    /**
     * Same tail as M_DEAL_COMMENT. I_DEAL_COMMENT_TAB and E_CLICK_DEAL_COMMENT_TAB extend it with
     * _tab.
     */
    public static final String P_DEAL_COMMENT = "p_deal_comment";
    public static final String P_PROJECT_MAP = "p_project_map";
    /**
     * The two p_no_distrub values differ only in their last word.
     */
    public static final String P_NO_DISTRUB_ORIGINAL = "p_no_distrub_original";
    public static final String P_NO_DISTRUB_SUCCEED = "p_no_distrub_succeed";
    public static final String P_ONLINE_SERVICE = "p_online_service";
    /**
     * relate_number is shared by this value, I_RELATE_NUMBER and E_CLICK_RELATE_NUMBER.
     */
    public static final String P_RELATE_NUMBER = "p_relate_number";

    /**
     * The plural of PROJECT_ID's value. "project_ids".startsWith("project_id") is true, so only
     * equals keeps the two apart. PROJECT_DYNAMIC_ID and PROJECT_DYNAMIC_IDS, and HOUSE_TYPE_ID
     * and HOUSE_TYPE_IDS, follow the same singular and plural split.
     */
    public static final String PROJECT_IDS = "project_ids";
    public static final String PROJECT_LIST_MODULE = "project_list_module";
    public static final String PROJECT_DYNAMIC_ID = "project_dynamic_id";
    public static final String PROJECT_DYNAMIC_IDS = "project_dynamic_ids";
    public static final String PAY_RESULT_CODE = "pay_result_code";
    public static final String PLATFORM_ID = "platform_id";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_TIME = "order_time";
    /**
     * PLAY_TIME's value is a prefix of PLAY_TIME_ALL's on the next line.
     */
    public static final String PLAY_TIME = "play_time";
    public static final String PLAY_TIME_ALL = "play_time_all";

    /**
     * The state and action keys split by suffix: LOVE_STATE and LOVE_ACTION here, LIKE_ACTION,
     * PAUSE_ACTION and PLAY_ACTION below, and COLLECT_ACTION, DRAG_ACTION and EDIT_ACTION in the
     * name-ordered block.
     */
    public static final String LOVE_STATE = "love_state";
    public static final String MUTE_STATUS = "mute_status";
    public static final String LIKE_ACTION = "like_action";
    public static final String PAUSE_ACTION = "pause_action";
    public static final String PLAY_ACTION = "play_action";
    public static final String VIDEO_SHOW = "video_show";
    public static final String LOVE_ACTION = "love_action";
    public static final String SEE_ID = "see_id";
    public static final String PROPORTION = "proportion";
    /**
     * IS_OPEN_NOTICE and NOTICE_STATUS are two different keys that both contain notice.
     */
    public static final String IS_OPEN_NOTICE = "is_open_notice";
    public static final String NOTICE_STATUS = "notice_status";
    public static final String VIDEO_TIME = "video_time";
    public static final String BATCH = "batch";
    public static final String LOOP = "loop";
    /**
     * Other is_ keys include IS_OPEN_NOTICE, IS_VIDEO_PLAY, IS_FULL_SCREEN, IS_SECURITY,
     * IS_ACTIVATED, IS_HAVE_VIDEO, IS_RECOMMEND and IS_RELATED_PHONE. ADVISER_CHAT_IS_SHOW carries
     * is_ in the middle instead of at the start.
     */
    public static final String IS_SUCCESS = "is_success";

    /**
     * E_SETTING_MUTE and E_SETTING_NOTICE are the e_setting_ values. MUTE_STATUS and NOTICE_STATUS
     * are the plain keys with the same nouns.
     */
    public static final String E_SETTING_MUTE = "e_setting_mute";

    /**
     * P_GET_LIKE, P_USER_LIKE and P_USER_LIKED are three separate page strings, and the last two
     * differ by one letter.
     */
    public static final String P_GET_LIKE = "p_get_like";

    /**
     * The start_up values are this one, E_CLICK_START_UP, E_CLICK_SKIP_START_UP, I_START_UP and
     * I_SKIP_START_UP. P_START "p_start" is a prefix of "p_start_up", and APP_START has no prefix
     * at all.
     */
    public static final String P_START_UP = "p_start_up";//启动界面
    public static final String E_CLICK_START_UP = "e_click_start_up";
    public static final String E_CLICK_SKIP_START_UP = "e_click_skip_start_up";

    //找顾问
    public static final String M_EXPERT_ADVISER = "m_expert_adviser";

    /**
     * This value and E_CLICK_HOUSE_TYPE_SALE_STATUS are separate. They match
     * I_HOUSE_TYPE_SALE_STATUS_ENTRY and I_HOUSE_TYPE_SALE_STATUS respectively.
     */
    public static final String E_CLICK_HOUSE_TYPE_SALE_STATUS_ENTRY = "e_click_house_type_sale_status_entry";
    public static final String E_CLICK_EDIT_TOTAL_BUDGET_ENTRY = "e_click_edit_total_budget_entry";
    public static final String E_CLICK_CHECKBOX = "e_click_checkbox";
    public static final String E_CLICK_FILTER_TAG = "e_click_filter_tag";
    /**
     * rights appears in this value, I_RIGHTS_BUTTON and P_USER_RIGHTS.
     */
    public static final String E_CLICK_RIGHTS_BUTTON = "e_click_rights_button";
    public static final String E_CLICK_MAIN_NAVIGATION = "e_click_main_navigation";
    public static final String E_CLICK_USER_NAVIGATION = "e_click_user_navigation";
    public static final String E_CLICK_CLOSE_FULL_SCREEN = "e_click_close_full_screen";
    public static final String E_CLICK_MINE_PAGE_UPGRADE = "e_click_mine_page_upgrade";
    public static final String E_CLICK_HOUSE_TYPE_TAG = "e_click_house_type_tag";
    public static final String E_CLICK_HELP_FIND_ROOM_ENTRY = "e_click_help_find_room_entry";
    public static final String E_CLICK_MAP_ROOM_ENTRY = "e_click_map_room_entry";
    public static final String E_CLICK_HOT_QUERY = "e_click_hot_query";
    public static final String E_CLICK_CLEAR = "e_click_clear";
    /**
     * A p_ value placed among e_click values. Its prefix, not its position, sets its group.
     */
    public static final String P_PLAN_ORDER = "p_plan_order";
    /**
     * A prefix of E_CLICK_SELECT_CITY_ENTRY's value. P_SELECT_CITY and I_SELECT_CITY_ENTRY are the
     * p_ and i_ select_city keys.
     */
    public static final String E_CLICK_SELECT_CITY = "e_click_select_city";//主页城市
    public static final String E_CLICK_ADVISER_COMMENT_ENTRY = "e_click_adviser_comment_entry";

     //修改微信号
    public static final String IS_RELATED_PHONE = "is_related_phone";
    /**
     * Login windows are split across this value, M_LOGIN_WINDOW, M_ONEKEY_LOGIN_WINDOW and
     * M_ONEKEY_LOGIN. endsWith("login_window") matches the first three but not the last.
     */
    public static final String M_USER_LOGIN_WINDOW = "m_user_login_window";
    public static final String I_GET_PROJECT_DYNAMIC = "i_get_project_dynamic"; // 点击获取该楼盘的动态
    public static final String I_PROJECT_NEWS_BREVIARY = "i_project_news_breviary"; //点击资讯简讯
    /**
     * I_SHARE pairs with E_CLICK_SHARE by swapping i_ for e_click_, and I_SAVE pairs with
     * E_CLICK_SAVE the same way. I_SHARE_ENTRY and I_CONFIRM_SHARE are longer, separate keys.
     */
    public static final String I_SHARE = "i_share";
    public static final String I_SAVE = "i_save";
    public static final String E_CLICK_SHARE = "e_click_share";
    public static final String E_CLICK_SAVE = "e_click_save";

    /**
     * confirm_payment is shared with E_CLICK_CONFIRM_PAYMENT. P_PAYMENT and PAYMENT_METHOD use
     * payment without confirm_.
     */
    public static final String I_CONFIRM_PAYMENT = "i_confirm_payment";
    /**
     * A prefix of I_VIEW_MORE_HOUSE_TYPE and I_VIEW_MORE_PROJECT_INFO. Its own e_ form is
     * E_CLICK_VIEW_MORE.
     */
    public static final String I_VIEW_MORE = "i_view_more";
    public static final String I_VIEW_MORE_HOUSE_TYPE = "i_view_more_house_type";
    /**
     * activity_window appears in this value, I_ACTIVITY_WINDOW, E_SHOW_ACTIVITY_WINDOW and
     * E_CLICK_ACTIVITY_WINDOW, so the same tail has both an e_show_ and an e_click_ value.
     */
    public static final String M_ACTIVITY_WINDOW = "m_activity_window";
    public static final String M_ACTIVITY_LEAVE_PHONE_WINDOW = "m_activity_leave_phone_window";
    public static final String I_CREATE_SERVICE_SESSION = "i_create_service_session";


    public static final String P_COMMENT_JOURNEY = "p_comment_journey";
    /**
     * A prefix of I_SUBMIT_QUESTION's value. E_CLICK_SUBMIT and E_CLICK_SUBMIT_QUESTION keep the
     * same split.
     */
    public static final String I_SUBMIT = "i_submit";

    /**
     * Spelled jouney, while P_COMMENT_JOURNEY uses journey. Worked example: P_COMMENT_JOURNEY +
     * "_success" gives "p_comment_journey_success", which is not equal to
     * "p_comment_jouney_success", so this constant has to be referenced by name rather than built
     * from the other.
     */
    public static final String P_COMMENT_JOUNEY_SUCCESS = "p_comment_jouney_success";

    public static final String I_ORDER_VIEW = "i_order_view";

    /**
     * The letters serivce here do not match the service in E_CLICK_USER_SERVICE_DETAIL_ENTRY or
     * P_USER_SERVICE_DETAILS, so a search of values for "service" does not find this key.
     */
    public static final String E_CLICK_SERIVCE_DETAILS_LINK = "e_click_serivce_details_link";
    public static final String I_USER_SERVICE_DETAIL_ENTRY = "i_user_service_detail_entry";
    public static final String P_USER_LIKED = "p_user_liked";
    public static final String M_PRESALE_PERMIT_CARD = "m_presale_permit_card";
    /**
     * M_DEAL_DETAILS, M_DEAL_RANKING and M_DEAL_COMMENT share the m_deal_ start, and M_DEAL_CASE
     * is a fourth.
     */
    public static final String M_DEAL_DETAILS = "m_deal_details";
    public static final String M_DEAL_RANKING = "m_deal_ranking";
    public static final String M_DEAL_COMMENT = "m_deal_comment";
    /**
     * get_discount is shared with M_GET_DISCOUNT. M_DISCOUNT_CARD holds discount without get_.
     */
    public static final String I_GET_DISCOUNT = "i_get_discount";

    public static final String BARGAIN_PRICE = "bargain_price";
    /**
     * The from_ and to_ keys come in pairs: FROM_PROJECT_ID with TO_PROJECT_ID, and
     * FROM_ADVISER_COMMENT_ID with TO_ADVISER_COMMENT_ID. They are snake_case, unlike the
     * camelCase FROMPAGE group below.
     */
    public static final String FROM_PROJECT_ID = "from_project_id";
    public static final String FROM_ADVISER_COMMENT_ID = "from_adviser_comment_id";
    public static final String TO_PROJECT_ID = "to_project_id";
    public static final String TO_ADVISER_COMMENT_ID = "to_adviser_comment_id";

    /**
     * dispute_help appears as M_DISPUTE_HELP_CARD and M_DISPUTE_HELP_WINDOW.
     */
    public static final String M_DISPUTE_HELP_CARD = "m_dispute_help_card";
    /**
     * Differs from P_PROJECT_SEARCH_RESULT_LIST by the letters re before search. Both values end
     * in "search_result_list", so endsWith on that tail matches both pages while equals keeps them
     * apart.
     */
    public static final String P_PROJECT_RESEARCH_RESULT_LIST = "p_project_research_result_list";

    public static final String I_QUESTION_FLOATING = "i_question_floating";

    public static final String I_TOTAL_BUDGET = "i_total_budget";

    /**
     * comment_id is the tail of USER_COMMENT_ID, ADVISER_COMMENT_ID, FROM_ADVISER_COMMENT_ID and
     * TO_ADVISER_COMMENT_ID, so endsWith(COMMENT_ID) matches all of them. COMMENT_CARD_ID does not
     * end in comment_id.
     */
    public static final String COMMENT_ID = "comment_id";
    public static final String COMMENT_CARD_ID = "comment_card_id";
    public static final String COMMENT_STATUS = "comment_status";


    /**
     * These values are camelCase, such as "fromPage", unlike the snake_case keys around them.
     * Worked example: writing FROMPAGE's value in snake_case gives "from_page", which does not
     * equal "fromPage", so these keys must be used exactly as written.
     */
    public static final String FROMMODULE = "fromModule";
    public static final String FROMPAGE = "fromPage";
    public static final String FROMITEM = "fromItem";
    /**
     * "fromItemIndex" starts with FROMITEM's "fromItem". OPERATION_INDEX is a separate snake_case
     * index key.
     */
    public static final String FROMITEMINDEX = "fromItemIndex";

    /**
     * TOMODULE and TOPAGE mirror FROMMODULE and FROMPAGE in the same camelCase style.
     */
    public static final String TOMODULE = "toModule";
    public static final String TOPAGE = "toPage";

    public static final String E_CLICK_PROJECT_CARD = "e_click_project_card";
    public static final String E_CLICK_CONTENT = "e_click_content";
    public static final String E_CLICK_FULL_SCREEN = "e_click_full_screen";
    public static final String E_CLICK_CLOSE_NO_DISTRUB = "e_click_close_no_distrub";
    public static final String E_CLICK_DISAPPER_SMALL_SCREEN = "e_click_disapper_small_screen";
    public static final String E_CLICK_VIDEO_SMALL_SCREEN = "e_click_video_small_screen";
    /**
     * Puts close after video, unlike E_CLICK_CLOSE_FULL_SCREEN and E_CLICK_CLOSE_NO_DISTRUB, which
     * put close first.
     */
    public static final String E_CLICK_VIDEO_CLOSE = "e_click_video_close";
    public static final String E_CLICK_CONFIRM_PAYMENT = "e_click_confirm_payment";
    public static final String E_CLICK_CANCEL = "e_click_cancel";
    /**
     * pay_entry is shared with I_PAY_ENTRY.
     */
    public static final String E_CLICK_PAY_ENTRY = "e_click_pay_entry";
    public static final String E_CLICK_VIEW_RESULT_ENTRY = "e_click_view_result_entry";
    /**
     * A prefix of E_PAGE_VIEW_ABTEST's value on the next line. ABTEST_NAME, ABTEST_VALUE,
     * ABTEST_NAME1 and ABTEST_VALUE1 are plain keys, not e_ values.
     */
    public static final String E_PAGE_VIEW = "e_page_view";
    public static final String E_PAGE_VIEW_ABTEST = "e_page_view_abtest";
    public static final String E_CLICK_EXPERT_ADVISER_BANNER = "e_click_expert_adviser_banner";
    public static final String E_CLICK_SEARCH_ENTRY = "e_click_search_entry";
    public static final String E_CLICK_USER_INFO_ENTRY = "e_click_user_info_entry";
    public static final String E_CLICK_SEARCH_HISTORY = "e_click_search_history";
    public static final String E_CLICK_SEARCH_HISTORY_QUERY = "e_click_search_history_query";
    public static final String E_CLICK_RECOMMEND_QUERY = "e_click_recommend_query";
    public static final String E_CLICK_SEARCH_TAB = "e_click_search_tab";
    public static final String E_CLICK_PROJECT_PAGE_TAB = "e_click_project_page_tab";
    public static final String E_FILTER_PROJECT = "e_filter_project";
    /**
     * Pull values use two spellings: pull_up with an underscore here, and pulldown as one word in
     * E_PULLDOWN_RESULT, E_PULLDOWN_PAGE and PULLDOWN_STATE.
     */
    public static final String E_PULL_UP_PROJECT_LIST = "e_pull_up_project_list";
    public static final String E_CLICK_DELETE_FILTER = "e_click_delete_filter";
    /**
     * service_chat_card is shared with I_SERVICE_CHAT_CARD. E_CLICK_SERVICE_CHAT_ENTRY and
     * I_SERVICE_CHAT_ENTRY end in _entry instead, and P_SERVICE_CHAT_LIST in _list.
     */
    public static final String E_CLICK_SERVICE_CHAT_CARD = "e_click_service_chat_card";
    public static final String E_CLICK_LEAVE_MESSAGE = "e_click_leave_message";
    public static final String E_CLICK_DIAL_SERVICE_CALL = "e_click_dial_service_call";
    public static final String E_CLICK_DIAL_COMPLAINT_CALL = "e_click_dial_complaint_call";
    public static final String E_CLICK_DIAL_ADVISER_ENTRY = "e_click_dial_adviser_entry";
    public static final String E_CLICK_JULIVE_SECURITY_ENTRY = "e_click_julive_security_entry";
    public static final String E_CLICK_VIEW_DETAIL_INFO = "e_click_view_detail_info";
    /**
     * One of the e_slide_ values, which contain no click. The others are
     * E_SLIDE_PROJECT_EVALUATION_CARD, E_SLIDE_PROPERTY_REPORT_CARD, E_SLIDE_BANNER,
     * E_SLIDE_MONTH_PRICE, E_SLIDE_PROJECT_CARD, E_SLIDE_OPERATION_CARD, E_SLIDE_PICTURE,
     * E_SLIDE_ADVISER_CARD and E_SLIDE_PROJECT_PICTURE.
     */
    public static final String E_SLIDE_PROJECT_NEWS = "e_slide_project_news";
    public static final String E_CLICK_PROJECT_USER_COMMENT_ENTRY = "e_click_project_user_comment_entry";
    public static final String E_CLICK_PRICE_SHOW = "e_click_price_show";
    public static final String E_SLIDE_PROJECT_EVALUATION_CARD = "e_slide_project_evaluation_card";
    public static final String E_CLICK_BANNER = "e_click_banner";
    public static final String E_CLICK_SLOGAN_UNSCRAMBLE = "e_click_slogan_unscramble";
    public static final String E_CLICK_VIEW_MORE_PROJECT_INFO = "e_click_view_more_project_info";
    public static final String E_CLICK_MARKET_QUOTATION_CARD = "e_click_market_quotation_card";
    public static final String E_LIGHT_UP_VIDEO = "e_light_up_video";
    public static final String E_SLIDE_PROPERTY_REPORT_CARD = "e_slide_property_report_card";
    public static final String E_CLICK_COMMENT_CARD = "e_click_comment_card";
    public static final String E_CLICK_CONFIRM_VERIFICATION_CODE = "e_click_confirm_verification_code";
    public static final String E_CLICK_CONFIRM_LEAVE_PHONE = "e_click_confirm_leave_phone";
    public static final String M_USER_SHARE_PLATFORM_WINDOW = "m_user_share_platform_window";
    public static final String SPECIAL_ROOM_ID = "special_room_id";
    /**
     * Spelled buliding, so swapping its prefix gives "e_click_buliding", which does not equal
     * E_CLICK_BUILDING's "e_click_building". M_BUILDING also uses building.
     */
    public static final String I_BULIDING = "i_buliding";
    public static final String E_CLICK_MY_LIKE_TAB = "e_click_my_like_tab";
    public static final String E_CLICK_JULIVE_NEWS_CARD = "e_click_julive_news_card";
    public static final String P_INFO_FLOW_LIST = "p_info_flow_list";
    public static final String E_CLICK_VIEW_MORE = "e_click_view_more";
    public static final String E_CLICK_PROJECT_DYNAMIC_CARD = "e_click_project_dynamic_card";
    public static final String E_CLICK_ADVISER_COMMENT_TAB = "e_click_adviser_comment_tab";
    public static final String E_CLICK_DETAILS_PAGE_TAB = "e_click_details_page_tab";
    public static final String E_CLICK_PROJECT_ADDRESS = "e_click_project_address";
    /**
     * This value and E_CILCK_VIEW_THE_DETAILS's "e_cilck_view_the_details" are two different
     * strings, so a check against one never matches the other.
     */
    public static final String E_CLICK_VIEW_THE_DETAILS = "e_click_view_the_details";
    public static final String E_CLICK_SURVEY_BUTTON = "e_click_survey_button";
    /**
     * A prefix of E_CLICK_MAP_BLANK and E_CLICK_MAP_ROOM_ENTRY.
     */
    public static final String E_CLICK_MAP = "e_click_map";
    public static final String E_CLICK_MAP_BLANK = "e_click_map_blank";
    public static final String E_CLICK_PROJECT_BUBBLE = "e_click_project_bubble"; //楼盘气泡
    /**
     * This value, P_LAST_VIEW_PROJECT_LIST and P_HOME_LAST_VIEW_PROJECT_LIST share
     * last_view_project_list after different starts, so endsWith on that tail matches all three.
     */
    public static final String P_USER_LAST_VIEW_PROJECT_LIST = "p_user_last_view_project_list"; //个人中心最近浏览
    public static final String E_CLICK_PROJECT_LIST_ENTRY = "e_click_project_list_entry";
    public static final String E_CLICK_MY_COMMENT_TAB = "e_click_my_comment_tab";
    public static final String M_SPECIAL_ROOM = "m_special_room";
    /**
     * E_CLICK_AFFIRM and E_CLICK_CONFIRM are different strings.
     */
    public static final String E_CLICK_AFFIRM = "e_click_affirm";
    public static final String I_RECOMMEND_OPERATION = "i_recommend_operation";
    public static final String E_CLICK_RECOMMEND_OPERATION = "e_click_recommend_operation";
    public static final String E_CLICK_USER_COLLECTION_ENTRY = "e_click_user_collection_entry";
    public static final String M_FILL_DEMAND_LAYER = "m_fill_demand_layer";
    public static final String M_BOTTOM_SLOGAN = "m_bottom_slogan";
    public static final String P_USER_CENTER = "p_user_center";
    public static final String E_CLICK_ABOUT_JULIVE = "e_click_about_julive";
    public static final String E_CLICK_USER_FEEDBACK_ENTRY = "e_click_user_feedback_entry";


    /**
     * "status" is the tail of MUTE_STATUS, NOTICE_STATUS, COMMENT_STATUS, SALE_STATUS,
     * CLICK_STATUS and SELECT_STATUS, so endsWith(STATUS) matches them all.
     */
    public static final String PULLDOWN_STATE = "pulldown_state";
    public static final String STATUS = "status";
    /**
     * P_PROJECT_LIST and M_PROJECT_LIST share project_list. Several values end with it, such as
     * M_FULL_SIZE_PROJECT_LIST, M_HALF_SIZE_PROJECT_LIST and P_CHAT_PROJECT_LIST.
     */
    public static final String P_PROJECT_LIST = "p_project_list";
    public static final String IS_VIDEO_PLAY = "is_video_play";
    public static final String IS_FULL_SCREEN = "is_full_screen";
    public static final String VIDEO_ID = "video_id";
    /**
     * A plain key. I_NEARBY_PROJECT and E_CLICK_NEARBY_PROJECT add _project.
     */
    public static final String NEARBY = "nearby";
    /**
     * house_type_id appears as this key, TO_HOUSE_TYPE_ID and, in the plural, HOUSE_TYPE_IDS.
     * HOUSE_TYPE's "house_type" is contained in all three.
     */
    public static final String HOUSE_TYPE_ID = "house_type_id";
    /**
     * recall appears in RECALL_TYPE, RECALL_ID, E_RECALL_OPEN and E_RECALL_REACH.
     */
    public static final String RECALL_TYPE = "recall_type";
    public static final String RECALL_ID = "recall_id";
    public static final String USER_COMMENT_ID = "user_comment_id";


    /**
     * Shares recently_view with E_CLICK_RECENTLY_VIEW_PROJECT_ENTRY. The last_view values use
     * different words.
     */
    public static final String M_RECENTLY_VIEW = "m_recently_view";
    /**
     * The content keys include P_CONTENT_DETAILS, CONTENT_ID and CONTENT_TYPE. E_CLICK_CONTENT and
     * I_CONTENT hold the bare word.
     */
    public static final String P_CONTENT_DETAILS = "p_content_details";
    public static final String M_HOT_SELL_HOUSE_TYPE = "m_hot_sell_house_type";
    public static final String M_MESSAGE_FLOW = "m_message_flow";
    /**
     * These voice and message values pair with i_ values declared later: E_CLICK_SEND_VOICE_ENTRY
     * with I_SEND_VOICE_ENTRY, E_CLICK_HOLD_SPEAK with I_HOLD_SPEAK, E_CLICK_RELEASE_SPEAK with
     * I_RELEASE_SPEAK, and the emoji, picture and message entries likewise. SPEAK_TIME is the
     * plain key with speak.
     */
    public static final String E_CLICK_RELEASE_SPEAK = "e_click_release_speak";
    public static final String E_CLICK_SEND_VOICE_ENTRY = "e_click_send_voice_entry";
    public static final String E_CLICK_HOLD_SPEAK = "e_click_hold_speak";
    public static final String E_CLICK_SEND_EMOJI_ENTRY = "e_click_send_emoji_entry";
    public static final String E_CLICK_SEND_PICTURE_ENTRY = "e_click_send_picture_entry";
    public static final String E_CLICK_SEND_MESSAGE_ENTRY = "e_click_send_message_entry";
    public static final String E_CLICK_SEND_MESSAGE = "e_click_send_message";
    public static final String E_CLICK_ALL_SERVICE_PROGRESS_ENTRY = "e_click_all_service_progress_entry";
    public static final String M_TITLE_BAR = "m_title_bar";
    public static final String M_CHOICE_PHOTO_WINDOW = "m_choice_photo_window";
    /**
     * These e_ values end in take_picture and photo_album, while the i_ values below add _button,
     * so a prefix swap alone does not map between them.
     */
    public static final String E_CLICK_TAKE_PICTURE = "e_click_take_picture";
    public static final String E_CLICK_PHOTO_ALBUM = "e_click_photo_album";
    public static final String I_TAKE_PICTURE_BUTTON = "i_take_picture_button";
    public static final String I_PHOTO_ALBUM_BUTTON = "i_photo_album_button";
    public static final String M_SPECIAL_TOPIC = "m_special_topic";
    public static final String I_RELATE_NUMBER = "i_relate_number";
    /**
     * view_all_adviser is shared with E_CLICK_VIEW_ALL_ADVISER. I_VIEW_ALL_QUESTION uses the same
     * view_all_ start.
     */
    public static final String I_VIEW_ALL_ADVISER = "i_view_all_adviser";
    /**
     * survey_button is shared with E_CLICK_SURVEY_BUTTON. M_SURVEY_WINDOW and SURVEY_ID are other
     * survey keys.
     */
    public static final String I_SURVEY_BUTTON = "i_survey_button";

    /**
     * operation_card appears in this value, E_CLICK_OPERATION_CARD and E_SLIDE_OPERATION_CARD.
     * I_OPERATION_BREVIARY_CARD puts breviary between the two words.
     */
    public static final String I_OPERATION_CARD = "i_operation_card";
    public static final String I_PAY_ENTRY = "i_pay_entry";
    public static final String CHOOSE_RESULT = "choose_result";
    /**
     * An e_ value with neither click_ nor slide_. M_PROJECT_SURVEY shares project_survey with it.
     */
    public static final String E_PROJECT_SURVEY_TAB = "e_project_survey_tab";
    public static final String E_CLICK_JULIVE_SERVICE_ICON = "e_click_julive_service_icon";
    public static final String M_ADVISER_AD = "m_adviser_ad";//顾问推广感卡片
    public static final String E_CLICK_NEARBY_PROJECT = "e_click_nearby_project";
    public static final String E_CLICK_SEE_PROJECT_COMMENT = "e_click_see_project_comment";
    public static final String E_CLICK_ZOOM_IN_PICTURE = "e_click_zoom_in_picture";
    public static final String I_ZOOM_IN_PICTURE = "i_zoom_in_picture";
    /**
     * A prefix of E_MODULE_EXPOSURE_DELAY's value.
     */
    public static final String E_MODULE_EXPOSURE = "e_module_exposure";
    public static final String E_RECALL_OPEN = "e_recall_open";
    /**
     * The start of REASON_EXPER and REASON_OTHERS. P_CANCEL_REASON holds reason at the end.
     */
    public static final String REASON = "reason";
    public static final String CONTENT_ID = "content_id";
    /**
     * INPUT_TOTAL_PRICE and INPUT_UNIT_PRICE add input_ to TOTAL_PRICE and UNIT_PRICE, which are
     * separate plain keys.
     */
    public static final String INPUT_TOTAL_PRICE = "input_total_price";
    public static final String REASON_EXPER = "reason_exper";
    public static final String CONTENT_TYPE = "content_type";
    public static final String TAG_TYPE = "tag_type";
    public static final String SORT_RULE_NAME = "sort_rule_name";


    public static final String TAB_ID = "tab_id";
    public static final String TAG_TITLE = "tag_title";
    /**
     * question_id appears as QUESTION_ID, CURRENT_QUESTION_ID and TO_QUESTION_ID.
     */
    public static final String QUESTION_ID = "question_id";
    public static final String E_CLICK_SEARCH_RESULT = "e_click_search_result";
    public static final String M_PROJECT_SURVEY = "m_project_survey";
    public static final String IS_SECURITY = "is_security";
    public static final String STRATEGY = "strategy";
    public static final String E_CLICK_TOAST_TIPS = "e_click_toast_tips";
    public static final String E_PULLDOWN_RESULT = "e_pulldown_result";
    public static final String E_PULLDOWN_PAGE = "e_pulldown_page";
    /**
     * ABTEST_NAME and ABTEST_VALUE have values starting abtest_. ABTEST_NAME_AB's
     * "brand_security_ab" does not, and neither does ABTESTNAME_TANCENG's "window_popup_eject", so
     * a startsWith("abtest_") test accepts ABTEST_VALUE_DEFAULT but rejects both of those.
     */
    public static final String ABTEST_NAME = "abtest_name";
    public static final String ABTEST_VALUE = "abtest_value";
    public static final String ABTEST_NAME_AB = "brand_security_ab";
    /**
     * "abtest_value_default" begins with ABTEST_VALUE's "abtest_value", so startsWith cannot tell
     * them apart.
     */
    public static final String ABTEST_VALUE_DEFAULT = "abtest_value_default";
    public static final String TAG_ID = "tag_id";
    /**
     * sale_status appears in SALE_STATUS and BELONG_SALE_STATUS. BUILDING_SALING_STATUS uses
     * saling, a different string.
     */
    public static final String SALE_STATUS = "sale_status";
    public static final String IS_ACTIVATED = "is_activated";
    /**
     * The tail of OPERATION_POSITION and CLICK_POSITION.
     */
    public static final String POSITION = "position";
    public static final String OPERATION_POSITION = "operation_position";
    public static final String REMARKS = "remarks";
    public static final String IS_HAVE_VIDEO = "is_have_video";
    public static final String SPECIAL_PRICE = "special_price";
    /**
     * TanCeng_A and TanCeng_B hold "A" and "B", the same text as ADVISER_CARD_PICTURE_TEST_VALUE_A
     * and _B. Equal string literals share one interned instance, so TanCeng_A ==
     * ADVISER_CARD_PICTURE_TEST_VALUE_A is true. Using both as case labels in one switch on String
     * is a duplicate label and does not compile.
     */
    public static final String TanCeng_A = "A";
    public static final String TanCeng_B = "B";
    /**
     * gps_city_sure_window is shared with M_GPS_CITY_SURE_WINDOW. This e_ value starts with
     * e_show_.
     */
    public static final String E_SHOW_GPS_CITY_SURE_WINDOW = "e_show_gps_city_sure_window";
    public static final String E_CLICK_CITY_NAME = "e_click_city_name";
    /**
     * This value is the tail of REWINDOW_TYPE's "rewindow_type", so endsWith matches both.
     */
    public static final String WINDOW_TYPE = "window_type";
    public static final String I_AREA_PRICE_ENTRY = "i_area_price_entry";
    /**
     * A prefix of P_HOME_LAST_VIEW_PROJECT_LIST's value. M_HOME_RECOMMEND and I_HOME_LOGIN carry
     * home under other prefixes.
     */
    public static final String P_HOME = "p_home";
    public static final String SHOW_TIME = "show_time";
    public static final String E_SLIDE_BANNER = "e_slide_banner";
    /**
     * month_price is shared by E_SLIDE_MONTH_PRICE and E_CLICK_MONTH_PRICE, while I_MONTH holds
     * month alone. A prefix swap on I_MONTH gives "e_click_month", not E_CLICK_MONTH_PRICE.
     */
    public static final String E_SLIDE_MONTH_PRICE = "e_slide_month_price";
    public static final String E_CLICK_MONTH_PRICE = "e_click_month_price";
    public static final String M_PROJECT_PICTURE = "m_project_picture";
    /**
     * M_SELECT_SEX_WINDOW, GENDER and the sexal values I_EDIT_USER_SEXAL and
     * E_CLICK_EDIT_USER_SEXAL are separate keys.
     */
    public static final String M_SELECT_SEX_WINDOW = "m_select_sex_window";
    public static final String E_CLICK_VIEW_DIRECTION = "e_click_view_direction";
    public static final String I_VIEW_DIRECTION = "i_view_direction";
    public static final String E_CLICK_USER_SERVICE_ENTRY = "e_click_user_service_entry";
    public static final String E_SHOW_ACTIVITY_WINDOW = "e_show_activity_window";
    public static final String E_CLICK_OPERATION_CARD = "e_click_operation_card";
    /**
     * Pairs with M_ACTIVITY_LEAVE_PHONE_WINDOW. E_SHOW_LEAVE_PHONE_WINDOW drops activity_ and is a
     * separate value.
     */
    public static final String E_SHOW_ACTIVITY_LEAVE_PHONE_WINDOW = "e_show_activity_leave_phone_window";
    /**
     * LOGIN_STATE, SESSION_STATE, SEND_STATE, CHECK_STATE and LOVE_STATE end in the same _state,
     * each as a separate plain key.
     */
    public static final String LEAVE_PHONE_STATE = "leave_phone_state";
    public static final String I_ACTIVITY_WINDOW = "i_activity_window";
    public static final String I_BARGAIN_PRICE = "i_bargain_price";
    /**
     * Adds _entry to I_RELATE_WECHAT's tail. E_CLICK_CONFIRM_RELATE_WECHAT adds confirm_ instead.
     */
    public static final String E_CLICK_RELATE_WECHAT_ENTRY = "e_click_relate_wechat_entry";
    public static final String E_CLICK_RELATE_NUMBER = "e_click_relate_number";
    public static final String I_MONTH = "i_month";
    public static final String E_CLICK_VIEW_MORE_PROJECT_NEWS = "e_click_view_more_project_news";
    public static final String E_CLICK_ADVISER_CARD = "e_click_adviser_card";
    public static final String E_CLICK_REGION_BUBBLE = "e_click_region_bubble";
    public static final String I_PROPERTY_FEE_TIP = "i_property_fee_tip";
    public static final String I_WATER_ELECTRICITY_TIP = "i_water_electricity_tip";
    public static final String I_PLOT_RATIO_TIP = "i_plot_ratio_tip";
    public static final String E_CLICK_HOUSE_TYPE_CARD = "e_click_house_type_card";
    /**
     * OP_TYPE and OPERATION_TYPE are two different keys. "op_type" does not equal
     * "operation_type".
     */
    public static final String OP_TYPE = "op_type";
    public static final String SUBWAY = "subway";

    /**
     * reconfirm appears in E_SHOW_RECONFIRM and M_RECONFIRM. E_CLICK_CONFIRM on the next line is
     * the e_ form of I_CONFIRM and holds no re.
     */
    public static final String E_SHOW_RECONFIRM = "e_show_reconfirm";
    public static final String E_CLICK_CONFIRM = "e_click_confirm";

    /**
     * The name carries a Q that the value "to_ask_pagename" lacks, and TOQUESTIONPAGENAME's
     * "to_question_pagename" has the same to_..._pagename shape. Code that uses the string must
     * match the value, not the name.
     */
    public static final String TOQASKPAGENAME = "to_ask_pagename";
    public static final String TOQUESTIONPAGENAME = "to_question_pagename";
    public static final String IS_RECOMMEND = "is_recommend";
    /**
     * url ends the values of E_CLICK_URL, I_URL, URL, TO_URL, CURRENT_URL and IMG_URL, so
     * endsWith("url") matches all six.
     */
    public static final String E_CLICK_URL = "e_click_url";
    public static final String TO_URL = "to_url";
    public static final String E_CLICK_PROJECT_NEWS_CARD = "e_click_project_news_card";
    /**
     * The playback values E_VIDEO_PLAY, E_VIDEO_PAUSE, E_VIDEO_FINISHED and E_VIDEO_LOADING_FAILED
     * start with e_video_ and hold no click_.
     */
    public static final String E_VIDEO_PLAY = "e_video_play";
    public static final String E_VIDEO_PAUSE = "e_video_pause";
    public static final String E_VIDEO_FINISHED = "e_video_finished";
    /**
     * The tail play_video is not the tail of E_VIDEO_PLAY. I_REPLAY, by contrast, pairs with
     * E_CLICK_REPLAY by prefix swap.
     */
    public static final String I_PLAY_VIDEO = "i_play_video";
    public static final String I_REPLAY = "i_replay";
    public static final String E_CLICK_REPLAY = "e_click_replay";
    public static final String M_ONEKEY_LOGIN_WINDOW = "m_onekey_login_window";
    /**
     * The value "AppInstall_update" mixes upper and lower case. equals is case-sensitive, so
     * "appinstall_update" would not match it.
     */
    public static final String APPINSTALL_UPDATE = "AppInstall_update";
    public static final String E_CLICK_UNFOLD = "e_click_unfold";
    public static final String E_CLICK_SUBMIT = "e_click_submit";
    public static final String E_CLICK_WRITE_PROJECT_COMMENT = "e_click_write_project_comment";
    public static final String M_BOTTOM_HAUL = "m_bottom_haul";

    /**
     * BELONG_PROJECT_TYPE and BELONG_SALE_STATUS add belong_ to PROJECT_TYPE and SALE_STATUS,
     * which are separate keys.
     */
    public static final String BELONG_PROJECT_TYPE = "belong_project_type";
    public static final String BELONG_SALE_STATUS = "belong_sale_status";
    /**
     * The sort values are this one, E_CLICK_SORT_ENTRY, I_SORT, I_SORT_ENTRY, M_SORT_WINDOW and
     * SORT_RULE_NAME. "e_click_sort" is a prefix of "e_click_sort_entry".
     */
    public static final String E_CLICK_SORT = "e_click_sort";

    public static final String M_HOME_RECOMMEND = "m_home_recommend";
    public static final String PROJECT_TYPE = "project_type";
    /**
     * Spelled comment. I_DEAL_COMMEND_TAB is a separate value one letter away.
     */
    public static final String I_DEAL_COMMENT_TAB = "i_deal_comment_tab";
    public static final String E_CLICK_PROJECT_DYNAMIC = "e_click_project_dynamic";
    public static final String E_VIDEO_LOADING_FAILED = "e_video_loading_failed";
    public static final String REASON_OTHERS = "reason_others";
    /**
     * ORIGINAL_PRICE, WHOLE_PRICE, SPECIAL_PRICE, BARGAIN_PRICE, TOTAL_PRICE and UNIT_PRICE are
     * distinct plain keys ending in _price.
     */
    public static final String ORIGINAL_PRICE = "original_price";
    public static final String WHOLE_PRICE = "whole_price";
    public static final String CARD_TYPE = "card_type";
    public static final String ADVISER_ID = "adviser_id";
    public static final String DEAL_CASE_ID = "deal_case_id";
    public static final String HANGJIA_ORDER = "hangjia_order";
    public static final String E_CLICK_CHANGE_CONDITION = "e_click_change_condition";
    public static final String E_SLIDE_PROJECT_CARD = "e_slide_project_card";
    public static final String E_SLIDE_OPERATION_CARD = "e_slide_operation_card";

    /**
     * switch_number is shared with E_CLICK_SWITCH_NUMBER on the next line.
     */
    public static final String I_SWITCH_NUMBER = "i_switch_number";
    public static final String E_CLICK_SWITCH_NUMBER = "e_click_switch_number";
    public static final String E_CLICK_GET_IDENTIFY = "e_click_get_identify";

    public static final String SPEAK_TIME = "speak_time";
    public static final String I_USER_NAVIGATION = "i_user_navigation";
    public static final String M_SALE_LICENSE = "m_sale_license";
    public static final String M_USER_JOURNEY_SCHEDULE = "m_user_journey_schedule";
    /**
     * The e_ form of I_CLOSE. Its value is a prefix of E_CLICK_CLOSE_FULL_SCREEN and
     * E_CLICK_CLOSE_NO_DISTRUB.
     */
    public static final String E_CLICK_CLOSE = "e_click_close";
    public static final String OPERATION_INDEX = "operation_index";
    /**
     * A prefix of PROJECT_IDS's value and the tail of FROM_PROJECT_ID, TO_PROJECT_ID and
     * EXPO_PROJECT_ID.
     */
    public static final String PROJECT_ID = "project_id";
    public static final String P_PROJECT_DYNAMIC_DETAILS = "p_project_dynamic_details";
    /**
     * The value is upper case and equal to the field's name, unlike the lower-case keys around it.
     */
    public static final String BROWING_FROM_PAGE = "BROWING_FROM_PAGE";
    public static final String QUERY = "query";
    public static final String P_SELECT_CITY = "p_select_city";
    /**
     * LOGIN_STATE, LOGIN_MODE and LOGIN_EJECT_LOGIC share the login_ start but are separate keys.
     */
    public static final String LOGIN_STATE = "login_state";
    public static final String E_REFRESH = "e_refresh";


    public static final String M_MARKET_COMMENT = "m_market_comment";
    /**
     * This value and M_INPUT_VERIFICATION_CODE_WINDOW share m_input_ and _window.
     * I_GET_VERIFICATION_CODE and E_CLICK_GET_VERIFICATION_CODE omit input.
     */
    public static final String M_INPUT_PHONE_WINDOW = "m_input_phone_window";
    public static final String E_CLICK_GET_VERIFICATION_CODE = "e_click_get_verification_code";
    public static final String M_INPUT_VERIFICATION_CODE_WINDOW = "m_input_verification_code_window";
    /**
     * A prefix of P_PROJECT_SEARCH_RESULT_LIST's value but not of
     * P_PROJECT_RESEARCH_RESULT_LIST's.
     */
    public static final String P_PROJECT_SEARCH = "p_project_search";
    public static final String M_PROJECT_SUBJECT = "m_project_subject";
    public static final String M_PROJECT_DYNAMIC = "m_project_dynamic";
    /**
     * The adviser layer pages share the p_adviser_ start and the _layer end. They differ only in
     * the middle words: qa, deal_case, user_comment, project_evaluation and property_report.
     */
    public static final String P_ADVISER_QA_LAYER = "p_adviser_qa_layer";
    public static final String P_ADVISER_DEAL_CASE_LAYER = "p_adviser_deal_case_layer";
    public static final String P_ADVISER_USER_COMMENT_LAYER = "p_adviser_user_comment_layer";
    public static final String P_ADVISER_PROJECT_EVALUATION_LAYER = "p_adviser_project_evaluation_layer";
    public static final String P_ADVISER_PROPERTY_REPORT_LAYER = "p_adviser_property_report_layer";
    public static final String ROOM_NUMBER = "room_number";
    public static final String BUTTON_TITLE = "button_title";
    public static final String P_HELP_FIND_ROOM_FILTER = "p_help_find_room_filter";
    public static final String TO_HOUSE_TYPE_ID = "to_house_type_id";
    public static final String HOUSE_TYPE = "house_type";
    public static final String M_VIDEO_SMALL_SCREEN = "m_video_small_screen";
    public static final String M_VIDEO_FULL_SCREEN = "m_video_full_screen";
    public static final String I_SEND_VOICE_ENTRY = "i_send_voice_entry";
    public static final String I_HOLD_SPEAK = "i_hold_speak";
    public static final String I_RELEASE_SPEAK = "i_release_speak";
    public static final String I_SEND_EMOJI_ENTRY = "i_send_emoji_entry";
    public static final String I_SEND_PICTURE_ENTRY = "i_send_picture_entry";
    public static final String I_SEND_MESSAGE_ENTRY = "i_send_message_entry";
    public static final String CLICK_POSITION = "click_position";
    public static final String E_CLICK_NO_DISTRUB_ENTRY = "e_click_no_distrub_entry";
    public static final String E_CLICK_PROJECT_NAME_TAG = "e_click_project_name_tag";
    public static final String E_CLICK_BUILDING_PIC_INFO = "e_click_building_pic_info";

    public static final String P_CANCEL_REASON = "p_cancel_reason";
    public static final String ACTION = "action";
    public static final String ADVISER_COMMENT_ID = "adviser_comment_id";
    public static final String IMG_URL = "img_url";
    public static final String IMG_ID = "img_id";

    public static final String M_OTHER_LOGIN_WAY = "m_other_login_way";
    public static final String E_SHOW_LEAVE_PHONE_WINDOW = "e_show_leave_phone_window";
    public static final String PROPOSAL_CONTENT = "proposal_content";
    public static final String CURRENT_URL = "current_url";
    public static final String M_LOGIN_STREAMER = "m_login_streamer";
    public static final String P_ONEKEY_LOGIN = "p_onekey_login";
    public static final String M_ONEKEY_LOGIN = "m_onekey_login";
    public static final String E_SLIDE_PICTURE = "e_slide_picture";
    public static final String SESSION_ID = "session_id";
    public static final String SESSION_STATE = "session_state";
    public static final String SERVICE_ID = "service_id";
    public static final String SEND_TYPE = "send_type";
    public static final String SEND_STATE = "send_state";
    public static final String M_MARKET_QUOTATION_NOTES = "m_market_quotation_notes";
    public static final String I_VIEW_ALL_QUESTION = "i_view_all_question";
    public static final String P_QA_DETAILS = "p_qa_details";
    public static final String QUESTION_CONTENT = "question_content";

    public static final String M_PROJECT_BASIC_INFORMATION = "m_project_basic_information";
    public static final String M_PROJECT_TREND_CHART = "m_project_trend_chart";
    public static final String M_PROJECT_SUMMARY = "m_project_summary";

    public static final String M_SAME_PRICE_HOUSE_TYPE = "m_same_price_house_type";
    public static final String M_MENTION_HOUSE_TYPE = "m_mention_house_type";
    public static final String M_PROJECT_ADVISER_COMMEND = "m_project_adviser_commend";

    public static final String ABTEST_NAME1 = "abtest_name1";
    public static final String ABTEST_VALUE1 = "abtest_value1";
    public static final String POINT_ID = "point_id";

    //专属顾问图片AB测试
    public static final String ADVISER_CARD_PICTURE_TEST = "adviser_card_picture_test";
    public static final String ADVISER_CARD_PICTURE_TEST_VALUE_A = "A";
    public static final String ADVISER_CARD_PICTURE_TEST_VALUE_B= "B";

    public static final String E_CLICK_ASK = "e_click_ask";

    public static final String E_MODULE_EXPOSURE_DELAY = "e_module_exposure_delay";

    public static final String ADVISER_CHAT_IS_SHOW = "adviser_chat_is_show";

    public static final String ABTESTNAME_TANCENG = "window_popup_eject";
    public static final String ANSWER_ID = "answer_id";
    public static final String APP_START = "app_start";
    public static final String ARTICLE_ID = "article_id";
    public static final String BANNER_ID = "banner_id";
    public static final String BRAND_DEVELOPER = "brand_developer";
    public static final String BUILDING_SALING_STATUS = "building_saling_status";
    public static final String CHECK_STATE = "check_state";
    public static final String CLICK_STATUS = "click_status";
    public static final String CLICK_TYPE = "click_type";
    public static final String COLLECT_ACTION = "collect_action";
    public static final String COMMENT_MONTH = "comment_month";
    public static final String CURRENT_QUESTION_ID = "current_question_id";
    public static final String DISTRICT = "district";
    public static final String DRAG_ACTION = "drag_action";
    public static final String DRAG_TIME = "drag_time";
    public static final String EDIT_ACTION = "edit_action";
    public static final String ENTRY_TYPE = "entry_type";
    public static final String EXPO_PROJECT_ID = "expo_project_id";
    public static final String E_CILCK_TITLE = "e_cilck_title";
    public static final String E_CILCK_VIEW_THE_DETAILS = "e_cilck_view_the_details";
    public static final String E_CLICK_ACTIVITY_WINDOW = "e_click_activity_window";
    public static final String E_CLICK_ADVISER_CHAT_ENTRY = "e_click_adviser_chat_entry";
    public static final String E_CLICK_ADVISER_DYNAMIC = "e_click_adviser_dynamic";
    public static final String E_CLICK_ADVISER_LIST_ENTRY = "e_click_adviser_list_entry";
    public static final String E_CLICK_ADVISER_NAME = "e_click_adviser_name";
    public static final String E_CLICK_ANCHOR_POINT = "e_click_anchor_point";
    public static final String E_CLICK_AREA_ANALYSIS_ENTRY = "e_click_area_analysis_entry";
    public static final String E_CLICK_ARTICLE_CARD = "e_click_article_card";
    public static final String E_CLICK_ASK_EXPERT_ADVISER_ENTRY = "e_click_ask_expert_adviser_entry";
    public static final String E_CLICK_BACK = "e_click_back";
    public static final String E_CLICK_BACK_TOP = "e_click_back_top";
    public static final String E_CLICK_BOTTOM_NAVIGATION = "e_click_bottom_navigation";
    public static final String E_CLICK_BUILDING = "e_click_building";
    public static final String E_CLICK_BUILDING_DETAILS_ENTRY = "e_click_building_details_entry";
    public static final String E_CLICK_BUILDING_DETAILS_TAB = "e_click_building_details_tab";
    public static final String E_CLICK_CANCEL_LOGOUT = "e_click_cancel_logout";
    public static final String E_CLICK_CANCEL_ORDER = "e_click_cancel_order";
    public static final String E_CLICK_CHAT_ENTRY_AGAIN = "e_click_chat_entry_again";
    public static final String E_CLICK_COLLECT = "e_click_collect";
    public static final String E_CLICK_COMMENT_JOURNEY = "e_click_comment_journey";
    public static final String E_CLICK_COMMENT_PAGE_TAB = "e_click_comment_page_tab";
    public static final String E_CLICK_CONFIRM_LOGIN = "e_click_confirm_login";
    public static final String E_CLICK_CONFIRM_LOGOUT = "e_click_confirm_logout";
    public static final String E_CLICK_CONFIRM_RELATE_WECHAT = "e_click_confirm_relate_wechat";
    public static final String E_CLICK_CONFIRM_SHARE = "e_click_confirm_share";
    public static final String E_CLICK_CONSULT = "e_click_consult";
    public static final String E_CLICK_CONTINUE = "e_click_continue";
    public static final String E_CLICK_CREATE_SERVICE_SESSION = "e_click_create_service_session";
    public static final String E_CLICK_DEAL_COMMENT_TAB = "e_click_deal_comment_tab";
    public static final String E_CLICK_DELETE = "e_click_delete";
    public static final String E_CLICK_EDIT = "e_click_edit";
    public static final String E_CLICK_EDIT_USER_AVATAR = "e_click_edit_user_avatar";
    public static final String E_CLICK_EDIT_USER_NAME = "e_click_edit_user_name";
    public static final String E_CLICK_EDIT_USER_SEXAL = "e_click_edit_user_sexal";
    public static final String E_CLICK_EXPERT_ADVISER = "e_click_expert_adviser";
    public static final String E_CLICK_FAST_FILTER = "e_click_fast_filter";
    public static final String E_CLICK_FAST_OPERATE_ENTRY = "e_click_fast_operate_entry";
    public static final String E_CLICK_FOLD = "e_click_fold";
    public static final String E_CLICK_GET_CERTIFICATION = "e_click_get_certification";
    public static final String E_CLICK_HOUSE_TYPE_ANALYSIS_ENTRY = "e_click_house_type_analysis_entry";
    public static final String E_CLICK_HOUSE_TYPE_ANALYSIS_TAB = "e_click_house_type_analysis_tab";
    public static final String E_CLICK_HOUSE_TYPE_LIST_ENTRY = "e_click_house_type_list_entry";
    public static final String E_CLICK_HOUSE_TYPE_SALE_STATUS = "e_click_house_type_sale_status";
    public static final String E_CLICK_KEYBOARD_CONFIRM = "e_click_keyboard_confirm";
    public static final String E_CLICK_LEAVE_PHONE_ENTRY = "e_click_leave_phone_entry";
    public static final String E_CLICK_LIKE = "e_click_like";
    public static final String E_CLICK_LOGIN_ENTRY = "e_click_login_entry";
    public static final String E_CLICK_LOVE = "e_click_love";
    public static final String E_CLICK_MARKET_ANALYSIS_ENTRY = "e_click_market_analysis_entry";
    public static final String E_CLICK_MUTE = "e_click_mute";
    public static final String E_CLICK_MY_LOCATION = "e_click_my_location";
    public static final String E_CLICK_NEXT_BUTTON = "e_click_next_button";
    public static final String E_CLICK_NOTE_ENTRY = "e_click_note_entry";
    public static final String E_CLICK_OPERATION_BREVIARY_CARD = "e_click_operation_breviary_card";
    public static final String E_CLICK_PICTURE_CATEGORY = "e_click_picture_category";
    public static final String E_CLICK_PRAISE = "e_click_praise";
    public static final String E_CLICK_PROJECT_COMMENT_TAB = "e_click_project_comment_tab";
    public static final String E_CLICK_PROJECT_EVALUATION_CARD = "e_click_project_evaluation_card";
    public static final String E_CLICK_PROJECT_NAME = "e_click_project_name";
    public static final String E_CLICK_PROJECT_NEWS_BREVIARY = "e_click_project_news_breviary";
    public static final String E_CLICK_PROJECT_PICTURE = "e_click_project_picture";
    public static final String E_CLICK_PROJECT_QA_ENTRY = "e_click_project_qa_entry";
    public static final String E_CLICK_PROJECT_TIP = "e_click_project_tip";
    public static final String E_CLICK_PUSH_CARD = "e_click_push_card";
    public static final String E_CLICK_PUSH_LIST_ENTRY = "e_click_push_list_entry";
    public static final String E_CLICK_QA_TAB = "e_click_qa_tab";
    public static final String E_CLICK_QUESTION_CARD = "e_click_question_card";
    public static final String E_CLICK_RECENTLY_VIEW_PROJECT_ENTRY = "e_click_recently_view_project_entry";
    public static final String E_CLICK_RECOMMEND_CARD = "e_click_recommend_card";
    public static final String E_CLICK_REFRESH = "e_click_refresh";
    public static final String E_CLICK_SCREEN = "e_click_screen";
    public static final String E_CLICK_SEARCH_PROJECT = "e_click_search_project";
    public static final String E_CLICK_SEARCH_PROJECT_ENTRY = "e_click_search_project_entry";
    public static final String E_CLICK_SELECT_CARD = "e_click_select_card";
    public static final String E_CLICK_SELECT_CITY_ENTRY = "e_click_select_city_entry";
    public static final String E_CLICK_SELECT_ICON = "e_click_select_icon";
    public static final String E_CLICK_SELECT_TAB = "e_click_select_tab";
    public static final String E_CLICK_SEND_OUT = "e_click_send_out";
    public static final String E_CLICK_SERVICE_CHAT_ENTRY = "e_click_service_chat_entry";
    public static final String E_CLICK_SET_OUT = "e_click_set_out";
    public static final String E_CLICK_SLIDE = "e_click_slide";
    public static final String E_CLICK_SORT_ENTRY = "e_click_sort_entry";
    public static final String E_CLICK_SUBMIT_QUESTION = "e_click_submit_question";
    public static final String E_CLICK_SURROUNDING_ANALYSIS_ENTRY = "e_click_surrounding_analysis_entry";
    public static final String E_CLICK_SURROUNDING_ANALYSIS_TAB = "e_click_surrounding_analysis_tab";
    public static final String E_CLICK_SURROUNDING_ANALYSIS_TAG = "e_click_surrounding_analysis_tag";
    public static final String E_CLICK_SWITCH_LOGIN_WAY = "e_click_switch_login_way";
    public static final String E_CLICK_TAB = "e_click_tab";
    public static final String E_CLICK_TOTAL_PROJECT_PICTURE = "e_click_total_project_picture";
    public static final String E_CLICK_USER_COMMENT = "e_click_user_comment";
    public static final String E_CLICK_USER_COMMENT_ENTRY = "e_click_user_comment_entry";
    public static final String E_CLICK_USER_COMMENT_TAB = "e_click_user_comment_tab";
    public static final String E_CLICK_USER_INFO_TOP_BUTTON = "e_click_user_info_top_button";
    public static final String E_CLICK_USER_JOURNEY_DETAILS_ENTRY = "e_click_user_journey_details_entry";
    public static final String E_CLICK_USER_SERVICE_DETAIL_ENTRY = "e_click_user_service_detail_entry";
    public static final String E_CLICK_USER_SUBSCRIPTION_ENTRY = "e_click_user_subscription_entry";
    public static final String E_CLICK_USER_SUGGEST_ENTRY = "e_click_user_suggest_entry";
    public static final String E_CLICK_VIDEO_LIST_ENTRY = "e_click_video_list_entry";
    public static final String E_CLICK_VIEW_ALL_ADVISER = "e_click_view_all_adviser";
    public static final String E_CLICK_VIEW_ALL_PROJECT = "e_click_view_all_project";
    public static final String E_CLICK_VIEW_DYNAMIC = "e_click_view_dynamic";
    public static final String E_DRAG_PLAY_PROGRESS_BUTTON = "e_drag_play_progress_button";
    public static final String E_RECALL_REACH = "e_recall_reach";
    public static final String E_SETTING_NOTICE = "e_setting_notice";
    public static final String E_SHOW_HOME_LOGIN = "e_show_home_login";
    public static final String E_SHOW_SERVICE_WINDOWS = "e_show_service_windows";
    public static final String E_SLIDE_ADVISER_CARD = "e_slide_adviser_card";
    public static final String E_SLIDE_PROJECT_PICTURE = "e_slide_project_picture";
    public static final String FALSE_CONTENT = "false_content";
    public static final String FEATURES = "features";
    public static final String FEEDBACK_CONTENT = "feedback_content";
    public static final String FEEDBACK_TYPE = "feedback_type";
    public static final String FUNCTION = "function";
    public static final String GENDER = "gender";
    public static final String HOUSE_TYPE_IDS = "house_type_ids";
    public static final String INPUT_UNIT_PRICE = "input_unit_price";
    public static final String I_BUILDING_DETAILS_ENTRY = "i_building_details_entry";
    public static final String I_CONFIRM_LOGOUT = "i_confirm_logout";
    public static final String I_CONFIRM_SHARE = "i_confirm_share";
    public static final String I_EDIT = "i_edit";
    public static final String I_EDIT_USER_AVATAR = "i_edit_user_avatar";
    public static final String I_EDIT_USER_NAME = "i_edit_user_name";
    public static final String I_EDIT_USER_SEXAL = "i_edit_user_sexal";
    public static final String I_FAST_OPERATE = "i_fast_operate";
    public static final String I_HOUSE_TYPE_ANALYSIS_TAB = "i_house_type_analysis_tab";
    public static final String I_HOUSE_TYPE_SALE_STATUS = "i_house_type_sale_status";
    public static final String I_HOUSE_TYPE_SALE_STATUS_ENTRY = "i_house_type_sale_status_entry";
    public static final String I_KEYBOARD_CONFIRM = "i_keyboard_confirm";
    public static final String I_LOVE = "i_love";
    public static final String I_MY_LIKE_TAB = "i_my_like_tab";
    public static final String I_NEARBY_PROJECT = "i_nearby_project";
    public static final String I_NEXT_BUTTON = "i_next_button";
    public static final String I_NO_DISTRUB = "i_no_distrub";
    public static final String I_PAUSE_BUTTON = "i_pause_button";
    public static final String I_PICTURE = "i_picture";
    public static final String I_PLAY_PROGRESS_BUTTON = "i_play_progress_button";
    public static final String I_PUSH_ENTRY = "i_push_entry";
    public static final String I_REGION_BUBBLE = "i_region_bubble";
    public static final String I_RELATE_WECHAT = "i_relate_wechat";
    public static final String I_RIGHTS_BUTTON = "i_rights_button";
    public static final String I_SCREEN = "i_screen";
    public static final String I_SEARCH_ENTRY = "i_search_entry";
    public static final String I_SEARCH_PROJECT_ENTRY = "i_search_project_entry";
    public static final String I_SELECT_CITY_ENTRY = "i_select_city_entry";
    public static final String I_SERVICE_CHAT_CARD = "i_service_chat_card";
    public static final String I_SHARE_ENTRY = "i_share_entry";
    public static final String I_SKIP_START_UP = "i_skip_start_up";
    public static final String I_SORT = "i_sort";
    public static final String I_SORT_ENTRY = "i_sort_entry";
    public static final String I_START_UP = "i_start_up";
    public static final String I_SUBMIT_QUESTION = "i_submit_question";
    public static final String I_SURROUNDING_ANALYSIS_TAB = "i_surrounding_analysis_tab";
    public static final String I_SURROUNDING_ANALYSIS_TAG = "i_surrounding_analysis_tag";
    public static final String I_URL = "i_url";
    public static final String I_USER_COLLECTION_PAGE_ENTRY = "i_user_collection_page_entry";
    public static final String I_VIEW_DYNAMIC = "i_view_dynamic";
    public static final String JOURNEY_ID = "journey_id";
    public static final String LOGIN_EJECT_LOGIC = "login_eject_logic";
    public static final String LOGIN_MODE = "login_mode";
    public static final String M_ADDRESS = "m_address";
    public static final String M_ADVISER = "m_adviser";
    public static final String M_ADVISER_COMMENT = "m_adviser_comment";
    public static final String M_ADVISER_COMMENT_TAB = "m_adviser_comment_tab";
    public static final String M_ADVISER_RECOMMEND = "m_adviser_recommend";
    public static final String M_ANNOUNCEMENT = "m_announcement";
    public static final String M_ARTICLE_CARD = "m_article_card";
    public static final String M_ARTICLE_DETAILS = "m_article_details";
    public static final String M_BUILDING = "m_building";
    public static final String M_CLOSE_NO_DISTRUB_WINDOWS = "m_close_no_distrub_windows";
    public static final String M_DISCOUNT_CARD = "m_discount_card";
    public static final String M_DISPUTE_HELP_WINDOW = "m_dispute_help_window";
    public static final String M_EDIT_TOTAL_BUDGET_WINDOWS = "m_edit_total_budget_windows";
    public static final String M_EXPERT_ADVISER_CARD = "m_expert_adviser_card";
    public static final String M_FILTER = "m_filter";
    public static final String M_FULL_SIZE_PROJECT_LIST = "m_full_size_project_list";
    public static final String M_GET_DISCOUNT = "m_get_discount";
    public static final String M_GPS_CITY_SURE_WINDOW = "m_gps_city_sure_window";
    public static final String M_HALF_SIZE_PROJECT_LIST = "m_half_size_project_list";
    public static final String M_HEAD_BAR = "m_head_bar";
    public static final String M_HELP_RECOMMEND = "m_help_recommend";
    public static final String M_HOT_PROJECT = "m_hot_project";
    public static final String M_HOUSE_TYPE_ANALYSIS_TAB = "m_house_type_analysis_tab";
    public static final String M_INFO_BOTTON = "m_info_botton";
    public static final String M_LEAVE_PHONE_SUCCESS_WINDOW = "m_leave_phone_success_window";
    public static final String M_LOGIN_WINDOW = "m_login_window";
    public static final String M_MAP = "m_map";
    public static final String M_MAP_FIND_ROOM = "m_map_find_room";
    public static final String M_NETWORK_ASK_COVER = "m_network_ask_cover";
    public static final String M_NETWORK_ASK_WINDOW = "m_network_ask_window";
    public static final String M_NOTICE_TOAST = "m_notice_toast";
    public static final String M_NO_DISTRUB = "m_no_distrub";
    public static final String M_ONEKEY_LEAVE_PHONE_WINDOW = "m_onekey_leave_phone_window";
    public static final String M_ORDER_ADVISE = "m_order_advise";
    public static final String M_ORDER_INSTRUCTION = "m_order_instruction";
    public static final String M_PROJECT_COMMENT = "m_project_comment";
    public static final String M_PROJECT_EVALUATION_RECOMMEND = "m_project_evaluation_recommend";
    public static final String M_PROJECT_LIST = "m_project_list";
    public static final String M_PROMOTION = "m_promotion";
    public static final String M_QA = "m_qa";
    public static final String M_QA_LIST = "m_qa_list";
    public static final String M_RECOMMEND_EXPERT_ADVISER = "m_recommend_expert_adviser";
    public static final String M_RECOMMEND_HOUSE_TYPE = "m_recommend_house_type";
    public static final String M_RECOMMEND_LIST = "m_recommend_list";
    public static final String M_RECOMMEND_PROJECT = "m_recommend_project";
    public static final String M_RECOMMEND_SEARCH = "m_recommend_search";
    public static final String M_RECONFIRM = "m_reconfirm";
    public static final String M_RELATED_PROJECT_WINDOW = "m_related_project_window";
    public static final String M_SEARCH_HISTORY = "m_search_history";
    public static final String M_SEARCH_NO_RESULT = "m_search_no_result";
    public static final String M_SEARCH_TAB = "m_search_tab";
    public static final String M_SECURITY_NOTE_WINDOW = "m_security_note_window";
    public static final String M_SEE_PROJECT_COMMENT = "m_see_project_comment";
    public static final String M_SEE_RECORD = "m_see_record";
    public static final String M_SERVICE_INTRODUCTION = "m_service_introduction";
    public static final String M_SETTLED = "m_settled";
    public static final String M_SORT_WINDOW = "m_sort_window";
    public static final String M_SURROUNDING_ANALYSIS = "m_surrounding_analysis";
    public static final String M_SURROUNDING_ANALYSIS_TAB = "m_surrounding_analysis_tab";
    public static final String M_SURVEY_WINDOW = "m_survey_window";
    public static final String M_TAILORED_TAXI_SERVICE = "m_tailored_taxi_service";
    public static final String M_UPDATE_TIP = "m_update_tip";
    public static final String M_USER_BROWSE_RECORDS = "m_user_browse_records";
    public static final String M_USER_COMMENT_TAB = "m_user_comment_tab";
    public static final String M_USER_INFO_TOP = "m_user_info_top";
    public static final String M_USER_SERVICE_PROGRESS = "m_user_service_progress";
    public static final String OPERATION_TYPE = "operation_type";
    public static final String OTHER_REQUIREMENT = "other_requirement";
    public static final String PAYMENT_METHOD = "payment_method";
    public static final String PROJECT_CARD = "project_card";
    public static final String PROJECT_DETAILS = "project_details";
    public static final String PUSH_TYPE = "push_type";
    public static final String P_ABOUT_JULIVE = "p_about_julive";
    public static final String P_ASK_SOMEONE = "p_ask_someone";
    public static final String P_EDIT_USER_NAME = "p_edit_user_name";
    public static final String P_EXPERT_ADVISER_DETAILS = "p_expert_adviser_details";
    public static final String P_EXPERT_ADVISER_LIST = "p_expert_adviser_list";
    public static final String P_HOME_LAST_VIEW_PROJECT_LIST = "p_home_last_view_project_list";
    public static final String P_LAST_VIEW_PROJECT_LIST = "p_last_view_project_list";
    public static final String P_PAYMENT = "p_payment";
    public static final String P_PROJECT_DYNAMIC = "p_project_dynamic";
    public static final String P_PROJECT_QA_LIST = "p_project_qa_list";
    public static final String P_PROJECT_SEARCH_RESULT_LIST = "p_project_search_result_list";
    public static final String P_QA_HOME = "p_qa_home";
    public static final String P_QA_HOME_ADVISER_LIST = "p_qa_home_adviser_list";
    public static final String P_QA_HOME_RECOMMEND_LIST = "p_qa_home_recommend_list";
    public static final String P_QA_HOME_UPDATE_LIST = "p_qa_home_update_list";
    public static final String P_QA_SEARCH = "p_qa_search";
    public static final String P_QA_SEARCH_RESULT_LIST = "p_qa_search_result_list";
    public static final String P_RECOMMEND_LIST = "p_recommend_list";
    public static final String P_RESERVATION_CAR_SEE_HOUSE = "p_reservation_car_see_house";
    public static final String P_START = "p_start";
    public static final String P_SURROUNDING_ANALYSIS = "p_surrounding_analysis";
    public static final String P_USER_INFO = "p_user_info";
    public static final String P_USER_LIKE = "p_user_like";
    public static final String P_USER_LOGIN = "p_user_login";
    public static final String P_USER_SUBSCRIPTION = "p_user_subscription";
    public static final String P_VIDEO_LIST = "p_video_list";
    public static final String REGION_ID = "region_id";
    public static final String REPORT_ID = "report_id";
    public static final String REWINDOW_TYPE = "rewindow_type";
    public static final String SEARCH_CONTENT = "search_content";
    public static final String SEARCH_RESULT_TYPE = "search_result_type";
    public static final String SEE_HOUSE_TIME = "see_house_time";
    public static final String SELECT_STATUS = "select_status";
    public static final String SURVEY_ID = "survey_id";
    public static final String TAG = "tag";
    public static final String TOTAL_BUDGET = "total_budget";
    public static final String TOTAL_PRICE = "total_price";
    public static final String TO_QUESTION_ID = "to_question_id";
    public static final String UNIT_PRICE = "unit_price";

}
