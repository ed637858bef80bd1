/*
 * Reads and changes the no-disturb setting through CenterService. showDisturb fetches the current
 * switch with its title and text. doDisturb sends the requested status and gets back the one in
 * force, and disturbHint fetches a notice text. showDisturb and disturbHint send an empty
 * BaseRequest, and every method returns an Observable that makes its request only when subscribed.
 */
package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentSubmitEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbSubmitRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 免打扰数据模型: v1/user/show-disturb, do-disturb and cancel-disturb-msg.
 */
@FragmentScope
public class FreeDisturbModel extends BaseModel implements FreeDisturbContract.Model {

    @Inject
    public FreeDisturbModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<FreeDisturbContentEntity>> showDisturb() {
        return mRepositoryManager.obtainRetrofitService(CenterService.class).showDisturb(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<FreeDisturbContentSubmitEntity>> doDisturb(int status) {
        FreeDisturbSubmitRequest request = new FreeDisturbSubmitRequest();
        // status is passed through unchecked. The request comments give 1 for on and 2 for off, so
        // a value such as 0 still reaches the server.
        request.status = status;
        return mRepositoryManager.obtainRetrofitService(CenterService.class).doDisturb(request);
    }

    @Override
    public Observable<BaseResponse<FreeDisturbHintEntity>> disturbHint() {
        return mRepositoryManager.obtainRetrofitService(CenterService.class).getFreeDisturbHint(new BaseRequest());
    }
}
