/*
 * Declares the building news list contract: the model fetches one page of IntelligenceListEntity
 * by page number as an Observable, and the view only gets the header image url to show or hide.
 */
package com.telroro.kanjiaestate.house.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述：楼盘动态契约类
 */
public interface IntelligenceListContract {

    interface View extends IView {
        /**
         * 加载头图; an empty url hides it
         */
        void refreshHeadView(String bannerImageData);
    }

    interface Model extends IModel {
        Observable<BaseResponse<IntelligenceListEntity>> getIntelligenceList(int page);
    }
}
