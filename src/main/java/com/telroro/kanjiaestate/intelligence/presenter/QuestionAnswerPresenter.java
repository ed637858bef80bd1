/*
 * Drives the Q&A screen's network calls: loading the tab configuration and the header navigation
 * list, posting a question and sending a like. Each method takes an Observable from the model,
 * runs it on the IO scheduler, delivers on the main thread, binds it to the view's lifecycle and
 * consumes it with an ErrorHandleSubscriber tied to the injected RxErrorHandler. Results go back
 * through the view's callbacks; tabConfig and headerList share tabSuccessOrFailure and are told
 * apart by a boolean. The methods share no state besides the injected fields, and onDestroy
 * releases those fields.
 */
package com.telroro.kanjiaestate.intelligence.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.intelligence.model.entities.QaTab;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class QuestionAnswerPresenter extends BasePresenter<QuestionAnswerContract.Model, QuestionAnswerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view arrive through Dagger and are kept by BasePresenter as mModel and mRootView,
     * which every method below uses.
     */
    @Inject
    public QuestionAnswerPresenter(QuestionAnswerContract.Model model, QuestionAnswerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取tabs
     */
    public void tabConfig() {
        // The subscribeOn(io) nearest the source runs the request off the main thread, and the
        // later subscribeOn(mainThread) only moves doOnSubscribe, so showLoading runs on the UI
        // thread; doFinally hides the loading view after success, error or disposal.
        mModel.tabConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QaTab>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QaTab> result) {
                        // A success with a null list still counts: the three default tabs, types
                        // 1, 2 and 3, are filled in, while a list sent by the server is passed on
                        // untouched.
                        if (result.isSuccess() && result.getData() != null) {
                            if (result.getData().list == null) {
                                List<Tab> list = new ArrayList<>(3);
                                list.add(new Tab(Tab.TAB_TYPE_NEWS, mApplication.getString(R.string.recently_updated)));
                                list.add(new Tab(Tab.TAB_TYPE_RECOMMEND, mApplication.getString(R.string.recommended_for_you)));
                                list.add(new Tab(Tab.TAB_TYPE_QA_PREFERRED_CONSULTANT, mApplication.getString(R.string.preferred_consultant)));
                                result.getData().list = list;
                            }
                            if (mRootView != null) {
                                // The true flag marks the answer to tabConfig; headerList sends
                                // false through the same callback.
                                mRootView.tabSuccessOrFailure(result.getData(), true);
                            }
                        } else {
                            error(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the injected RxErrorHandler before
                        // the local fallback runs.
                        super.onError(t);
                        error(t.getMessage());
                    }

                    // Failure still yields usable tabs: the same three defaults, with defaultShow
                    // set to TAB_TYPE_QA_DEFAULT (2), then the message is shown; nothing happens
                    // if the view is gone.
                    private void error(String message) {
                        if (mRootView != null) {
                            QaTab qaTab = new QaTab();
                            qaTab.defaultShow = Tab.TAB_TYPE_QA_DEFAULT;

                            List<Tab> list = new ArrayList<>(3);
                            list.add(new Tab(Tab.TAB_TYPE_NEWS, mApplication.getString(R.string.recently_updated)));
                            list.add(new Tab(Tab.TAB_TYPE_RECOMMEND, mApplication.getString(R.string.recommended_for_you)));
                            list.add(new Tab(Tab.TAB_TYPE_QA_PREFERRED_CONSULTANT, mApplication.getString(R.string.preferred_consultant)));
                            qaTab.list = list;
                            mRootView.tabSuccessOrFailure(qaTab, true);
                            mRootView.showMessage(message);
                        }

                    }

                });
    }

    /**
     * 获取问答头部导航列表
     */
    public void headerList() {
        // Runs quietly, with no loading indicator and no retry.
        mModel.headerList()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QaTab>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QaTab> result) {
                        if (result.isSuccess() && result.getData() != null) {
                            if (mRootView != null) {
                                mRootView.tabSuccessOrFailure(result.getData(), false);
                            }
                        } else {
                            error(result.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        error(t.getMessage());
                    }

                    // On failure the view gets an empty QaTab with the false flag and no message,
                    // so a header failure surfaces only through the error handler.
                    private void error(String message) {
                        if (mRootView != null) {
                            mRootView.tabSuccessOrFailure(new QaTab(), false);
                        }

                    }

                });
    }

    /**
     * 问答提问
     */
    public void question(String cardId, String linkType, String projectId, int fastQa) {
        // Retries up to 3 times, 2 seconds apart; because retryWhen sits below doOnSubscribe,
        // showLoading runs once for the whole chain of attempts, not once per retry.
        mModel.question(cardId, linkType, projectId, fastQa)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();//显示进度条
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();//隐藏进度条
                    }
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionResp> result) {
                        // A success with null data is dropped without any callback; a failed
                        // response shows its message, while a thrown error goes to questionFail
                        // instead.
                        if (result.isSuccess()) {
                            if (mRootView != null && result.getData() != null) {
                                mRootView.questionSuccess(result.getData());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(result.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.questionFail(t.getMessage());
                        }
                    }

                });
    }

    /**
     * 点赞接口
     */
    public void questionLike(String questionId, int favorSource) {
        // Same retry policy as question but with no loading indicator; only a successful response
        // that carries data reaches the view, and errors go only to the error handler.
        mModel.questionLike(questionId, favorSource)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavorEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavorEntity> result) {
                        if (result.isSuccess() && mRootView != null && result.getData() != null) {
                            mRootView.questionLikeSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }

                });
    }



    @Override
    public void onDestroy() {
        // The injected references are cleared after the base cleanup; any callback that still runs
        // later sees them as null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
