/*
 * Fetches share content for the share-with-friends page through the model. The request is observed
 * on the UI thread and tied to the view's lifecycle. It passes the result to shareFriendSuccess
 * only when the call succeeded and carried data. Otherwise it shows the server's message.
 * Transport errors go to the injected handler, and no loading indicator is shown.
 */
package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 分享好友: asks for the app's share content.
 */
@FragmentScope
public class ShareFriendPresenter extends BasePresenter<ShareFriendContract.Model, ShareFriendContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ShareFriendPresenter(ShareFriendContract.Model model, ShareFriendContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns without effect when no model has been injected.
     */
    public void getShareFriend() {
        if (mModel == null) {
            return;
        }
        mModel.getShareFriend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserCenterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserCenterEntity> response) {
                        // A success with null data is reported like a failure, so
                        // shareFriendSuccess never receives null.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.shareFriendSuccess(response.getData());
                        } else {
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                        }
                    }
                });
    }
}
