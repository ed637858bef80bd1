/*
 * Turns house list requests into HouseService calls through the repository manager. Conditions are
 * requested with a new BaseRequest, and listings with a HouseListRequest built from city, filter
 * and sort key. Each method wraps the service's Observable in Observable.just and flattens it, so
 * subscribers get the service's emissions and errors unchanged. The injected Gson and Application
 * are dropped in onDestroy.
 */
package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 描述：房源列表页Model类
 */
@FragmentScope
public class HouseListModel extends BaseModel implements HouseListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HouseListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HouseConditionEntity>> getHouseCondition() {
        // Observable.just evaluates its argument at once, so the service lookup and service method
        // run when getHouseCondition is called, not on subscribe. flatMap(o -> o) then subscribes
        // to that inner Observable.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .getHouseCondition(new BaseRequest()))
                .flatMap(o -> o);
    }

    @Override
    public Observable<BaseResponse<HouseListEntity>> getHouseList(int cityId, HouseListRequest.Filter filter, String orderType) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .getHouseList(new HouseListRequest(cityId, filter, orderType)))
                .flatMap(o -> o);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so any later use of the model that touches these fields
        // would see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
