/*
 * Global OkHttp hook that stamps every outgoing request with app, device and session headers, and
 * inspects JSON responses once they have been read. The body text is decrypted unless the URL is
 * whitelisted, then parsed into a BaseResponse whose code chooses the follow-up. One code triggers
 * a blocking device re-registration that stores a new token and unique id in SPUtils, and the
 * original request is then replayed with those headers. Another code posts a re_login event on
 * EventBus. refreshTokenSync writes to the same SPUtils keys that onHttpRequestBefore reads, so
 * later requests carry the refreshed values.
 */
package com.telroro.kanjiaestate.app;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.adhoc.adhocsdk.AdhocTracker;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.NDKManager;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.lang.reflect.Type;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public final class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    /**
     * Gives access to the app component's Gson, to SensorsData and to string resources; it is set
     * only by the constructor.
     */
    private Context mContext;

    GlobalHttpHandlerImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Empty or null body text skips all processing, and the original response is returned
        // unchanged.
        if (!TextUtils.isEmpty(httpResult)) {
            MediaType mediaType = response.body().contentType();
            // Only JSON content types are parsed; any other media type falls through to return the
            // original response.
            if (RequestInterceptor.isJson(mediaType)) {
                try {
                    //解密
                    if (Constants.isEncrypt && !isWhiteList(response.request())) {
                        // Decryption replaces httpResult before parsing, while responses from the
                        // upload endpoints matched by isWhiteList are parsed as they arrive.
                        httpResult = NDKManager.getInstance().decrypt(httpResult);
                    }
                    Gson gson = ArmsUtils.obtainAppComponentFromContext(mContext).gson();
                    // The body is parsed into the raw BaseResponse only to read its code; the data
                    // payload is not used here.
                    BaseResponse baseResponse = gson.fromJson(httpResult, BaseResponse.class);
                    if (baseResponse != null) {
                        if (baseResponse.getCode() == 1006) {
                            //刷新 token
                            refreshTokenSync();
                            // The retry copies chain.request() and overrides only the token and
                            // unique id headers, using the values refreshTokenSync has just
                            // stored. If the refresh stored nothing, the previous values (or empty
                            // strings) are sent again.
                            Request request = chain.request().newBuilder()
                                    .header("X-TELRORO-TOKEN", (String) SPUtils.get(SPUtils.ACCESS_TOKEN, ""))
                                    .header("X-TELRORO-UNIQUEID", (String) SPUtils.get("unique_id", "")).build();
                            return chain.proceed(request);//重试成功返回
                        } else if (baseResponse.getCode() == 1111) {
                            //被动登出

                            EventBus.getDefault().post(new EventBusBean("re_login"));
                        }
                    }
                } catch (Exception ignore) {
                }
            }

        }

        // Reached for empty or non-JSON bodies and for codes other than the refresh code. It is
        // also reached when decryption, parsing or the retry throws, because the catch above
        // swallows those exceptions.
        return response;
    }

    /**
     * Runs before each request. header() replaces any existing value with the same name, so these
     * values override headers set by callers. The token, install id, client agent and unique id
     * are read from SPUtils on every call, which is how a refreshed token reaches later requests.
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //拦截设备信息
        return request.newBuilder()
                .header("Content-Type", "application/json")
                .header("X-TELRORO-APPID", "101")
                .header("X-TELRORO-MJB-APPID", "101002")
                .header("X-TELRORO-VERSION-CODE", String.valueOf(AppUtils.getAppVersionCode()))
                .header("X-TELRORO-VERSION-NAME", String.valueOf(AppUtils.getAppVersionName()))
                .header("X-TELRORO-DISTINCTID", SensorsDataAPI.sharedInstance(mContext).getAnonymousId())
                .header("X-TELRORO-INSTALLID", (String) SPUtils.get(SPUtils.INSTALL_ID, ""))
                .header("X-TELRORO-CLIENTAGENT", (String) SPUtils.get(SPUtils.CLIENT_AGENT, ""))
                .header("X-TELRORO-AGENCY", DeviceUtils.getChannelName(mContext))
                .header("X-TELRORO-TOKEN", (String) SPUtils.get(SPUtils.ACCESS_TOKEN, ""))
                .header("X-TELRORO-UNIQUEID", (String) SPUtils.get("unique_id", ""))
                .header("X-TELRORO-CUSTOMER-ID", DeviceUtils.getCustomerId())
                .header("X-TELRORO-VERSION-BUILD", ArmsUtils.getString(mContext, R.string.release_time))
                .header("X-ADHOC-CLIENT-ID", AdhocTracker.getClientId())
                .header("X-TELRORO-DEBUG", Constants.isEncrypt ? "" : "DEBUG_KEY_PLACEHOLDER")
                .build();
    }

    /**
     * Synchronized on this handler, so concurrent responses carrying the refresh code register one
     * at a time, though each still makes its own call. The fresh client has no interceptors, so
     * this request gets none of the headers from onHttpRequestBefore and its response never
     * re-enters onHttpResultResponse.
     */
    private synchronized void refreshTokenSync() {
        OkHttpClient client = new OkHttpClient.Builder().build();

        // Form-encoded POST to v3/install. The agent field joins model, screen size and OS
        // release; for example, a 1080-by-2340 screen gives model#1080*2340#release.
        Request request = new Request.Builder()
                .url(Constants.host + "v3/install")
                .post(new FormBody.Builder()
                        .add("city_id", (String) SPUtils.get(mContext, SPUtils.CITY_ID, "2"))
                        .add("channel_id", (String) SPUtils.get(mContext, SPUtils.CHNNEL_ID, "-1"))
                        .add("type", "1")
                        .add("agent", String.format("%s#%s*%s#%s", Build.MODEL, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Build.VERSION.RELEASE))
                        .add("version", Build.VERSION.RELEASE)
                        .add("imei", DeviceUtils.getIMEI())
                        .add("device_id", DeviceUtils.getDeviceId())
                        .add("app_id", "101")
                        .add("app_mjb_id", "101002")
                        .add("app_version", AppUtils.getAppVersionName())
                        .add("agency", DeviceUtils.getChannelName(mContext))
                        .add("wlan_mac", com.blankj.utilcode.util.DeviceUtils.getMacAddress())
                        .add("sensors_distinct_id", SensorsDataAPI.sharedInstance().getAnonymousId())
                        .add("jpush_regid", (String) SPUtils.get("jpush_regid", ""))
                        .add("android_id", com.blankj.utilcode.util.DeviceUtils.getAndroidID())
                        .add("unique_id", (String) SPUtils.get("unique_id", ""))
                        .add("telroro_customer_id", DeviceUtils.getCustomerId())
                        .build())
                .build();
        // Try-with-resources closes the response, and execute() blocks the calling thread until
        // the server replies.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                Gson gson = ArmsUtils.obtainAppComponentFromContext(mContext).gson();
                Type getDeviceType = new TypeToken<BaseResponse<RegisterDeviceEntity>>() {
                }.getType();
                BaseResponse<RegisterDeviceEntity> registerDevice = gson.fromJson(response.body().string(), getDeviceType);
                // Nothing is stored unless the body parses and contains a data object, so a failed
                // refresh leaves the old install id, token and unique id in place.
                if (registerDevice != null && registerDevice.getData() != null) {
                    SPUtils.put(mContext, SPUtils.INSTALL_ID, registerDevice.getData().getInstallId());
                    SPUtils.put(mContext, SPUtils.ACCESS_TOKEN, registerDevice.getData().getAccessToken());
                    SPUtils.put(mContext, "unique_id", registerDevice.getData().getUniqueId());

                    // Called only after all three values have been stored.
                    StatisticInit.refreshSuperProperties();
                }
            }


        } catch (Exception e) {
            // Network and parse failures are only printed, and the caller still retries with
            // whatever values are stored.
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the full URL contains one of the two upload paths. A null request or
     * an empty URL returns false, so those responses are still decrypted.
     */
    private boolean isWhiteList(Request request) {
        if (request == null || request.url() == null || TextUtils.isEmpty(request.url().toString())) {
            return false;
        }
        String url = request.url().toString();
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.contains("v1/common/upload") || url.contains("v1/project/comment-upload")) {
            return true;
        }
        return false;
    }
}
