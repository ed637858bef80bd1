package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @describe 看房定制车契约类
 */
public interface PrivateCarContract {

    interface View extends IView {
        void getPrivateCarSuccess(PrivateCarEntity privateCarEntity);

        void getPrivateCarFail(String errmsg, int code);
    }

    interface Model extends IModel {
        /**
         * The page's figures: people served, money saved, the guarantee and detail pages.
         */
        Observable<BaseResponse<PrivateCarEntity>> getPrivateCar();
    }
}
