/*
 * Presents a question-and-answer list. It asks the model for questions or for a like action, runs
 * each request on the io scheduler with retries, and hands results back to the view on the main
 * thread. Both streams are bound to the view lifecycle, so they are disposed with it. A failed
 * server response is shown as a message, while thrown errors go through the injected
 * RxErrorHandler. onDestroy drops the injected references.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.home.contract.QAListContract;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class QAListPresenter extends BasePresenter<QAListContract.Model, QAListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public QAListPresenter(QAListContract.Model model, QAListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads questions for a city and project in the given order, starting at start. The loading
     * indicator is shown when the subscription starts and hidden in doFinally, which runs on
     * completion, error or disposal. The second subscribeOn makes showLoading run on the main
     * thread, while the first keeps the network call on io.
     */
    public void question(String cityId, String projectId, String order, int start){
        mModel.question(cityId, projectId, order, start)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionResp> response) {
                        // A successful response with null data is ignored. A failed response shows
                        // the server message instead of calling questionFail, which is kept for
                        // thrown errors.
                        if (response.isSuccess()) {
                            if (mRootView != null && response.getData() != null) {
                               mRootView.questionSuccess(response.getData());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after ErrorHandleSubscriber has passed t to the injected
                        // RxErrorHandler, then reports the exception message to the view.
                        mRootView.questionFail(t.getMessage());
                    }
                });
    }

    /**
     * Sends a like action for a question and passes type to the model unchanged. No loading
     * indicator is shown, and a failed response is dropped silently, so only questionLikeSuccess
     * tells the view anything.
     */
    public void questionLike(String questionId, int type){
        mModel.questionLike(questionId,type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavorEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavorEntity> response) {
                        if (response.isSuccess()) {
                            if (mRootView != null && response.getData() != null) {
                               mRootView.questionLikeSuccess(response.getData());
                            }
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
        super.onDestroy();
        // Clears the injected references after the base cleanup.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
