/*
 * Pairs the view and the model of the buy-house demand layer. The model returns observables for
 * the filter options and for the houses that match a chosen filter. The view receives the options,
 * an options failure, or the matching houses.
 */
package com.telroro.kanjiaestate.im.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述：购房需求契约类
 */
public interface BuyHouseDemandContract {

    interface View extends IView {
        /**
         * 需求筛选项(区域、总价区间)
         */
        void refreshBuyHouseFilter(BuyHouseFilyerEntity buyHouseFilyerEntity);

        /**
         * 筛选项加载失败
         */
        void refreshBuyHouseFilterError();

        /**
         * 按需求找到的楼盘
         */
        void refreshHouseData(HouseListEntity houseListEntity);
    }

    /**
     * confirmBuyHouseFilter takes only the filter; the model wraps it into the request body
     * itself.
     */
    interface Model extends IModel {
        Observable<BaseResponse<BuyHouseFilyerEntity>> getBuyHouseFilter();

        Observable<BaseResponse<HouseListEntity>> confirmBuyHouseFilter(BuyHouseDemandRequest.Filter filter);
    }
}
