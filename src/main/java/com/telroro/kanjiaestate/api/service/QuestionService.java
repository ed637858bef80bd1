/*
 * Declares Retrofit POST endpoints for asking questions: two ask calls, search configuration and
 * suggestions, each returning an RxJava Observable of BaseResponse.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskCommitRequest;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionEntity;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionRequest;
import com.telroro.kanjiaestate.question.model.entity.QASearchConfigEntity;
import com.telroro.kanjiaestate.question.model.entity.QASuggestRequest;
import com.telroro.kanjiaestate.question.model.entity.QASuggestResultEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionService {

    @POST("/v1/qa/put-qa")
    Observable<BaseResponse<AskQuestionEntity>> askQuestion(@Body AskQuestionRequest request);

    @POST("/v1/qa/ask")
    Observable<BaseResponse<AskCommitEntity>> askCommit(@Body AskCommitRequest request);

    /**
     * The reply's data is a JSON array read straight into a List, not an entity that wraps one.
     */
    @POST("/v4/qa/search-config")
    Observable<BaseResponse<List<QASearchConfigEntity>>> getSearchConfig(@Body BaseRequest request);

    /**
     * Takes its own QASuggestRequest body, while getSearchConfig needs only the stored city and
     * channel ids from BaseRequest.
     */
    @POST("/v4/qa/suggest")
    Observable<BaseResponse<QASuggestResultEntity>> getSuggest(@Body QASuggestRequest request);
}
