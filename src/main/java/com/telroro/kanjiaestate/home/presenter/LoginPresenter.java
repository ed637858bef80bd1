/*
 * Sends the SMS code request and the login request through the model, working on the io thread,
 * answering on the main thread and bound to the view's lifecycle. Only the login shows a loading
 * view and reports back in every outcome: a successful answer with data stores the user and then
 * calls loginSuccess, while a refused answer or a transport error ends in loginFail. The code
 * request gives the view nothing on success.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.LoginContract;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 手机快捷登录: sends the SMS code and logs in (phone and code, or WeChat). Neither request is
 * retried, so one tap sends one SMS and one login.
 */
@FragmentScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Supplies the no-network text in the login's onError.
     */
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A refused code request (e.g. an empty or unknown phone) shows the server's message.
     */
    public void getSendCode(String phone) {
        // A successful send makes no view call; a refused one passes response.getMsg() to
        // showMessage, and transport errors reach only mErrorHandler.
        mModel.getSendCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccess() && mRootView != null) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * On success the user is saved (saveLoginData) before loginSuccess; on a refused login the view
     * gets the server's message and code.
     */
    public void getLogin(int type, String phone, String password, String code, HashMap<String, Object> userInfo) {
        // doOnSubscribe then subscribeOn(mainThread) shows the loading view on the main thread
        // while the request runs on io; doFinally hides it after success, failure or disposal.
        mModel.getLogin(type, phone, password, code, userInfo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        if (mRootView == null) {
                            return;
                        }
                        // The data must be non-null as well as isSuccess true, otherwise the
                        // answer counts as a failed login.
                        if (response.isSuccess() && response.getData() != null) {
                            LoginEntity entity = response.getData();
                            // A WeChat login has no typed phone: the account is the user's own.
                            mRootView.saveLoginData(entity, TextUtils.isEmpty(phone) ? entity.getMobile() : phone);
                            // type is handed back unchanged so the view can tell which way the
                            // user logged in.
                            mRootView.loginSuccess(entity, type);
                        } else {
                            mRootView.loginFail(response.getMsg(), response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            // A transport error gives loginFail the no_net text and code -1 in
                            // place of a server message and code; super.onError has already passed
                            // the error to mErrorHandler.
                            mRootView.loginFail(mApplication.getString(R.string.no_net), -1);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
