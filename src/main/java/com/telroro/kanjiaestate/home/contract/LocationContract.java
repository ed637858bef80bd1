package com.telroro.kanjiaestate.home.contract;

import android.content.Context;

import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @describe 城市选择契约类
 */
public interface LocationContract {

    /**
     * The city list screen; the presenter loads the list when the screen starts.
     */
    interface View extends IView {
        Context getContextInstance();

        void locationSuccess(LocationEntity result);
    }

    interface Model extends IModel {
        /**
         * The open cities. The answer is the LocationEntity itself, not wrapped in BaseResponse.
         */
        Observable<LocationEntity> getLocation();
    }
}
