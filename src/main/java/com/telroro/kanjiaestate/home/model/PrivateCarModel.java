/*
 * Supplies the data for the custom viewing-car screen: getPrivateCar gets the PrivateCarService
 * proxy from the inherited repository manager and returns that service's Observable for a call
 * that carries only a plain BaseRequest.
 */
package com.telroro.kanjiaestate.home.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.PrivateCarService;
import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.model.entity.PrivateCarEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @describe 看房定制车数据模型类
 */
@FragmentScope
public class PrivateCarModel extends BaseModel implements PrivateCarContract.Model {

    @Inject
    public PrivateCarModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PrivateCarEntity>> getPrivateCar() {
        // Each call builds a new BaseRequest and asks the repository manager for the service
        // again; nothing is cached in this class.
        return mRepositoryManager.obtainRetrofitService(PrivateCarService.class).getPrivateCar(new BaseRequest());
    }
}
