/*
 * Builds the device-registration request body that Gson serializes under the @SerializedName keys.
 * Every value is computed in a field initializer, so it is captured when the object is
 * constructed. The values are the device model, screen size, OS release, device identifiers, app
 * version and channel, the analytics and push ids, and values already kept in shared preferences.
 * The fixed type 1 and the two app ids are constants.
 */
package com.telroro.kanjiaestate.home.model.entity;

import android.annotation.SuppressLint;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.annotations.SerializedName;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

public class RegisterDeviceRequest extends BaseRequest{

    //设备类型
    @SerializedName("type")
    private int type = 1;

    /**
     * Uses the same "model#width*height#release" format that SplashPresenter stores as the client
     * agent; a model "X" on a 1080 by 1920 screen with release "9" gives "X#1080*1920#9".
     */
    @SerializedName("agent")
    private String agent = String.format("%s#%s*%s#%s", android.os.Build.MODEL,
            ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Build.VERSION.RELEASE);

    @SerializedName("version")
    private String version = Build.VERSION.RELEASE;

    @SerializedName("imei")
    private String imei=DeviceUtils.getIMEI();

    @SerializedName("device_id")
    private String deviceId=DeviceUtils.getDeviceId();

    @SerializedName("app_id")
    private String appId="101";

    @SerializedName("app_mjb_id")
    private String appMjbId="101002";

    @SerializedName("app_version")
    private String appVersion= AppUtils.getAppVersionName();

    @SerializedName("agency")
    private String agency=DeviceUtils.getChannelName(BaseApplication.getInstance());

    @SerializedName("wlan_mac")
    private String mac= com.blankj.utilcode.util.DeviceUtils.getMacAddress();


    @SerializedName("sensors_distinct_id")
    private String sensorsDistinctId= SensorsDataAPI.sharedInstance().getAnonymousId();

    @SerializedName("jpush_regid")
    private String jpushRegId = (String)SPUtils.get("jpush_regid","");

    @SerializedName("android_id")
    private String androidId=com.blankj.utilcode.util.DeviceUtils.getAndroidID();

    /**
     * Read from preferences with a "" default, so a request built before anything is stored sends
     * an empty string. SplashPresenter.save writes "unique_id" after a successful registration,
     * and later requests send that value.
     */
    @SerializedName("unique_id")
    private String uniqueId = (String)SPUtils.get(BaseApplication.getInstance(),"unique_id","");

    @SerializedName("telroro_customer_id")
    private String customerId = DeviceUtils.getCustomerId();

    @SuppressLint("MissingPermission")
    public RegisterDeviceRequest() {
    }

}
