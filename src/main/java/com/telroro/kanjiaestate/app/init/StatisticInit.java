/*
 * Sets up Sensors analytics: init creates the shared SDK instance, turns on fragment view
 * tracking, registers common properties sent with events, sets a 5-second flush interval and
 * enables four auto-tracked event types. refreshSuperProperties re-registers the fields that can
 * change while the app runs, and MiitmdidInit calls it once an oaid is stored. Both use the
 * argumentless sharedInstance, so init must run first.
 */
package com.telroro.kanjiaestate.app.init;

import android.app.Application;
import android.os.Build;
import android.support.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticInit implements IAppInit {
    @Override
    public void init(@NonNull Application application) {
        // Creates the instance with the server URL from resources and debug mode off; the later
        // sharedInstance calls reuse it.
        SensorsDataAPI.sharedInstance(application, application.getResources().getString(R.string.SA_SERVER_URL), SensorsDataAPI.DebugMode.DEBUG_OFF);
        //开启 Fragment 页面浏览事件的自动采集
        try {
            SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Built fresh on each call; its keys are the property names attached to every event.
            JSONObject properties = new JSONObject();
            // City falls back to "2" when no city id is stored.
            properties.put("select_city", SPUtils.get(SPUtils.CITY_ID, "2"));
            properties.put("device_type", "3");
            properties.put("product_id", "101002");
            properties.put("app_id", "101");
            properties.put("visitor_id", SPUtils.get(SPUtils.INSTALL_ID, ""));
            // Logged-in users send their user id as an Integer and guests send -1;
            // refreshSuperProperties repeats this rule.
            properties.put("julive_id", LoginManager.isLogin() ? Integer.valueOf(LoginManager.getUserInfo().user_id) : -1);
            properties.put("telroro_imei", DeviceUtils.getIMEI());
            properties.put("telroro_unique_id", (String) SPUtils.get(application, "unique_id", ""));
            properties.put("telroro_customer_id", DeviceUtils.getCustomerId());
            properties.put("telroro_device_id", DeviceUtils.getDeviceId());
            properties.put("telroro_android_id", com.blankj.utilcode.util.DeviceUtils.getAndroidID());
            // Wi-Fi is reported as 1 or 0, and the Wi-Fi name as "-1" when not on Wi-Fi.
            properties.put("is_wifi", NetworkUtils.isWifiConnected() ? 1 : 0);
            properties.put("wifi_name", NetworkUtils.isWifiConnected() ? StringUtil.getWifiName() : "-1");
            properties.put("carrier", StringUtil.getCarrierName());
            properties.put("network_type", StringUtil.getNetworkType());
            properties.put("os", "Android");
            properties.put("os_version", android.os.Build.VERSION.RELEASE);
            properties.put("model", android.os.Build.MODEL);
            properties.put("manufacturer", android.os.Build.MANUFACTURER);
            properties.put("pixel_width", ScreenUtils.getScreenWidth());
            properties.put("pixel_height", ScreenUtils.getScreenHeight());
            // Stored coordinates are cast to String and default to "-1" when no location has been
            // saved.
            properties.put("lat", (String) SPUtils.get(application, "latitude", "-1"));
            properties.put("lng", (String) SPUtils.get(application, "longitude", "-1"));
            properties.put("app_version", AppUtils.getAppVersionName());
            properties.put("app_version_build", ArmsUtils.getString(application, R.string.release_time));
            properties.put("electricity_remain", StringUtil.getElectricityRemain());
            properties.put("channel_source", DeviceUtils.getChannelName(application));

            //注册事件公共属性
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            // A JSONException from any put skips the registration, and setup continues without
            // common properties.
            e.printStackTrace();
        }

        //设置数据发送时间间隔
        SensorsDataAPI.sharedInstance(application).setFlushInterval(5 * 1000);

        //设置要开启的自动采集事件
        List<SensorsDataAPI.AutoTrackEventType> eventTypeList = new ArrayList<>();
        // Only these four types are enabled for automatic collection.
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_START);//$AppStart
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_END);//$AppEnd
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);//$AppViewScreen
        eventTypeList.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);//$AppClick
        SensorsDataAPI.sharedInstance(application).enableAutoTrack(eventTypeList);

    }

    /**
     * 刷新事件统计公共属性
     */
    public static void refreshSuperProperties() {
        // Rebuilds only the fields that can change: city, login id, visitor and unique ids,
        // network state and location; the context comes from BaseApplication.getInstance because
        // this method is static.
        try {
            JSONObject properties = new JSONObject();
            properties.put("select_city", SPUtils.get(SPUtils.CITY_ID, "2"));
            properties.put("julive_id", LoginManager.isLogin() ? Integer.valueOf(LoginManager.getUserInfo().user_id) : -1);
            properties.put("visitor_id", SPUtils.get(SPUtils.INSTALL_ID, ""));
            properties.put("telroro_unique_id", (String) SPUtils.get(BaseApplication.getInstance(), "unique_id", ""));
            properties.put("is_wifi", NetworkUtils.isWifiConnected() ? 1 : 0);
            properties.put("wifi_name", NetworkUtils.isWifiConnected() ? StringUtil.getWifiName() : "-1");
            properties.put("network_type", StringUtil.getNetworkType());
            properties.put("lat", (String) SPUtils.get(BaseApplication.getInstance(), "latitude", "-1"));
            properties.put("lng", (String) SPUtils.get(BaseApplication.getInstance(), "longitude", "-1"));
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            // On a JSONException nothing is registered in this call.
            e.printStackTrace();
        }
    }
}
