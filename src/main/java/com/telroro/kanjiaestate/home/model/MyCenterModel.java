/*
 * Fetches personal centre data by calling CenterService's getUserCenter, a service taken from a
 * different API interface than the other home models use.
 */
package com.telroro.kanjiaestate.home.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 个人中心数据模型: GET v1/common/user-center.
 */
@FragmentScope
public class MyCenterModel extends BaseModel implements MyCenterContract.Model {

    @Inject
    public MyCenterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserCenterEntity>> getUserCenter() {
        return mRepositoryManager.obtainRetrofitService(CenterService.class).getUserCenter(new BaseRequest());
    }
}
