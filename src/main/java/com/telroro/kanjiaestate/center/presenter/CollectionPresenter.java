/*
 * Loads the user's favourites and deletes a chosen set of them by project id. The loading call is
 * silent, with no indicator. It reports to the view through collectionSuccess or collectionFail,
 * so the page always hears an outcome. The delete call shows a loading indicator while it runs. On
 * success it hands the same id list back to the view, so the page can drop exactly those items.
 * Both requests are bound to the view's lifecycle and observed on the UI thread.
 */
package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的收藏: loads the favourite houses and takes the checked ones out.
 */
@FragmentScope
public class CollectionPresenter extends BasePresenter<CollectionContract.Model, CollectionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CollectionPresenter(CollectionContract.Model model, CollectionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * No loading indicator here, so the page must leave its own empty or refreshing state through
     * collectionSuccess or collectionFail.
     */
    public void getCollection() {
        if (mModel == null) {
            return;
        }
        mModel.collectionData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionDataEntity> response) {
                        // The data is passed on without a null check, so the view must accept a
                        // null payload on success.
                        if (response.isSuccess()) {
                            mRootView.collectionSuccess(response.getData());
                        } else {
                            mRootView.collectionFail(String.valueOf(response.getMsg()));
                        }
                    }

                    // super.onError first lets the error handler report the failure.
                    // collectionFail then gets an empty message so the page can still leave its
                    // loading state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.collectionFail("");
                        }
                    }
                });
    }

    /**
     * projectIds is final because the subscriber returns this same list on success. The list is
     * forwarded to the model as given; it is not checked for empty or repeated ids.
     */
    public void deleteCollection(final List<String> projectIds) {
        if (mModel == null) {
            return;
        }
        // The second subscribeOn keeps showLoading on the UI thread while the delete itself runs
        // on io.
        mModel.deleteCollectionData(projectIds)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success, error and dispose. It is null-checked in case the view is
                    // gone.
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CollectionDeleteDataEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CollectionDeleteDataEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.deleteSuccess(projectIds);
                        } else {
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                        }
                    }
                });
    }
}
