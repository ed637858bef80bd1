/*
 * Turns each detail-page request into a Retrofit call: every method wraps its arguments in a
 * request body and returns the service's Observable without subscribing, so the caller picks
 * threads and handles errors. The profile, the info and the three paged lists go through
 * ConsultantService, and likes go through HouseDetailsService. No state is kept beyond the
 * repository manager from BaseModel.
 */
package com.telroro.kanjiaestate.consultant.model;

import com.telroro.kanjiaestate.api.request.EmployeeIdRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConsultantService;
import com.telroro.kanjiaestate.api.service.HouseDetailsService;
import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOderCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQARequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentRequest;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.home.model.entity.LikeRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @describe 咨询师详情数据模型类
 */
@FragmentScope
public class ConsultantDetailModel extends BaseModel implements ConsultantDetailContract.Model {

    @Inject
    public ConsultantDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Asks the repository manager on every call, so no service field has to be set up before use.
     */
    private ConsultantService service() {
        return mRepositoryManager.obtainRetrofitService(ConsultantService.class);
    }

    @Override
    public Observable<BaseResponse<ConsultantDetailEntity>> getDetail(String employeeId) {
        return service().getConsultantDetail(new EmployeeIdRequest(employeeId));
    }

    @Override
    public Observable<BaseResponse<ConsultantInfoEntity>> getInfo(String employeeId) {
        return service().getConsultantInfo(new EmployeeIdRequest(employeeId));
    }

    /**
     * The three list calls share one shape: the employee id plus a page counted from 1, each
     * wrapped in its own request type.
     */
    @Override
    public Observable<BaseResponse<ConsulantQAList>> getQAList(String employeeId, int page) {
        return service().getQAList(new ConsulantQARequest(employeeId, page));
    }

    @Override
    public Observable<BaseResponse<ConsulantUserCommentList>> getSeeCommentList(String employeeId, int page) {
        return service().getUserCommentList(new ConsulantUserCommentRequest(employeeId, page));
    }

    @Override
    public Observable<BaseResponse<ConsulantOrderCommentList>> getOrderCommentList(String employeeId, int page) {
        return service().getOrderCommentList(new ConsulantOderCommentRequest(employeeId, page));
    }

    @Override
    public Observable<BaseResponse<FavorEntity>> like(String id, int type) {
        // Unlike the other calls this uses HouseDetailsService, so a change to that service's
        // consultLike also changes likes on this page.
        return mRepositoryManager.obtainRetrofitService(HouseDetailsService.class)
                .consultLike(new LikeRequest(id, type));
    }
}
