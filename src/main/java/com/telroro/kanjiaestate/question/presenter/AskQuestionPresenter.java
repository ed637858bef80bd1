/*
 * Runs the two ask-question requests for the view: askQuestion loads the consultant and askCommit
 * sends the question, each on an io thread with results delivered on the main thread. Both show
 * loading when subscribed, hide it when the stream ends or is disposed, and stop with the view's
 * lifecycle. askCommit reports every response and error to the view, while askQuestion leaves
 * network errors to the error handler alone.
 */
package com.telroro.kanjiaestate.question.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.question.contract.AskQuestionContract;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskCommitRequest;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionEntity;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我要提问: loads the consultant who will answer, and sends the question. An empty question is
 * refused before anything is sent.
 */
@FragmentScope
public class AskQuestionPresenter extends BasePresenter<AskQuestionContract.Model, AskQuestionContract.View> {
    /**
     * These fields are set by member injection after the constructor runs and are cleared in
     * onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public AskQuestionPresenter(AskQuestionContract.Model model, AskQuestionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取回答问题的咨询师; 没有指定咨询师时服务端分配
     */
    public void askQuestion(String employeeId, String projectId) {
        // The first subscribeOn puts the request on io, while the second makes the subscription,
        // and with it showLoading, run on the main thread. doFinally sits after observeOn, so
        // hideLoading runs on success, on error or on disposal.
        mModel.askQuestion(new AskQuestionRequest(employeeId, projectId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AskQuestionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AskQuestionEntity> response) {
                        // A failed response with an empty message shows nothing.
                        // askQuestionSuccess may receive null data, since only isSuccess is
                        // checked.
                        if (response.isSuccess()) {
                            mRootView.askQuestionSuccess(response.getData());
                        } else if (!TextUtils.isEmpty(response.getMsg())) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交问题
     */
    public void askCommit(String employeeId, String content, String projectId) {
        // The check trims, so null, empty or blank text such as three spaces fails with the
        // empty-question string, and nothing is sent or shown as loading. The content itself is
        // sent untrimmed.
        if (TextUtils.isEmpty(content == null ? null : content.trim())) {
            mRootView.askCommitFail(mApplication.getString(R.string.discover_ask_empty));
            return;
        }
        mModel.askCommit(new AskCommitRequest(employeeId, content, projectId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AskCommitEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AskCommitEntity> response) {
                        // A success flag without data counts as a failure.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.askCommitSuccess(response.getData());
                        } else {
                            // An empty server message falls back to the no-network text.
                            mRootView.askCommitFail(TextUtils.isEmpty(response.getMsg())
                                    ? mApplication.getString(R.string.no_net) : response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first, and then the view always gets the
                        // no-network text, whatever the error was.
                        super.onError(t);
                        mRootView.askCommitFail(mApplication.getString(R.string.no_net));
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first and the fields are nulled afterwards, so they must not be
        // used after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }
}
