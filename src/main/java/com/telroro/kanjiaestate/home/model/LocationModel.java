/*
 * Loads the city list for the location screen by calling HomeService's getLocation through the
 * repository manager that BaseModel receives.
 */
package com.telroro.kanjiaestate.home.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @describe 城市选择数据模型类
 */
@FragmentScope
public class LocationModel extends BaseModel implements LocationContract.Model {

    @Inject
    public LocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LocationEntity> getLocation() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getLocation(new BaseRequest());
    }
}
