/*
 * Loads the consultant detail page's data through the contract model and pushes each result to the
 * view. getDetail shows the loading view and, once the profile arrives, chains getInfo for the
 * purchase cases. getList maps three differently typed list responses into one ListPage, so a
 * single subscriber serves every tab. like sends a like or an unlike and reports the new state.
 * Every request runs on the io scheduler, delivers on the main thread and is bound to the view's
 * lifecycle, and every onNext checks mRootView for null before using it.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import static com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity.Tab.TYPE_ORDER_COMMENT;
import static com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity.Tab.TYPE_QA;

/**
 * @describe 咨询师详情 presenter: the profile, the purchase cases, the tab lists and the likes.
 */
@FragmentScope
public class ConsultantDetailPresenter extends BasePresenter<ConsultantDetailContract.Model, ConsultantDetailContract.View> {
    /**
     * The three injected fields are written after construction by
     * ConsultantDetailPresenter_MembersInjector and set to null again in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ConsultantDetailPresenter(ConsultantDetailContract.Model model, ConsultantDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 咨询师详情, then the purchase cases once the profile is there.
     */
    public void getDetail(String employeeId) {
        // Without a model the call returns at once, and the view gets neither a success nor a fail
        // callback.
        if (mModel == null) return;
        // The second subscribeOn(mainThread) sits below doOnSubscribe, so showLoading runs on the
        // UI thread; the first subscribeOn(io), nearest the source, still decides where the
        // request itself runs.
        mModel.getDetail(employeeId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsultantDetailEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConsultantDetailEntity> response) {
                        if (mRootView == null) return;
                        // Success needs both the flag and a non-null body. hideLoading is called
                        // only on this path, so on failure the loading layout stays up and
                        // getDetailFail turns it into the retry tip.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.hideLoading();
                            mRootView.getDetailSuccess(response.getData());
                            // Purchase cases are requested only after a good profile, so a failed
                            // profile never starts that second request.
                            getInfo(employeeId);
                        } else {
                            // A null server message becomes an empty string, which the view's
                            // showMessage receives but does not toast.
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                            mRootView.getDetailFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler; the view is
                        // then put into its failed, retryable state.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.getDetailFail();
                        }
                    }
                });
    }

    /**
     * 带看案例. A failure leaves the page without the case strip.
     */
    public void getInfo(String employeeId) {
        if (mModel == null) return;
        // No loading view is shown for this request, and errors go only to the RxErrorHandler,
        // because onError is not overridden.
        mModel.getInfo(employeeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConsultantInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConsultantInfoEntity> response) {
                        // A failed flag or an empty body is dropped without a message, so the page
                        // simply keeps no case strip.
                        if (mRootView != null && response.isSuccess() && response.getData() != null) {
                            mRootView.getInfoSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * One page of a tab's list (ConsultantDetailEntity.Tab types), page from 1.
     */
    public void getList(String employeeId, final int tabType, final int page) {
        if (mModel == null) return;
        // Each branch maps its own response type to ListPage, so the subscriber and the view
        // callbacks stay the same for all three tabs. Any tabType other than TYPE_QA or
        // TYPE_ORDER_COMMENT loads the see-comment list.
        Observable<ListPage> observable;
        if (tabType == TYPE_QA) {
            // hasmore is an int flag, and only the value 1 counts as more pages; for example, 0 or
            // 2 both end paging.
            observable = mModel.getQAList(employeeId, page).map(r -> r.isSuccess() && r.getData() != null
                    ? new ListPage(r.getData().list, r.getData().hasmore == 1) : ListPage.failed(r.getMsg()));
        } else if (tabType == TYPE_ORDER_COMMENT) {
            observable = mModel.getOrderCommentList(employeeId, page).map(r -> r.isSuccess() && r.getData() != null
                    ? new ListPage(r.getData().list, r.getData().hasmore == 1) : ListPage.failed(r.getMsg()));
        } else {
            observable = mModel.getSeeCommentList(employeeId, page).map(r -> r.isSuccess() && r.getData() != null
                    ? new ListPage(r.getData().list, r.getData().hasmore == 1) : ListPage.failed(r.getMsg()));
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListPage>(mErrorHandler) {
                    @Override
                    public void onNext(ListPage listPage) {
                        if (mRootView == null) return;
                        // error is null only for a page built by the two-argument constructor.
                        // failed() turns a null message into "", so a failure can never look like
                        // success.
                        if (listPage.error == null) {
                            // tabType and page are echoed back so the view can drop answers for a
                            // tab it has left and roll back its page counter.
                            mRootView.getListSuccess(tabType, page, listPage.list, listPage.hasMore);
                        } else {
                            mRootView.showMessage(listPage.error);
                            mRootView.getListFail(tabType, page);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.getListFail(tabType, page);
                        }
                    }
                });
    }

    /**
     * 点赞: type 1 likes, 2 takes the like back. Without a login the server answers 1107 and the
     * message is shown.
     */
    public void like(final String id, int type) {
        if (mModel == null) return;
        mModel.like(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavorEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavorEntity> response) {
                        if (mRootView == null) return;
                        // favor must also be present, since the view reads its isFavor and
                        // likeNum.
                        if (response.isSuccess() && response.getData() != null && response.getData().favor != null) {
                            // The id is the final parameter captured by this subscriber; it tells
                            // the view which item's like state to rewrite.
                            mRootView.likeSuccess(id, response.getData().favor);
                        } else {
                            mRootView.showMessage(response.getMsg() == null ? "" : response.getMsg());
                        }
                    }
                });
    }

    /**
     * A page of one of the three lists, or the server's message when it failed.
     */
    private static class ListPage {
        /**
         * list is typed List<?> because the three lists hold different element types; the view
         * casts it back according to tabType.
         */
        final List<?> list;
        final boolean hasMore;
        final String error;

        ListPage(List<?> list, boolean hasMore) {
            this.list = list;
            this.hasMore = hasMore;
            this.error = null;
        }

        /**
         * This constructor is private so that failed() is the only way to build an error page, and
         * the null-to-"" rule always applies.
         */
        private ListPage(String error) {
            this.list = null;
            this.hasMore = false;
            this.error = error == null ? "" : error;
        }

        static ListPage failed(String error) {
            return new ListPage(error);
        }
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
