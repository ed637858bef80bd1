/*
 * Links the favorites page to its model, which returns observables for loading the favorites and
 * for removing houses by project id.
 */
package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的收藏: GET v1/favorite/index, and POST v1/favorite/operation to take houses out.
 */
public interface CollectionContract {

    interface View extends IView {
        void collectionSuccess(CollectionDataEntity data);

        /**
         * Takes a message to show when loading the favorites did not succeed.
         */
        void collectionFail(String message);

        /**
         * projectIds are the houses that were taken out.
         */
        void deleteSuccess(List<String> projectIds);
    }

    interface Model extends IModel {
        Observable<BaseResponse<CollectionDataEntity>> collectionData();

        /**
         * Takes all the project ids to remove together in one call.
         */
        Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(List<String> projectIds);
    }
}
