/*
 * Implements the search Model. The two network calls are forwarded to the QuestionService Retrofit
 * interface obtained from the repository manager. Search history is kept through SPUtils under one
 * key, as a JSON array of strings. getHistoryData decodes that array inside an Observable,
 * saveHistoryKeyword rewrites the whole array, and clearAllHistoryKeyword deletes the key. Gson
 * and Application are field-injected after construction and set to null in onDestroy.
 */
package com.telroro.kanjiaestate.question.model;

import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.QuestionService;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.question.contract.QASearchContract;
import com.telroro.kanjiaestate.question.model.entity.QASearchConfigEntity;
import com.telroro.kanjiaestate.question.model.entity.QASuggestRequest;
import com.telroro.kanjiaestate.question.model.entity.QASuggestResultEntity;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class QASearchModel extends BaseModel implements QASearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QASearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references on teardown so this model no longer holds them.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<QASuggestResultEntity>> getSuggest(QASuggestRequest request) {
        // Obtains the service on every call; the request runs when the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(QuestionService.class).getSuggest(request);
    }

    @Override
    public Observable<BaseResponse<List<QASearchConfigEntity>>> getSearchConfig(BaseRequest request) {
        return mRepositoryManager.obtainRetrofitService(QuestionService.class).getSearchConfig(request);
    }

    @Override
    public Observable<List<String>> getHistoryData() {
        // Observable.just(1) only serves to run the read inside map, so storage is read at
        // subscription time rather than when this method is called.
        return Observable.just(1).map(integer -> {
            // Stays null when nothing is stored or the JSON fails to parse.
            List<String> list = null;
            // The empty-string default makes a missing key fall through to the isEmpty check
            // below.
            String data = (String) SPUtils.get("qa_search_history_keyword", "");

            try {
                if (!TextUtils.isEmpty(data)) {
                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    list = GsonUtils.fromJson(data, listType);
                }
            } catch (Exception e) {
                // malformed history is ignored
            }

            // RxJava 2 rejects a null from map with a NullPointerException. onErrorReturn then
            // turns that into an empty list, so an absent or malformed history emits [] instead of
            // an error.
            return list;
        }).onErrorReturn(throwable -> new ArrayList<>());
    }

    @Override
    public void saveHistoryKeyword(List<String> list) {
        // A null list is ignored and leaves the stored history unchanged. An empty list is stored
        // as [], which reads back as an empty list.
        if (list != null) {
            try {
                String data = GsonUtils.toJson(list);
                // Overwrites the previous value, so the caller must pass the full history. For
                // example, adding a keyword to a three-entry history means passing all four
                // entries.
                SPUtils.put(BaseApplication.getInstance().getApplicationContext(), "qa_search_history_keyword", data);
            } catch (Exception e) {
                // saving history is best effort
            }
        }
    }

    @Override
    public void clearAllHistoryKeyword() {
        // Afterwards getHistoryData reads the empty default and emits an empty list.
        SPUtils.remove(BaseApplication.getInstance().getApplicationContext(), "qa_search_history_keyword");
    }
}
