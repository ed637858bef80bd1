/*
 * Stores and reads small app settings in one private SharedPreferences file through static
 * helpers, with the String constants serving as the keys callers pass in. Each helper falls back
 * to the application instance when given a null Context. It then picks the typed setter or getter
 * from the runtime type of the value or default it receives. Writes go through apply, except
 * putLoginData, which commits synchronously. A separate file holds a crash counter. The IS_FIRST
 * key is built once at class load by appending the app version name, so every new version name
 * reads a fresh key with no stored value.
 */
package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.content.SharedPreferencesCompat;

import com.telroro.kanjiaestate.app.base.BaseApplication;

import java.util.Map;

public class SPUtils {

    /**
     * Name of the preferences file used by every helper except the crash counter, so all keys
     * below share one namespace and two constants holding the same string would read and write the
     * same entry.
     */
    public static final String FILE_NAME = "share_data";
    /**
     * Key constants not declared final can be reassigned by any code at runtime, after which every
     * later read or write through that constant uses the new string.
     */
    public static String USER_ID="user_id"; //用户信息id
    public static String USER_PHONE = "user_phone";
    public static String USER_NICK_NAME="nickname";
    public static String USER_AVATAR="avatar";
    public static String USER_SEX="sex";
    public static String ACCESS_TOKEN="access_token";
    public static final String JPUSH_REG_ID="jpush_regid";
    public static final String XIAOMI_REG_ID = "xiaomi_regid";
    public static String CAN_ORDER = "can_order";
    public static String LAST_SHOW_TIPS = "last_show_tips";
    public static String PHONE = "phone";
    public static final String HUAWEI_REG_ID = "huawei_regid";
    public static String BANNER_CANJIA = "banner_telroro";

    public static String CONDITION = "condition";
    public static String IS_UP = "is_up";
    public static String BATTERY = "battery";


    public static String SERVER_CODE = "server_code";
    public static final String SPLASH_VERSION = "splash_version";
    public static String CITY_NAME = "city_name";
    public static String ADVICE_URL = "advice_url";
    public static String CLIENT_AGENT = "client_agent";

    public static String INSTALL_ID = "install_id";

    public static String CITY_ID="city_id";


    public static String SEARCH_HISTORY = "search_history";

    //存储广告位的所有信息
    public static String SPLASH_BEAN = "splash_bean";

    //新版本号
    public static String CURRENT_VERSION_CODE = "current_version_code";

    public static String JD_CARD = "jd_card";

    /** 渠道ID */
    public static String CHNNEL_ID = "channel_id";

    public static String CHNNEL_NAME = "channel_name";

    public static String FEEDBACK_PHONE = "feedback_phone";

    public static String COMPLAINT_PHONE = "complaint_phone";
    public static String MAP_IS_HINT_DISMISS = "map_is_hint_dismiss";

    /** 分享的楼盘信息 */
    public static String SHARE_HOUSE = "share_house";

    public static String SHARE_CONTENT = "share_content";

    public static String SHARE_CHANNEL = "share_channel";

    public static String USER_AVATAR_URL = "user_avatar_url";

    public static String USER_MOBILE = "mobile";
    /** 消息免打扰 */
    public static String USER_NO_DISTURB = "no_disturb";
    /** im聊天群组id */
    public static String IM_CHAT_GROUP_ID = "im_chat_group_id";
    /** im 常見問題列表 */
    public static String IM_QUESTION_LIST = "im_question_list";

    public static String HOME_HEADER_LIST = "home_header_list";

    public static String TANCENG = "tanceng";

    public static String USER_UNIONID = "unionid";

    public static String PRIVACY_ADVISE = "privacy_advise";

    public static final String IS_SHOW_TWOLEVEL_TIP = "is_show_twolevel_tip";

    //地理位置 经纬度
    public static final String CITY_COORDINATE = "city_coordinate";

    public static final String HAS_WRITE_SD_PERMISSION = "has_write_sd_permission";

    /** 最新的定位城市 */
    public static final String LOCATION_CITY_NAME = "location_city_name";
    /** 定位当前城市 跟当前城市是否一致 */
    public static final String CITY_IS_SAME = "city_is_same";

    /** APP第一次安装打开 */
    public final static String ISFIRST_OPEN = "is_first_open";

    public static final String LONGITUDE = "longitude";

    public static final String LATITUDE = "latitude";
    public static final String TIP_INTEEL_COUNT="tip_intelli_count";
    public static final String UNIQUE_ID = "unique_id";

    public static final String AB_TEST_VIDEO = "ab_test_video";

    public static final String AB_TEST_TYPE = "ab_test_type";

    public static final String AAID = "aaid";
    public static final String VAID = "vaid";
    public static final String OAID = "oaid";
    public static final String UDID = "udid";
    public static final String SCHEME_CONTENT = "scheme_content";
    public static final String API_ENVIRONMENT = "api_environment";
    
    public static final String TELRORO_CUSTOMER_ID = "telroro_customer_id";

    public static final String DIDI_COUPON = "didi_coupon";

    public static final String AUTO_PALY_VIDEO_MOBI = "auto_paly_video_mobi";

    public static final String SUPPORT = "support";
    public static String IS_FLASH_LOGIN="is_flash_login";

    /** 楼盘详情贷款计算弹窗 */
    public static final String SHOW_DIALOG_NEXT_DAY = "open_dialog_next_day_for_config";
    /** 定位弹窗 */
    public final static String IS_FIRST_OPEN_LOCATIONTIPS_DIALOG = "is_first_open_locationtips_dialog";
    /** 首页重新定位点击 */
    public static final String LOCATIONTIPS_CHECKED = "LOCATIONTIPS_CHECKED";
    /** 是否今日不再弹窗定位 */
    public static final String SHOW_LOCATION_DIALOG_NEXT_DAY = "show_location_dialog_next_day";

    public static final String TANCENG_INFO = "tanceng_info";

    public static final String TANCENG_ID = "tanceng_id";
    /** 登录弹窗是否地理位置展示成功 */
    public static final String LOCATION_SUCCESS_OR_FAIL = "location_success_or_fail";

    public static final String INTELLIGENCE_STATION_TIMESTAMP = "intelligence_station_timestamp";

    public static final String INTELLIGENCE_STATION_VIDEO_RED_POINT = "intelligence_station_video_red_point";
    /** 今日是否弹窗 */
    public static final String IS_CLOSE_LEAVE_PHONE_WINDOW = "is_close_window";

    /** 登录界面的用户协议url */
    public static final String LOGIN_LICENES_URL = "license_url";

    /** 登录成功的标准 */
    public static final String LOGIN_SUCCESS_FLAG = "login_success_flag";

    public final static String LOGIN_TIMES = "login_times";
    /** 是否有优惠券 */
    public static final String IS_COUPON = "is_coupon";
    /** 是否首次显示button 为true 显示text为false */
    public static final String SURVEY_BUTTON_LEFT = "survey_button_left";
    /** 是否首次显示button 为true 显示text为false */
    public static final String SURVEY_BUTTON_RIGHT = "survey_button_right";
    /** 问卷标题 */
    public static final String SURVEY_TITLE = "survey_title";
    /** 问卷内容 */
    public static final String SURVEY_CONTENT = "survey_content";

    public static final String PAY_INFO = "pay_info";
    public static final String SHOW_TANCENG_COUNT = "show_tanceng_count";

    /** 是否展示红点 */
    public static final String RED_POINT_ON = "red_point_on";

    public static final String PAY_INFO_NUM = "pay_info_num";

    public static final String ABTEST_DISCOUNT_CONTENT = "abtest_discount_content";

    public static final String TANCENG_ID_TANCENGB = "tanceng_id_tancengb";

    public static final String HOME_LOGINSTYLE = "home_loginstyle";

    public static final String HOME_TANCENG_STYLE = "home_tanceng_style";

    public static final String INTELLIGENCE_REFRESH_TIMESTAMP = "intelligence_refresh_timestamp";

    //房源评论
    public static String HOUSE_COMMENT = "house_comment";

    /**
     * Used as a file name rather than a key: the crash counter lives in its own preferences file
     * under the CRASH_TIMES key, so clear() on the main file does not reset it.
     */
    public static final String CRASH = "CRASH";
    public static final String CRASH_TIMES = "CRASH_TIMES";

    public static final String SHOW_LOGINTEST_B_EVERYDAY = "show_loginTest_B_everyDay";

    public static final String TANCENG_B_JSON = "TANCENG_B_JSON";

    public static final String OFFSET = "offset";

    public static final String EXPIRE_DAY = "expire_day";

    public static final String SHOW_LOGINTEST_C_TWICE = "show_logintest_c_twice";

    public static String ADDRESS_USER_LOGOUT = "address_user_logout";

    public static final String SHOW_LOGINTEST_TIME = "show_logintest_time";

    public static final String PROJECT_HISTORY_BEAN = "project_history_bean";
    public static final String QA_SEARCH_HISTORY_KEYWORD="qa_search_history_keyword";
    public static String SHOW_MAX = "show_max";
    public static final String INTELLIGENCE_STATION_RED_POINT_NUMBER = "intelligence_station_red_point_number_";

    public static final String HOME_EVENT_POP_ID = "home_event_pop_id";

    public static final String PROJECT_ID_TATAL = "project_id_tatal";

    public static final String OPEN_LOGIN_PAGE_FIRST = "open_login_page_first";
    public static final String SAY_HI = "say_hi";

    public static final String DISTRICT_NAME = "district_name";

    public static final String BUILDING_SUBSCRIBE_KEY = "building_subscribe";
    public static String HOME_CONTENT = "home_content";

    /**
     * The listener only hears changes to the main file; SharedPreferences keeps listeners by weak
     * reference, so the caller must hold a strong reference for as long as it wants callbacks.
     */
    public static void register(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener){
        if(context == null)  context = BaseApplication.getInstance();
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Removal matches by listener instance, so the same object that was registered must be passed
     * here.
     */
    public static void unregister(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener){
        if(context == null)  context = BaseApplication.getInstance();
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(listener);
    }
    /**
     * 保存数据的方法，拿到存储数据的类型
     */
    public static void put(Context context, String key, Object object) {
        // A null context is replaced with the application instance, which keeps the call usable
        // from code that has no Activity at hand.
        if(context == null)  context = BaseApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // The value's runtime type selects the typed setter; for example put(ctx, key, 5) takes
        // the Integer branch, while a Double such as 5.0, a null or any other type matches no
        // branch, so nothing is stored for the key.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        // Applies the edit without waiting for the disk write; the in-memory value is visible to
        // get() as soon as this returns.
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * Same type dispatch as the put above, but opens the file with the caller's mode; the file
     * name is unchanged, so the entry shares the file with every other helper.
     */
    public static void put(Context context, String key, Object object,int mode) {
        if(context == null)  context = BaseApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                mode);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**
     * 保存登录信息
     * @param context
     * @param key
     * @param object
     */
    public static void putLoginData(Context context, String key, Object object) {
        // Same type dispatch as put, but commit() blocks until the write reaches disk, so login
        // data is persisted before the method returns even if the process ends right after.
        if(context == null)  context = BaseApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        }
        editor.commit(); //同步提交
    }

    /*拿到存储数据的方法，拿到数据类型*/
    public static Object get(String key, Object defaultObject){
        // Uses the application instance as the context, so it can be called from code holding no
        // Context.
        return get(BaseApplication.getInstance(),key,defaultObject);
    }
    public static Object get(String key){
        // Passes "" as the default, which selects the String getter; the result is a String and is
        // "" when the key is absent.
        return get(key,"");
    }
    public static Object get(Context context, String key, Object defaultObject) {
        if(context == null){
            context = BaseApplication.getInstance();
        }
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);

        // The default's type decides which getter runs, so it must match the type used when
        // writing: a value stored with put(ctx, key, 5) reads back with get(ctx, key, 0), whereas
        // get(ctx, key, 0L) calls getLong on an int entry and SharedPreferences throws
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }

        // Reached when the default is null or of any other type, so callers that cast the result
        // must allow for null.
        return null;
    }

    /*获取所有存储的数据*/
    public static Map<String, ?> getAll(Context context){
        if(context == null)  context = BaseApplication.getInstance();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        // Returns every entry of the main file keyed by name, with values in the types they were
        // stored as; the crash counter's file is not included.
        return sharedPreferences.getAll();
    }

    /*移除存储的数据*/
    public static void remove(Context context, String key) {
        if(context == null)  context = BaseApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Removing a key that does not exist leaves the file unchanged; after removal, get calls
        // return the supplied default.
        editor.remove(key);
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }

    /**清除所有的数据*/
    public static void clear(Context context) {
        if(context == null)  context = BaseApplication.getInstance();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Wipes every key in the main file, including login data and the access token, but leaves
        // the separate crash counter file untouched.
        editor.clear();
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }



    /**
     * 判断是否加载新手引导页
     */
    public static String IS_FIRST = "is_fist"+ DeviceUtils.getVersionName();
    /**
     * Overwrites the counter rather than adding to it, so a caller counting crashes must read
     * getCrashTimes() first and pass the incremented value; commit() writes synchronously so the
     * count survives if the process dies immediately after.
     */
    public static void setCrashTimes(int value){
        SharedPreferences perferences = BaseApplication.getInstance().getSharedPreferences(CRASH,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = perferences.edit();
        edit.putInt(CRASH_TIMES,value).commit();
    }
    /**
     * Returns 0 when no count has been stored yet, so a fresh install starts counting from zero.
     */
    public static int getCrashTimes(){
        SharedPreferences perferences = BaseApplication.getInstance().getSharedPreferences(CRASH,Context.MODE_PRIVATE);
        return perferences.getInt(CRASH_TIMES,0);
    }



}
