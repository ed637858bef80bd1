/*
 * Holds operation-type codes as public static final String constants, grouped by screen or feature
 * under the Chinese labels in the surrounding comments. The values fall into two families:
 * five-digit codes starting with 100 and six-digit codes starting with 900. They are strings, so
 * comparisons against them need equals rather than ==. The class has no methods or state, and
 * callers read the fields directly. Because the fields are compile-time constants, their values
 * are inlined into the classes that use them, so changing a value needs those classes rebuilt. No
 * two constants share a value, so each code maps back to exactly one name.
 */
package com.telroro.kanjiaestate.utils;

/**
 * Many doc comments repeat the numeric value next to the label, so when a value changes, its
 * comment has to be edited too or the two drift apart.
 */
public class SourceConstans {

    // 楼盘列表
    public static final String OP_TYPE_PROJECT_LIST_RECOMMEND = "900141";

    // 推荐点评列表
    public static final String OP_TYPE_PROJECT_RESULT_LIST_RECOMMEND = "900140";

    // 用户找盘
    public static final String OP_TYPE_USER_RECALL = "900092";

    /**
     * 注册、登录：10008
     */
    public static final String OP_TYPE_APP_LOGIN = "10008";

    /**
     * 报价：10003
     */
    public static final String OP_TYPE_APP_BOOK_OFFERS = "10003";

    /**
     * 预约看房：10004
     */
    public static final String OP_TYPE_APP_BOOK_SEE = "10004";

    /**
     * 动态：10005
     */
    public static final String OP_TYPE_APP_BOOK_DYNAMIC = "10005";

    /**
     * 楼盘点评：10012
     */
    public static final String OP_TYPE_APP_ADD_PROJECT_COMMENT = "10012";

    /**
     * 楼盘点评点赞：10013
     */
    public static final String OP_TYPE_APP_ADD_PROJECT_COMMENT_LIKE = "10013";


    /**
     * app精选房源-报价发送 10036  （对应首页搜藏码聚合）
     */
    public static final String OP_TYPE_APP_FAST_ORDER_SEE_HOUSE = "10036";

    /**
     * 动态详情 900245
     */
    public static final String OP_TYPE_APP_FAST_ORDER_SEE_HOUSE_DYNAMIC_DETAIL = "900245";

    /**
     * 精选动态楼盘详情 10035 （对应首页搜藏码聚合）
     */
    public static final String OP_TYPE_APP_ASK = "10035";


    /**
     * app精选房源-报价发送 10037
     */
    public static final String OP_TYPE_APP_BUTTOM_BOOK_OFFERS = "10037";

    /**
     * app精选房源-查看房源 10038
     */
    public static final String OP_TYPE_APP_BUTTOM_BOOK_ORDER_SEE_HOUSE = "10038";

    /**
     * 淘宝仅好评广告点击对应编码 10039
     */
    public static final String OP_TYPE_APP_ON_LINE = "10039";

    /**
     * 预约择榜 10040
     */
    public static final String OP_TYPE_APP_JD_ACTIVATE = "10040";
    /**
     *  地图找房预约专车 10041
     */
    public static final String OP_TYPE_APP_SPECIAL_CAR_INSPECTION_FROM_MAP = "10041";
    /**
     * 楼栋信息 10046
     */
    public static final String OP_TYPE_APP_BUILDING_INFO = "10046";
    /**
     * 楼栋咨询顾问 10047
     */
    public static final String OP_TYPE_APP_BUILDING_ADVISER_CHAT = "10047";
    /**
     * 智能找房 10048
     */
    public static final String OP_TYPE_APP_TAILORED_TAXI_SERVICE = "10048";
    /**
     *  首页弹窗 10050
     */
    public static final String OP_TYPE_HOMEPAGE_TANCHUANG = "10050";


    //================================ 我的页面埋点  ==========================================
    /**
     * 我的页面：10022、固定功能
     * 我的页面：10023、灵活功能
     */
    public static final String OP_TYPE_APP_FIX_FUNCTION_MY_PAGE = "10022";
    /**
     * Shares the doc comment above with the 10022 field; the second line of that comment, the one
     * for 10023, describes this field.
     */
    public static final String OP_TYPE_APP_FLEXIBLE_FUNCTION_MY_PAGE = "10023";
    /**
     * 拼邻王上线：10025
     */
    public static final String OP_TYPE_APP_KING_HOME_PAGE = "10025";
    //================================ 收藏列表页 ==========================================


    /**
     * 收藏列表页：10032
     */
    public static final String OP_TYPE_APP_PROJECT_FAVOR = "10032";

    // ================================新房爆料编码 ===========================================

    /**
     * 新房——爆料——报名
     */
    public static final String OP_TYPE_APP_INFO_SUBSCRIPTION = "900237";

    // ================================楼盘详情页顶部纬度统计==================================
    public static final String OP_TYPE_APP_PROJECT_DETAIL_QA = "900278";
    /**
     * 楼盘分析模块
     */
    public static final String OP_TYPE_APP_PROJECT_HIGHLIGHTS = "900250";
    /**
     * 有了小程序、预约
     */
    public static final String OP_TYPE_APP_CONSULTANT_COMMENT_ON_LINE = "900247";

    /**
     * 楼盘点评点亮
     */
    public static final String OP_TYPE_APP_CONSULTANT_COMMENTS_ON_LINE = "900249";


    /**----------------------------------品质服务模块------------------------------------**/

    /**
     * 品质服务-价格保障
     */
    public static final String OP_TYPE_BRAND_SECURITY_PRICE = "900385";

    /**
     * 品质服务-尊享交筹保障
     */
    public static final String OP_TYPE_BRAND_SECURITY_INSURE = "900386";

    /**
     * 计步器跳转app弹窗点击上线
     */
    public static final String OP_TYPE_APP_H5_ON_LINE = "900316";

    /**
     * 我的行程
     */
    public static final String OP_TYPE_APP_JOURNEY_ON_LINE = "900315";

    /**
     * 吸顶-推荐居顾 900317
     */
    public static final String OP_TYPE_APP_SUCTION_BOTTOM_EVALUATION = "900317";

    /**
     * This run declares 10018, 10019 and 10020 from the five-digit family and then 900268 from the
     * six-digit family; none has a label, so their meaning rests on the names alone.
     */
    public static final String OP_TYPE_APP_SUB_PROJECT_PRICE_CHANGE = "10018";
    public static final String OP_TYPE_APP_SUB_PROJECT_OPENTIME = "10019";
    public static final String OP_TYPE_APP_SUB_PROJECT_LIST_DYNAMIC = "10020";
    /**
     * The only 900-series code in this sub-project run; it stays clear of the 900280-900291 tab
     * block that follows.
     */
    public static final String OP_TYPE_APP_SUB_PROJECT_DETAIL_DYNAMIC = "900268";

    /**----------------------------------楼盘详情tab点击上线------------------------------------**/
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_HOUSE_TYPE = "900280";
    /**
     * Continues the tab group labelled above, numbered in declaration order: house type 900280,
     * building 900281, surrounding analysis 900282.
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_BUIDING = "900281";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_SURROUNDING_ANALYSIS = "900282";
    /**
     * The comment sub-tabs take the next three codes: user 900283, adviser 900284, deal 900285.
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_USER_COMMENT = "900283";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_ADVISER_COMMENT = "900284";
    /**
     * DEAl keeps its mixed case, and any reference must spell it exactly this way.
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_DEAl_COMMENT = "900285";

    /**
     * Each _OFFERS code equals its plain tab counterpart plus 6; for example, HOUSE_TYPE 900280
     * becomes 900286 and DEAl_COMMENT 900285 becomes 900291, so the two blocks stay aligned only
     * if both are extended together.
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_HOUSE_TYPE_OFFERS = "900286";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_BUIDING_OFFERS = "900287";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DETAILS_SURROUNDING_ANALYSIS_OFFERS = "900288";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_USER_COMMENT_OFFERS = "900289";
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_ADVISER_COMMENT_OFFERS = "900290";
    /**
     * Last code of the offers block; the next declared code, 900295, jumps past 900292, which no
     * field in this class uses.
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS_COMMENT_DEAl_COMMENT_OFFERS = "900291";

    /// 楼盘详情动态点击统计
    public static final String OP_TYPE_APP_ADVISER_DETAIL_DAIKAN = "900295";
    /**
     * Like 900295 above, these sit under the dynamic-click label; the block spans 900293 to
     * 900298, but the fields are not declared in numeric order.
     */
    public static final String OP_TYPE_APP_ADVISER_DETAIL_QA = "900293";
    public static final String OP_TYPE_APP_ADVISER_DETAIL_USER_COMMEND = "900294";

    /**
     * Here the order is 900298, 900296, 900297, so a free code has to be found by scanning values,
     * not positions.
     */
    public static final String OP_TYPE_APP_ADVISER_DETAIL_FLOADING = "900298";
    public static final String OP_TYPE_APP_ADVISER_DETAIL_JIEDU = "900296";
    public static final String OP_TYPE_APP_ADVISER_DETAIL_USER_SUCCESS = "900297";

    /**
     * 900299 closes the 900293-900299 range shared by the adviser detail codes and this home
     * adviser code.
     */
    public static final String OP_TYPE_APP_HOME_ADVISER_RECOMMEND = "900299";

    // 首页顾问评估入口
    public static final String OP_TYPE_APP_INFO_BOTTOM_APPOINTMENT = "900273";
    /**
     * Continues the entry codes after 900273 above, with 900274, 900275 and 900276 following in
     * sequence.
     */
    public static final String OP_TYPE_APP_HOME_BOTTOM_EVALUATION = "900274";
    public static final String OP_TYPE_APP_HOME_SUCTION_BOTTOM_EVALUATION = "900275";
    public static final String OP_TYPE_APP_HOME_ADVICE_EVALUATION = "900276";

    /** 通过筛选项及热门标签进入房源推荐结果页 */
    public static final String OP_TYPE_PROJECT_RESULT_LIST_ADVISER = "900301";
    /** 从地图打开房源推荐结果页 */
    public static final String OP_TYPE_PROJECT_LIST_ADVISER = "900300";
    // 楼盘内置页-顾问点评 900302
    public static final String OP_TYPE_PROJECT_DETAILS_ADVISER = "900302";


    /**
     * 体验选房二级页  配置化楼盘列表/详情针对问答浮窗的引导语  900057
     */
    public static final String OP_TYPE_APP_ADVISER_DETAILS_SEEK_ADVICE = "900057";
    //楼盘列表/详情页通过咨询按钮、聊天窗口及底部提交留资、自定义我要找房、配置化通用荐房项目详情
    public static final String OP_TYPE_APP_PROJECT_DETAILS_SUMMARY_SEEK_ADVICE = "900054";
    /**
     * With 900054 above and 900053 next, these seek-advice codes join 900057 and 900055, which are
     * declared nearby, to cover 900053 through 900057.
     */
    public static final String OP_TYPE_APP_ADVISER_LIST_SEEK_ADVICE = "900056";
    public static final String OP_TYPE_APP_PROJECT_SUMMARY_SEEK_ADVICE = "900053";
    /**
     * 广告位-顾问精选底部弹窗 - 新版本新增顾问点评入口 900055
     */
    public static final String OP_TYPE_APP_SUMMARY_LEAVE_PHONE = "900055";
    /**
     * 条约曾广告位-顾问精选底部弹窗点击报名 900320
     */
    public static final String OP_TYPE_APP_SUMMARY_OFFERS = "900320";
    /* APP端我的-规划服务--找房子商详页污染预约 900088*/
    public static final String OP_TYPE_APP_RESERVATION_SEE_HOUSE = "900088";
    /* 特色分销-专属顾问上线 900064*/
    public static final String OP_TYPE_APP_SPECIAL_ROOM_PROJECT_HOME = "900064";
    /**
     * These sit beside 900064 above under the same feature prefix; 900066 and 900067 are not used
     * anywhere in this class.
     */
    public static final String OP_TYPE_APP_SPECIAL_ROOM_PROJECT_LIST = "900065";
    public static final String OP_TYPE_APP_SPECIAL_ROOM_PROJECT_LIST_BOTTOM = "900068";

    /**
     * 900324 and 900331 are unlabelled recommendation-result codes, separate from the similarly
     * named 900140 and 900141 list codes at the top of the class.
     */
    public static final String OP_TYPE_APP_PROJECT_RESULT_RECOMMEND = "900324";
    public static final String OP_TYPE_APP_PROJECT_SCREEN_RESULT_RECOMMEND ="900331";
    /**
     * 品质服务-帮我找房 900083
     */
    public static final String OP_TYPE_APP_HELR_FIND_ROME = "900083";
    /**
     * 品质服务-帮我找房B900338
     */
    public static final String OP_TYPE_APP_HELR_FIND_ROME_B = "900338";

    /**
     * 预约特约专车 10028
     */
    public static final String OP_TYPE_APP_SPECIAL_CAR_INSPECTION_FROM_MY_JOURNEY = "10028";
    /**
     * 预约特约专车 10029
     */
    public static final String OP_TYPE_APP_SPECIAL_CAR_INSPECTION_FROM_MY_SERVICE = "10029";

    /**咨询顾问*/
    public static final String OP_TYPE_APP_PROJECT_DETAILS_CONSULT="900392";
    /**带看折扣券*/
    public static final String OP_TYPE_APP_PROJECT_DETAILS_JDCARD="900393";
    /**全流程了解*/
    public static final String OP_TYPE_APP_PROJECT_DETAILS_ALL_PROCESS="900394";
    /**免费约车*/
    public static final String OP_TYPE_APP_PROJECT_DETAILS_FREE_CAR="900395";
    /**随时抽身看房*/
    public static final String OP_TYPE_APP_PROJECT_DETAILS_NO_CALL="900396";
    /**进入价格窗*/
    public static final String OP_TYPE_APP_PROJECT_DETAILS_DISCOUNTWINDOWS="900399";
    /**进入咨询窗*/
    public static final String OP_TYPE_APP_QA_DETAILS_CONSULTATIONWINDOWS="900400";

    /**
     * Ends the 900399-900401 run; unlike its two neighbours, it is named for the user centre
     * rather than the details or Q&A page.
     */
    public static final String OP_TYPE_APP_USER_CENTER_DISCOUNTWINDOWS="900401";

    //帮我找房
    public static final String OP_TYPE_APP_PROJECT_DETAILS_HELP_FIND_ROOM="900466";
    /**
     * The help-find-room group holds 900465, 900466 and 900467, declared out of order as 900466,
     * 900467, 900465.
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS_WATCHING_HOUSES_ALL_CITY="900467";
    /**
     * The lowest of the three help-find-room codes, though it is declared last.
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS_LOW_PRICE_BUY_HOUSE="900465";

    /**置业顾问*/
    /**顾问广场预约看房*/
    public static final String OP_TYPE_APP_AREA_BOTTOM_APPOINTMENT="900272";
    /**金组顾问广场预约*/
    public static final String OP_TYPE_APP_CITY_BOTTOM_APPOINTMENT="900271";
    /**金组顾问广场入口*/
    public static final String OP_TYPE_APP_CITY_ADVISER="900270";
    /**分组顾问广场入口*/
    public static final String OP_TYPE_APP_AREA_ADVISER="900269";
    /**
     * 体验悬浮
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS_LOW_PRICE="900411";
    /**
     * 买房特权
     */
    public static final String OP_TYPE_APP_PROJECT_INFORMATION="900308";
    /**
     * 资讯页入口点击上线 + 入口弹窗点击上限
     */
    public static final String OP_TYPE_APP_PROJECT_INFORMATION_OFFERS="900309";

    /**
     专属咨询 点击楼盘推荐  从详情页进入
     */
    public static final String OP_TYPE_APP_PROJECT_DETAILS__SURROUNDING_CONSULT="900304";

    /**
     专属咨询 确认问题，点击提交
     */
    public static final String OP_TYPE_APP_PROJECT__SURROUNDING_CONSULT="900305";

    /**
     * 专属顾问 有手就能买房
     */
    public static final String OP_TYPE_APP_HOUSE_TYPE_DETAILS__CONSULT="900306";

    /**
     顾问详情
     */
    public static final String OP_TYPE_APP_ADVISER_CHAT_ADVISER_ASK="900406";

    /**
     超时未回复
     */
    public static final String OP_TYPE_APP_ADVISER_CHAT_TIMEOUT="900404";

    /**
     下班不回复
     */
    public static final String OP_TYPE_APP_ADVISER_CHAT_TIME_OFF_WORK="900405";

    /**
     用户咨询我想看xxx
     */
    public static final String OP_TYPE_APP_ADVISER_CHAT_USER_ASK_SEE="900407";

    /**
     顾问兵发送卡片信息xxx
     */
    public static final String OP_TYPE_APP_ADVISER_CHAT_USER_REQUIRE="900408";

    /**
     不知道xxxx
     */
    public static final String OP_TYPE_APP_ADVISER_CHAT_NOBADY="900410";

    /**金管家弹窗编码*/
    public static final String OP_TYPE_APP_HOUSE_TYPE_DETAILS_HOUSE_TYPE_OFFERS="900319";

    // =====智能找房
    public static final String OP_TYPE_APP_INTELLIGENCE_CONSULTANTINFOITEM="900435";  // 顾问卡片点击上线
    /**
     * The true/false note on this line is not carried by the value; the constant is the plain
     * string 900433, like every other field here.
     */
    public static final String OP_TYPE_APP_INTELLIGENCE_SPECIAL_OFFER_COUNT_DOWN = "900433"; // 限时优惠倒计时(true:未过期,false:已过期)

    //预售楼盘列表页，预约指定楼盘
    public static final String OP_TYPE_APP_PROJECT_LIST_SUBSCRIBE="900427";
    //预售楼盘列表页，预约看房
    public static final String OP_TYPE_APP_PROJECT_LIST_SCHEDULE="900428";
    //?预售楼盘列表页，获取优惠券
    public static final String OP_TYPE_APP_PROJECT_DISCOUNT_SCHEDULE="900431";
    //?预售楼盘列表页，领取优惠券
    public static final String OP_TYPE_APP_PROJECT_DISCOUNT_RECEIVE="900432";
    //特价楼盘预约
    public static final String OP_TYPE_APP_PROJECT_SPECIAL_SCHEDULE="900434";

    //?预售楼盘-提交预约看房
    public static final String OP_TYPE_APP_PRE_SALE_COMMIT_SCHEDULE="900429";
    //?预售楼盘-预约指定楼盘
    public static final String OP_TYPE_APP_PRE_SALE_COMMIT_SUBSCRIBE="900430";

    // 楼盘详情 -- 顾问云集
    public static final String OP_TYPE_APP_PROJECT_PICTURE_APPOINTMENT = "900340";

    // 找房宝库 文章列表点击楼盘卡片，跳转楼盘详情页
    public static final String OP_TYPE_APP_P_HOME_RECOMMEND = "900325";

}
