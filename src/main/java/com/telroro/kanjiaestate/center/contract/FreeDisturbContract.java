/*
 * Links the no-disturb settings page to its model, which returns one observable each for reading
 * the setting, switching it and asking to be told again.
 */
package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentSubmitEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 免打扰设置: GET v1/user/show-disturb, POST v1/user/do-disturb to switch it, GET
 * v1/user/cancel-disturb-msg to be told again.
 */
public interface FreeDisturbContract {

    interface View extends IView {
        void showDisturbSuccess(FreeDisturbContentEntity data);

        /**
         * status: 1 no-disturb is on, 2 off.
         */
        void doDisturbSuccess(int status);

        /**
         * Carries the status that was asked for, with the same codes as doDisturbSuccess, together
         * with a message to show.
         */
        void doDisturbFail(int status, String message);

        void disturbHintSuccess(FreeDisturbHintEntity data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<FreeDisturbContentEntity>> showDisturb();

        /**
         * status is the value to switch to, passed on as the caller gives it.
         */
        Observable<BaseResponse<FreeDisturbContentSubmitEntity>> doDisturb(int status);

        Observable<BaseResponse<FreeDisturbHintEntity>> disturbHint();
    }
}
