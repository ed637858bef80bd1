/*
 * Runs two independent requests for the house-search page: the houses users want to see, and a
 * building search by keyword. Each one goes through the model on an IO thread, is observed on the
 * main thread with its subscription tied to the view's lifecycle, and ends in exactly one success
 * or fail call on the view. A successful response with null data does not count as a failure here,
 * unlike PrivateCarPresenter: it is replaced with an empty list or an empty entity. The injected
 * fields are filled in by PrivateCarSearchPresenter_MembersInjector and nulled in onDestroy.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @describe 看房定制车楼盘搜索 presenter: the houses people want to see, and the search.
 */
@FragmentScope
public class PrivateCarSearchPresenter extends BasePresenter<PrivateCarSearchContract.Model, PrivateCarSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public PrivateCarSearchPresenter(PrivateCarSearchContract.Model model, PrivateCarSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the want-see list once per call; a missing model means no request and no callback.
     */
    public void initWantSee() {
        if (mModel == null) return;
        mModel.getWantSee()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PrivateCarWantSeeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PrivateCarWantSeeEntity>> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            // Null data on success becomes an empty ArrayList, so the view can
                            // show an empty list without checking for null.
                            mRootView.getWantSeeSuccess(response.getData() == null
                                    ? new ArrayList<PrivateCarWantSeeEntity>() : response.getData());
                        } else {
                            // A failed response passes the server's code through, and a null
                            // message becomes an empty string.
                            mRootView.getWantSeeFail(response.getMsg() == null ? "" : response.getMsg(), response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null && mApplication != null) {
                            // A network or parse error is reported as code -1, which keeps it
                            // apart from the codes the server returns.
                            mRootView.getWantSeeFail(mApplication.getString(R.string.no_net), -1);
                        }
                    }
                });
    }

    /**
     * Each keyword is a new request; the screen drops answers that come after the box was cleared.
     */
    public void searchBuilding(String keyword) {
        if (mModel == null) return;
        // The keyword goes to the model exactly as given, with no trimming or emptiness check
        // here. Each call opens its own subscription, and nothing here cancels the one before.
        mModel.searchBuilding(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrivateCarSearchEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrivateCarSearchEntity> response) {
                        if (mRootView == null) return;
                        if (response.isSuccess()) {
                            // Null data on success becomes a fresh PrivateCarSearchEntity, so
                            // searchBuildingSuccess never receives null.
                            mRootView.searchBuildingSuccess(response.getData() == null
                                    ? new PrivateCarSearchEntity() : response.getData());
                        } else {
                            mRootView.searchBuildingFail(response.getMsg() == null ? "" : response.getMsg(), response.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The shared handler sees the throwable first; the view then gets the
                        // no-network text and code -1, as long as the presenter has not been
                        // destroyed.
                        super.onError(t);
                        if (mRootView != null && mApplication != null) {
                            mRootView.searchBuildingFail(mApplication.getString(R.string.no_net), -1);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base teardown has run; error callbacks that come
        // later skip the view because mApplication is null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
