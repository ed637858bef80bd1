/*
 * Fetches the private-car page data through the model on an IO thread and hands it to the view on
 * the main thread, with the subscription tied to the view's lifecycle. Each response ends in one
 * call to the view: getPrivateCarSuccess or getPrivateCarFail. The three injected fields are
 * written after construction by PrivateCarPresenter_MembersInjector and are nulled in onDestroy.
 * For that reason the error callback checks mApplication, as well as the view, before it builds
 * its message.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @describe 看房定制车 presenter: loads the page's figures.
 */
@FragmentScope
public class PrivateCarPresenter extends BasePresenter<PrivateCarContract.Model, PrivateCarContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, which passes errors to it in super.onError.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public PrivateCarPresenter(PrivateCarContract.Model model, PrivateCarContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A failed request reports code -1 with the no-network text.
     */
    public void initPrivateCar() {
        // When mModel is null no request is made and the view hears nothing, neither success nor
        // failure.
        if (mModel == null) return;
        mModel.getPrivateCar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrivateCarEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrivateCarEntity> response) {
                        if (mRootView == null) return;
                        // A success flag with null data is treated as a failure and carries the
                        // server's code, so getPrivateCarSuccess never receives null.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getPrivateCarSuccess(response.getData());
                        } else {
                            // A null server message becomes an empty string, so the view never
                            // gets a null text.
                            mRootView.getPrivateCarFail(response.getMsg() == null ? "" : response.getMsg(), response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first, so the shared error handler sees the throwable
                        // before the view is told.
                        super.onError(t);
                        if (mRootView != null && mApplication != null) {
                            mRootView.getPrivateCarFail(mApplication.getString(R.string.no_net), -1);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After super.onDestroy the injected references are dropped; a callback that arrives later
        // finds mApplication null and skips the failure report.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
