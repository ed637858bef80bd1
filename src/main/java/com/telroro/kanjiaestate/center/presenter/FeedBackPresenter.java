/*
 * Builds a feedback request from five strings and sends it through the model, with a loading
 * indicator around the call. A successful answer calls feedBackSuccess. Otherwise the server's
 * message is shown. Errors are passed to the injected handler.
 */
package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.FeedBackContract;
import com.telroro.kanjiaestate.center.model.entity.FeedBackRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 意见反馈: sends the feedback with what it is about.
 */
@FragmentScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Every argument is copied as given, so null values go into the request unchanged.
     */
    public void feedBack(String objId, String type, String source, String fromPage, String content) {
        if (mModel == null) {
            return;
        }
        // The parameters map one-to-one onto the request's snake_case fields. For example,
        // fromPage becomes from_page and objId becomes obj_id.
        FeedBackRequest request = new FeedBackRequest();
        request.obj_id = objId;
        request.type = type;
        request.source = source;
        request.from_page = fromPage;
        request.content = content;
        // showLoading runs on the UI thread because of the outer subscribeOn. The send runs on io.
        mModel.feedBack(request)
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.feedBackSuccess();
                        } else {
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                        }
                    }
                });
    }
}
