/*
 * Collects app-wide constants in one holder: string keys for EventBus messages, Intent extras and
 * stored preferences, integer codes for results, list view types and filter tabs, fixed page
 * addresses, and a few mutable switches. Most members are final strings or ints set from literals,
 * so they are compile-time constants copied into the code that reads them, and reading them never
 * initializes the class. The other static fields are set once, in declaration order, when the
 * class initializes: the build flag picks the server host and the encryption switch, and the
 * external storage path forms the video cache directory. Several non-final fields are shared
 * global state that any code can overwrite.
 */
package com.telroro.kanjiaestate.utils;

import android.os.Environment;

/**
 * Holds only static members. The first read of a non-constant field such as host, isDebug or
 * SDCARD_DIR runs every static initializer below, including the storage lookup.
 */
public class Constants {

    /**
     * Static initializers run in declaration order, so host and isEncrypt read this field once,
     * while the class is being initialized: it takes the build type from BuildConfig.
     */
    public static boolean isDebug = com.telroro.kanjiaestate.BuildConfig.DEBUG;
    /**
     * In debug builds the host comes from ServerEnv.getHostFromSP, called once during class
     * initialization; release builds use the fixed address. Because the field is not final, code
     * may replace it later, and every later reader sees the new value.
     */
    public static String host = isDebug ? ServerEnv.getHostFromSP() : "https://api.estate.example/";
    /**
     * Set to the opposite of the build flag: true for release builds, false for debug builds.
     */
    public static boolean isEncrypt = !isDebug;

    /**
     * A mutable shared flag that starts false. Any code may set it, readers see whatever was
     * written last, and there is no synchronization around it.
     */
    public static boolean isHouseVideoVoloumeOpen = false;

    public static final String AROUND = "around";


    /**
     * BIND_TYPE is 4 and WECHAT_TYPE is 3. The value 3 is also used by HOUSETYPE, LOGIN_TYPE and
     * ACTIVITY_HOUSETYPE, so a switch over codes from different groups cannot tell them apart by
     * number alone.
     */
    public static final int BIND_TYPE = 4;
    public static final int WECHAT_TYPE = 3;

    /**回传用户悬浮视图显示*/
    public static final String SHOW_FLOATING_VIEW = "show_floating_view";
    /**判断是否显示tab动画*/
    public static final String SHOW_TAB_QA_BELOW_ANIMATION = "show_tab_qa_below_animation";

    /**
     * 服务使用作用域
     */
    public static final String PACKGE_NAME_RELEASE = "com.telroro.kanjiaestate";
    /**
     * The debug package name is the release name plus the .debug suffix, so a startsWith test on
     * the release name matches both.
     */
    public static final String PACKGE_NAME_DEBUG = "com.telroro.kanjiaestate.debug";
    public static final String APP_ID = "101";
    public static final String APP_MJB_ID = "101002";

    /**老用户协议**/
    public static final String LISENCE_URL = "https://m.estate.example/topic/user-agreement.html?city_id=2";

    /**新用户隐私协议**/
    public static final String PRIVACY_URL = "https://m.estate.example/topic/privacy-agreement.html";

    /**
     * FEEDBACK_SORUCE and FEEDBACK_FROMPAGE have the same description but different key strings,
     * so a value stored under one is not found under the other.
     */
    public static final String FEEDBACK_SORUCE = "feedback_soruce";//反馈来源
    public static final String FEEDBACK_TYPE = "feedback_type";//反馈类型（房源反馈1，问答反馈2）
    public static final String FEEDBACK_OBJID = "feedback_objId";//对象id
    public static final String FEEDBACK_FROMPAGE = "feedback_frompage";//反馈来源
    public static final String BUNDLE_ENTRANCE_TYPE = "bundle_entrance_type"; // 入口类型
    public static final String SOURCE_SEEK = "source_seek"; // 找房来源
    public static final int SOURCE_SEEK_FIDN_MAP = 5; //FindHouseMapActivity来源
    public static final String HELP_FINDHOUSE = "help_find_house"; //找房帮我找
    public static final String HELP_ME_SEEK_HOUSE = "help_me_seek_house";


    // 分享回调消息
    public static final int MSG_AUTH_CANCEL = 3;
    public static final int MSG_AUTH_COMPLETE = 5;

    // 分享平台名称集合
    public static final String Wechat = "Wechat";
    /**
     * Platform names are case-sensitive strings. Wechat, WechatMoments and WechatFavorite share a
     * prefix, so a startsWith test on Wechat matches all three, while equals tells them apart.
     */
    public static final String WechatMoments = "WechatMoments";
    public static final String WechatFavorite = "WechatFavorite";
    public static final String QQ = "QQ";
    public static final String QZone = "QZone";



    //页面判断的字段
    public final static String TELRORO = "telroro";
    //是否是订单情况下进入详情
    public final static int ORDER_TYPE = 2;

    public static final String IS_SHOW_CHANGE_CITY_BUTTON = "is_show_change_city_button";
    public static final String CURRENTPHOTOINDEX = "currentPhotoIndex";
    /**
     * Unlike its neighbours, this key is not final. It is read at run time and can be reassigned,
     * which changes the key for every later reader.
     */
    public static String COLLECTION_POSITION = "collectionPosition";


    /**
     * The city id is kept as a string of digits, so comparing it with a numeric id needs a
     * conversion on one side.
     */
    public final static String CQ_CITY_ID = "20000050";

    public static final String CKALL = "ckall";   // 判断是否要消费掉的字段（是否需要展示智能drawerLayout）

    /**
     * The constant's name and its value differ. Matching is on the value text, so search for that
     * text when tracing where this flag is set or read.
     */
    public static final String FROM_MAP = "intent_key_building_detail";   // 判断当前Activity是否是地图界面跳转的

    /**EventBus 消息key**/

    public static final String EVENT_BUS_KEY_AREA = "event_bus_key_area";
    public static final String EVENT_BUS_KEY_AREA_ACTIVITY = "event_bus_key_area_activity";
    public static final String EVENT_BUS_KEY_SECLET = "event_bus_key_seclet";
    public static final String EVENT_BUS_KEY_SECLET_ACTIVITY = "event_bus_key_seclet_activity";
    public static final String EVENT_BUS_KEY_PRICE = "event_bus_key_price";
    public static final String EVENT_BUS_KEY_TO_HEADER_LIST = "event_bus_key_to_header_list";
    /**
     * The value is the short text logging_changed, not the event_bus_key prefix used by the keys
     * above it.
     */
    public static final String EVENT_BUS_KEY_LOGGING_STATUS_CHANGED = "logging_changed";
    public static final String EVENT_BUS_KEY_RE_LOGIN = "re_login";
    public static final String EVENT_BUS_KEY_FROM_MAIN_ACTIVITY_CLOSE_POPUPWINDOW = "hide_view_coating";
    /**
     * The value is the generic text phone_number rather than a prefixed key, so any other key with
     * the same text is treated as the same message.
     */
    public static final String EVENT_BUS_KEY_FROM_HOME_FRAGMENT_PHONE_NUMBER = "phone_number";
    public static final String EVENT_BUS_KEY_VIDEO_LIKE_POSITION = "event_bus_key_video_like_position"; //视频点赞位置
    public static final String EVENT_BUS_KEY_VIDEO_TINY_VALUMOPEN = "video_tiny_valumopen"; //视频声音开始
    public static final String EVENT_BUS_KEY_VIDEO_TINY_COMPLETE = "video_tiny_complete"; //视频播放完成
    public static final String EVENT_BUS_KEY_VIDEO_TINY_CLOSE = "video_tiny_close"; //视频小窗关闭
    public static final String EVENT_BUS_KEY_VIDEO_TINY_CLICK = "video_tiny_click"; //视频点击全屏
    public static final String EVENT_BUS_KEY_VIDEO_FULL_SCREEN_BACK = "video_full_screen_back"; //视频全屏返回
    public static final String EVENT_BUS_KEY_VIDEO_NEXT = "video_next"; //视频全屏下一条
    public static final String EVENT_BUS_KEY_VIDEO_SCROLL_POSITION = "video_scroll_position"; //视频滑动位置
    /**
     * The four volume keys cover two states (off and open) for both full-screen and inline
     * playback. Each value is unique, so a listener that cares about volume changes must handle
     * all the variants that apply to it.
     */
    public static final String EVENT_BUS_KEY_VIDEO_VOLUM_OFF_FULLSCREEN =
        "event_bus_key_video_volum_off_fullscreen";//视频声音关闭状态全屏
    public static final String EVENT_BUS_KEY_VIDEO_VOLUM_OPEN_FULLSCREEN =
        "event_bus_key_video_volum_open_fullscreen";//视频声音开启状态全屏
    public static final String EVENT_BUS_KEY_VIDEO_VOLUM_OFF =
        "event_bus_key_video_volum_off";//视频声音关闭状态
    public static final String EVENT_BUS_KEY_VIDEO_VOLUM_OPEN =
        "event_bus_key_video_volum_open";//视频声音开启状态

    /**
     * EventBus待验证key
     */
    public static final String INTENT_USER_COMMENT_FRAGMENT = "intent_user_comment_fragment";
    public static final String INTENT_KEY_PROJECT_ID = "project_id_key";
    public static final String INTENT_KEY_PROJECT_NAME = "project_name_key";
    public static final String INTENT_KEY_IS_FROM_LOCATION_FAIL = "intent_key_is_from_location_fail";
    public static final String LOGIN_FINISH = "login_finish";
    /**
     * Here too the name and the value differ; senders and receivers match on the value text
     * finsh_login_page.
     */
    public static final String CLOSE_LOGIN_PAGE = "finsh_login_page";
    public static final String CLOSE_PIC = "close_pic";
    public static final String INTENT_KEY_PRAME = "custom_param";//跳转上一页传递的参数(替代href_param)
    public static final String PAGE_HOME = "page_home"; //首页
    public static final String ENTRANCE = "ENTRANCE"; //首页入口统计
    public static final String PHOTO_INTRODUCE = "photo_introduce"; // 照片简介
    public static final String KEY_USER_IS_UP = "key_user_is_up"; //是否顶过帖
    public static final String MESSAGE_FRIST_TIME = "message_frist_time";
    public static final String MESSAGE_LAST_TIME = "message_last_time";
    public static final String HIDE_FILTER_POP = "hide_filter_pop";
    public static final String CLICK_FILTER_SORT = "click_filter_sort"; //点击筛选排序按钮
    public static final String CLICK_FILTER_SORT_ENTRY = "click_filter_sort_entry"; //点击筛选排序入口
    public static final String OPEN_FILTER_MENU = "open_filter_menu";//打开搜索筛选菜单
    public static final String CLOSE_FILTER_MENU = "close_filter_menu";//关闭搜索筛选菜单
    public static final String FILTER_OPTIONS = "filter_options";
    public static final String FILTER_REQUEST_HOUSE_LIST = "filter_request_house_list";
    public static final String PAGE_HOUSE_LIST = "page_house_list";  //搜索列表页也给关闭按键的点击方法
    public static final String EVENT_BUS_KEY_GUARANTEE_AB_TEST = "event_bus_key_guarantee_ab_test";//保障中隐藏专属服务AB测试列表页面刷新 全部复原
    public static final String EVENT_BUS_KEY_CLOSE_FILTER_MENU = "event_bus_key_close_filter_menu";  //关闭搜索筛选菜单
    public static final String EVENT_BUS_KEY_SHOW_BLUE_DOG_FIND_HUOSE_FRGMENT = "event_bus_key_show_blue_dog_find_huose_frgment";
    public static final String EVENT_BUS_KEY_TO_INTELLIGENCE = "event_bus_key_to_intelligence"; //打开列表智能抽屉
    public static final String EVENT_BUS_KEY_TO_USER_CNTER = "event_bus_key_to_user_cnter"; //用户中心引导遗留问题蓝狗助理跳转
    public static final String EVENT_BUS_KEY_CITY_CHANGED = "city_changed";
    /**
     * These two request codes do not equal any other int constant in this class, unlike the small
     * values 1 to 5, which repeat across groups.
     */
    public static final int NOT_ORDER_CHAT = 7001; //没有订单不能聊天
    public static final int SET_DISTURB = 7002; //设置免打扰
    public static final String DELETE_SIZE = "delete_size"; //删除事件
    /**
     * Not final, like COLLECTION_POSITION, so the key text can be changed at run time for every
     * later reader.
     */
    public static String JUMP_HOUSE_TYPE = "jump_house_type";
    public static final String SELECT_FRAGMENT = "selectFragment";

    /**
     * 各种ID
     */
    public static final String HOUSEID = "houseId";
    /**
     * SHOWPHOTOS and SHOWPHOTO differ only by a trailing s. They are different keys, so a value
     * put under one is not found under the other.
     */
    public static final String SHOWPHOTOS = "photoUrls";
    public static final String SHOWPHOTO = "photoUrl";
    public static final String TRIP_ORDERID = "trip_orderid";//trip订单id
    public static final String SERVICE_ORDERID = "service_orderid";//service订单id
    public static final int HOUSETYPE = 3; //推荐户型weibo标签
    public static final int LOGIN_TYPE = 3; // 回调判断登陆是否成功
    /**
     * The failure marker is the string -1, so it must be compared with equals against a string id,
     * not against a number.
     */
    public static final String ORDER_ID_FAIL = "-1"; // 开启聊天请求失败
    public static final int CLICK_AVATAR_CODE = 2001; // 点击头像
    public static final String TRIPID = "tripid";
    public static final String EMPLOYEEID = "employeeId";

    public static final String DISTRICT_NAME = "district_name";
    public static final String DISTRICT_ID = "district_id";

    /**
     * 回调处理
     */
    public static final String ADD_USER_BROWSE = "add_user_browse";
    public static final String UPDATE_USER_CENTER_STATES = "update_usercenter_states";
    public static final String CLOSE_DROPMENU_CLICK_EMPTY = "close_dropmenu_click_empty";
    public static final String UPDATA_HOME = "updata_home";
    public static final String UPDATA_HOME_BROWSE = "updata_home_browse";


    public static final String LOGOUT_SUCCESS = "logout_success";
    public static final String CHAT_HOUSE_CARD_DATA = "chat_house_card_data";
    public static final String CARD_HOUSE = "card_house";  // 判断是否是聊天界面发送的推荐户型
    public static final String GO_HOUSE_TYPE_LIST = "go_house_type_list";  // 界面跳转到推荐列表


    /**
     * 常量值
     */
    public static final String CLICK_TYPE = "click_type";
    /**
     * The login codes 1111, 1112 and the consultant code 1115 are distinct from the other request
     * codes here, such as 1003, 2001, 7001 and 7002.
     */
    public static final int LOGIN_ERROR = 1111;
    public static final int LOGIN_UNBIND = 1112;
    public static final int CONSULTANT_UNDETAIL = 1115;
    public static final String CONSULTANT_EMPLOYEE_ID = "consultant_employee_id";
    public static final String CONSULTANT_INFO = "consultant_info";
    public static final String CONSULTANT_LIST_TAB = "consultant_list_tab";
    public static final String CONSULTANT_PAGE_INDEX = "consultant_page_index";


    /**
     * The fourteen one-letter values are all different lowercase letters, so each is unique within
     * the group. B and C here are "b" and "c", while AB_TEST_TYPE_B and AB_TEST_TYPE_C are "B" and
     * "C", so case-sensitive comparisons keep the two groups apart.
     */
    public static final String S = "s"; // 搜索
    public static final String A = "a"; // 热云搜索房源列表
    public static final String B = "b"; // 热云搜索房源详情
    public static final String C = "c"; // 热云预约undetail
    public static final String D = "d"; // 热云房源留言
    public static final String E = "e"; // 热云聊天按钮点击
    public static final String F = "f"; // 热云问答list房源问答按钮
    public static final String G = "g"; // 热云问答detail
    public static final String H = "h"; // 热云扫一扫
    public static final String I = "i"; // 热云点击右上角加号
    public static final String J = "j"; // 热云搜索关键字
    public static final String L = "l"; // 热云首页信息流列表点击数据
    public static final String X = "x"; // 速眼
    public static final String Y = "y"; // 速眼图片埋点

    /**
     * SharedPreferences键值对的key
     */
    public static final String LOCATION_COMPLETE = "location_complete"; //用户未定位成功：false 定位成功：true 用于右上角tab的统计功能
    public static final String LOGOUT = "logout"; //获取acc_token后会将LOGOUT设置为false 此时为用户登录 退出登录 LOGOUT 为true

    /**
     * 登录状态
     */
    public static final int LOGIN_STATE_SUCCESS = 1;
    /**
     * These login states are the ints 1 and 2, while the leave-phone states below are the strings
     * "1" to "3". The types differ, so values from the two sets never compare equal.
     */
    public static final int LOGIN_STATE_FAIL = 2;
    public static final String LOGIN_DIALOG_UPDATE_USER = "login_dialog_update_user";
    public static final String LOGIN_ORDER_TYPE = "login_order_type";

    /**
     * 登陆验证类型
     */
    public final static int LOGIN_BY_CAPTCHA = 2;

    /**
     * 房源详情相关 start *
     */
    public static String FROMPAGE = "";

    /**
     * 房源详情内部子页面名称*
     */
    public static final String HOUSE_DETAIL_DETAILS_KEY = "house_detail_details_key";
    public static final String HOUSE_DETAIL_COMMENT_KEY = "house_detail_comment_key";
    public static final String HOUSE_DETAIL_PROJECT_KEY = "house_detail_project_key";
    public static final String HOUSE_DETAIL_FOR_QA = "house_detail_for_qa";
    public static final String HOUSE_DETAIL_PICS_POSTION = "house_detail_pics_postion";
    public static final String HOUSE_DETAIL_SUBPAGE_NAME = "house_detail_subpage_name";
    public static final String HOUSE_DETAIL_VIDEO_MOBIDATA_AUTO_PLAY = "house_detail_video_mobidata_auto_play";


    /** 留言留微信家状态 **/
    public static final String LEAVE_PHONE_STATE_SUCCESS = "1";
    /**
     * The leave-phone states are strings, so compare them with equals. Using == with a string
     * built at run time, for example one parsed from a response, does not match these literals.
     */
    public static final String LEAVE_PHONE_STATE_FAIL = "2";
    public static final String LEAVE_PHONE_STATE_DISTURB = "3";


    /**
     * 房源详情相关 end *
     */
    public static final String TURNOVER_GUIDE = "turnover_guide";
    public static final String QUESTION_FILTER_TAG_GUIDE = "question_filter_tag_guide";

    /** 倒计时显示文本 **/
    public static final String COUNTDOWNEMPTYTXT = "<font color='#999999'>00</font>";
    /**
     * The text is three gray 00 groups, each followed by a black unit label written as Unicode
     * escapes, in the same gray style as COUNTDOWNEMPTYTXT. The font tags only take effect when
     * the text is rendered as HTML; shown as plain text, the tags appear literally.
     */
    public static final String COUNTDOWNFINISHTXT = "<font color='#999999'>00</font><font color='#000000'>\u5c0f\u65f6</font><font color='#999999'>00</font><font color='#000000'>\u5206</font><font color='#999999'>00</font><font color='#000000'>\u79d2</font>";


    /**
     * 轮播相关*
     */
    public static final int ITEM_TYPE_HEADER = 111;
    /**
     * The view types step by 111 from 111 to 666, so all six values are distinct, and none of them
     * equals another item type in this group.
     */
    public static final int ITEM_TYPE_NORMAL = 222;
    public static final int ITEM_TYPE_NO_RESULT = 333;
    public static final int ITEM_TYPE_BANNER = 444;
    public static final int ITEM_TYPE_RECOMMEND = 555;
    public static final int ITEM_TYPE_GUESS = 666;

    /**打开首页刷新数据事件*/
    public static final String UPDATA_EASTATE = "updata_eastate";
    public static final String UPDATA_EASTATE_COMMENT = "updata_eastate_comment";
    public static final String UPDATA_CONSULT_COMMENT = "updata_consult_comment"; //新增 顾问点评
    public static final String UPDATA_USER_COMMENT = "updata_user_comment";
    public static final String UPDATA_CONSULTANTLIST = "updata_consultantlist";
    /**
     * This value contains a capital I, unlike its lowercase neighbours. Matching is
     * case-sensitive, so the exact text updata_Information must be used.
     */
    public static final String UPDATA_INFORMATION = "updata_Information";
    public static final String UPDATA_QA = "updata_qa";
    public static final String UPDATA_USERCENTER = "updata_usercenter";
    public static final String UPDATA_TRIP_DETAIL = "updata_trip_detail";

    public static final String ROOMTYPE = "roomType"; //户型
    public static final String POI_INFO = "poi_info";
    public static final String LNG = "lng";
    public static final String LAT = "lat";
    public static final String USER_COMMENT_LIKE = "user_comment_like";
    public static final String CONSULTANT_COMMENT_LIKE = "consultant_comment_like";

    public static final int LOCATION_ERROR = 1003;



    /**地图搜索***/
    public static final String QUESTION_ID = "question_id";//问答id
    public static final String NEWS_ID = "news_id";//新闻id
    public static final String NEWS_TYPE = "news_type";//新闻类型


    public static final String EVENT_BUS_KEY_HOUSE_PIC_ACTIVITY_IMAGE_URL = "eventbus_key_house_pic_activity_image_url"; //相册查看界面

    public static String HOME_THEME_CONFIG = "home_theme_config"; //主题配置文件
    public static final String AB_TEST_TYPE_B = "B"; //A/B
    public static final String AB_TEST_TYPE_C = "C"; //与B一致
    public static final String ABTEST_LOGIN = "abtest_login"; //登陆页ABTEST
    /**
     * AB_BRANDUPGRADE and AB_HOUSEDETAIL are mutable defaults, true and "A". Other code can
     * overwrite them at run time, and readers see the last value written.
     */
    public static boolean AB_BRANDUPGRADE = true; //品牌升级
    public static String AB_HOUSEDETAIL = "A"; //房源详情页

    public static final String CONSULTANT_NOT_CHAT = "consultant_not_chat"; //顾问未发起聊天

    public static final String UPDATE_CONSULT_LIST = "update_consult_list";//顾问评论列表刷新

    //go列表页
    public static String SEARCH_CONDITION = "";

    public static final String COMMENT_TOPAGE = "comment_topage"; // 评论来源页面
    public static final String TO_ADVISER_COMMENT_ID = "to_adviser_comment_id"; // 顾问评论跳转对应顾问评论页的唯一id

    //-----------问答------------
    public static final String INTENT_KEY_QA_ID = "qa_id_key";
    public static final String INTENT_KEY_QUESTIONS = "questions";
    public static final String INTENT_KEY_PROJECTS = "projects";
    public static final String EASTATE_PROJECT_PICS = "eastate_project_pics";//户型图/效果图
    public static final String EASTATE_PROJECT_NAME = "eastate_project_name";//项目名称
    public static final String EASTATE_PROJECT_POSITION = "eastate_project_position";
    public static final String EASTATE_INFOS = "eastate_infos";
    public static final String EASTATE_PROJECT_ID = "project";
    public static final String JUDGE_QA_PAGE = "judge_qa_page"; // 判断处于哪个问答页（0是问答列表页， 1是撰写问题和对应项目的页面）

    /** 评论发布成功返回 **/
    public static final String COMMENT_SUCCESS_DATA = "comment_success_data"; //评论发布成功属性值

    public static final String IS_SKIP_HOUSE_LIST_PROTOCOL = "is_skip_house_list_protocol"; // 是否跳过行政法规页面
    public static final String SKIP_HOUSE_LIST_FILTER = "skip_house_list_filter"; // 跳过列表页筛选框逻辑

    /**关注状态*/
    public static final int SUBSCRIBED = 1;//已关注
    /**
     * SUBSCRIBED and UNSUBSCRIBE are 1 and 2. The value 1 is also used by SUBCRIBE_TYPE, HAS_MORE
     * and AREA, so the name, not the number, says which meaning applies.
     */
    public static final int UNSUBSCRIBE = 2; //未关注
    public static final String IS_FAVORITE = "is_favorite";
    public static final String NO_FAVORITE = "no_favorite";

    /**视频**/
    public static final String CLICK_VIDEO = "click_video"; //视频点击位置 资讯推荐(info)，房源详情(de)，首页(main)
    public static final String VIDEO_COMPLETE_FULLSCREEN_NEXT = "video_complete_fullscreen_next";//全屏下使用下一个按钮
    public static final String VIDEO_COMPLETE_FULLSCREEN_NEXT_AUTO = "video_complete_fullscreen_next_auto";//全屏下自动播放下一个
    public static final String VIDEO_COMPLETE = "video_complete"; //视频播放结束
    public static final String WEB_VIEW_URL = "web_view_url";
    public static final String WEB_VIEW_CONTENT = "web_view_content";
    /**
     * The name is spelled TILE, but the key text is web_view_title.
     */
    public static final String WEB_VIEW_TILE = "web_view_title";

    /**登录查看浏览记录**/
    public static final String UPDATE_BROWINGHISTORY_DATA = "update_browingHistory_data";
    public static final String USER_BROWSE = "user_browse";

    /**条例时间更多列表*/
    public static final String OPEN_TIME_MORE = "open_time_more";
    public static final String COME_TIME_MORE = "come_time_more";

    //热门话题引导弹框
    public static final String FIND_HOUSE_CONTENT = "find_house_content";
    public static final String HEAD_LINE_ANCHOR = "headline_anchor_flag";
    public static final String INTENT_HOME_ANCHOR = "Consultant_Anchor";


    public static final String MESSAGE_CLEAR = "message_clear"; //消息清空所有

    //touBuyingService
    public static final int TOTAL = 2; //总对比
    public static final int AREA = 1; //区域
    public static final int MORE = 4; //更多
    public static final int SORT = 5; //排序

    /**
     * The ACTIVITY_ values repeat TOTAL, AREA, MORE and SORT exactly (2, 1, 4, 5). They add
     * HOUSETYPE as 3, which fills the gap the first group leaves, so this group covers every value
     * from 1 to 5.
     */
    public static final int ACTIVITY_TOTAL = 2; //总对比
    public static final int ACTIVITY_AREA = 1; //区域
    public static final int ACTIVITY_HOUSETYPE = 3; //户型
    public static final int ACTIVITY_MORE = 4; //更多
    public static final int ACTIVITY_SORT = 5; //排序

    public static final String NOTIFICATION_NEWS_FLASH = "notification_news_flash";//通知打开资讯快讯页面

    /**找房希望**/
    public static final String FIND_HOUSE_URL = "find_house_url";
    public static final String FIND_HOUSE_QUREY_CONTENT = "find_house_qurey_content"; // 格式化后房源列表的搜索条件参数

    //订阅
    public static final int SUBCRIBE_TYPE = 1;


    // 问答
    public static final int HAS_MORE = 1; //有更多大家都在问
    public static final String NOTIFICATION_QA_TAGS = "notification_qa_tags"; //问答标签订阅
    public static final String NOTIFICATION_QA_LIKE = "notification_qa_like"; //问答关注

    public static final String HOUSE_PAY_INFO = "house_pay_info";//房源详情点击预约类型
    public static final String USER_COMMENT = "user_comment";
    public static final String HOUSE_COMMENT = "house_comment";
    /**
     * These two values are upper case, matching their names, unlike most keys here, which are
     * lowercase.
     */
    public static final String BROWING_FROM_PAGE = "BROWING_FROM_PAGE"; //浏览记录
    public static final String BROWING_ENTRACE_TYPE = "BROWING_ENTRACE_TYPE"; //浏览记录

    public static final String EVENTBUS_SELECT_MY_COMMENT = "eventbus_select_my_comment";
    public static final String EVENTBUS_SELECT_MY_COMMENT_HOUSE = "eventbus_select_my_comment_house";

    public static final String EVENTBUS_SELECT_MY_COMMENT_TRIP = "eventbus_select_my_comment_trip";
    public static final String EVENTBUS_SELECT_MY_COMMENT_DEAL = "eventbus_select_my_comment_deal";


    /**登录成功后回到订阅房源详情页**/
    public static final String EVENTBUS_KEY_SUBSCRIBE_FOR_SPY_DETAIL = "eventbus_key_subscribe_for_spy_detail";
    /**登录成功后填写订阅信息**/
    public static final String EVENTBUS_KEY_SUBSCRIBE_FOR_MESSAGE = "subscribe_for_message";

    /**视频缓存目录**/
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * The path is built by plain concatenation. With a storage root of /storage/emulated/0, the
     * result is /storage/emulated/0/EstateVideo. Both paths are fixed when the class initializes,
     * so a later change to the storage root is not reflected in them.
     */
    public static final String DEFAULT_CACHE_DIR = SDCARD_DIR + "/EstateVideo";


}
