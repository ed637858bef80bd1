package com.telroro.kanjiaestate.housedetail.contract;

import android.content.Context;
import android.support.design.widget.TabLayout;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 楼盘详情 (variant B): the sections of a house (POST v4/project/index), its head pictures
 * (POST v1/project/image), the favourite and the likes of its comments.
 */
public interface HouseDetailContract {

    interface View extends IView {
        Context getContextInstance();

        TabLayout getTab();

        void getHouseDetailDataSuccess(HouseDetailEntity entity);

        /**
         * The details could not be loaded: the page offers to load again.
         */
        void getHouseDetailDataError();

        void getHouseDetailHeadDataSuccess(EastateImageResponse data);

        /**
         * status 1: now a favourite, 2: no longer one.
         */
        void favoriteSuccess(FavoriteRes data);

        void userLikeSuccess(UserLikeEntity data);

        void dealUserLikeSuccess(DealUserLikeEntity data);

        void counselorLikeSuccess(CounselorLikeEntity data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<HouseDetailEntity>> getHouseDetailData(String projectId);

        Observable<BaseResponse<EastateImageResponse>> getHouseDetailHeadData(String projectId);

        Observable<BaseResponse<FavoriteRes>> favorite(String projectId, int status);

        Observable<BaseResponse<UserLikeEntity>> userLike(String id, int type);

        Observable<BaseResponse<DealUserLikeEntity>> dealUserLike(String id, int type);

        Observable<BaseResponse<CounselorLikeEntity>> counselorLike(String id, int type);
    }
}
