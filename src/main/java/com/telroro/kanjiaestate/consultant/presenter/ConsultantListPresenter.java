/*
 * Loads the consultant list screen's data. getPageFilter fetches the sort options, and getpageData
 * fetches one page of consultants for a sort value. Both requests run on the io scheduler, deliver
 * on the main thread and are bound to the view's lifecycle. For getpageData, a failure reported by
 * the server or a thrown error both reach the view through getPageDataFail.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;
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
 * @describe 咨询师列表 presenter: the sort options and the pages of consultants.
 */
@FragmentScope
public class ConsultantListPresenter extends BasePresenter<ConsultantListContract.Model, ConsultantListContract.View> {
    /**
     * The three injected fields are written by ConsultantListPresenter_MembersInjector after
     * construction and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ConsultantListPresenter(ConsultantListContract.Model model, ConsultantListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 排序条件. A failure keeps the sort options the dialog already has.
     */
    public void getPageFilter() {
        if (mModel == null) return;
        mModel.getPageFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CounselorDataFilterEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CounselorDataFilterEntity> response) {
                        // Only the success flag is checked, and the data is passed on as received.
                        // A failed response produces neither a callback nor a message.
                        if (mRootView != null && response.isSuccess()) {
                            mRootView.getPageFilterDataSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 咨询师列表. isRefresh marks page 1 of a fresh load, which shows the loading view; a failed
     * page shows the no-network view.
     */
    public void getpageData(int sort, int page, boolean isRefresh) {
        if (mModel == null) return;
        // The mainThread subscribeOn below doOnSubscribe makes showLoading run on the UI thread,
        // while the request itself stays on io.
        mModel.getPageList(sort, page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isRefresh) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so a refresh's loading
                    // view is hidden however the request ends; a load-more page never showed it.
                    if (mRootView != null && isRefresh) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CounselorDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CounselorDataEntity> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            mRootView.getPageDataSuccess(response.getData());
                        } else {
                            // A null server message is replaced by an empty string before it
                            // reaches showMessage.
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                            mRootView.getPageDataFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After the RxErrorHandler has handled the throwable, the view is told the
                        // page failed, just as for a server-side failure.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.getPageDataFail();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
