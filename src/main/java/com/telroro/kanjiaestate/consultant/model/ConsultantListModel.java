/*
 * Fetches the consultant list and its sort options as Observables the caller subscribes to. sort
 * and page travel in a CounselorRequest, while the options request sends only the base request
 * body.
 */
package com.telroro.kanjiaestate.consultant.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.ConsultantService;
import com.telroro.kanjiaestate.consultant.contract.ConsultantListContract;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @describe 咨询师列表数据模型类
 */
@FragmentScope
public class ConsultantListModel extends BaseModel implements ConsultantListContract.Model {

    @Inject
    public ConsultantListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CounselorDataEntity>> getPageList(int sort, int page) {
        // Retrofit Observables are cold, so calling this alone sends nothing until someone
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getpageList(new CounselorRequest(sort, page));
    }

    @Override
    public Observable<BaseResponse<CounselorDataFilterEntity>> getPageFilter() {
        return mRepositoryManager.obtainRetrofitService(ConsultantService.class)
                .getPageFilterData(new BaseRequest());
    }
}
