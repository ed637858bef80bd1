/*
 * Network side of the city and district data screens: each method asks the repository manager for
 * a service and returns that service's Observable unchanged. City data sends a bare BaseRequest,
 * and district data sends the district id. sendCode asks HomeService for an SMS code for the given
 * phone.
 */
package com.telroro.kanjiaestate.house.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.house.contract.HouseDataContract;
import com.telroro.kanjiaestate.house.model.entity.AreaDataRequest;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 描述：城市/区域房价数据 Model (POST v1/stat/city, v1/stat/area; GET /v1/user/captcha)
 */
@FragmentScope
public class HouseDataModel extends BaseModel implements HouseDataContract.Model {

    @Inject
    public HouseDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CityDataEntity>> cityData() {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).cityData(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<CityAndAreaEntity>> areaData(String districtId) {
        // districtId is not checked, so a null or empty id goes into AreaDataRequest as it is.
        return mRepositoryManager.obtainRetrofitService(HouseService.class).areaData(new AreaDataRequest(districtId));
    }

    @Override
    public Observable<BaseResponse> sendCode(String phone) {
        // This is the same request that SeekHouseModel.getVerificationCode builds; only mobile is
        // set.
        SendCodeRequest request = new SendCodeRequest();
        request.mobile = phone;
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSendCode(request);
    }
}
