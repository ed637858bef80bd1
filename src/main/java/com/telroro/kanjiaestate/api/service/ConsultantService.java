/*
 * Declares the Retrofit endpoints for consultants: the paged list and its filter options, a
 * consultant's detail and info, and their Q&A, order comments and user comments. Every call except
 * the filter call POSTs a request body. Each result arrives as an Observable of BaseResponse
 * around its entity.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.model.CounselorRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOderCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQARequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConsultantService {

    /**
     * Only this path begins with a slash, so Retrofit resolves it from the host root, while the
     * other paths are appended to the base URL's path.
     */
    @POST("/v1/header/list")
    Observable<BaseResponse<CounselorDataEntity>> getpageList(@Body CounselorRequest data);

    @POST("v1/header/employee-qa")
    Observable<BaseResponse<ConsulantQAList>> getQAList(@Body ConsulantQARequest consulantQARequest);

    @POST("v1/header/employee-comment")
    Observable<BaseResponse<ConsulantOrderCommentList>> getOrderCommentList(@Body ConsulantOderCommentRequest consulantOderCommentRequest);


    /**
     * getConsultantInfo and getConsultantDetail take the same EmployeeIdRequest but call different
     * paths and return different entities.
     */
    @POST("v1/header/detail-info")
    Observable<BaseResponse<ConsultantInfoEntity>> getConsultantInfo(@Body EmployeeIdRequest employeeIdRequest);


    @POST("v1/header/detail")
    Observable<BaseResponse<ConsultantDetailEntity>> getConsultantDetail(@Body EmployeeIdRequest employeeRequest);


    /**
     * The BaseRequest travels as the single query parameter "data".
     */
    @GET("v1/header/filter")
    Observable<BaseResponse<CounselorDataFilterEntity>>getPageFilterData(@Query(value = "data")BaseRequest baseRequest);

    @POST("v1/header/see-project")
    Observable<BaseResponse<ConsulantUserCommentList>> getUserCommentList(@Body ConsulantUserCommentRequest consulantUserCommentRequest);
}
