/*
 * Sends a title and suggestion text to the server through the model, then reports back to the
 * page. A loading indicator is shown when the request starts and hidden however it ends. A
 * successful answer calls getCommitData on the view. A refused answer shows the server's message.
 * Transport errors go to the injected error handler.
 */
package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.model.entity.AdviceFeedBackEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 建议反馈: sends the title and the suggestion; on success the page says thanks and closes.
 */
@FragmentScope
public class AdviceFeedBackPresenter extends BasePresenter<AdviceFeedBackContract.Model, AdviceFeedBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AdviceFeedBackPresenter(AdviceFeedBackContract.Model model, AdviceFeedBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Returns at once when there is no model, so nothing is sent, shown or reported.
     */
    public void commitData(String title, String content) {
        if (mModel == null) {
            return;
        }
        // Only the upstream network work runs on io. The outer subscribeOn(mainThread) makes
        // showLoading run on the UI thread. Results are observed on the UI thread.
        mModel.commitData(title, content)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs on error or dispose, so the indicator never stays up.
                    // The null check covers a view that has already been cleared.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdviceFeedBackEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AdviceFeedBackEntity> response) {
                        // Only the success flag is read; the returned entity's data is not used.
                        if (response.isSuccess()) {
                            mRootView.getCommitData();
                        } else {
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                        }
                    }
                });
    }
}
