/*
 * Runs the two buy-house demand requests for the view. getBuyHouseFilter loads the options and
 * always answers with either the options or the error callback. confirmBuyHouseFilter sends a
 * chosen filter with a loading indicator and passes the matching houses on. Both subscribe on the
 * io scheduler, deliver on the main thread and are bound to the view's lifecycle. The injected
 * RxErrorHandler receives stream errors and is cleared in onDestroy.
 */
package com.telroro.kanjiaestate.im.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 购房需求: the district and price options of the layer, and the houses matching what the user
 * chose.
 */
@FragmentScope
public class BuyHouseDemandPresenter extends BasePresenter<BuyHouseDemandContract.Model, BuyHouseDemandContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public BuyHouseDemandPresenter(BuyHouseDemandContract.Model model, BuyHouseDemandContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A failed or empty answer still shows the layer (refreshBuyHouseFilterError), so it can be
     * cancelled.
     */
    public void getBuyHouseFilter() {
        mModel.getBuyHouseFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyHouseFilyerEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BuyHouseFilyerEntity> response) {
                        // Success alone is not enough: a successful answer with null data also
                        // goes to refreshBuyHouseFilterError.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.refreshBuyHouseFilter(response.getData());
                        } else {
                            mRootView.refreshBuyHouseFilterError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super lets the RxErrorHandler report the error first; then the view gets
                        // the same error callback as for an empty answer.
                        super.onError(t);
                        mRootView.refreshBuyHouseFilterError();
                    }
                });
    }

    public void confirmBuyHouseFilter(BuyHouseDemandRequest.Filter filter) {
        // The upstream subscribeOn(io) decides where the request runs. The later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading is called on
        // the main thread. doFinally hides the loading after success, error or disposal by the
        // lifecycle.
        mModel.confirmBuyHouseFilter(filter)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseListEntity> response) {
                        // A successful answer passes its data on even when that data is null. A
                        // failure shows the server message, or the fixed fallback text when there
                        // is none. Stream errors have no override here and go only to the error
                        // handler.
                        if (response.isSuccess()) {
                            mRootView.refreshHouseData(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg() == null ? "提交失败，请稍后再试" : response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter no longer holds the handler once
        // destroyed.
        this.mErrorHandler = null;
    }
}
