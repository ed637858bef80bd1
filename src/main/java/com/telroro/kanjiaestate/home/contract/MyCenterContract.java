/*
 * Pairs the user-center screen with its model. The model's getUserCenter yields a BaseResponse
 * that wraps a UserCenterEntity. The view declares only a success callback that takes the entity,
 * with no failure method.
 */
package com.telroro.kanjiaestate.home.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 个人中心 tab: its configuration and counters, from GET v1/common/user-center.
 */
public interface MyCenterContract {

    interface View extends IView {
        void userCenterSuccess(UserCenterEntity userCenterEntity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserCenterEntity>> getUserCenter();
    }
}
