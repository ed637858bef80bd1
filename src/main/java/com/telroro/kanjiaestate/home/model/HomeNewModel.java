/*
 * Implements the home contract's Model by turning each call's arguments into a request object and
 * calling the matching HomeService endpoint. The endpoint comes from the inherited repository
 * manager on every call. Every method follows one pattern: Observable.just wraps the Observable
 * the endpoint returns, and flatMap with an identity lambda flattens it. The result emits exactly
 * what the endpoint Observable emits. The endpoint method itself runs as soon as the model method
 * is called, because Observable.just takes a value that is already built.
 */
package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.VersionRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.model.entity.HomeBrowsHistoryRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmenConfigRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadListRequest;
import com.telroro.kanjiaestate.home.model.entity.HomeNewPageRequest;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * @describe 新版 首页数据模型类
 */
@FragmentScope
public class HomeNewModel extends BaseModel implements HomeNewContract.Model {
    /**
     * Filled by field injection after the constructor runs, so it is still null inside the
     * constructor; onDestroy sets it to null again.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager; every
     * method below obtains HomeService through it.
     */
    @Inject
    public HomeNewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * super.onDestroy runs first, then both injected references are cleared; nothing in this class
     * assigns them again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * For example, getHomeNewPageData(2, id) builds HomeNewPageRequest(2, id) and calls
     * getHomeNewpageData. The explicit Function cast pins the lambda's generic types so flatMap
     * resolves to the service's Observable type; the lambda returns its input unchanged.
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentEntity>> getHomeNewPageData(int
                                                                                      pageNumber, String cityId) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeNewpageData(new HomeNewPageRequest(pageNumber, cityId)))
                .flatMap((Function<Observable<BaseResponse<HomeNewFragmentEntity>>,
                        ObservableSource<BaseResponse<HomeNewFragmentEntity>>>)
                        observable -> observable);
    }

    /**
     * Takes no arguments; the request is built with the no-argument HomeBrowsHistoryRequest
     * constructor, so any fields it sends are set there.
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getBrowsingHistoryData(new HomeBrowsHistoryRequest()))
                .flatMap((Function<Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>>,
                        ObservableSource<BaseResponse<HomeNewFragmentBrowingHistoyEntity>>>)
                        observable -> observable);
    }

    /**
     * Width and height are passed as given, with no check for zero or negative values.
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashAD(String
                                                                                       cityId, int width, int height) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getSplashADData(new HomeNewFragmentSplashADRequest(cityId, width, height)))
                .flatMap((Function<Observable<BaseResponse<HomeNewFragmentSplashADEntity>>,
                        ObservableSource<BaseResponse<HomeNewFragmentSplashADEntity>>>)
                        observable -> observable);
    }

    /**
     * Same wrap-and-flatten pattern; the config request has no parameters.
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeConfig(new HomeNewFragmenConfigRequest()))
                .flatMap((Function<Observable<BaseResponse<HomeNewFragmentConfigEntity>>,
                        ObservableSource<BaseResponse<HomeNewFragmentConfigEntity>>>)
                        observable -> observable);
    }

    /**
     * posi and ptags are forwarded unchanged, and null is not checked here.
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentReportEntity>> getHomeReportData(String
                                                                                           posi, String ptags) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeReport(new HomeNewFragmentReportRequest(posi, ptags)))
                .flatMap((Function<Observable<BaseResponse<HomeNewFragmentReportEntity>>,
                        ObservableSource<BaseResponse<HomeNewFragmentReportEntity>>>)
                        observable -> observable);
    }

    /**
     * Sends a plain BaseRequest with no fields added by this method.
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> uploadAppData() {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeUploadApp(new BaseRequest()))
                .flatMap((Function<Observable<BaseResponse<HomeNewFragmentUploadAppEntity>>,
                        ObservableSource<BaseResponse<HomeNewFragmentUploadAppEntity>>>)
                        observable -> observable);
    }

    /**
     * Works on the raw BaseResponse type, so the Function cast also uses raw types; appList is
     * sent as one string, so the caller must join any list before calling.
     */
    @Override
    public Observable<BaseResponse> getHomeUploadAppList(String appList) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomeUploadListApp(new HomeNewFragmentUploadListRequest(appList)))
                .flatMap((Function<Observable<BaseResponse>, ObservableSource<BaseResponse>>)
                        observable -> observable);
    }

    /**
     * The version string is wrapped in VersionRequest and sent as is.
     */
    @Override
    public Observable<BaseResponse<ThemeConfigEntity>> getThemeConfig(String version) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getThemeConfig(new VersionRequest(version)))
                .flatMap((Function<Observable<BaseResponse<ThemeConfigEntity>>,
                        ObservableSource<BaseResponse<ThemeConfigEntity>>>)
                        observable -> observable);
    }

    /**
     * The three arguments reach HouseMeasureRecommendItemLikeRequest in the same order they arrive
     * here.
     */
    @Override
    public Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(String
                                                                                                      code, int code2, int codeIndex) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getRecommendItemLike(new HouseMeasureRecommendItemLikeRequest(code,
                        code2, codeIndex)))
                .flatMap((Function<Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>>,
                        ObservableSource<BaseResponse<HouseMeasureRecommendItemLikeEntity>>>)
                        observable -> observable);
    }

    /**
     * The page index and the map go into HomeNewFragmentListDataRequest as given; a null map is
     * not replaced or checked here.
     */
    @Override
    public Observable<BaseResponse<HomeNewFragmentListDataEntity>> getHomePageListData(int
                                                                                               index_page, HashMap<String, Object> last_project_ids) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getHomePageListData(new HomeNewFragmentListDataRequest(index_page,
                        last_project_ids)))
                .flatMap((Function<Observable<BaseResponse<HomeNewFragmentListDataEntity>>,
                        ObservableSource<BaseResponse<HomeNewFragmentListDataEntity>>>)
                        observable -> observable);
    }
}
