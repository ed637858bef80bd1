/*
 * Declares the building evaluation screen's contract. Each Model call returns an Observable of
 * BaseResponse wrapping one entity, and the View takes the entities the data calls produce, so
 * showMeasure matches getPageData and showRecommend matches getRecommend. showNoNetTips and
 * hideNoNetTips form a pair for the offline tip.
 */
package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述：楼盘测评契约类
 */
public interface HouseMeasureContract {

    interface View extends IView {
        void showMeasure(HouseMeasureEntity entity);

        void showRecommend(HouseMeasureRecommendEntity entity);

        /**
         * The report's like changed: liked or not, and the count now.
         */
        void likeChanged(boolean liked, int likeNum);

        void showNoNetTips();

        void hideNoNetTips();
    }

    interface Model extends IModel {
        Observable<BaseResponse<HouseMeasureEntity>> getPageData(String projectId, String districtId, String commentId);

        Observable<BaseResponse<HouseMeasureClickLikeEntity>> clickLike(String id, int type);

        Observable<BaseResponse<HouseMeasureRecommendEntity>> getRecommend(String projectId, String districtId);

        /**
         * Unlike clickLike, this call takes the project id plus two int codes and returns its own
         * item-like entity.
         */
        Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> recommendItemLike(String projectId, int likeType, int fromType);
    }
}
