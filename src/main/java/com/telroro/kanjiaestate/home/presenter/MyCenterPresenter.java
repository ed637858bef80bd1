/*
 * Loads the user-center data on each getUserCenter call and hands it to the view only when the
 * answer succeeds and carries data; refused or empty answers are dropped, and transport errors go
 * to mErrorHandler. The request runs on io, answers on the main thread and is bound to the view's
 * lifecycle, with no retry and no loading view.
 */
package com.telroro.kanjiaestate.home.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 个人中心: asks for the tab's configuration and the user's counters.
 */
@FragmentScope
public class MyCenterPresenter extends BasePresenter<MyCenterContract.Model, MyCenterContract.View> {
    /**
     * Given to the subscriber, which routes request failures to the app's shared error handling.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MyCenterPresenter(MyCenterContract.Model model, MyCenterContract.View rootView) {
        super(model, rootView);
    }

    public void getUserCenter() {
        if (mModel == null) {
            return;
        }
        mModel.getUserCenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserCenterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserCenterEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.userCenterSuccess(response.getData());
                        }
                    }
                });
    }
}
