/*
 * Declares the MVP contract for the question search screen. The View reports the typed keyword and
 * shows one of three states: results, an empty result, or no keyword entered. The Model returns
 * suggestion and search-config responses as RxJava Observables, and it reads, saves and clears a
 * list of history keywords.
 */
package com.telroro.kanjiaestate.question.contract;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.question.model.entity.QASearchCommonEntity;
import com.telroro.kanjiaestate.question.model.entity.QASearchConfigEntity;
import com.telroro.kanjiaestate.question.model.entity.QASuggestRequest;
import com.telroro.kanjiaestate.question.model.entity.QASuggestResultEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface QASearchContract {


    interface View extends IView {

        String getSearchKeyword();

        /**
         * 请求结果
         */
        void setResultSuccessUi(List<QASearchCommonEntity> dataList);

        /**
         * 请求空数据
         */
        void setResultEmptyUi();

        /**
         * 未输入关键字
         */
        void setKeywordEmptyUi(List<QASearchCommonEntity> dataList);

    }

    interface Model extends IModel {

        Observable<BaseResponse<QASuggestResultEntity>> getSuggest(QASuggestRequest request);

        Observable<BaseResponse<List<QASearchConfigEntity>>> getSearchConfig(BaseRequest request);

        /**
         * Emits the stored history keywords as one list.
         */
        Observable<List<String>> getHistoryData();

        /**
         * Replaces the stored history with the whole given list rather than appending one entry.
         */
        void saveHistoryKeyword(List<String> data);

        /**
         * Removes the stored history, so later reads yield an empty list.
         */
        void clearAllHistoryKeyword();

    }

}
