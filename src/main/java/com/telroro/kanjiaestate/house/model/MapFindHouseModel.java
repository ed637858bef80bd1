/*
 * Sends the map search requests to the server. HouseService handles conditions, favourite counts,
 * map bubbles and favourite marking, and MapService handles the paged house list and district
 * lookup. Each method builds one request object from its arguments, gets the service from the
 * repository manager, and calls it right away. The result is wrapped with Observable.just and an
 * identity flatMap, so the subscriber sees the service's BaseResponse emissions and errors
 * unchanged. The class holds no state beyond what BaseModel keeps.
 */
package com.telroro.kanjiaestate.house.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.api.service.MapService;
import com.telroro.kanjiaestate.house.contract.MapFindHouseContract;
import com.telroro.kanjiaestate.house.model.entity.DistrictEntity;
import com.telroro.kanjiaestate.house.model.entity.DistrictRequest;
import com.telroro.kanjiaestate.house.model.entity.FavoriteNumEntity;
import com.telroro.kanjiaestate.house.model.entity.FavoriteNumRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.model.entity.MapFavoriteRequest;
import com.telroro.kanjiaestate.house.model.entity.MapFavoriteResponse;
import com.telroro.kanjiaestate.house.model.entity.MapHouseBubbleEntity;
import com.telroro.kanjiaestate.house.model.entity.MapHouseBubbleRequest;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.MapHouseListRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述：地图找房Model
 */
@FragmentScope
public class MapFindHouseModel extends BaseModel implements MapFindHouseContract.Model {

    @Inject
    public MapFindHouseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HouseConditionEntity>> getHouseCondition() {
        // Calls getMapHouseCondition, which is a different service method from the one
        // HouseListModel uses for its conditions.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .getMapHouseCondition(new BaseRequest()))
                .flatMap(o -> o);
    }

    @Override
    public Observable<BaseResponse<MapHouseListEntity>> getHouseList(HouseListRequest.Filter filter, List<String> sourseList, String sort, int current, int pageSize) {
        // No check is made here that current or pageSize is positive. Whatever the caller passes
        // goes into MapHouseListRequest as it is.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MapService.class)
                .getMapHouseList(new MapHouseListRequest(filter, sourseList, sort, current, pageSize)))
                .flatMap(o -> o);
    }

    @Override
    public Observable<BaseResponse<FavoriteNumEntity>> getFavoriteNum() {
        // FavoriteNumRequest is built with no arguments, so nothing from the caller shapes this
        // request.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .getFavoriteNum(new FavoriteNumRequest()))
                .flatMap(o -> o);
    }

    @Override
    public Observable<BaseResponse<DistrictEntity>> getDistrict(int cityId, String keyWord, HouseListRequest.Filter filter) {
        // A null or empty keyWord passes through unchanged. How it is treated is left to
        // DistrictRequest and the server.
        return Observable.just(mRepositoryManager.obtainRetrofitService(MapService.class)
                .getDistrictByCity(new DistrictRequest(cityId, keyWord, filter)))
                .flatMap(o -> o);
    }

    @Override
    public Observable<BaseResponse<MapHouseBubbleEntity>> getMapHouseBubble(List<String> sourseList, HouseListRequest.Filter filter, int cityId, String type, String viewType) {
        // Same wrap-and-flatten pattern as the other methods, written with an anonymous Function
        // instead of a lambda. apply returns the inner Observable as it is.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .mapHouseBubble(new MapHouseBubbleRequest(sourseList, filter, cityId, type, viewType)))
                .flatMap(new Function<Observable<BaseResponse<MapHouseBubbleEntity>>, ObservableSource<BaseResponse<MapHouseBubbleEntity>>>() {
                    @Override
                    public ObservableSource<BaseResponse<MapHouseBubbleEntity>> apply(Observable<BaseResponse<MapHouseBubbleEntity>> o) throws Exception {
                        return o;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<MapFavoriteResponse>> favoriteDiscount(String[] houseIds, int type) {
        // An empty houseIds array is still sent, because nothing here returns early for it.
        return Observable.just(mRepositoryManager.obtainRetrofitService(HouseService.class)
                .favoriteDiscount(new MapFavoriteRequest(houseIds, type)))
                .flatMap(o -> o);
    }

    /**
     * Only BaseModel's cleanup runs, since this class has no fields of its own to clear.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
