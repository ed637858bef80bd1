/*
 * Turns the buy-house demand calls into HouseService requests obtained from the repository
 * manager. The options call sends a bare BaseRequest. The confirm call wraps the chosen filter in
 * a new BuyHouseDemandRequest.
 */
package com.telroro.kanjiaestate.im.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.im.contract.BuyHouseDemandContract;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 描述：购房需求 Model (POST /v4/user/buy-house-demand, /v4/project/search).
 */
@FragmentScope
public class BuyHouseDemandModel extends BaseModel implements BuyHouseDemandContract.Model {

    @Inject
    public BuyHouseDemandModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<BuyHouseFilyerEntity>> getBuyHouseFilter() {
        // The service is looked up on every call rather than kept in a field, and this request
        // carries no filter.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getBuyHouseFilter(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<HouseListEntity>> confirmBuyHouseFilter(BuyHouseDemandRequest.Filter filter) {
        // Each confirm builds a new request, so a filter from an earlier call is never resent; a
        // null filter is passed through as it is.
        BuyHouseDemandRequest request = new BuyHouseDemandRequest();
        request.filter = filter;
        return mRepositoryManager.obtainRetrofitService(HouseService.class).confirmBuyHouseFilter(request);
    }
}
