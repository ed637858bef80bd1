/*
 * Network side of the intelligence list: a single call that wraps the page number in a PageRequest
 * and returns HouseService's Observable unchanged.
 */
package com.telroro.kanjiaestate.house.model;

import com.telroro.kanjiaestate.api.request.PageRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 描述：楼盘动态 Model (POST /v3/project/intelligence-list)
 */
@FragmentScope
public class IntelligenceListModel extends BaseModel implements IntelligenceListContract.Model {

    @Inject
    public IntelligenceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<IntelligenceListEntity>> getIntelligenceList(int page) {
        return mRepositoryManager.obtainRetrofitService(HouseService.class)
                .getIntelligenceList(new PageRequest(page));
    }
}
