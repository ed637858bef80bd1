/*
 * Drives the intelligence feed screen: each public method fetches one kind of data through the
 * injected model, runs the request on the IO scheduler, delivers the result on the main thread
 * tied to the view's lifecycle, and passes normalised data to the view. The list methods share one
 * pattern. A successful response with data goes to refresh for the first page, or to loadMore
 * otherwise. A failed response or a thrown error shows a message and calls error with a string
 * naming the page or index. The question list keeps the offset field across calls so item indexes
 * continue from page to page, and it rewrites each page with tag, consultant and search rows
 * before display. Like requests go to one of four model endpoints chosen by a type code, and the
 * video list keeps a JSON cache in shared preferences that grows with each loaded page.
 */
package com.telroro.kanjiaestate.intelligence.presenter;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.request.IntelligenceRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EmployeeResp;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.model.entities.Additions;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.model.entities.IntelligenceList;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.view.utils.Utils;
import com.telroro.kanjiaestate.video.model.FavorRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance per activity scope; the model and view come in through the base class as mModel and
 * mRootView, which every request method below reads.
 */
@ActivityScope
public class IntelligencePresenter extends BasePresenter<IntelligenceContract.Model, IntelligenceContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber, so the library's central error handling runs whenever
     * a subscriber's onError calls super.onError.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    /**
     * Used only to resolve string resources for the fallback tab titles in tabConfig; cleared in
     * onDestroy.
     */
    @Inject
    Application mApplication;

    /**
     * Running count of question items already indexed across qa pages. It is reset when page 1 is
     * requested and advanced by each successful qa response, so the index stamped on an item is
     * its position across all loaded pages.
     */
    public int offset;
    
    /**
     * Dagger supplies the model and view; the injected fields above are filled after construction,
     * so they must not be used here.
     */
    @Inject
    public IntelligencePresenter(IntelligenceContract.Model model, IntelligenceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 智能获取资讯tab配置信息
     */
    public void tabConfig(int page) {
        // The first subscribeOn wins for the network call, so the request runs on IO. The later
        // subscribeOn(mainThread) only affects doOnSubscribe, so showLoading runs on the main
        // thread, and observeOn moves onNext, onError and doFinally back to the main thread.
        mModel.tabConfig(page)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Tab>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Tab>> response) {
                        // Only a successful response with non-null data reaches the view directly;
                        // a failed response, or a success with null data, falls into the same
                        // default-tab path as a network error.
                        if (response.isSuccess() && response.getData() != null) {
                            if (mRootView != null) {
                                mRootView.tabConfigSuccessOrFailure(response.getData());
                            }
                        } else {
                            error(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs the shared error handler first; the local fallback then still
                        // gives the view a usable tab set.
                        super.onError(t);
                        error(t.getMessage());
                    }

                    private void error(String msg) {
                        if (mRootView != null) {
                            // Default configuration of three tabs, with ids 1, 2 and 4 and
                            // localized titles, so the screen can still build its tabs when the
                            // config request fails.
                            List<Tab> data = new ArrayList<>(3);
                            data.add(new Tab(1, mApplication.getString(R.string.news_flash)));
                            data.add(new Tab(2, mApplication.getString(R.string.recommendation)));
                            data.add(new Tab(4, mApplication.getString(R.string.questions_and_answers)));
                            mRootView.tabConfigSuccessOrFailure(data);//接口失败时，给一个默认配置
                            // The message is shown after the tabs are delivered, so the default
                            // tabs appear even when msg is null or empty.
                            mRootView.showMessage(msg);
                        }
                    }
                });
    }

    /**
     * 查询新增数量
     */
    public void newAdditions(long timestamp) {
        // A background count check with no loading indicator; the empty doOnSubscribe and
        // doFinally leave the view untouched.
        mModel.newAdditions(new IntelligenceRequest().setTimestamp(timestamp))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Additions>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Additions> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            int num = response.getData().addAdditions;
                            // Only a positive count is announced; zero, a negative count, a failed
                            // response or null data post nothing, and errors go only to the
                            // default handling of ErrorHandleSubscriber.
                            if (num > 0) {//大于0才显示通知栏快讯标识
                                // The count travels as a string on the global event bus under a
                                // fixed key; for example 3 new items post "3", so any subscriber
                                // to EventBusBean can show the badge.
                                EventBus.getDefault().post(new EventBusBean("notification_news_flash", String.valueOf(num)));
                            }
                        }
                    }
                });
    }

    /**
     * 智能资讯问答列表
     * @param orderBy 排序方式
     */
    public void qa(long timestamp, int page, @Nullable String orderBy, int sortType, @Nullable String labelId, @Nullable String builderId, int index, int positionOffset, int type) {
        // A first-page request restarts item numbering, so a refresh after several pages starts
        // again at 0.
        if (page == 1) {
            offset = 0;
        }
        // All filter and sort arguments go into one QuestionRequest; the null ones are passed
        // through unchanged.
        mModel.qa(new QuestionRequest(timestamp, builderId, labelId, orderBy, sortType, page))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QuestionResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QuestionResp> response) {
                        if (response.isSuccess()) {
                            QuestionResp data = response.getData();
                            if (mRootView != null && data != null) {
                                if (data.list != null) {
                                    for (int i = 0; i < data.list.size(); i++) {
                                        QuestionResp.QuestionListInfo questionListInfo = data.list.get(i);
                                        // Indexes continue from the previous pages. For example,
                                        // page 1 with 10 items stamps 0 to 9 and sets offset to
                                        // 10; page 2 with 5 items then stamps 10 to 14 and sets
                                        // offset to 15.
                                        questionListInfo.index = offset + i;
                                    }
                                    // offset advances by the server item count before fix runs, so
                                    // the tag, consultant and search rows that fix inserts get no
                                    // index and never shift the numbering.
                                    offset += data.list.size();
                                }
                                // fix must run before both view calls so that qaIndexSuccess,
                                // refresh and loadMore all see the list with the extra rows
                                // inserted.
                                fix(data);
                                mRootView.qaIndexSuccess(data);
                                if (page == 1) {
                                    // The count passed to the view is the list size after fix, so
                                    // it includes any tag, consultant or search rows.
                                    mRootView.refresh(Utils.convertQaList(data.list, null, index, positionOffset, type), data.has_more, String.valueOf(data.total), data.list.size());
                                    // After fix, a one-row list with a non-empty tag means the
                                    // server sent no questions, consultants or search entries and
                                    // the only row is the tag header.
                                    if (data.list.size() == 1 && data.tag != null && !data.tag.isEmpty()) {
                                        //刷新后列表只有标签项时回调视图
                                        mRootView.error(null);
                                    }
                                } else {
                                    mRootView.loadMore(Utils.convertQaList(data.list, null, index, positionOffset, type), data.has_more, String.valueOf(data.total), data.list.size());
                                }
                                // Returning here keeps a delivered page from also reaching the
                                // error call below.
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }

                        // Reached for a failed response, for a successful response with null data,
                        // or when the view is gone; the page number tells the view whether a
                        // refresh or a load-more failed.
                        if (mRootView != null) {
                            mRootView.error(String.valueOf(page));//接口请求失败，显示错误视图
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first hands the throwable to the shared error handler; the
                        // view then gets the message and the page-tagged error.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showMessage(t.getMessage());
                        }

                        if (mRootView != null) {
                            mRootView.error(String.valueOf(page));//接口请求失败，显示错误视图
                        }
                    }
                });
    }

    /**
     * Rewrites a question page in place before display. A missing list becomes empty, a non-empty
     * tag becomes the first row, and the consultant and search blocks are inserted at their
     * 1-based site among the rows after the tag. A site beyond the current list length appends
     * instead. Sites are clamped only for placement and then put back, and an empty new_additions
     * becomes "0".
     */
    private void fix(QuestionResp data) {
        if (data.list == null) {
            data.list = new ArrayList<>();
        }
        int size = 0;
        // With a tag present, size is 1, which pushes every later insertion one step past the tag
        // row, so sites count from the first row after the tag.
        if (data.tag != null &&!data.tag.isEmpty()) {
            data.list.add(0, new QuestionResp.QuestionListInfo(data.tag));
            size = 1;
        }
        // The search block is placed only when it has children; otherwise only the consultant
        // block may be placed, in the else branch below.
        if (data.search_info != null && data.search_info.child != null && !data.search_info.child.isEmpty()) {
            //按site（从1开始）插入搜索和顾问项，插入后恢复原始site
            int searchSite = data.search_info.site;
            // Both blocks are present: the one with the smaller site, or the consultant on a tie,
            // is inserted first, and the second site then counts the row just added.
            if (data.employee_info != null && data.employee_info.list != null && !data.employee_info.list.isEmpty()) {
                int employeeSite = data.employee_info.site;
                if (data.employee_info.site <= data.search_info.site) {
                    // A site of 0 or below is treated as 1, the first row after any tag.
                    if (data.employee_info.site < 1) {
                        data.employee_info.site = 1;
                    }
                    // list.size() includes the tag row when present, so with a tag the last valid
                    // site equals the number of non-tag rows plus one. Any larger site appends.
                    if (data.employee_info.site <= data.list.size()) {
                        // Example: with a tag and three questions, [tag,q0,q1,q2], consultant site
                        // 2 inserts at 2-1+1 = 2, giving [tag,q0,consultant,q1,q2].
                        data.list.add(data.employee_info.site - 1 + size, new QuestionResp.QuestionListInfo(data.employee_info));
                    } else {
                        data.list.add(new QuestionResp.QuestionListInfo(data.employee_info));
                    }
                    // The comparison uses the consultant site after clamping. For example, both
                    // sites 2 with no tag and [q0,q1,q2]: the consultant goes in at index 1, then
                    // search also goes in at index 1, giving [q0,search,consultant,q1,q2]. Both
                    // sites 0 instead give consultant 1, search 2.
                    if (data.employee_info.site == data.search_info.site) {
                        if (data.search_info.site < 1) {
                            data.search_info.site = 1;
                        }
                    } else {
                        // When the sites differ, search is kept at 2 or more, so it never lands
                        // ahead of the consultant row.
                        if (data.search_info.site < 2) {
                            data.search_info.site = 2;
                        }
                    }
                    // Continuing the tag example with search site 4: [tag,q0,consultant,q1,q2] has
                    // size 5, so search goes in at 4-1+1 = 4, giving
                    // [tag,q0,consultant,q1,search,q2].
                    if (data.search_info.site <= data.list.size()) {
                        data.list.add(data.search_info.site - 1 + size, new QuestionResp.QuestionListInfo(data.search_info));
                    } else {
                        data.list.add(new QuestionResp.QuestionListInfo(data.search_info));
                    }
                } else {
                    // Search has the smaller site here, so it is placed first at site 1 or more,
                    // and the consultant, placed second, is kept at site 2 or more.
                    if (data.search_info.site < 1) {
                        data.search_info.site = 1;
                    }
                    if (data.search_info.site <= data.list.size()) {
                        data.list.add(data.search_info.site - 1 + size, new QuestionResp.QuestionListInfo(data.search_info));
                    } else {
                        data.list.add(new QuestionResp.QuestionListInfo(data.search_info));
                    }
                    if (data.employee_info.site < 2) {
                        data.employee_info.site = 2;
                    }
                    if (data.employee_info.site <= data.list.size()) {
                        data.list.add(data.employee_info.site - 1 + size, new QuestionResp.QuestionListInfo(data.employee_info));
                    } else {
                        data.list.add(new QuestionResp.QuestionListInfo(data.employee_info));
                    }
                }
                // Restores the consultant site the server sent; the clamped value was needed only
                // to choose the insert position.
                data.employee_info.site = employeeSite;
            } else {
                if (data.search_info.site < 1) {
                    data.search_info.site = 1;
                }
                if (data.search_info.site <= data.list.size()) {
                    data.list.add(data.search_info.site - 1 + size, new QuestionResp.QuestionListInfo(data.search_info));
                } else {
                    data.list.add(new QuestionResp.QuestionListInfo(data.search_info));
                }
            }
            // Restores the server's search site, undoing any clamping done above.
            data.search_info.site = searchSite;
        } else {
            // Consultant only: it is placed with the same clamp-to-1 and append-if-too-far rules,
            // then its site is restored.
            if (data.employee_info != null && data.employee_info.list != null && !data.employee_info.list.isEmpty()) {
                int employeeSite1 = data.employee_info.site;
                if (data.employee_info.site < 1) {
                    data.employee_info.site = 1;
                }
                if (data.employee_info.site <= data.list.size()) {
                    data.list.add(data.employee_info.site - 1 + size, new QuestionResp.QuestionListInfo(data.employee_info));
                } else {
                    data.list.add(new QuestionResp.QuestionListInfo(data.employee_info));
                }
                data.employee_info.site = employeeSite1;
            }
        }
        // The view always gets a count string; null or empty becomes "0".
        if (TextUtils.isEmpty(data.new_additions)) {
            data.new_additions = "0";
        }
    }

    /**
     * 置业顾问列表
     */
    public void getTopEmployee(int index, int positionOffset, int type) {
        // Loads the consultant list as a single full page; it always uses refresh and never
        // loadMore.
        mModel.getTopEmployee()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EmployeeResp>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EmployeeResp> response) {
                        if (response.isSuccess() && response.getData() != null) {
                            List<QuestionResp.QaEmployeeInfo> data = response.getData().list;
                            if (mRootView != null && data != null) {
                                // The total passed is the list size as a string, and the count is
                                // the same size; for example 6 consultants pass "6" and 6.
                                mRootView.refresh(Utils.convertConsultantList(data, null, index, positionOffset, type), 2, String.valueOf(data.size()), data.size());
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }

                        // Any failure path reports an empty string instead of a page number, since
                        // this list has no paging.
                        if (mRootView != null) {
                            mRootView.error("");//接口请求失败，显示错误视图
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showMessage(t.getMessage());
                        }

                        if (mRootView != null) {
                            mRootView.error("");//接口请求失败，显示错误视图
                        }
                    }
                });
    }

    /**
     * 快讯列表
     * @param page 1 刷新，2 加载更多
     */
    public void newsFlashList(long timestamp, int page, int index, int positionOffset, int type) {
        // The page argument is sent as the request's type, not as a page number: 1 asks for a
        // refresh and 2 for the next batch, both relative to timestamp.
        mModel.newsFlashList(new IntelligenceRequest().setTimestamp(timestamp).setType(page))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IntelligenceList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IntelligenceList> response) {
                        if (response.isSuccess()) {
                            IntelligenceList data = response.getData();
                            if (mRootView != null && data != null) {
                                // Normalises missing fields so the view never gets a null list or
                                // an empty count; an absent count becomes "0".
                                if (data.list == null) {
                                    data.list = new ArrayList<>();
                                }
                                if (TextUtils.isEmpty(data.newsInfoNum)) {
                                    data.newsInfoNum = "0";
                                }
                                // Only 1 and 2 are handled; any other page value delivers nothing
                                // yet still returns, so no error view is shown.
                                if (page == 1) {
                                    mRootView.refresh(Utils.convert(data.list, null, index, positionOffset, type), data.hasMore, data.newsInfoNum, data.list.size());
                                } else if (page == 2) {
                                    mRootView.loadMore(Utils.convert(data.list, null, index, positionOffset, type), data.hasMore, data.newsInfoNum, data.list.size());
                                }
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }

                        // The page string tells the view which kind of load failed.
                        if (mRootView != null) {
                            mRootView.error(String.valueOf(page));//接口请求失败，显示错误视图
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showMessage(t.getMessage());
                        }

                        if (mRootView != null) {
                            mRootView.error(String.valueOf(page));//接口请求失败，显示错误视图
                        }
                    }
                });
    }

    /**
     * 推荐列表
     */
    public void recommendList(long timestamp, int page, int index, int positionOffset, int type) {
        // Unlike newsFlashList, page is sent as a real page number, and every page other than 1 is
        // treated as load-more.
        mModel.recommendList(new IntelligenceRequest().setTimestamp(timestamp).setPage(page))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IntelligenceList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IntelligenceList> response) {
                        if (response.isSuccess()) {
                            IntelligenceList data = response.getData();
                            if (mRootView != null && data != null) {
                                if (data.list == null) {
                                    data.list = new ArrayList<>();
                                }
                                if (TextUtils.isEmpty(data.newsInfoNum)) {
                                    data.newsInfoNum = "0";
                                }
                                // Page 1 replaces the list; any other value appends through
                                // loadMore.
                                if (page == 1) {
                                    mRootView.refresh(Utils.convert(data.list, null, index, positionOffset, type), data.hasMore, data.newsInfoNum, data.list.size());
                                } else {
                                    mRootView.loadMore(Utils.convert(data.list, null, index, positionOffset, type), data.hasMore, data.newsInfoNum, data.list.size());
                                }
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }

                        if (mRootView != null) {
                            mRootView.error(String.valueOf(page));//接口请求失败，显示错误视图
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showMessage(t.getMessage());
                        }

                        if (mRootView != null) {
                            mRootView.error(String.valueOf(page));//接口请求失败，显示错误视图
                        }
                    }
                });
    }

    /**
     * 视频列表
     */
    public void videoList(@Nullable String labelId, @Nullable String areaId, @Nullable String builderId, int index, int positionOffset, int type) {
        // Here index, not a page number, selects refresh (0) or load-more (anything else), and it
        // also tags the error view on failure.
        mModel.videoList(new VideoListRequest(labelId, areaId, builderId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IntelligenceList>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IntelligenceList> response) {
                        if (response.isSuccess()) {
                            IntelligenceList data = response.getData();
                            if (mRootView != null && data != null) {
                                // A missing total defaults to "1", not "0"; the video items live
                                // in data.data, not data.list.
                                if (data.data == null) {
                                    data.data = new ArrayList<>();
                                }
                                if (TextUtils.isEmpty(data.total)) {
                                    data.total = "1";
                                }
                                // Index 0 overwrites the shared-preferences cache with just this
                                // page, so the cache restarts on every refresh.
                                if (index == 0) {
                                    SPUtils.getInstance("video").put("video_list_cache", new Gson().toJson(data.data));
                                    mRootView.refresh(Utils.convertVideo(data.data, null, index, positionOffset, type), data.nextPage, data.total, data.data.size());
                                } else {
                                    // Load-more reads the cached JSON, appends this page and
                                    // writes it back, so the cache holds all pages loaded so far.
                                    // For example, 10 cached items plus 8 new ones store 18.
                                    String cache = SPUtils.getInstance("video").getString("video_list_cache");
                                    List<Intelligence.IntelligenceInfo> infoList = new Gson().fromJson(cache, new TypeToken<List<Intelligence.IntelligenceInfo>>(){}.getType());
                                    infoList.addAll(data.data);
                                    SPUtils.getInstance("video").put("video_list_cache", new Gson().toJson(infoList));
                                    mRootView.loadMore(Utils.convertVideo(data.data, null, index, positionOffset, type), data.nextPage, data.total, data.data.size());
                                }
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }

                        if (mRootView != null) {
                            mRootView.error(String.valueOf(index));//接口请求失败，显示错误视图
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This onError does not call super.onError, so the shared error handler
                        // does not see the throwable; the view alone gets the message and the
                        // index-tagged error.
                        if (mRootView != null) {
                            mRootView.showMessage(t.getMessage());
                        }

                        if (mRootView != null) {
                            mRootView.error(String.valueOf(index));//接口请求失败，显示错误视图
                        }
                    }
                });
    }

    /**
     * 视频列表
     */
    public void getVideoList(@Nullable String videoCategory, @Nullable String labelId, @Nullable String builderId, int index, int positionOffset, int type) {
        // Same refresh/load-more split on index as videoList, but against a different endpoint,
        // and it keeps no cache.
        mModel.getVideoList(new VideoListRequest(videoCategory, labelId, builderId))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VideoListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VideoListEntity> response) {
                        if (response.isSuccess()) {
                            VideoListEntity data = response.getData();
                            if (mRootView != null && data != null) {
                                if (data.data == null) {
                                    data.data = new ArrayList<>();
                                }
                                if (TextUtils.isEmpty(data.total)) {
                                    data.total = "1";
                                }
                                // A missing next-page value becomes "1", so it parses to 1.
                                if (TextUtils.isEmpty(data.nextPage)) {
                                    data.nextPage = "1";
                                }
                                int nextPage;
                                // A non-numeric next-page value falls back to 100; for example
                                // "abc" gives 100 while "3" gives 3.
                                try {
                                    nextPage = Integer.parseInt(data.nextPage);
                                } catch (NumberFormatException e) {
                                    nextPage = 100;
                                    e.printStackTrace();
                                }
                                if (index == 0) {
                                    mRootView.refresh(Utils.convertVideoList(data.data, null, index, positionOffset, type), nextPage, data.total, data.data.size());
                                } else {
                                    mRootView.loadMore(Utils.convertVideoList(data.data, null, index, positionOffset, type), nextPage, data.total, data.data.size());
                                }
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }

                        if (mRootView != null) {
                            mRootView.error(String.valueOf(index));//接口请求失败，显示错误视图
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.showMessage(t.getMessage());
                        }

                        if (mRootView != null) {
                            mRootView.error(String.valueOf(index));//接口请求失败，显示错误视图
                        }
                    }
                });
    }

    /**
     * Sends a like or unlike for one item and reports the result with the item's list position, so
     * the view can update that row.
     */
    public void like(@NonNull String sourceId, int favor, int position, @NonNull String type) {
        Observable<BaseResponse<FavorEntity>> observable = null;
        // The type code picks the endpoint: "2" uses the headline request object, "1" and "10"
        // share the video call, "7" questions, "8" consultants.
        if ("2".equals(type)) {
            observable = mModel.headlineLike(new FavorRequest(sourceId, favor));
        } else if ("1".equals(type) || "10".equals(type)) {//1 和 10 都走视频点赞接口
            observable = mModel.videoLike(sourceId, favor);
        } else if ("7".equals(type)) {
            observable = mModel.questionLike(sourceId, favor);
        } else if ("8".equals(type)) {
            observable = mModel.consultLike(sourceId, favor);
        }
        // Any other type code returns here, before subscribing, so no loading indicator is shown
        // and no request is made.
        if (observable == null) {
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FavorEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FavorEntity> response) {
                        if (response.isSuccess()) {
                            FavorEntity data = response.getData();
                            // A success without a favor object delivers nothing, and the method
                            // ends with no message and no error.
                            if (mRootView != null && data != null && data.favor != null) {
                                // The server result carries no position, so the caller's position
                                // is stamped on it before the view gets it.
                                data.favor.position = position;
                                mRootView.like(data.favor);
                                return;
                            }
                        } else if (response.getCode() == 1020) {
                            if (mRootView != null) {
                                FavorEntity.FavorInfo info = new FavorEntity.FavorInfo();
                                info.isFavor = 1020;
                                mRootView.like(info);
                                return;
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network errors only show a message; this onError does not call
                        // super.onError, so the shared error handler is skipped.
                        if (mRootView != null) {
                            mRootView.showMessage(t.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs first, then the injected references are cleared so this
        // presenter holds no application or framework objects after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
