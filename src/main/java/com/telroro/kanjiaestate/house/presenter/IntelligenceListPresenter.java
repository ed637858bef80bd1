/*
 * Loads a paged list from the model and feeds it into the injected adapter that the fragment's
 * view shows. getIntelligenceList reads the page to ask for from mPage. It runs the model's
 * request on the io scheduler, delivers on the main thread, and binds the stream to the view's
 * lifecycle. Page 1 shows and hides the loading dialog, hands the banner to the view's header, and
 * replaces the adapter's data. Later pages append to it. mPage moves forward only in a successful
 * onNext, so a page that fails is asked for again on the next call.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 楼盘动态列表: page by page into the adapter the fragment shows; page 1 also brings the banner.
 */
@FragmentScope
public class IntelligenceListPresenter extends BasePresenter<IntelligenceListContract.Model, IntelligenceListContract.View> {
    /**
     * Passed to each ErrorHandleSubscriber, which hands request failures to it; written by
     * IntelligenceListPresenter_MembersInjector.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Receives each page's rows and its load-more state: complete, end or fail.
     */
    @Inject
    IntelligenceListAdapter mAdapter;

    /**
     * The next page to ask for.
     */
    private int mPage = 1;

    @Inject
    public IntelligenceListPresenter(IntelligenceListContract.Model model, IntelligenceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks for the next page; the first call asks for page 1 and shows the loading dialog.
     */
    public void getIntelligenceList() {
        // Captured so that every callback of this request works with the page it asked for; mPage
        // itself changes only in onNext.
        final int page = mPage;
        mModel.getIntelligenceList(page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Only the first page blocks with a dialog. The subscribeOn(mainThread) after
                    // this step makes the dialog show on the main thread, while the earlier
                    // subscribeOn(io) still runs the request there.
                    if (page == 1) {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the dialog opened for
                    // page 1 is closed in each of these cases.
                    if (page == 1) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IntelligenceListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IntelligenceListEntity> response) {
                        // A failed answer, or one without data, counts as a failed load: the
                        // message is shown (empty when null), the adapter is told the load failed,
                        // and mPage stays where it was.
                        if (!response.isSuccess() || response.getData() == null) {
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                            mAdapter.loadMoreFail();
                            return;
                        }
                        IntelligenceListEntity data = response.getData();
                        // Page 1 replaces the adapter's list, so calling again from page 1 also
                        // works as a refresh. A later page is appended only when it carries a
                        // list.
                        if (page == 1) {
                            mRootView.refreshHeadView(data.getBanner());
                            mAdapter.setNewData(data.getList());
                        } else if (data.getList() != null) {
                            mAdapter.addData(data.getList());
                        }
                        // Set from the captured page rather than incremented. For example, after
                        // page 3 succeeds, mPage becomes 4.
                        mPage = page + 1;
                        // hasMore decides whether the adapter may ask for another page or shows
                        // that the list has ended.
                        if (data.hasMore()) {
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the error to mErrorHandler; the adapter's load-more is then
                        // marked failed.
                        super.onError(t);
                        mAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the handler or the
        // adapter once its view is gone.
        this.mErrorHandler = null;
        this.mAdapter = null;
    }
}
