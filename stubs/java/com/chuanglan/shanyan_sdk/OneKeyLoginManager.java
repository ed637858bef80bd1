/*
 * Stand-in for the ShanYan one-click login SDK's OneKeyLoginManager (com.chuanglan.shanyan_sdk),
 * which no registry serves. It plays the carrier: the SIM's number is the one setPhoneNumber gave
 * (13800138000 by default); with no number (null) init, getPhoneInfo and openLoginAuth fail with
 * 1023. With a number, init and getPhoneInfo answer 1022, and openLoginAuth answers 1000 (page up)
 * and then, as if the user tapped the login button, 1000 with {"token":"shanyan-<number>"}, or
 * 1011 when setUserCancels(true) was set. Answers come from the main looper.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {

    public static final String DEFAULT_PHONE_NUMBER = "13800138000";
    /**
     * The token is this prefix and the number, so the server stand-in can tell whose token it is.
     */
    public static final String TOKEN_PREFIX = "shanyan-";

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_INIT_SUCCESS = 1022;
    private static final int CODE_FAILURE = 1023;
    private static final int CODE_USER_CANCEL = 1011;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private static volatile String sPhoneNumber = DEFAULT_PHONE_NUMBER;
    private static volatile boolean sUserCancels;

    private Context mContext;
    private String mAppId;
    private ShanYanUIConfig mUIConfig;
    private boolean mAuthPageShown;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sets the SIM's number (stand-in only); null plays a device without a usable carrier.
     */
    public static void setPhoneNumber(String phoneNumber) {
        sPhoneNumber = phoneNumber;
    }

    /**
     * Makes the user back out of the authorization page (stand-in only).
     */
    public static void setUserCancels(boolean userCancels) {
        sUserCancels = userCancels;
    }

    public void init(Context context, String appId, final InitListener listener) {
        mContext = context.getApplicationContext();
        mAppId = appId;
        final boolean ok = sPhoneNumber != null;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.getInitStatus(ok ? CODE_INIT_SUCCESS : CODE_FAILURE, ok ? "初始化成功" : "初始化失败");
                }
            }
        });
    }

    public void getPhoneInfo(final GetPhoneInfoListener listener) {
        final String number = sPhoneNumber;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (number == null) {
                    listener.getPhoneInfoStatus(CODE_FAILURE, "{\"innerDesc\":\"无可用的运营商网络\"}");
                } else {
                    listener.getPhoneInfoStatus(CODE_INIT_SUCCESS, "{\"telecom\":\"CMCC\",\"number\":\"" + mask(number) + "\"}");
                }
            }
        });
    }

    public void setAuthThemeConfig(ShanYanUIConfig uiConfig) {
        mUIConfig = uiConfig;
    }

    public void openLoginAuth(boolean isFinish, final OpenLoginAuthListener openListener, final OneKeyLoginListener loginListener) {
        final String number = sPhoneNumber;
        final boolean cancels = sUserCancels;
        post(new Runnable() {
            @Override
            public void run() {
                if (number == null) {
                    openListener.getOpenLoginAuthStatus(CODE_FAILURE, "{\"innerDesc\":\"无可用的运营商网络\"}");
                    return;
                }
                mAuthPageShown = true;
                openListener.getOpenLoginAuthStatus(CODE_SUCCESS, "{\"number\":\"" + mask(number) + "\"}");
                if (cancels) {
                    loginListener.getOneKeyLoginStatus(CODE_USER_CANCEL, "{\"innerDesc\":\"用户点击返回\"}");
                } else {
                    loginListener.getOneKeyLoginStatus(CODE_SUCCESS, "{\"token\":\"" + TOKEN_PREFIX + number + "\"}");
                }
            }
        });
    }

    public void finishAuthActivity() {
        mAuthPageShown = false;
    }

    private static String mask(String number) {
        if (number.length() < 11) {
            return number;
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
