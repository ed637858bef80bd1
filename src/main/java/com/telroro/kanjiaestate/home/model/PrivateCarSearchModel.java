/*
 * Supplies the data for the viewing-car building search. getWantSee fetches the suggested building
 * list with a plain BaseRequest, and searchBuilding sends the keyword wrapped in a
 * PrivateCarSearchRequest. Both ask the inherited repository manager for the PrivateCarService
 * proxy on every call and return the service's Observable unchanged.
 */
package com.telroro.kanjiaestate.home.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.PrivateCarService;
import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchEntity;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarSearchRequest;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarWantSeeEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.List;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @describe 看房定制车楼盘搜索数据模型类
 */
@FragmentScope
public class PrivateCarSearchModel extends BaseModel implements PrivateCarSearchContract.Model {

    @Inject
    public PrivateCarSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<PrivateCarWantSeeEntity>>> getWantSee() {
        return mRepositoryManager.obtainRetrofitService(PrivateCarService.class).getWantSee(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<PrivateCarSearchEntity>> searchBuilding(String keyword) {
        // The keyword goes into the request exactly as given, with no trimming or empty check
        // here, so a blank keyword still produces a call.
        return mRepositoryManager.obtainRetrofitService(PrivateCarService.class)
                .searchBuilding(new PrivateCarSearchRequest(keyword));
    }
}
