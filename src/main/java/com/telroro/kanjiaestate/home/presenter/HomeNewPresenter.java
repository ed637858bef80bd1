/*
 * Runs the home page's server calls through the injected model, each as an RxJava chain that works
 * on the io thread, answers on the main thread, is bound to the view's lifecycle and reports
 * failures through mErrorHandler. getHomeAllPageData chains into getHomePageListData once the page
 * sections arrive, getConfig also starts getThemeConfig once past its model check, and
 * uploadAppData leads through installedOf to uploadAppList. The splash ad, the tab theme and the
 * app-check deadline are stored through SPUtils or CacheDiskUtils instead of going to the view.
 * onDestroy drops the injected objects, so the callbacks that write storage test mApplication
 * first.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.DeviceUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @describe 新版 首页 presenter: the home page data, the "recommended for you" pages, the browsing
 * history, the home configuration and tab theme, the splash ad for the next launch, the device
 * report and the installed-app check.
 */
@FragmentScope
public class HomeNewPresenter extends BasePresenter<HomeNewContract.Model, HomeNewContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Serializes the splash ad for storage and the installed-package list for upload.
     */
    @Inject
    Gson mGson;

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000; the 24L makes the product a long,
     * so multiplying it by the server's day count in uploadAppData is done in long arithmetic.
     */
    private static final long ONE_DAY = 24L * 60 * 60 * 1000;

    @Inject
    public HomeNewPresenter(HomeNewContract.Model model, HomeNewContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 上报推送id和设备信息. The answer carries nothing the page uses.
     */
    public void report(String posi, String ptags) {
        if (mModel == null) return;
        // Sent only for its effect on the server; a failure goes to mErrorHandler and nothing
        // reaches the view.
        mModel.getHomeReportData(posi, ptags)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentReportEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentReportEntity> response) {
                    }
                });
    }

    /**
     * 首页整页数据: the page sections first, then the first page of the recommendations with the
     * given filter. A failed page request shows the no-network view.
     */
    public void getHomeAllPageData(HashMap<String, Object> filter) {
        if (mModel == null) return;
        // Without a stored city the id falls back to "2"; getSplashAD reads the same key with the
        // same default, so both ask about the same city.
        String cityId = (String) SPUtils.get(mApplication, SPUtils.CITY_ID, "2");
        // The page number is fixed at 1. doOnSubscribe followed by subscribeOn(mainThread) makes
        // showLoading run on the main thread while the request still runs on io, and doFinally
        // hides the loading view after success, error or disposal.
        mModel.getHomeNewPageData(1, cityId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Checked because doFinally also runs when the lifecycle binding disposes the
                    // chain.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentEntity> response) {
                        if (mRootView == null) {
                            return;
                        }
                        // The list request starts only after the sections are handed to the view,
                        // so the list never arrives before its page; the loading view covers only
                        // the section request.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getHomeNewPageData(response.getData());
                            getHomePageListData(1, filter, false);
                        } else {
                            // String.valueOf turns a null message into the text "null" rather than
                            // passing null on.
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                            mRootView.getHomeNewPageDataFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets mErrorHandler report the failure before the view
                        // switches to its failure state.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.getHomeNewPageDataFail();
                        }
                    }
                });
    }

    /**
     * 为你推荐列表. The filter goes to the server as it is; isLoadMore only tells a page turn from
     * the first page and does not change the request.
     */
    public void getHomePageListData(int page, HashMap<String, Object> filter, boolean isLoadMore) {
        if (mModel == null) return;
        // Retried up to 3 times, 2 seconds apart, before the error reaches mErrorHandler; a
        // refused answer is not retried and is dropped without a view call.
        mModel.getHomePageListData(page, filter)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentListDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentListDataEntity> response) {
                        if (mRootView != null && response.isSuccess()) {
                            // response.getData() is passed on even when it is null.
                            mRootView.getHomePageListDataSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 浏览历史
     */
    public void getBrowsingHistoryData() {
        if (mModel == null) return;
        mModel.getBrowsingHistoryData()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentBrowingHistoyEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentBrowingHistoyEntity> response) {
                        if (mRootView != null && response.isSuccess()) {
                            // As with the list, the data is passed on unchecked, null included,
                            // and refused answers are dropped.
                            mRootView.getBrowHistoryData(response.getData());
                        }
                    }
                });
    }

    /**
     * 开屏广告: kept as JSON per city (SPLASH_BEAN + city id), where the splash screen of the next
     * launch reads it. An answer without ads replaces the kept one, so an ad taken down is not
     * shown again.
     */
    public void getSplashAD() {
        if (mModel == null) return;
        // cityId is read before the request and captured by onNext, so the answer is stored under
        // the city it was asked for even if the user switches city meanwhile: asked for city "5",
        // it goes to SPLASH_BEAN + "5".
        String cityId = (String) SPUtils.get(mApplication, SPUtils.CITY_ID, "2");
        mModel.getSplashAD(cityId, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentSplashADEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentSplashADEntity> response) {
                        // A refused answer keeps whatever was stored; the mApplication check skips
                        // the write once onDestroy has cleared it.
                        if (response.isSuccess() && mApplication != null) {
                            SPUtils.put(mApplication, SPUtils.SPLASH_BEAN + cityId,
                                    response.getData() != null ? mGson.toJson(response.getData()) : "");
                        }
                    }
                });
    }

    /**
     * 首页配置 (share channels, phones, forced login ...) and the bottom tab theme.
     */
    public void getConfig() {
        if (mModel == null) return;
        // The config request retries while the theme request does not; both are in flight
        // together, because getThemeConfig is called right after subscribing here, not after the
        // config arrives.
        mModel.getHomeConfig()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentConfigEntity> response) {
                        if (mRootView != null && response.isSuccess()) {
                            mRootView.getHomeConfigSuccess(response.getData());
                        }
                    }
                });
        getThemeConfig();
    }

    /**
     * 底部菜单主题: kept in the disk cache (Constants.HOME_THEME_CONFIG), which MainActivity reads
     * when it is created, so a new theme shows from the next start of the main screen. An answer
     * without a tab theme removes the kept one.
     */
    private void getThemeConfig() {
        // No model check here: the only caller, getConfig, has already passed one. The app's
        // version name goes with the request.
        mModel.getThemeConfig(DeviceUtils.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ThemeConfigEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ThemeConfigEntity> response) {
                        if (!response.isSuccess()) {
                            return;
                        }
                        ThemeConfigEntity theme = response.getData();
                        // Kept only with at least four tab items: null data, a missing tab, a null
                        // list or, say, three items remove the cached theme. The start and end
                        // times are not checked here; the theme is stored as received.
                        if (theme != null && theme.getTab() != null && theme.getTab().getItems() != null
                                && theme.getTab().getItems().size() >= 4) {
                            CacheDiskUtils.getInstance().put(Constants.HOME_THEME_CONFIG, theme);
                        } else {
                            CacheDiskUtils.getInstance().remove(Constants.HOME_THEME_CONFIG);
                        }
                    }
                });
    }

    /**
     * 应用列表: the server names the apps it asks about; those installed here are sent back. The
     * next check is due after the answer's expireDay days ("expire_day", epoch milliseconds).
     */
    public void uploadAppData() {
        if (mModel == null) return;
        mModel.uploadAppData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeNewFragmentUploadAppEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeNewFragmentUploadAppEntity> response) {
                        HomeNewFragmentUploadAppEntity data = response.getData();
                        // Stops on a refused answer, on missing data, or once onDestroy has
                        // cleared mApplication, which installedOf needs for the PackageManager.
                        if (!response.isSuccess() || data == null || mApplication == null) {
                            return;
                        }
                        // A zero or negative day count leaves the stored deadline as it was; with
                        // 3 days the deadline is now + 3 × 86,400,000 = now + 259,200,000 ms.
                        if (data.getExpireDay() > 0) {
                            SPUtils.put(mApplication, "expire_day", System.currentTimeMillis() + data.getExpireDay() * ONE_DAY);
                        }
                        // Only isUpload == 1 with a list sends anything; the deadline above is
                        // stored either way.
                        if (data.getIsUpload() == 1 && data.getAppList() != null) {
                            // installedOf runs on the main thread here, since onNext is observed
                            // there; an empty result is still uploaded, as "[]".
                            uploadAppList(installedOf(data.getAppList()));
                        }
                    }
                });
    }

    /**
     * Keeps the given order and any duplicates; a name counts as installed when getPackageInfo
     * finds it, and NameNotFoundException means it is absent.
     */
    private List<String> installedOf(List<String> packages) {
        List<String> installed = new ArrayList<>();
        PackageManager pm = mApplication.getPackageManager();
        for (String name : packages) {
            try {
                pm.getPackageInfo(name, 0);
                installed.add(name);
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return installed;
    }

    private void uploadAppList(List<String> installed) {
        if (mModel == null) return;
        // The installed names go up as one JSON array string, e.g. ["a.b","c.d"]; the answer is
        // ignored and failures reach only mErrorHandler.
        mModel.getHomeUploadAppList(mGson.toJson(installed))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                    }
                });
    }

    /**
     * 推荐楼盘点赞. position is the list position the view refreshes after the like.
     */
    public void getRecommendItemLike(String projectId, int likeType, int fromType, int position) {
        if (mModel == null) return;
        // position is not sent; it is captured for the view's refresh after a successful like,
        // while projectId, likeType and fromType go to the server as given.
        mModel.getRecommendItemLike(projectId, likeType, fromType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureRecommendItemLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureRecommendItemLikeEntity> response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            mRootView.getRecommendItemLikeSuccess(position);
                        } else {
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown the injected objects are cleared; callbacks still in flight then
        // find mApplication null, which the splash and app-check handlers test before use.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mGson = null;
    }
}
