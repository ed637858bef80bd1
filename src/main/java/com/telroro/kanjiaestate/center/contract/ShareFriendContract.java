/*
 * Links the share page to its model, which returns one observable with the share content the view
 * then receives in shareFriendSuccess.
 */
package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 分享好友: the app's share content, from GET v1/common/user-center.
 */
public interface ShareFriendContract {

    interface View extends IView {
        void shareFriendSuccess(UserCenterEntity userCenterEntity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserCenterEntity>> getShareFriend();
    }
}
