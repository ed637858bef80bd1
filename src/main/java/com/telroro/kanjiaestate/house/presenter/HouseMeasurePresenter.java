/*
 * Loads and updates the house evaluation page. getPageData fetches the report and, only when that
 * succeeds, fetches the recommended houses with the same project and district ids. clickLike
 * changes the report's like and hands the server's resulting state and count to the view.
 * recommendItemLike sends a like change for one recommended house and reports only failures. Every
 * call runs on io, delivers on the main thread and stops with the view's lifecycle; only the page
 * load shows a spinner and a no-network state.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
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
 * 楼盘测评: the report, its like, the recommended houses and their likes.
 */
@FragmentScope
public class HouseMeasurePresenter extends BasePresenter<HouseMeasureContract.Model, HouseMeasureContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public HouseMeasurePresenter(HouseMeasureContract.Model model, HouseMeasureContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Shared threading for the secondary calls: the request runs on io, results arrive on the main
     * thread and disposal is tied to the view, with no loading indicator.
     */
    private <T> Observable<T> onMain(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }

    /**
     * The report first; the recommendations follow it.
     */
    public void getPageData(String projectId, String districtId, String commentId) {
        // io runs the request; showLoading runs on the main thread at subscription, and doFinally
        // hides the spinner however the stream ends.
        mModel.getPageData(projectId, districtId, commentId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureEntity> response) {
                        // Any response shows the network is reachable, so the no-network tips are
                        // cleared before success is checked.
                        mRootView.hideNoNetTips();
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showMeasure(response.getData());
                            // Chained here, so a failed report never loads recommendations and the
                            // two requests never run at the same time.
                            getRecommend(projectId, districtId);
                        } else {
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Only a thrown error brings up the no-network tips; a server failure code
                        // only shows a message.
                        mRootView.showNoNetTips();
                    }
                });
    }

    private void getRecommend(String projectId, String districtId) {
        onMain(mModel.getRecommend(projectId, districtId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureRecommendEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureRecommendEntity> response) {
                        // A failed recommendation request stays silent: no message is shown and
                        // the recommended block is simply not displayed.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.showRecommend(response.getData());
                        }
                    }
                });
    }

    /**
     * Likes the report (like true) or takes the like back.
     */
    public void clickLike(String id, boolean like) {
        // Maps true to 1 and false to 2, the codes of the like request.
        onMain(mModel.clickLike(id, like ? 1 : 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureClickLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureClickLikeEntity> response) {
                        HouseMeasureClickLikeEntity data = response.getData();
                        if (response.isSuccess() && data != null && data.getFavor() != null) {
                            // The view gets the server's state, not the requested one; for
                            // example, isFavor 1 with likeNum 13 shows the report as liked with 13
                            // likes.
                            mRootView.likeChanged(data.getFavor().getIsFavor() == 1, data.getFavor().getLikeNum());
                        } else {
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                        }
                    }
                });
    }

    public void recommendItemLike(String projectId, int likeType, int fromType) {
        onMain(mModel.recommendItemLike(projectId, likeType, fromType))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HouseMeasureRecommendItemLikeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HouseMeasureRecommendItemLikeEntity> response) {
                        // Success calls nothing on the view; only a failed response brings a
                        // message.
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super so the error handler is released together with the page.
        this.mErrorHandler = null;
    }
}
