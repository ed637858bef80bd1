/*
 * Declares the two halves of the new home page's model-view contract. Model methods return RxJava
 * Observables that emit a BaseResponse wrapping one entity type per request. View methods hand the
 * host's Activity and Context out and receive unwrapped entities, a position index or a bare
 * failure signal.
 */
package com.telroro.kanjiaestate.home.contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentBrowingHistoyEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentConfigEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentReportEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentSplashADEntity;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentUploadAppEntity;
import com.telroro.kanjiaestate.home.model.entity.ThemeConfigEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * @describe 新版 首页契约类
 */

public interface HomeNewContract {
    /**
     * Each method returns an Observable of a BaseResponse typed to its entity;
     * getHomeUploadAppList alone uses the raw BaseResponse, so its payload type is not fixed here.
     */
    interface Model extends IModel {
        Observable<BaseResponse<HomeNewFragmentEntity>> getHomeNewPageData(int mCurPage, String cityId);

        Observable<BaseResponse<HomeNewFragmentBrowingHistoyEntity>> getBrowsingHistoryData();

        Observable<BaseResponse<HomeNewFragmentSplashADEntity>> getSplashAD(String cityId, int width,
                                                                            int height);

        Observable<BaseResponse<HomeNewFragmentConfigEntity>> getHomeConfig();

        Observable<BaseResponse<HomeNewFragmentReportEntity>> getHomeReportData(String posi, String ptags);

        Observable<BaseResponse<HomeNewFragmentUploadAppEntity>> uploadAppData();

        Observable<BaseResponse> getHomeUploadAppList(String appList);

        Observable<BaseResponse<ThemeConfigEntity>> getThemeConfig(String version);

        Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(String code, int code2, int codeIndex);

        /**
         * The previous project ids travel as a String-to-Object map, so values of any type can be
         * sent.
         */
        Observable<BaseResponse<HomeNewFragmentListDataEntity>> getHomePageListData(int index_page, HashMap<String, Object> last_project_ids);
    }

    /**
     * The first two methods give access to the host screen; the rest are result callbacks that
     * take entities, not BaseResponse wrappers.
     */
    interface View extends IView {
        FragmentActivity getActivityContext();

        Context getContextInstance();

        void getHomeNewPageData(HomeNewFragmentEntity entity);

        /**
         * Takes no argument, so no error detail reaches the view through this callback.
         */
        void getHomeNewPageDataFail();

        void getBrowHistoryData(HomeNewFragmentBrowingHistoyEntity entity);

        void getHomeConfigSuccess(HomeNewFragmentConfigEntity configEntity);

        void getHomePageListDataSuccess(HomeNewFragmentListDataEntity entity);

        /**
         * Receives only an int position rather than the HouseMeasureRecommendItemLikeEntity the
         * model request yields.
         */
        void getRecommendItemLikeSuccess(int position_like);
    }
}
