/*
 * Fetches the content used for sharing the app. getShareFriend sends an empty BaseRequest to
 * CenterService and returns the whole user-centre record, whose shareApp part holds the share
 * text.
 */
package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 分享好友数据模型: GET v1/common/user-center for the share content.
 */
@FragmentScope
public class ShareFriendModel extends BaseModel implements ShareFriendContract.Model {

    @Inject
    public ShareFriendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserCenterEntity>> getShareFriend() {
        // Nothing is cached: each call returns a new Observable, and each subscription makes its
        // own request.
        return mRepositoryManager.obtainRetrofitService(CenterService.class).getShareFriend(new BaseRequest());
    }
}
