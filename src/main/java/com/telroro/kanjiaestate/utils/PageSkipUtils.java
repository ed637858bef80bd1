package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.CollectionActivity;
import com.telroro.kanjiaestate.activity.DealStoryListActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.LoginJingDongActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.activity.MyCommentActivity;
import com.telroro.kanjiaestate.activity.MyPraiseActivity;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.activity.MyServiceListActivity;
import com.telroro.kanjiaestate.activity.MySubActivity;
import com.telroro.kanjiaestate.activity.MyTripDetailActivity;
import com.telroro.kanjiaestate.activity.MyTripListActivity;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.activity.QAListActivity;
import com.telroro.kanjiaestate.activity.SearchHouseActivity;
import com.telroro.kanjiaestate.activity.SpecialCarSeeHouseActivity;
import com.telroro.kanjiaestate.activity.SpecialPriceHouseActivity;
import com.telroro.kanjiaestate.activity.TripCommentActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.BuildingInfo;
import com.telroro.kanjiaestate.bean.CommonPageSkipBean;
import com.telroro.kanjiaestate.bean.DistrictId;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.SearchKeywordBean;
import com.telroro.kanjiaestate.bean.response.JingangRes;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.widget.XToast;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless holder of path constants and static routing helpers; the nested beans describe the
 * JSON carried in the data query parameter.
 */
public class PageSkipUtils {

    /** 信息流 */
    public static final String INFORMATION_FLOW = "/information_flow";

    /**
     * Only URIs whose scheme equals SCHEME and whose host equals HOST are routed by
     * onSkipByProtocol or accepted by checkSchemeValid; any other string makes onSkipByProtocol
     * return false without showing a toast.
     */
    public static final String SCHEME = "telroro";
    public static final String HOST = "app.estate.example";

    /** 项目列表页面(搜索结果/地图选房中选) */
    public static final String PATH_LIST = "/project_list";
    /** 项目详情页 */
    public static final String PATH_INFO = "/project_info";
    /** 帮我找房 */
    public static final String PATH_HELP = "/project_help";
    /** toast */
    public static final String TOAST = "/toast";
    /** web链接 */
    public static final String H5 = "/h5";
    /** 按价格地区查房产 */
    public static final String AREA_DATA = "/area_price";
    /** 按全城均价查房产 */
    public static final String CITY_DATA = "/city_price";
    /** 专享好房 */
    public static final String HOUSE_SPOT = "/spot_project";
    /** 地图找房 */
    public static final String PATH_MAP = "/project_map";
    /** 我的行程 */
    public static final String USER_TRIP_LIST = "/user_trip_list";
    /** 行程-》查看详情 */
    public static final String USER_TRIP_DETAIL = "/user_trip_detail";
    /** 我买的服务 */
    public static final String USER_SERVICE_LIST = "/user_service_list";
    /** 我买的服务详情 */
    public static final String USER_SERVICE_DETAIL = "/user_service_detail";
    /** 楼盘动态 */
    public static final String PROJECT_DYNAMIC = "/project_dynamic";

    /** 我的收藏 */
    public static final String MY_FAVORITE = "/my_favorite";
    /** 我的最近浏览 */
    public static final String MY_BROWSE = "/my_browse";
    /** 我的订阅 */
    public static final String MY_SUB = "/my_sub";
    /** 意见反馈 */
    public static final String ADVICE_FEEDBACK = "/opinion";
    /** 在线客服 */
    public static final String CUSTOMER_SERVICE = "/customer_service";

    /** 留评项目评论弹窗 */
    public static final String FEEDBACK_POPUP = "/feedback_popup";
    /** 催评页面跳转 */
    public static final String FEEDBACK = "/feedback";

    /** 看房券转看房 */
    public static final String CREATE_ORDER = "/create_order";
    /** 楼盘用户评论列表 */
    public static final String PROJECT_USER_COMMENT_LIST = "/project_user_comment_list";
    /** 我的页面打开会话页面 */
    public static final String USER_HOME_PAGE = "/user_home_page";
    /** 写项目评论页面 */
    public static final String WRITE_USER_COMMENT_PROJECT = "/write_user_comment_project";
    /** 写行程评论*/
    public static final String WRITE_EVALUATE = "/write_evaluate";
    /** 楼盘问问页 */
    public static final String QA_LIST = "/qa_list";
    /** 活动页 */
    public static final String ACTIVITY = "/activity";
    /** 找置业顾问列表 */
    public static final String HEADER_LIST = "/header_list";
    /** 置业顾问详情 */
    public static final String HEADER_DETAIL = "/header_detail";
    /** 成交故事 */
    public static final String DEAL_RECORD = "/deal_record";
    /** 特价房 */
    public static final String SPECIAL_PRICE_ROOM = "/special_price_room";
    /** 首页 */
    public static final String HOME = "/home";
    /** 我的->点评 */
    public static final String MY_COMMENT = "/my_comment";
    /** 我的->喜赞 */
    public static final String MY_LIKES = "/my_likes";
    /** 专车看房 */
    public static final String CONTRACT_CAR = "/contract_car";
    /** 楼盘评论 */
    public static final String MY_COMMENT_LP = "/my_comment_lp";
    /** 行程评论 */
    public static final String MY_COMMENT_XC = "/my_comment_xc";
    /** 成交评论 */
    public static final String MY_COMMENT_CJ = "/my_comment_cj";
    /** 免打扰 */
    public static final String DISTURB = "/disturb";
    /** 选懂房列表 */
    public static final String EXPERT_LIST = "/expert_list";
    /** 专家详情 */
    public static final String EXPERT_DETAIL = "/expert_detail";
    /** 专家点评详情 */
    public static final String EXPERT_COMMENT = "/expert_comment";
    /** 问答详情 */
    public static final String QA_DETAIL = "/qa_detail";
    /** 改变首页城市 */
    public static final String CHANGE_CITY_HOME = "/change_city_home";
    /** 改变楼盘列表城市 */
    public static final String CHANGE_PROJECT_LIST = "/change_project_list";


    /**
     * 快速根据 scheme 跳转对应页面
     *
     * @param context 上下文
     * @param scheme  跳转协议
     * @return 当前动作是否能响应该协议 true:执行了该协议对应动作 false:该协议不可用
     */
    public static boolean onSkipByProtocol(Context context, String scheme) {

        // Supplies an empty page code, type 0 and an empty search value; pageCode and searchVal
        // are read only by the two feedback branches.
        return onSkipByProtocol(context, scheme, "", 0, "");
    }

    public static boolean onSkipByProtocol(Context context, String scheme, String pageCode) {

        // Keeps the caller's page code so a feedback dialog or page can record where it was opened
        // from.
        return onSkipByProtocol(context, scheme, pageCode, 0, "");
    }

    public static boolean onSkipByProtocol(Context context, String scheme, int type) {

        // Forwards with the same defaults as the one-argument form.
        return onSkipByProtocol(context, scheme, "", 0, "");
    }

    public static boolean onSkipByProtocol(Context context, String scheme, String pageCode, String searchVal) {

        // Forwards with type 0, keeping pageCode and searchVal for the feedback dialog.
        return onSkipByProtocol(context, scheme, pageCode, 0, searchVal);
    }

    /**
     * 快速根据 scheme 跳转对应页面
     *
     * @param context 上下文
     * @param scheme  跳转协议
     * @return 当前动作是否能响应该协议 true:执行了该协议对应动作 false:该协议不可用
     */
    public static boolean onSkipByProtocol(Context context, String scheme, String pageCode, int type, String searchVal) {
        // A null or empty string cannot be parsed into a route, so it is rejected before Uri.parse
        // is reached.
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }
        // Any exception thrown inside a branch is caught below, and the method then returns false
        // instead of crashing the caller. This covers Gson parsing, a field read on a null bean, a
        // cast, or starting an activity.
        try {
            Uri uri = Uri.parse(scheme);
            String shemeText = uri.getScheme();
            // Only the data query parameter is passed through decoder. When the parameter is
            // absent, decoder receives null, URLDecoder throws, the exception is caught inside
            // decoder and dataText becomes null. The branches below test for that null.
            String dataText = decoder(uri.getQueryParameter("data"));
            String pathText = uri.getPath();
            String hostText = uri.getHost();
            if (!TextUtils.isEmpty(dataText)) {
                // Logs the decoded JSON only when there is some, so plain links without data leave
                // no log line.
                Logger.d("jsonData", dataText);
            }
            // Path branches are tried in order, and a branch whose data guard fails does not stop
            // the chain. For example, /project_info without data fails its own test, matches no
            // later path, and ends in the final else, which shows the protocol-error toast and
            // returns false.
            if (SCHEME.equals(shemeText) && HOST.equals(hostText)) {
                if (PATH_LIST.equals(pathText)) {
                    // 项目列表页面(搜索结果/地图选房中选)
                    Map filter;
                    // These are substring tests on the raw JSON text. Any data containing
                    // "filter", as a key or inside a value, takes this branch before the keyword
                    // test. With neither word, or with no data at all, the plain search page
                    // opens.
                    if (dataText != null && dataText.contains("filter")) {
                        Map<String, Object> data = GsonUtils.fromJson(dataText, new TypeToken<Map<String, Object>>() {
                        }.getType());
                        // The nested filter object is serialized back to JSON and parsed again, so
                        // that it becomes a Map of its own. That Map is handed to the search page
                        // as a Serializable extra.
                        filter = GsonUtils.fromJson(GsonUtils.toJson(data.get("filter")), new TypeToken<Map<String, Object>>() {
                        }.getType());
                        Intent intent = new Intent(context, SearchHouseActivity.class);
                        intent.putExtra("intent_from_history", (Serializable) filter);
                        context.startActivity(intent);
                    } else if (dataText != null && dataText.contains("keyword")) {
                        // The keyword is parsed with its own bean and sent under a different extra
                        // key from the filter map.
                        SearchKeywordBean searchKeywordBean = GsonUtils.fromJson(dataText, SearchKeywordBean.class);
                        if (searchKeywordBean != null) {
                            Intent intent = new Intent(context, SearchHouseActivity.class);
                            intent.putExtra("find_house_content", searchKeywordBean.keyword);
                            context.startActivity(intent);
                        } else {
                            // A keyword link whose JSON yields no bean reports false, unlike the
                            // other two outcomes of this path, which all return true.
                            return false;
                        }
                    } else {
                        context.startActivity(new Intent(context, SearchHouseActivity.class));
                    }
                    return true;
                } else if (PATH_INFO.equals(pathText) && dataText != null) {
                    //项目详情页
                    BuildingInfo buildingInfo = GsonUtils.fromJson(dataText, BuildingInfo.class);
                    // A missing bean or project_id shows a data-error toast and returns false, so
                    // the caller can tell the link was not followed.
                    if (buildingInfo == null || buildingInfo.project_id == null) {
                        XToast.showShort(context, "数据有误!");
                        return false;
                    } else {
                        Intent intent = new Intent(context, HouseDetailsPageActivity.class);
                        intent.putExtra("project", buildingInfo.project_id);
                        context.startActivity(intent);
                    }
                    return true;
                } else if (H5.equals(pathText) && dataText != null) {
                    JingangRes jingangRes = GsonUtils.fromJson(dataText, JingangRes.class);
                    // True is returned even when url is missing, in which case nothing opens.
                    if (jingangRes != null && jingangRes.url != null) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("web_view_url", jingangRes.url);
                        context.startActivity(intent);
                    }
                    return true;
                } else if (PATH_HELP.equals(pathText)) {
                    // Needs no data; the whole action is delegated to FragmentUtils.
                    FragmentUtils.skipSeekHouse(context);
                    return true;
                } else if (TOAST.equals(pathText)) {
                    // This path matches with or without data. The toast appears only when the
                    // parsed content is non-null, yet true is returned either way.
                    JingangRes jingangRes = GsonUtils.fromJson(dataText, JingangRes.class);
                    if (jingangRes != null && jingangRes.content != null) {
                        XToast.showShort(context, jingangRes.content);
                    }
                    return true;
                } else if (AREA_DATA.equals(pathText) && dataText != null) {
                    // If Gson yields no bean, reading district_id throws and the catch turns the
                    // result into false. Only the entrance codes 4, 5 and 3 tell these three
                    // HouseActivity launches apart, and district_id is sent only with code 4.
                    DistrictId districtId = GsonUtils.fromJson(dataText, DistrictId.class);
                    Intent intent = new Intent(context, HouseActivity.class);
                    intent.putExtra("bundle_house_entrance", 4);
                    intent.putExtra("district_id", districtId.district_id);
                    context.startActivity(intent);
                    return true;
                } else if (CITY_DATA.equals(pathText)) {
                    Intent intent = new Intent(context, HouseActivity.class);
                    intent.putExtra("bundle_house_entrance", 5);
                    context.startActivity(intent);
                    return true;
                } else if (HOUSE_SPOT.equals(pathText)) {
                    Intent intent = new Intent(context, HouseActivity.class);
                    intent.putExtra("bundle_house_entrance", 3);
                    context.startActivity(intent);
                    return true;
                } else if (PATH_MAP.equals(pathText)) {
                    // 地图选房
                    context.startActivity(new Intent(context, MapFindHouseActivity.class));
                    return true;
                } else if (USER_TRIP_LIST.equals(pathText)) {
                    // 我的行程列表
                    context.startActivity(new Intent(context, MyTripListActivity.class));
                    return true;
                } else if (USER_TRIP_DETAIL.equals(pathText) && dataText != null) {
                    // 我的行程->详情
                    BuildingInfo buildingInfo = GsonUtils.fromJson(dataText, BuildingInfo.class);
                    // Without an order_id nothing opens, yet true is still returned. The
                    // service-detail and project-dynamic branches below follow the same rule, the
                    // latter keyed on project_id.
                    if (buildingInfo != null && buildingInfo.order_id != null) {
                        Intent intent = new Intent(context, MyTripDetailActivity.class);
                        intent.putExtra("trip_orderid", buildingInfo.order_id);
                        context.startActivity(intent);
                    }
                    return true;
                } else if (USER_SERVICE_LIST.equals(pathText)) {
                    // 我的服务列表
                    context.startActivity(new Intent(context, MyServiceListActivity.class));
                    return true;
                } else if (USER_SERVICE_DETAIL.equals(pathText) && dataText != null) {
                    // 我的服务->详情
                    BuildingInfo buildingInfo = GsonUtils.fromJson(dataText, BuildingInfo.class);
                    if (buildingInfo != null && buildingInfo.order_id != null) {
                        Intent intent = new Intent(context, MyServiceDetailActivity.class);
                        intent.putExtra("service_orderid", buildingInfo.order_id);
                        context.startActivity(intent);
                    }
                    return true;
                } else if (PROJECT_DYNAMIC.equals(pathText) && dataText != null) {
                    // 楼盘动态
                    BuildingInfo buildingInfo = GsonUtils.fromJson(dataText, BuildingInfo.class);
                    if (buildingInfo != null && buildingInfo.project_id != null) {
                        Intent intent = new Intent(context, NewsContentActivity.class);
                        intent.putExtra("project", buildingInfo.project_id);
                        context.startActivity(intent);
                    }
                    return true;
                } else if (MY_FAVORITE.equals(pathText)) {
                    // 我的收藏
                    context.startActivity(new Intent(context, CollectionActivity.class));
                    return true;
                } else if (MY_BROWSE.equals(pathText)) {
                    // 我的最近浏览
                    context.startActivity(new Intent(context, BrowseActivity.class));
                    return true;
                } else if (MY_SUB.equals(pathText)) {
                    // 我的订阅
                    context.startActivity(new Intent(context, MySubActivity.class));
                    return true;
                } else if (FEEDBACK_POPUP.equals(pathText) && !TextUtils.isEmpty(dataText)) {
                    // 留评项目评论弹窗
                    FeedBackBean feedBackBean = GsonUtils.fromJson(dataText, FeedBackBean.class);
                    // The caller's pageCode and searchVal are passed through to the dialog
                    // unchanged, together with the parsed bean.
                    CommonUtils.showFeedBackDialog(context, feedBackBean, pageCode, searchVal);
                    return true;
                } else if (FEEDBACK.equals(pathText) && !TextUtils.isEmpty(dataText)) {
                    FeedBackBean feedBackBean = GsonUtils.fromJson(dataText, FeedBackBean.class);
                    Intent intent = new Intent(context, CenterActivity.class);
                    intent.putExtra("bundle_center_entrance", 1);
                    // The three feedback fields are turned into strings by concatenation. getObjId
                    // already maps a null id to "", so a link without obj_id sends an empty string
                    // rather than "null". Example: source 2, obj_id "88" and type 1 give the
                    // extras "2", "88" and "1". If no bean is parsed, the first getter call throws
                    // and the method returns false.
                    intent.putExtra("feedback_soruce", "" + feedBackBean.getSource());
                    intent.putExtra("feedback_objId", feedBackBean.getObjId() + "");
                    intent.putExtra("feedback_type", "" + feedBackBean.getType());
                    intent.putExtra("feedback_frompage", pageCode);
                    context.startActivity(intent);
                    return true;
                } else if (ADVICE_FEEDBACK.equals(pathText)) {
                    // 意见反馈
                    FragmentUtils.adviceFeedBack(context);
                    return true;
                } else if (CUSTOMER_SERVICE.equals(pathText)) {
                    // 在线客服
                    FragmentUtils.customerService(context);
                    return true;
                } else if (CREATE_ORDER.equals(pathText) && dataText != null) {
                    // 看房券转看房
                    BuildingInfo buildingInfo = GsonUtils.fromJson(dataText, BuildingInfo.class);
                    if (buildingInfo != null) {
                        // The discount map is reset to an empty HashMap before the new discount is
                        // set. The context must be a BaseActivity, because its fragment manager is
                        // passed on; any other Context throws a ClassCastException, which ends in
                        // false.
                        DiscountUtils.setDiscountMap(new HashMap<>());
                        DiscountUtils.setDiscount(context, ((BaseActivity) context).getActivityFragmentManager(), DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                                DiscountFactory.makeDiscountForSeeHouse(buildingInfo.op_type, ""));
                    }
                    return true;

                } else if (PROJECT_USER_COMMENT_LIST.equals(pathText) && !TextUtils.isEmpty(dataText)) {
                    // 楼盘评论列表
                    BuildingInfo buildingInfo = GsonUtils.fromJson(dataText, BuildingInfo.class);
                    // When parsing yields no bean, this branch does not return, so control reaches
                    // the final return false. The write-project-comment and write-evaluate
                    // branches below behave the same way, and this branch and the
                    // write-project-comment branch open the same detail page with the from-scheme
                    // marker.
                    if (buildingInfo != null) {
                        Intent intent = new Intent(context, HouseDetailsPageActivity.class);
                        intent.putExtra("itent_key_from_scheme", "scheme");// 是否来自scheme跳转
                        intent.putExtra("project", buildingInfo.project_id);
                        context.startActivity(intent);
                        return true;
                    }
                } else if (USER_HOME_PAGE.equals(pathText) && !TextUtils.isEmpty(dataText)) {
                    // 跳转消息中心列表
                    EventBus.getDefault().post(new EventBusBean("event_bus_key_to_user_cnter"));
                    return true;
                } else if (WRITE_USER_COMMENT_PROJECT.equals(pathText) && !TextUtils.isEmpty(dataText)) {
                    // 写楼盘评论
                    BuildingInfo buildingInfo = GsonUtils.fromJson(dataText, BuildingInfo.class);
                    if (buildingInfo != null) {
                        Intent intent = new Intent(context, HouseDetailsPageActivity.class);
                        intent.putExtra("itent_key_from_scheme", "scheme");// 是否来自scheme跳转
                        intent.putExtra("project", buildingInfo.project_id);
                        context.startActivity(intent);
                        return true;
                    }
                } else if (WRITE_EVALUATE.equals(pathText) && !TextUtils.isEmpty(dataText)) {
                    // 写行程评论
                    BuildingInfo buildingInfo = GsonUtils.fromJson(dataText, BuildingInfo.class);
                    // Requires a non-empty see_id, which is forwarded as the trip id.
                    if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.see_id)) {
                        Intent intent = new Intent(context, TripCommentActivity.class);
                        intent.putExtra("tripid", buildingInfo.see_id);
                        context.startActivity(intent);
                        return true;
                    }

                } else if (QA_LIST.equals(pathText)) {
                    // 楼盘问问页
                    if (TextUtils.isEmpty(dataText)) {
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setKey("event_bus_key_to_qa");
                        eventBusBean.setString("p_home");
                        EventBus.getDefault().post(eventBusBean);
                        return true;
                    }

                    BuildingInfo buildingInfo = GsonUtils.fromJson(dataText, BuildingInfo.class);
                    if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.project_id)) {
                        Intent intent = new Intent(context, QAListActivity.class);
                        intent.putExtra("to_question_pagename", "p_home");
                        intent.putExtra("project", buildingInfo.project_id);
                        context.startActivity(intent);
                    } else {
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.setKey("event_bus_key_to_qa");
                        eventBusBean.setString("p_home");
                        EventBus.getDefault().post(eventBusBean);
                    }

                    return true;
                } else if (ACTIVITY.equals(pathText)) {
                    // 活动页
                    context.startActivity(new Intent(context, LoginJingDongActivity.class));
                    return true;
                } else if (HEADER_LIST.equals(pathText)) {
                    // 找置业顾问列表
                    EventBus.getDefault().post(new EventBusBean("event_bus_key_to_header_list"));
                    return true;
                } else if (HEADER_DETAIL.equals(pathText)) {
                    // 置业顾问详情
                    if (!TextUtils.isEmpty(dataText)) {
                        BuildingInfo buildingInfo = GsonUtils.fromJson(dataText, BuildingInfo.class);
                        if (buildingInfo != null && !TextUtils.isEmpty(buildingInfo.employee_id)) {
                            FragmentUtils.skipCounselorDetail(context, "p_home", buildingInfo.employee_id);
                            return true;
                        }
                        XToast.showShort(context, "请检查协议是否正确!");
                    }

                } else if (DEAL_RECORD.equals(pathText)) {
                    // 跳转成交故事列表
                    context.startActivity(new Intent(context, DealStoryListActivity.class));
                    return true;
                } else if (SPECIAL_PRICE_ROOM.equals(pathText)) {
                    // 跳转特价房
                    context.startActivity(new Intent(context, SpecialPriceHouseActivity.class));
                    return true;
                } else if (HOME.equals(pathText)) {
                    // 跳转首页
                    context.startActivity(new Intent(context, MainActivity.class));
                    return true;
                } else if (MY_COMMENT.equals(pathText)) {
                    // 跳转我的->点评
                    Intent intent = new Intent(context, MyCommentActivity.class);
                    // The four MyCommentActivity branches differ only in the extra they set, each
                    // with a value equal to its key. The activity can therefore tell which entry
                    // was requested from which key is present.
                    intent.putExtra("eventbus_select_my_comment", "eventbus_select_my_comment");
                    context.startActivity(intent);
                    return true;
                } else if (MY_LIKES.equals(pathText)) {
                    // 跳转我的->喜赞
                    context.startActivity(new Intent(context, MyPraiseActivity.class));
                    return true;
                } else if (CONTRACT_CAR.equals(pathText)) {
                    // 跳转专车看房
                    context.startActivity(new Intent(context, SpecialCarSeeHouseActivity.class));
                    return true;
                } else if (MY_COMMENT_LP.equals(pathText)) {
                    // 跳转楼盘评论
                    Intent intent = new Intent(context, MyCommentActivity.class);
                    intent.putExtra("eventbus_select_my_comment_house", "eventbus_select_my_comment_house");
                    context.startActivity(intent);
                    return true;
                } else if (MY_COMMENT_XC.equals(pathText)) {
                    // 我的评论->行程评论
                    Intent intent = new Intent(context, MyCommentActivity.class);
                    intent.putExtra("eventbus_select_my_comment_trip", "eventbus_select_my_comment_trip");
                    context.startActivity(intent);
                    return true;
                } else if (MY_COMMENT_CJ.equals(pathText)) {
                    // 我的评论->成交评论
                    Intent intent = new Intent(context, MyCommentActivity.class);
                    intent.putExtra("eventbus_select_my_comment_deal", "eventbus_select_my_comment_deal");
                    context.startActivity(intent);
                    return true;
                } else if (DISTURB.equals(pathText)) {
                    // 免打扰
                    LoginManager.checkLogin(context, -1, null, new OnLoginListener() {
                        @Override
                        public void onLoginComplete(int errorCode) {
                            Intent intent = new Intent(context, CenterActivity.class);
                            intent.putExtra("bundle_center_entrance", 5);
                            ArmsUtils.startActivity(intent);
                        }
                    });
                    return true;
                } else if (EXPERT_LIST.equals(pathText)) {
                    // 选懂房列表
                    FragmentUtils.skipConnoisseurList(context);
                    return true;
                } else if (EXPERT_DETAIL.equals(pathText) && !TextUtils.isEmpty(dataText)) {
                    // 选懂房专家详情
                    CommonPageSkipBean commonPageSkipBean = GsonUtils.fromJson(dataText, CommonPageSkipBean.class);
                    // True is returned once the path and data match, even if the bean or its
                    // employee id is missing, in which case nothing opens. The expert-comment and
                    // Q&A-detail branches follow the same rule, with the comment id and the qa id.
                    if (commonPageSkipBean != null) {
                        String employeeId = commonPageSkipBean.getEmployeeId();
                        if (!TextUtils.isEmpty(employeeId)) {
                            FragmentUtils.skipConnoisseurDetail(context, employeeId);
                        }
                    }
                    return true;
                } else if (EXPERT_COMMENT.equals(pathText) && !TextUtils.isEmpty(dataText)) {
                    // 专家点评详情
                    CommonPageSkipBean commonPageSkipBean = GsonUtils.fromJson(dataText, CommonPageSkipBean.class);
                    if (commonPageSkipBean != null) {
                        String commentId = commonPageSkipBean.getCommentId();
                        if (!TextUtils.isEmpty(commentId)) {
                            FragmentUtils.skipConnoisseurCotentDetail(context, commentId);
                        }
                    }
                    return true;
                } else if (QA_DETAIL.equals(pathText) && !TextUtils.isEmpty(dataText)) {
                    // 问问详情
                    CommonPageSkipBean commonPageSkipBean = GsonUtils.fromJson(dataText, CommonPageSkipBean.class);
                    if (commonPageSkipBean != null) {
                        String qaId = commonPageSkipBean.getQaId();
                        if (!TextUtils.isEmpty(qaId)) {
                            Intent intent = new Intent(context, QADetailActivity.class);
                            intent.putExtra("qa_id_key", qaId);
                            context.startActivity(intent);
                        }
                    }
                    return true;
                } else if (CHANGE_CITY_HOME.equals(pathText)) {
                    if (!TextUtils.isEmpty(dataText)) {
                        Map result = GsonUtils.fromJson(dataText, new TypeToken<Map<String, Object>>() {
                        }.getType());
                        // Requires at least two entries, and city_id and city_name must both be
                        // JSON strings. Gson turns a JSON number inside a Map<String, Object> into
                        // a Double, so the String cast would throw and the catch would return
                        // false. Example: {"city_id":"12","city_name":"X"} switches the city,
                        // posts "page_home" and shows a toast naming X.
                        if (result != null && result.size() >= 2) {
                            String cityId = (String) result.get("city_id");
                            String cityName = (String) result.get("city_name");
                            // 切换城市
                            changeCity(context, cityId, cityName);
                            EventBus.getDefault().post("page_home");
                            XToast.showShort(context, String.format("已为你切换到%s", cityName));
                            return true;
                        }
                    }
                } else if (CHANGE_PROJECT_LIST.equals(pathText)) {
                    if (!TextUtils.isEmpty(dataText)) {
                        Map result = GsonUtils.fromJson(dataText, new TypeToken<Map<String, Object>>() {
                        }.getType());
                        // Parses the data exactly as the home-city branch does. It differs only in
                        // posting "page_house_list" and showing no toast. Both branches post a
                        // plain String event, distinct from the EventBusBean events used
                        // elsewhere.
                        if (result != null && result.size() >= 2) {
                            String cityId = (String) result.get("city_id");
                            String cityName = (String) result.get("city_name");
                            // 切换城市
                            changeCity(context, cityId, cityName);
                            EventBus.getDefault().post("page_house_list");
                            return true;
                        }
                    }
                } else {
                    // Reached only when scheme and host match but no path branch matched, which
                    // includes a known path whose data guard failed.
                    XToast.showShort(context, "协议错误!");
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a caught exception, after a scheme or host mismatch, and after the
        // branches that finish without a return of their own.
        return false;
    }

    /**
     * 判断Scheme中是否包含 productId
     *
     * @param scheme 协议
     */
    public static boolean hasProductIdInUri(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }

        // Unlike onSkipByProtocol, this decodes the whole string before parsing, so a fully
        // percent-encoded link is still recognised. The answer depends only on the path equalling
        // PATH_INFO, not on the scheme, host or data.
        scheme = decoder(scheme);
        Uri uri = Uri.parse(scheme);
        String pathText = uri.getPath();
        if (PATH_INFO.equals(pathText)) {
            return true;
        }
        return false;
    }

    /**
     * url 解码
     */
    public static String decoder(String encodeStr) {
        // Returns null when decoding throws, for example on a null input or a malformed escape
        // such as a lone "%", so callers receive null rather than an exception. As with
        // URLDecoder's form decoding, a '+' becomes a space.
        String decodeStr = null;
        try {
            decodeStr = URLDecoder.decode(encodeStr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decodeStr;
    }

    /**
     * 判断是否是项目详情页协议
     *
     * @param scheme 协议
     */
    public static boolean isPathInfo(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }

        // Same test as hasProductIdInUri: decode the whole string, then compare only the path with
        // PATH_INFO.
        scheme = decoder(scheme);
        Uri uri = Uri.parse(scheme);
        String pathText = uri.getPath();
        if (PATH_INFO.equals(pathText)) {
            return true;
        }
        return false;
    }

    /**
     * 获取scheme的path
     */
    public static String getPath(String scheme) {
        // There is no empty check here; the decoded path is returned exactly as Uri reports it,
        // which can be null when the string has no path.
        scheme = decoder(scheme);
        Uri uri = Uri.parse(scheme);
        return uri.getPath();
    }

    /**
     * 获取基础 BaseEventBean
     *
     * @param scheme
     */
    public static BaseEventBean getBaseEvent(String scheme) {
        // Tracking data is parsed only for links that pass checkSchemeValid; other links, and
        // valid links without data, give null. checkSchemeValid decodes its own copy, so the
        // scheme is decoded again here before the data parameter is read.
        if (checkSchemeValid(scheme)) {
            scheme = decoder(scheme);
            Uri uri = Uri.parse(scheme);
            String dataText = uri.getQueryParameter("data");
            if (!TextUtils.isEmpty(dataText)) {
                // The data JSON is mapped straight onto BaseEventBean fields by name, with no
                // further checks.
                BaseEventBean baseEventBean = GsonUtils.fromJson(dataText, BaseEventBean.class);

                return baseEventBean;
            }
        }

        return null;
    }

    /**
     * 校验 scheme 是否有效
     *
     * @param scheme
     */
    public static boolean checkSchemeValid(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }

        // Decodes before parsing, so an encoded link passes when its decoded form has SCHEME as
        // its scheme and HOST as its host. The path and data are not checked.
        scheme = decoder(scheme);
        Uri uri = Uri.parse(scheme);
        String shemeText = uri.getScheme();
        String hostText = uri.getHost();

        return SCHEME.equals(shemeText) && HOST.equals(hostText);
    }

    /**
     * 判断是否需要登录
     *
     * @param scheme
     */
    public static boolean isNeedLogin(String scheme) {
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }

        // Starts as false so that every early exit below reports that no login is needed.
        boolean needLogin = false;

        try {
            scheme = decoder(scheme);
            Uri uri = Uri.parse(scheme);
            String dataText = uri.getQueryParameter("data");
            if (TextUtils.isEmpty(dataText)) {
                return false;
            }

            NeedLoginBean needLoginBean = GsonUtils.fromJson(dataText, NeedLoginBean.class);
            // Only is_login equal to 1 means login is needed. Zero, any other number, an absent
            // is_login key or a parse failure all give false. So does a null bean, because its
            // field read throws inside the try.
            needLogin = needLoginBean.is_login == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return needLogin;
    }

    /**
     * 跳转到首页
     *
     * @param activity 主页面(activity)
     * @param homeType 目标页面
     */
    public static void toFragment(Context activity, String homeType) {
        // Opens MainActivity with a to_fragment extra naming the target; the extra is only
        // carried, and MainActivity decides how to use it.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("to_fragment", homeType);
        activity.startActivity(intent);
    }

    /**
     * 切换城市
     *
     * @param context
     * @param cityId
     * @param cityName
     */
    private static void changeCity(Context context, String cityId, String cityName) {
        // The old id is read before it is overwritten, so that the comparison below can detect a
        // real change.
        String oriCityId = (String) SPUtils.get(context, SPUtils.CITY_ID, "");
        SPUtils.put(context, SPUtils.CITY_NAME, cityName);
        SPUtils.put(context, SPUtils.CITY_ID, cityId);
        // The cache is cleared on every call, even when the city does not change.
        CacheUtils.getInstance().clear();

        // 切换城市，执行外部逻辑
        String finalCityId = (String) SPUtils.get(context, SPUtils.CITY_ID, "");
        if (!oriCityId.equals(finalCityId)) {
            EventBus.getDefault().post(new EventBusBean("city_changed"));
        }
    }

    /**
     * Shape of the data JSON read by getBaseEvent: a login flag, an operation type, an order
     * source, and tracking info for the pages before and after the jump.
     */
    public class BaseEventBean {
        /** 1 需要登录， 0-不需要登录 */
        public int is_login;
        /** 操作类型 */
        public int op_type;
        /** 下单来源 */
        public int order_source;
        /** 跳转前  事件 */
        public TrackFromBean track_from;
        /** 跳转后  事件 */
        public TrackToBean track_to;

    }

    /**
     * Tracking location before the jump; index holds the item position as a string, not a number.
     */
    public static class TrackFromBean {
        /** 上报时的页面code */
        public String page;
        /** 上报时的区块code */
        public String block;
        /** 上报时的坑位code */
        public String item;

        /** 区块内item的排列序号 */
        public String index;
    }

    /**
     * Same fields as TrackFromBean, describing the destination side of the jump.
     */
    public static class TrackToBean {
        /** 上报时的页面code */
        public String page;
        /** 上报时的区块code */
        public String block;
        /** 上报时的坑位code */
        public String item;

        /** 区块内item的排列序号 */
        public String index;
    }

    /**
     * Only is_login is read, and any other keys in the data JSON are ignored during parsing, so a
     * missing key leaves it at 0.
     */
    public static class NeedLoginBean {
        /** 1 需要登录， 0 不需要登录 */
        public int is_login;
    }

    /**
     * Parsed from the data JSON by both feedback paths. obj_id maps to objId through
     * SerializedName, while source and type keep their JSON names.
     */
    public static class FeedBackBean {
        /** 反馈来源 */
        @SerializedName("source")
        private int source;

        /** 反馈对象ID */
        @SerializedName("obj_id")
        private String objId;

        /** 反馈类型 */
        @SerializedName("type")
        private int type;

        public String getObjId() {
            // Maps a missing obj_id to "", so string concatenation at the call site never produces
            // "null".
            return objId == null ? "" : objId;
        }

        public int getType() {
            // Stays 0 when the JSON has no type key.
            return type;
        }

        public int getSource() {
            // Stays 0 when the JSON has no source key.
            return source;
        }

    }

}
