package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @describe 城市选择 presenter: loads the open cities for the list once the screen starts.
 */
@FragmentScope
public class LocationPresenter extends BasePresenter<LocationContract.Model, LocationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Set once a list arrived, so coming back to the screen does not load it again.
     */
    private boolean mLoaded = false;

    @Inject
    public LocationPresenter(LocationContract.Model model, LocationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs on ON_START (not ON_CREATE: the presenter starts observing inside its constructor,
     * before its fields are injected), so the page and its loading view exist.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStartLoad() {
        if (!mLoaded) {
            getCityList();
        }
    }

    /**
     * 获取城市列表
     */
    public void getCityList() {
        if (mModel == null) return;
        mModel.getLocation()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LocationEntity>(mErrorHandler) {
                    @Override
                    public void onNext(LocationEntity locationEntity) {
                        if (mRootView != null && locationEntity != null) {
                            mLoaded = locationEntity.getList() != null && locationEntity.getList().size() > 0;
                            mRootView.locationSuccess(locationEntity);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
