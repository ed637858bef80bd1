/*
 * Decides where the splash screen goes next. When the view reaches ON_START, onLoad walks a chain:
 * record the client agent once, require privacy consent, then register the device or, if an access
 * token is already stored, go straight to the ad check. Registration asks for phone-state
 * permission on the first pass. After registration, a first start goes through location permission
 * and city detection to the guide page or the city list. Later starts go to the ad page when a
 * cached ad is live for the current city, and otherwise to the main page. The mIsFirstOpen flag
 * and shared-preference values steer each branch.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.app.init.StatisticInit;
import com.telroro.kanjiaestate.bean.response.SplashRes;
import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.telroro.kanjiaestate.utils.LocationHelper;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Gson mGson;

    /**
     * Stays true until checkToken starts the permission request. Until then, each ON_START reruns
     * saveClientAgent and the privacy check; afterwards onLoad goes straight to checkToken, and
     * registration skips the permission prompt.
     */
    private boolean mIsFirstOpen = true;

    @Inject
    public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 开始加载
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLoad() {
        // If consent is missing, the view moves to the privacy page with the flag still true, so
        // coming back to this screen runs the privacy check again.
        if (mIsFirstOpen) {
            saveClientAgent();
            checkPrivacy();
        } else {
            checkToken();
        }
    }

    /**
     * 检查隐私条款授权状态
     */
    private void checkPrivacy() {
        // The consent flag defaults to false, so a fresh install sees the privacy page before any
        // token check.
        if (!(boolean) SPUtils.get(SPUtils.PRIVACY_ADVISE, false)) {
            mRootView.skipPrivacyPage();
        } else {
            checkToken();
        }
    }

    /**
     * 检查access token
     */
    public void checkToken() {
        // No stored token means registration is needed; a stored token skips registration and goes
        // to the ad check.
        if (TextUtils.isEmpty((String) SPUtils.get(SPUtils.ACCESS_TOKEN, ""))) {
            if (mIsFirstOpen) {
                // Cleared before the asynchronous request so a later ON_START does not prompt
                // again. If permission is refused, registration does not run now; it runs without
                // a prompt on the next checkToken.
                mIsFirstOpen = false;
                PermissionUtil.readPhonestate(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        registerDevice();
                    }

                    @Override
                    public void onRequestPermissionFailure(List<String> permissions) {
                        setPermissionTips(permissions);
                    }

                    @Override
                    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                        setPermissionTips(permissions);
                    }
                }, mRootView.getRxPermissions(), mErrorHandler);
            } else {
                registerDevice();
            }


        } else {
            checkAdConfig();
        }
    }

    /**
     * 注册设备
     */
    public void registerDevice() {
        if (mModel == null) return;
        // Retries up to 3 times, 2 seconds apart, on io and delivers on the main thread. onError
        // is not overridden, so a thrown error goes only to ErrorHandleSubscriber and the splash
        // does not move on.
        mModel.registerDevice()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RegisterDeviceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RegisterDeviceEntity> response) {
                        if (response.isSuccess()) {
                            // The token is stored only when data is present, but navigation
                            // continues either way.
                            if (response.getData() != null) {
                                save(response.getData().getInstallId(), response.getData().getAccessToken(), response.getData().getUniqueId());
                            }
                            // A first start asks for location first; later starts go straight to
                            // the ad decision.
                            if (isFirstStart()) {
                                checkLocation();
                            } else {
                                checkAdConfig();
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    private void checkLocation() {

        // Requests fine and coarse location together. Any refusal, including a permanent one,
        // opens the city list so a city can still be picked by hand.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // Registered before initLocation starts. When it fires, it reads the outcome from
                // the "location_success_or_fail" preference, which defaults to false, rather than
                // from a callback argument.
                LocationHelper.setOnLocationListener(() -> {
                    if (mRootView != null) {
                        Boolean locationSuccess = (Boolean) SPUtils.get("location_success_or_fail", false);
                        if (!locationSuccess) {                                                               //未定位成功
                            LocationHelper.showCityListActivity(mRootView.getFragment().getActivity());
                        } else {                                                                               //定位成功
                            //存储定位信息
                            LocationHelper.saveLocationInfo(LocationHelper.sCurrentCityInfo);
                            mRootView.skipGuidePage();
                        }
                    }
                });
                LocationHelper.initLocation();

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (mRootView != null) {
                    LocationHelper.showCityListActivity(mRootView.getFragment().getActivity());
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (mRootView != null) {
                    LocationHelper.showCityListActivity(mRootView.getFragment().getActivity());
                }
            }
        }, mRootView.getRxPermissions(), mErrorHandler, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    /**
     * 存储token
     * @param installId
     * @param accessToken
     * @param uniqueId
     */
    private void save(String installId, String accessToken, String uniqueId) {
        // Stores install id, access token and unique id. The token makes later checkToken calls
        // skip registration, and RegisterDeviceRequest reads "unique_id" back the next time it is
        // built. The statistic super properties are refreshed after these writes.
        SPUtils.put(BaseApplication.getInstance(), SPUtils.INSTALL_ID, installId);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.ACCESS_TOKEN, accessToken);
        SPUtils.put(BaseApplication.getInstance(), "unique_id", uniqueId);
        //刷新统计公共属性
        StatisticInit.refreshSuperProperties();
    }

    /**
     * 首次启动
     */
    private boolean isFirstStart() {
        // IS_FIRST defaults to true, so until it is stored as false every successful registration
        // goes through the location step.
        return (boolean) SPUtils.get(BaseApplication.getInstance(), SPUtils.IS_FIRST, true);
    }

    /**
     * 根据是否有广告配置跳转页面
     */
    private void checkAdConfig() {
        if (mRootView != null) {
            if (hasADConfig()) {
                mRootView.skipADPage();
            } else {
                mRootView.skipMainPage();
            }
        }
    }

    /**
     * 判断是否有广告配置
     * @return boolean
     */
    private boolean hasADConfig() {
        // The cache key joins SPLASH_BEAN with the stored city id, which defaults to "2", so each
        // city has its own cached splash data; only the first list entry is checked.
        String splashBeanStr = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.SPLASH_BEAN + (String) SPUtils.get(SPUtils.CITY_ID, "2"), "");
        if (!TextUtils.isEmpty(splashBeanStr)) {
            SplashRes splashRes = mGson.fromJson(splashBeanStr, SplashRes.class);
            if (splashRes != null && splashRes.list != null && splashRes.list.size() > 0) {
                SplashRes.SplashInfo splashInfo = splashRes.list.get(0);
                if (splashInfo != null) {
                    // A blank start or end time counts as 0. The ad is live only when img_url is
                    // set and startTime <= timestamp <= endTime: with start 100, end 200 and
                    // timestamp 150 it returns true, while a blank endtime gives endTime 0 and any
                    // positive timestamp fails.
                    int startTime = 0;
                    if (!TextUtils.isEmpty(splashInfo.starttime)) {
                        startTime = Integer.valueOf(splashInfo.starttime);
                    }
                    int endTime = 0;
                    if (!TextUtils.isEmpty(splashInfo.endtime)) {
                        endTime = Integer.valueOf(splashInfo.endtime);
                    }
                    int timestamp = 0;
                    if (!TextUtils.isEmpty(DateUtils.getTimeStamp())) {
                        timestamp = Integer.valueOf(DateUtils.getTimeStamp());
                    }
                    if (!TextUtils.isEmpty(splashInfo.img_url) &&
                            timestamp >= startTime && timestamp <= endTime)
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * 设置权限提示
     *
     * @param permissions
     */
    private void setPermissionTips(List<String> permissions) {
        // Only the phone-state permission produces a tip; any other denied permission in the list
        // is ignored.
        if (permissions != null && permissions.size() > 0) {
            for (String permission : permissions) {
                switch (permission) {
                    case "android.permission.READ_PHONE_STATE":
                        if (mRootView != null) {
                            mRootView.showTips("\u5c0f\u5c45\u5411\u60a8\u4fdd\u969c\u65e0\u9a9a\u6270\u7535\u8bdd\uff0c\u53ea\u6709\u6253\u5f00\u7535\u8bdd\u6743\u9650\uff0c\u5c0f\u5c45\u624d\u80fd\u5224\u522b\u60a8\u7684\u8eab\u4efd\uff0c\u4fdd\u969c\u60a8\u7684\u5b89\u5168\u4f7f\u7528\u3002",
                                    "android.permission.READ_PHONE_STATE");
                        }
                        break;
                }
            }
        }
    }

    /**
     * 保存客户端信息
     */
    private void saveClientAgent() {
        // Builds "model#width*height#release" only when nothing is stored yet, so the first saved
        // value stays until the preference is cleared. RegisterDeviceRequest builds its agent
        // field in the same format.
        String clientAgent = (String) SPUtils.get(BaseApplication.getInstance(), SPUtils.CLIENT_AGENT, "");
        if (TextUtils.isEmpty(clientAgent)) {
            clientAgent = String.format("%s#%s*%s#%s", android.os.Build.MODEL,
                    ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), Build.VERSION.RELEASE);
            SPUtils.put(BaseApplication.getInstance(), SPUtils.CLIENT_AGENT, clientAgent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references, including the Gson used by hasADConfig, after the base
        // cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mGson = null;
    }

}
