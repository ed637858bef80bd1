/*
 * Loads the house detail and its head for a fragment view, and sends favourite and like actions.
 * Every call runs the model's observable on the io scheduler, delivers on the main thread and is
 * bound to the view's lifecycle. Errors thrown in any of them go first to the injected
 * RxErrorHandler. The full detail load has its own chain with a loading dialog and an error
 * callback. The other five calls share request, which only passes success data on or shows a
 * message.
 */
package com.telroro.kanjiaestate.housedetail.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.housedetail.contract.HouseDetailContract;
import com.telroro.kanjiaestate.housedetail.model.entity.CounselorLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.DealUserLikeEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.UserLikeEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 楼盘详情 (variant B). The details show a loading dialog and, when they fail, the load-again
 * view; an answer with another code than 0 shows its message.
 */
@FragmentScope
public class HouseDetailPresenter extends BasePresenter<HouseDetailContract.Model, HouseDetailContract.View> {
    /**
     * Dagger sets this after the constructor runs, so the constructor must not use it. It is
     * package-private so the members injector can write it.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public HouseDetailPresenter(HouseDetailContract.Model model, HouseDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getHouseDetailData(String projectId) {
        // Shown before subscribing. doFinally hides it after success or error, and also when the
        // lifecycle binding placed after it disposes the chain.
        mRootView.showLoading();
        mModel.getHouseDetailData(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseDetailEntity> response) {
                        // A success code with null data counts as failure. The view gets the
                        // message, or an empty string when there is none, and then its error
                        // state.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.getHouseDetailDataSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                            mRootView.getHouseDetailDataError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands t to the RxErrorHandler first; only then does the view
                        // switch to its error state.
                        super.onError(t);
                        mRootView.getHouseDetailDataError();
                    }
                });
    }

    public void getHouseDetailHeadData(String projectId) {
        request(mModel.getHouseDetailHeadData(projectId), data -> mRootView.getHouseDetailHeadDataSuccess(data));
    }

    /**
     * status 1 adds the house to the favourites, 2 removes it.
     */
    public void favorite(String projectId, int status) {
        request(mModel.favorite(projectId, status), data -> mRootView.favoriteSuccess(data));
    }

    public void userLike(String id, int type) {
        request(mModel.userLike(id, type), data -> mRootView.userLikeSuccess(data));
    }

    public void dealUserLike(String id, int type) {
        request(mModel.dealUserLike(id, type), data -> mRootView.dealUserLikeSuccess(data));
    }

    public void counselorLike(String id, int type) {
        request(mModel.counselorLike(id, type), data -> mRootView.counselorLikeSuccess(data));
    }

    /**
     * Callback for request. It lets the five actions share one subscription that differs only in
     * which view method receives the data.
     */
    private interface OnData<T> {
        void onData(T data);
    }

    /**
     * Hands the data of a successful answer to onData; another code shows its message.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, final OnData<T> onData) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        // Unlike getHouseDetailData, there is no loading dialog and no error
                        // callback. A failed code, or success with null data, shows a message only
                        // when the answer has one. A thrown error reaches the error handler alone.
                        if (response.isSuccess() && response.getData() != null) {
                            onData.onData(response.getData());
                        } else if (response.getMsg() != null) {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
