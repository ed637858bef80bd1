package com.telroro.kanjiaestate.home.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceEntity;
import com.telroro.kanjiaestate.home.model.entity.RegisterDeviceRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 启动页数据模型: registers the device (POST v3/install).
 */
@FragmentScope
public class SplashModel extends BaseModel implements SplashContract.Model {

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request reads the device, app and stored values when it is built, that is when this
     * method is called.
     */
    @Override
    public Observable<BaseResponse<RegisterDeviceEntity>> registerDevice() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .registerDevice(new RegisterDeviceRequest());
    }
}
