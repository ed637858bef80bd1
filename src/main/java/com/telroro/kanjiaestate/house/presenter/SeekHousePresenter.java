/*
 * Backs a find-a-home form. It loads the form's options, asks for an SMS code for a phone number,
 * and sends source, phone, code, extra text and the chosen options in one login request. Each call
 * runs the model's request on the io scheduler, delivers on the main thread, is bound to the
 * view's lifecycle, and reports failures through an ErrorHandleSubscriber built on the injected
 * handler. Answers become view calls: refreshUI with the options, a message, or loginSuccess after
 * any returned user has been saved through LoginManager. Between calls the presenter keeps no
 * state other than that handler.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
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
 * 帮我找房: the options of the form, the SMS code, and the login plus hand-in of the
 * requirements.
 */
@FragmentScope
public class SeekHousePresenter extends BasePresenter<SeekHouseContract.Model, SeekHouseContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below; written by SeekHousePresenter_MembersInjector.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SeekHousePresenter(SeekHouseContract.Model model, SeekHouseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shows no loading dialog. Only a successful answer that carries data reaches refreshUI.
     */
    public void getRequireOptions() {
        mModel.getRequireOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RequireOptionsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RequireOptionsEntity> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.refreshUI(response.getData());
                        } else {
                            // The server's message is shown, or an empty one when it sent none.
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                        }
                    }
                });
    }

    /**
     * The phone is passed to the model as given. No loading dialog is shown, and every answer ends
     * in a message.
     */
    public void getVerificationCode(String phone) {
        mModel.getVerificationCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showMessage(response.isSuccess() ? "验证码已发送"
                                : response.getMsg() == null ? "" : response.getMsg());
                    }
                });
    }

    /**
     * code empty: the user is logged in already and only the requirements are handed in.
     */
    public void login(int source, String phone, String code, String ext, HashMap<String, Object> optionId) {
        // The loading dialog opens on subscribe, which the subscribeOn(mainThread) after it moves
        // to the main thread, and it closes in doFinally after success, error or disposal.
        mModel.login(source, phone, code, ext, optionId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> response) {
                        // User info is saved only when the answer carries it, but a success
                        // without data still reaches loginSuccess.
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                LoginManager.saveUserInfo(response.getData());
                            }
                            mRootView.loginSuccess();
                        } else {
                            // Unlike the other calls, a missing message falls back to a fixed
                            // submit-failed text rather than an empty one.
                            mRootView.showMessage(response.getMsg() == null ? "提交失败，请稍后再试" : response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so no handler is kept once the view is gone.
        this.mErrorHandler = null;
    }
}
