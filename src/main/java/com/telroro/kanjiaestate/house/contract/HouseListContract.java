/*
 * Declares the two sides of the house list screen. The Model returns network results as
 * Observables of BaseResponse, one for filter conditions and one for listings, and HouseListModel
 * implements it. The View receives those results and controls the no-network layout.
 */
package com.telroro.kanjiaestate.house.contract;

import android.support.v4.app.FragmentManager;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述：房源列表契约类
 */
public interface HouseListContract {
    interface View extends IView {

        /**
         * Lets code that holds only this interface reach a FragmentManager without depending on
         * the concrete screen class.
         */
        FragmentManager getFragmentManagerContext();
        /**
         * 获取房源列表数据成功
         * @param featureLabel          房源列表页特色标签
         * @param matchHouseTxt         精准匹配房源条数
         * @param lastFreCarouselId     最后一个帖子id
         */
        void obtainHouseListSuccess(String featureLabel, String matchHouseTxt, int lastFreCarouselId);

        /**
         * 获取房源筛选渲染数据成功
         * @param entity                渲染筛选条件实体
         */
        void obtainFilterCondition(HouseConditionEntity entity);

        /**
         * 显示无网布局
         */
        void showNoNetTips();

        /**
         * 隐藏无网布局
         */
        void hideNoNetTips();

        void finishLoadMore(boolean clear);
    }

    interface Model extends IModel {
        Observable<BaseResponse<HouseConditionEntity>> getHouseCondition();

        /**
         * HouseListModel wraps all three arguments into one HouseListRequest, so a new parameter
         * means changing both this signature and that request.
         */
        Observable<BaseResponse<HouseListEntity>> getHouseList(int cityId, HouseListRequest.Filter filter, String orderType);
    }
}
