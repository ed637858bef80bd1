/*
 * Drives the Q&A search screen: suggest() either builds the empty-keyword page from search configs
 * plus local history, or maps a suggestion response into result rows, and hands the list to the
 * view on the main thread. Each row is a QASearchCommonEntity tagged with a type code (0 to 4)
 * that the view renders. The search history lives in mLocalHistoryDatas, and only handleMessage
 * reads or changes it, so every history change runs in order on the handler's thread before being
 * written back through the model. The handler is filled when suggest() is called with an empty
 * keyword; save, clear and remove only post messages.
 */
package com.telroro.kanjiaestate.question.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.question.contract.QASearchContract;
import com.telroro.kanjiaestate.question.model.entity.QASearchCommonEntity;
import com.telroro.kanjiaestate.question.model.entity.QASearchConfigEntity;
import com.telroro.kanjiaestate.question.model.entity.QASuggestRequest;
import com.telroro.kanjiaestate.question.model.entity.QASuggestResultEntity;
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

/**
 * 搜索页面P层
 */
@ActivityScope
public class QASearchPresenter extends BasePresenter<QASearchContract.Model, QASearchContract.View> {
    /**
     * These four fields are set after construction by the members injector, not by the
     * constructor, and onDestroy sets them back to null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Message codes that handleMessage switches on; each maps to one operation on the local
     * history cache.
     */
    private static final int MSG_WHAT_CACHE_LOCALDATA = 0x1;
    private static final int MSG_WHAT_SAVE_KEYWORD = 0x2;
    private static final int MSG_WHAT_CLEAR_ALL_KEYWORD = 0x3;
    private static final int MSG_WHAT_REMOVE_KEYWORD = 0x4;

    /**
     * In-memory history list, most recent keyword first; it is replaced by model data on each
     * empty-keyword suggest and then edited in place.
     */
    private List<String> mLocalHistoryDatas = new ArrayList<>();
    /**
     * The no-argument Handler binds to the looper of the thread that creates the presenter, so all
     * history edits are serialized there, including the cache update posted from the zip combiner,
     * which runs on an io thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_CACHE_LOCALDATA:
                    // Replaces the cache wholesale with the list the model just returned, so
                    // earlier local edits are overwritten by stored data.
                    mLocalHistoryDatas.clear();
                    List<String> datas = (List<String>) msg.obj;
                    mLocalHistoryDatas.addAll(datas);
                    break;
                case MSG_WHAT_SAVE_KEYWORD://保存搜索
                    String keyword = (String) msg.obj;
                    // Removing first and then inserting at index 0 de-duplicates and moves the
                    // keyword to the front: ["a","b","c"] saving "b" gives ["b","a","c"], and
                    // saving "d" gives ["d","a","b","c"]. The list has no size limit here.
                    mLocalHistoryDatas.remove(keyword);
                    mLocalHistoryDatas.add(0, keyword);
                    mModel.saveHistoryKeyword(mLocalHistoryDatas);
                    break;
                case MSG_WHAT_CLEAR_ALL_KEYWORD://清除搜索历史记录
                    mLocalHistoryDatas.clear();
                    mModel.clearAllHistoryKeyword();
                    break;
                case MSG_WHAT_REMOVE_KEYWORD://清除指定搜索
                    String keyword1 = (String) msg.obj;
                    // remove(Object) drops only the first equal entry; the save path keeps entries
                    // unique, so that is normally the only one.
                    mLocalHistoryDatas.remove(keyword1);
                    mModel.saveHistoryKeyword(mLocalHistoryDatas);
                    break;
            }
        }
    };

    @Inject
    public QASearchPresenter(QASearchContract.Model model, QASearchContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending history messages so none reaches mModel after teardown.
        mHandler.removeCallbacksAndMessages(null);
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 模糊搜索
     */
    public void suggest(final String content) {
        // An empty keyword shows the default page of configs and history; any other text requests
        // suggestions.
        if (TextUtils.isEmpty(content)) {
            Observable.zip(
                    //搜索配置列表
                    mModel.getSearchConfig(new BaseRequest()).onErrorReturn(throwable -> {
                        BaseResponse<List<QASearchConfigEntity>> response = new BaseResponse<>();
                        response.setCode(-100);
                        return response;
                    }),
                    //搜索历史列表
                    mModel.getHistoryData(),
                    (baseResponse, historyList) -> {
                        List<QASearchCommonEntity> tempData = new ArrayList<>();

                        //一、搜索配置列表
                        if (baseResponse.isSuccess()) {
                            List<QASearchConfigEntity> configList = baseResponse.getData();
                            if (configList != null) {
                                for (int i = 0; i < configList.size(); i++) {
                                    QASearchCommonEntity commonEntity = new QASearchCommonEntity();
                                    commonEntity.setType(0);
                                    commonEntity.setSearchConfig(configList.get(i));
                                    // Only the last config row gets a divider: with 3 configs,
                                    // index 2 has showDivider true.
                                    commonEntity.setShowDivider(i == configList.size() - 1);
                                    tempData.add(commonEntity);
                                }
                            }
                        }

                        //二、搜索历史列表
                        //①更新本地数据
                        Message msg = Message.obtain();
                        msg.what = MSG_WHAT_CACHE_LOCALDATA;
                        msg.obj = historyList;
                        mHandler.sendMessage(msg);

                        // When history exists, sizeConfigData becomes the header's index, which
                        // equals the number of config rows. With 3 config rows the type-1 header
                        // sits at index 3 and every type-2 row stores 3 as its
                        // historyTitlePosition. Empty history adds neither a header nor rows.
                        int sizeConfigData = 0;
                        if (historyList.size() > 0) {
                            QASearchCommonEntity headerEntity = new QASearchCommonEntity();
                            headerEntity.setType(1);
                            sizeConfigData = tempData.size();
                            tempData.add(headerEntity);
                        }
                        //②组装数据
                        for (int i = 0; i < historyList.size(); i++) {
                            QASearchCommonEntity commonEntity = new QASearchCommonEntity();
                            commonEntity.setType(2);
                            commonEntity.setContent(historyList.get(i));
                            commonEntity.setHistoryTitlePosition(sizeConfigData);
                            tempData.add(commonEntity);
                        }
                        return tempData;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<QASearchCommonEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(List<QASearchCommonEntity> tempData) {
                            if (mRootView == null) {
                                return;
                            }
                            // If the user has typed since the request started, the default page is
                            // stale and is dropped.
                            if (!TextUtils.isEmpty(mRootView.getSearchKeyword())) {
                                return;
                            }
                            mRootView.setKeywordEmptyUi(tempData);
                        }
                    });
        } else {
            // Rows come out in a fixed order: one type-3 header carrying the whole house list,
            // then one type-4 row per Q&A item.
            mModel.getSuggest(new QASuggestRequest(content))
                    .map(suggestResonse -> {
                        List<QASearchCommonEntity> tempData = new ArrayList<>();
                        if (suggestResonse.isSuccess()) {
                            if (suggestResonse.getData() != null) {
                                //一、关联楼盘数据
                                QASuggestResultEntity entity = suggestResonse.getData();
                                List<GlobalHouseEntity> houseList = entity.getProjectInfo();
                                List<QASuggestResultEntity.QaInfo> searchList = entity.getQaInfo();
                                if (!houseList.isEmpty()) {
                                    //“相关楼盘”字样
                                    String relevantTitles = BaseApplication.getInstance().getResources().getString(R.string.relevant_buildings);
                                    //对"相关楼盘"字样动态赋值，当前用户的搜索关键字/搜索的输入值/输入的textKey
                                    QASearchCommonEntity hosueHeader = new QASearchCommonEntity();
                                    // The resource string is used as a format pattern with the
                                    // typed keyword as its argument.
                                    hosueHeader.setContent(String.format(relevantTitles, content));
                                    hosueHeader.setType(3);
                                    hosueHeader.setHouseEntityList(houseList);
                                    tempData.add(hosueHeader);
                                }

                                if (!searchList.isEmpty()) {
                                    for (int i = 0, len = searchList.size(); i < len; i++) {
                                        QASuggestResultEntity.QaInfo info = searchList.get(i);
                                        QASearchCommonEntity item = new QASearchCommonEntity();
                                        // Only the first Q&A row shows the section title;
                                        // realPosition keeps each row's index within the Q&A list.
                                        if (i == 0) {//显示标题“相关内容”
                                            item.setShowTitle(true);
                                        }
                                        item.setContent(content);
                                        item.setType(4);
                                        item.setQaInfo(info);
                                        item.setRealPosition(i);
                                        tempData.add(item);
                                    }
                                }
                            }
                        }
                        return tempData;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用View的生命周期
                    .subscribe(new ErrorHandleSubscriber<List<QASearchCommonEntity>>(mErrorHandler) {
                        @Override
                        public void onNext(List<QASearchCommonEntity> tempData) {
                            if (mRootView == null) {
                                return;
                            }
                            //仅更新搜索结果页面状态
                            String lastKeyWord = mRootView.getSearchKeyword();
                            // Responses can arrive out of order, so only a response whose keyword
                            // still matches the input is shown. Typing "ab" then "abc" means a
                            // late "ab" result is ignored. An empty result list shows the
                            // no-result state.
                            if (!TextUtils.isEmpty(lastKeyWord) && lastKeyWord.equals(content)) {
                                if (tempData.isEmpty()) {//设置搜索结果为“无”
                                    mRootView.setResultEmptyUi();
                                } else {//设置搜索结果
                                    mRootView.setResultSuccessUi(tempData);
                                }
                            }
                        }

                        // The empty body replaces the subscriber's default error handling, so a
                        // failed suggestion request changes nothing on screen and is not passed to
                        // mErrorHandler.
                        @Override
                        public void onError(Throwable t) {

                        }
                    });
        }
    }

    /**
     * 保存搜索记录
     */
    public void saveHistoryKeyword(String keyword) {
        // Empty keywords are never posted, so the history cannot gain a blank entry through this
        // path.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_SAVE_KEYWORD;
        msg.obj = keyword;
        mHandler.sendMessage(msg);
    }

    /**
     * 清空所有历史记录
     */
    public void clearAllSearchHistory() {
        mHandler.sendEmptyMessage(MSG_WHAT_CLEAR_ALL_KEYWORD);
    }

    /**
     * 清除指定历史记录
     */
    public void removeSearchHistory(String keyword) {
        // There is no empty check here; a keyword not in the list leaves it unchanged, but the
        // list is still saved.
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_REMOVE_KEYWORD;
        msg.obj = keyword;
        mHandler.sendMessage(msg);
    }
}
