/*
 * Couples a search screen with two requests, and each request has a success and failure pair on
 * the view. getWantSee yields a list of want-to-see entries for getWantSeeSuccess or
 * getWantSeeFail. searchBuilding takes a keyword and yields one search entity for
 * searchBuildingSuccess or searchBuildingFail. Both failure callbacks carry a message and an int
 * code.
 */
package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * @describe 看房定制车楼盘搜索契约类
 */
public interface PrivateCarSearchContract {

    interface View extends IView {
        void getWantSeeSuccess(List<PrivateCarWantSeeEntity> result);

        void getWantSeeFail(String message, int code);

        void searchBuildingSuccess(PrivateCarSearchEntity entity);

        void searchBuildingFail(String message, int code);
    }

    interface Model extends IModel {
        /**
         * The houses people want to see most.
         */
        Observable<BaseResponse<List<PrivateCarWantSeeEntity>>> getWantSee();

        Observable<BaseResponse<PrivateCarSearchEntity>> searchBuilding(String keyword);
    }
}
