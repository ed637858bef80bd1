/*
 * Sends analytics events through the SensorsData SDK singleton bound to the application instance.
 * Callers either pass a property map to onEvent or use the page helpers, which build a map and
 * hand it to onEvent. A non-empty map first goes through packageCommonParam, which overwrites four
 * common properties and fills missing source and target keys with defaults, and is then wrapped in
 * a JSONObject. onTrackViewScreen follows the same path but sends nothing for a null or empty map.
 * An empty event name throws before anything is sent, while exceptions raised while building
 * properties or tracking are only printed, so the event is dropped.
 */
package com.telroro.kanjiaestate.stats;

import android.text.TextUtils;

import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Statistics {
    /*****************神策环境***start*/
    public static final String COMMON_ANDROID_ID = "telroro_android_id";
    public static final String COMMON_APP_ID = "app_id";
    public static final String COMMON_APP_VERSION = "app_version";
    public static final String COMMON_APP_VERSION_BUILD = "app_version_build";
    public static final String COMMON_CARRIER = "carrier";
    public static final String COMMON_CHANNEL_SOURCE = "channel_source";
    public static final String COMMON_CUSTOMER_ID = "telroro_customer_id";
    public static final String COMMON_DEVICE_ID = "telroro_device_id";
    public static final String COMMON_DEVICE_TYPE = "device_type";
    public static final String COMMON_ELECTRICITY_REMAIN = "electricity_remain";
    public static final String COMMON_IMEI = "telroro_imei";
    public static final String COMMON_IS_WIFI = "is_wifi";
    public static final String COMMON_JULIVE_ID = "julive_id";
    public static final String COMMON_OAID = "telroro_oaid";
    public static final String COMMON_OS = "os";
    public static final String COMMON_OS_VERSION = "os_version";
    public static final String COMMON_UNIQUE_ID = "telroro_unique_id";
    public static final String COMMON_VISITOR_ID = "visitor_id";
    public static final String COMMON_MANUFACTURER = "manufacturer";
    public static final String COMMON_MODEL = "model";
    public static final String COMMON_NETWORK_TYPE = "network_type";
    public static final String COMMON_SELECT_CITY = "select_city";
    public static final String COMMON_LAT = "lat";
    public static final String COMMON_LNG = "lng";
    public static final String COMMON_WIFI_NAME = "wifi_name";
    public static final String COMMON_PIXEL_HEIGHT = "pixel_height";
    public static final String COMMON_PIXEL_WIDTH = "pixel_width";
    public static final String COMMON_PRODUCT_ID = "product_id";

    //来源对象（页面）
    public static final String FROMPAGE = "fromPage";
    public static final String FROMMODULE = "fromModule";
    public static final String FROMITEM = "fromItem";
    public static final String FROMITEMINDEX = "fromItemIndex";
    //接收对象（页面）
    public static final String TOPAGE = "toPage";
    public static final String TOMODULE = "toModule";

    /*****************神策环境***end*/


    /**
     * 统计埋点
     *
     * @param log 服务器标识
     */
    public static void onEvent(String log) {
        // Passing null makes the two-argument overload send the event with no properties at all,
        // common ones included.
        onEvent(log, null);
    }

    /**
     * 统计埋点
     *
     * @param log 服务器标识
     */
    public static void onEvent(String log, Map<String, Object> propertyMap) {
        // This check sits outside the try block, so an empty name reaches the caller as an
        // exception instead of being printed and ignored.
        if (TextUtils.isEmpty(log))
            throw new NullPointerException("eventName not allow null");
        try {
            // A null or empty map sends the bare event with no common properties.
            if (!TextUtils.isEmpty(log) && (propertyMap == null || propertyMap.isEmpty())) {
                SensorsDataAPI.sharedInstance(BaseApplication.getInstance()).track(log);
            } else if (propertyMap != null && propertyMap.size() > 0) {
                // packageCommonParam writes into the caller's map and returns that same map, so
                // the caller sees the added keys after this call.
                JSONObject properties = new JSONObject(packageCommonParam(propertyMap));
                SensorsDataAPI.sharedInstance(BaseApplication.getInstance()).track(log, properties);
            }
        } catch (Exception e) {
            // Any exception from building the properties or from the SDK call is only printed; the
            // event is not sent and not retried.
            e.printStackTrace();
        }
    }


    /**
     * 统计AB测试页面浏览
     */
    public static void onPageViewForABTest(final String pageName, final String abTestName, final String abTestValue, final String abTestValueDefault) {
        // The anonymous map is never empty, so this event always carries the common properties;
        // the one page name fills both fromPage and toPage.
        onEvent("e_page_view_abtest", new HashMap<String, Object>() {
            {
                put(FROMPAGE, pageName);
                put(TOPAGE, pageName);
                put("abtest_name", abTestName);
                put("abtest_value", abTestValue);
                put("abtest_value_default", abTestValueDefault);
            }
        });
    }

    /**
     * 统计App浏览事件，该方法仅供页面浏览事件使用
     *
     * @param screenName   页面的类名
     * @param propertyMap 浏览属性
     */
    public static void onTrackViewScreen(String screenName, Map<String, Object> propertyMap) {
        try {
            // Unlike onEvent, a null or empty map sends nothing here, not even a bare page view.
            if (propertyMap != null && propertyMap.size() > 0) {
                JSONObject properties = new JSONObject(packageCommonParam(propertyMap));
                SensorsDataAPI.sharedInstance(BaseApplication.getInstance()).trackViewScreen(screenName, properties);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 统计埋点
     *
     * @param log        服务器标识
     * @param fieldName  自定义请求参数
     * @param fieldValue 自定义请求参数
     */
    public static void onEvent(String log, String fieldName, Object fieldValue) {

        // Only the extra field is validated here; the event name is checked later, inside onEvent,
        // after the map is built.
        if (TextUtils.isEmpty(fieldName) || fieldValue == null) {
            throw new NullPointerException("key or value is null");
        }
        Map<String, Object> properties = new HashMap<>();

        // Common properties are added here and again inside onEvent, which overwrites the four
        // unconditional keys. A fieldName equal to select_city, julive_id, visitor_id or
        // telroro_unique_id therefore ends up with the common value, while a fieldName matching a
        // defaulted source or target key keeps fieldValue.
        packageCommonParam(properties);
        properties.put(fieldName, fieldValue);
        onEvent(log, properties);
    }


    public static String getValue(int resid) {
        // Looks up a string resource through the application context; an unknown id makes
        // getString throw Resources.NotFoundException.
        return BaseApplication.getInstance().getResources().getString(resid);
    }

    /**
     * 添加公共属性
     */
    public static Map<String, Object> packageCommonParam(Map<String, Object> propertyMap) {
        // These four keys are always overwritten, even if the caller set them. The city falls back
        // to "2" when none is stored, and julive_id is -1 when no user is logged in.
        propertyMap.put(COMMON_SELECT_CITY, SPUtils.get(SPUtils.CITY_ID, "2"));
        propertyMap.put(COMMON_JULIVE_ID, LoginManager.isLogin() ? Integer.valueOf(LoginManager.getUserInfo().user_id) : -1);
        propertyMap.put(COMMON_VISITOR_ID, SPUtils.get(SPUtils.INSTALL_ID, ""));
        propertyMap.put(COMMON_UNIQUE_ID, SPUtils.get(BaseApplication.getInstance(), "unique_id", ""));
// 自动填充
        if (!propertyMap.containsKey(FROMPAGE)) propertyMap.put(FROMPAGE, "");
        // Example: a map holding only toPage "p_x" leaves with fromPage, fromModule, fromItem and
        // toModule set to "", fromItemIndex set to "-1", and toPage still "p_x". A key present
        // with a null value stays null because only containsKey is tested.
        if (!propertyMap.containsKey(FROMMODULE)) propertyMap.put(FROMMODULE, "");
        if (!propertyMap.containsKey(FROMITEM)) propertyMap.put(FROMITEM, "");
        // The default is the string "-1", while the page helpers pass an int index, so the type of
        // this value depends on whether the caller set it.
        if (!propertyMap.containsKey(FROMITEMINDEX)) propertyMap.put(FROMITEMINDEX, "-1");
        if (!propertyMap.containsKey(TOPAGE)) propertyMap.put(TOPAGE, "");
        if (!propertyMap.containsKey(TOMODULE)) propertyMap.put(TOMODULE, "");
        return propertyMap;
    }


}
