/*
 * Drives a do-not-disturb settings page through three independent calls. One reads the current
 * setting, one changes it, and one fetches a hint. None of the three shows a loading indicator.
 * Each is observed on the UI thread and bound to the view's lifecycle. The read and the hint call
 * succeed only with a non-null payload. The change call reports its requested status back on every
 * outcome. On success that goes to doDisturbSuccess. On a refusal or a transport error it goes to
 * doDisturbFail, so the page can tell which status failed.
 */
package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentSubmitEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 免打扰: reads the setting, switches it (1 on, 2 off) and asks to be told again.
 */
@FragmentScope
public class FreeDisturbPresenter extends BasePresenter<FreeDisturbContract.Model, FreeDisturbContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FreeDisturbPresenter(FreeDisturbContract.Model model, FreeDisturbContract.View rootView) {
        super(model, rootView);
    }

    public void showDisturb() {
        if (mModel == null) {
            return;
        }
        mModel.showDisturb()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FreeDisturbContentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FreeDisturbContentEntity> response) {
                        // A success flag with no data is treated as a failure and shows the
                        // message instead.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showDisturbSuccess(response.getData());
                        } else {
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                        }
                    }
                });
    }

    /**
     * status is final because both callbacks report the same value back. It is passed to the model
     * unchecked.
     */
    public void doDisturb(final int status) {
        if (mModel == null) {
            return;
        }
        mModel.doDisturb(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FreeDisturbContentSubmitEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FreeDisturbContentSubmitEntity> response) {
                        // The view is told which status was requested, not a value read back from
                        // the server.
                        if (response.isSuccess()) {
                            mRootView.doDisturbSuccess(status);
                        } else {
                            mRootView.doDisturbFail(status, String.valueOf(response.getMsg()));
                        }
                    }

                    // After the handler reports the error, doDisturbFail gets the status and an
                    // empty message. This lets the page tell a transport failure from a server
                    // refusal, which carries text.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.doDisturbFail(status, "");
                        }
                    }
                });
    }

    /**
     * Works the same way as showDisturb: a missing payload is handled like a refusal.
     */
    public void disturbHint() {
        if (mModel == null) {
            return;
        }
        mModel.disturbHint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FreeDisturbHintEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FreeDisturbHintEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.disturbHintSuccess(response.getData());
                        } else {
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                        }
                    }
                });
    }
}
