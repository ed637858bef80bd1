/*
 * Turns a push payload or in-app link string into navigation. The string is URL-decoded, parsed as
 * a Uri, and accepted only when its scheme and host match SCHEME and HOST; it is then dispatched
 * on its path, with the JSON in the data query parameter read by GsonUtils into a bean whose
 * fields become Intent extras. The three shorter onPushParse overloads forward to the
 * four-argument one, and decoder and toFragment are its helpers. The result is true only from the
 * project list, project info, information flow, comment list, user home page and write-comment
 * branches; other branches may open a screen yet return false.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.activity.BrowseActivity;
import com.telroro.kanjiaestate.activity.CollectionActivity;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.activity.MapFindHouseActivity;
import com.telroro.kanjiaestate.activity.MyServiceDetailActivity;
import com.telroro.kanjiaestate.activity.MyServiceListActivity;
import com.telroro.kanjiaestate.activity.MySubActivity;
import com.telroro.kanjiaestate.activity.MyTripDetailActivity;
import com.telroro.kanjiaestate.activity.MyTripListActivity;
import com.telroro.kanjiaestate.activity.NewsContentActivity;
import com.telroro.kanjiaestate.activity.SearchHouseActivity;
import com.telroro.kanjiaestate.activity.WebActivity;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.BuildingInfo;
import com.telroro.kanjiaestate.bean.DistrictId;
import com.telroro.kanjiaestate.bean.SearchKeywordBean;
import com.telroro.kanjiaestate.bean.response.JingangRes;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.widget.XToast;

import java.net.URLDecoder;
import java.util.HashMap;

public class PushUtils {

    public static final String SCHEME = "telroro";
    public static final String HOST = "app.estate.example";

    /**
     * Each path constant keeps its leading slash because it is compared with Uri.getPath(), which
     * returns the path with that slash, e.g. /project_list.
     */
    public static final String PATH_HELP = "/project_help";
    public static final String PATH_PRICE = "/area_price";
    public static final String PATH_MAP = "/project_map";
    public static final String PATH_INFO = "/project_info";
    public static final String PATH_LIST = "/project_list";
    public static final String H5 = "/h5";
    public static final String USER_TRIP_LIST = "/user_trip_list";
    public static final String USER_TRIP_DETAIL = "/user_trip_detail";
    public static final String USER_SERVICE_LIST = "/user_service_list";
    public static final String USER_SERVICE_DETAIL = "/user_service_detail";
    public static final String PROJECT_DYNAMIC = "/project_dynamic";
    public static final String MY_FAVORITE = "/my_favorite";
    public static final String MY_BROWSE = "/my_browse";
    public static final String MY_SUB = "/my_sub";
    public static final String FEEDBACK_POPUP = "/feedback_popup";
    public static final String FEEDBACK = "/feedback";
    public static final String CREATE_ORDER = "/create_order";

    /**
     * 资讯界面
     */
    public final static String INFORMATION_FLOW = "/information_flow";

    public final static String TOAST = "/toast";

    /**
     * 用户点评列表
     */
    public final static String PROJECT_USER_COMMENT_LIST = "/project_user_comment_list";

    /**
     * 用户主页
     */
    public final static String USER_HOME_PAGE = "/user_home_page";

    /**
     * 写用户点评项目
     */
    public final static String WRITE_USER_COMMENT_PROJECT = "/write_user_comment_project";

    /**
     * 分发push或者协议
     */
    public static boolean onPushParse(Context context, String strData) {
        // Forwards with a null project, so an area-price link dispatched through here does
        // nothing; only the overloads taking project can make that branch act.
        return onPushParse(context, strData, null, 0);
    }

    public static boolean onPushParse(Context context, String strData, String project) {
        return onPushParse(context, strData, project, 0);
    }

    public static boolean onPushParse(Context context, String strData, int bid) {
        return onPushParse(context, strData, null, 0);
    }

    /**
     * 分发push或者协议
     */
    public static boolean onPushParse(Context context, String strData, String project, int bid) {
        // A null or empty string returns false at once, without the protocol-error toast shown for
        // a wrong prefix.
        if (TextUtils.isEmpty(strData)) {
            return false;
        }
        Uri data;
        try {
            data = Uri.parse(decoder(strData));
            String scheme = data.getScheme();
            // getQueryParameter decodes the data value once more and gives null when there is
            // none; several branches below need it non-null, and a non-hierarchical URI makes this
            // call throw, ending in the catch.
            String dataVal = data.getQueryParameter("data");
            String path = data.getPath();
            String host = data.getHost();
            //两端都用一个前缀
            if (SCHEME.equals(scheme) && HOST.equals(host)) {
                // The order of checks matters here: data containing the word filter wins over
                // keyword, the test is a plain substring match, and data that is null or contains
                // neither word, such as {"order":0}, reaches the else and opens the unfiltered
                // list.
                if (PATH_LIST.equals(path)) {
                    //去筛选页  项目列表页
                    // filter={"building_area":[1,100],"price":[1,1000],"support":{"2-1-0":[1,2],"25-0-0":[0]},"order":0}
                    if (dataVal != null && dataVal.contains("filter")) {
                        Intent i = new Intent(context, SearchHouseActivity.class);
                        // The raw data string, not a parsed bean, is handed to SearchHouseActivity
                        // as custom_param.
                        i.putExtra("custom_param", dataVal);
                        // NEW_TASK lets the start work from a non-Activity context, and CLEAR_TOP
                        // drops screens above an existing instance; the same flag pair recurs in
                        // most branches below.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                        return true;
                    }
                    if (dataVal != null && dataVal.contains("keyword")) {
                        SearchKeywordBean searchKeyword = GsonUtils.fromJson(dataVal, SearchKeywordBean.class);
                        // A null bean starts nothing and the method ends at the final return
                        // false.
                        if (searchKeyword != null) {
                            Intent i = new Intent(context, SearchHouseActivity.class);
                            i.putExtra("find_house_content", searchKeyword.keyword);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(i);
                            return true;
                        }
                    } else {
                        //去筛选页全部
                        Intent i = new Intent(context, SearchHouseActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                        return true;
                    }
                } else if (PATH_INFO.equals(path) && dataVal != null) {
                    //通过id到详情页
                    BuildingInfo info = GsonUtils.fromJson(dataVal, BuildingInfo.class);
                    // A missing project_id shows the data-error toast and returns false.
                    if (info != null && info.project_id != null) {
                        Intent i = new Intent(context, HouseDetailsPageActivity.class);
                        i.putExtra("project", info.project_id);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                        return true;
                    } else {
                        XToast.showShort(context, "数据有误!");
                    }
                    return false;
                } else if (H5.equals(path) && dataVal != null) {
                    //h5该页面链接为金刚位资源链接
                    JingangRes objData = GsonUtils.fromJson(dataVal, JingangRes.class);
                    if (objData != null && objData.url != null) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("web_view_url", objData.url);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                } else if (PATH_HELP.equals(path)) {
                    //去微找房
                    FragmentUtils.skipSeekHouse(context);
                } else if (TOAST.equals(path)) {
                    // The toast text is the content field of the data JSON; without that field
                    // nothing is shown.
                    JingangRes objData = GsonUtils.fromJson(dataVal, JingangRes.class);
                    if (objData != null && objData.content != null) {
                        XToast.showShort(context, objData.content);
                    }
                } else if (PATH_PRICE.equals(path)) {
                    //点击去区域均价，id为区域id
                    if (project != null && dataVal != null) {
                        // The project argument only gates this branch; its value is not passed on.
                        // If data parses to null, reading district_id throws and the catch returns
                        // false.
                        DistrictId districtId = GsonUtils.fromJson(dataVal, DistrictId.class);
                        Intent intent = new Intent(context, HouseActivity.class);
                        intent.putExtra("bundle_house_entrance", 4);
                        intent.putExtra("district_id", districtId.district_id);
                        context.startActivity(intent);
                    }
                } else if (PATH_MAP.equals(path)) {
                    //去地图页面
                    Intent i = new Intent(context, MapFindHouseActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);

                } else if (USER_TRIP_LIST.equals(path)) {
                    //用户行程 - 列表页
                    Intent i = new Intent(context, MyTripListActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else if (USER_TRIP_DETAIL.equals(path) && dataVal != null) {
                    //用户行程 -行程详情页
                    BuildingInfo result = GsonUtils.fromJson(dataVal, BuildingInfo.class);
                    // The order_id from the data JSON selects the trip; without it nothing is
                    // started.
                    if (result != null && result.order_id != null) {
                        Intent i = new Intent(context, MyTripDetailActivity.class);
                        i.putExtra("trip_orderid", result.order_id);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                    }
                } else if (USER_SERVICE_LIST.equals(path)) {
                    //用户购房服务 - 服务列表
                    Intent i = new Intent(context, MyServiceListActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else if (USER_SERVICE_DETAIL.equals(path) && dataVal != null) {
                    //服务详情页
                    BuildingInfo result = GsonUtils.fromJson(dataVal, BuildingInfo.class);
                    // Same bean and check as the trip details, but the id travels under
                    // service_orderid.
                    if (result != null && result.order_id != null) {
                        Intent i = new Intent(context, MyServiceDetailActivity.class);
                        i.putExtra("service_orderid", result.order_id);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                    }
                } else if (PROJECT_DYNAMIC.equals(path) && dataVal != null) {
                    //楼盘动态 - 动态详情页
                    BuildingInfo result = GsonUtils.fromJson(dataVal, BuildingInfo.class);
                    if (result != null && result.project_id != null) {
                        // The dynamic page is keyed by project id under the same extra name the
                        // house detail page uses.
                        Intent i = new Intent(context, NewsContentActivity.class);
                        i.putExtra("project", result.project_id);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(i);
                    }
                } else if (MY_FAVORITE.equals(path)) {
                    //我的收藏
                    Intent i = new Intent(context, CollectionActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else if (MY_BROWSE.equals(path)) {
                    Intent i = new Intent(context, BrowseActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else if (MY_SUB.equals(path)) {
                    //用户 - 预约房源列表
                    Intent i = new Intent(context, MySubActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                } else if (FEEDBACK_POPUP.equals(path) && dataVal != null) {
                    //反馈 - 弹出式，不做处理
                } else if (FEEDBACK.equals(path) && dataVal != null) {
                    //APP-反馈-内嵌式
                    BuildingInfo info = GsonUtils.fromJson(dataVal, BuildingInfo.class);
                    if (info != null) {
                        Intent intent = new Intent(context, CenterActivity.class);
                        intent.putExtra("bundle_center_entrance", 1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Each field is concatenated with an empty string, so the extras are
                        // always strings and a null field arrives as the text null.
                        intent.putExtra("feedback_soruce", info.soruce + "");
                        intent.putExtra("feedback_objId", info.obj_id + "");
                        intent.putExtra("feedback_type", info.type + "");
                        context.startActivity(intent);
                    }
                } else if (CREATE_ORDER.equals(path) && dataVal != null) {
                    //呼起订单页
                    BuildingInfo info = GsonUtils.fromJson(dataVal, BuildingInfo.class);
                    if (info != null) {
                        DiscountUtils.setDiscountMap(new HashMap<>());
                        // The cast requires context to be a BaseActivity; any other context throws
                        // ClassCastException, which the catch turns into false. The discount map
                        // is reset just before this call.
                        DiscountUtils.setDiscount(context, ((BaseActivity) context).getActivityFragmentManager()
                                , DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse()
                                , DiscountFactory.makeDiscountForSeeHouse(info.op_type, "")
                        );
                    }
                } else if (INFORMATION_FLOW.equals(path)) {
                    //资讯
                    toFragment(context, "fragment_int");
                    return true;
                } else if (PROJECT_USER_COMMENT_LIST.equals(path)) {
                    //用户点评列表
                    if (!TextUtils.isEmpty(dataVal)) {
                        BuildingInfo info = GsonUtils.fromJson(dataVal, BuildingInfo.class);
                        if (info != null) {
                            // Opens the project detail page marked with
                            // itent_key_from_scheme=scheme; the write-comment branch below builds
                            // the identical intent.
                            Intent intent = new Intent(context, HouseDetailsPageActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("itent_key_from_scheme", "scheme");
                            intent.putExtra("project", info.project_id);
                            context.startActivity(intent);
                            return true;
                        }
                    }
                } else if (USER_HOME_PAGE.equals(path)) {
                    // Data must be non-empty, but its content is never read; MainActivity is
                    // opened with fragment_center as to_fragment.
                    if (!TextUtils.isEmpty(dataVal)) {
                        toFragment(context, "fragment_center");
                        return true;
                    }
                } else if (WRITE_USER_COMMENT_PROJECT.equals(path)) {
                    //写评论
                    if (!TextUtils.isEmpty(dataVal)) {
                        BuildingInfo info = GsonUtils.fromJson(dataVal, BuildingInfo.class);
                        if (info != null) {
                            Intent intent = new Intent(context, HouseDetailsPageActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("itent_key_from_scheme", "scheme");
                            intent.putExtra("project", info.project_id);
                            context.startActivity(intent);
                            return true;
                        }
                    }
                }
            } else {
                // Any prefix mismatch, including a string that is not a link at all, shows the
                // protocol-error toast and returns false.
                XToast.showShort(context, "协议错误!");
            }
        } catch (Exception e) {
            // Every exception from parsing, Gson, the BaseActivity cast or startActivity is
            // printed and swallowed, so callers only see false.
            e.printStackTrace();
        }
        return false;
    }

    public static String decoder(String utfString) {
        try {
            // URLDecoder turns + into a space and %XX escapes into UTF-8 characters, e.g. a+b%20c
            // becomes a b c; a malformed escape such as a trailing % throws
            // IllegalArgumentException, caught below.
            return java.net.URLDecoder.decode(utfString, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null tells the caller that decoding failed.
        return null;
    }


    public static void toFragment(Context context, String to_fragment) {
        // Unlike the other intents here, no flags are set, so MainActivity starts in the caller's
        // task and the context is expected to be an Activity.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("to_fragment", to_fragment);
        context.startActivity(intent);
    }

}
