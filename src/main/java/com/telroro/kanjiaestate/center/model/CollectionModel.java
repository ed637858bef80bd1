/*
 * Reads and removes the user's favourite houses through CenterService, which is obtained from the
 * repository manager for each request. collectionData sends an empty BaseRequest and yields the
 * list. deleteCollectionData wraps the given project ids in a CollectionDeleteDataRequest. Both
 * return Observables that the caller subscribes to.
 */
package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.CollectionContract;
import com.telroro.kanjiaestate.center.model.entity.CollectionDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataEntity;
import com.telroro.kanjiaestate.center.model.entity.CollectionDeleteDataRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的收藏数据模型: GET v1/favorite/index, POST v1/favorite/operation.
 */
@FragmentScope
public class CollectionModel extends BaseModel implements CollectionContract.Model {

    @Inject
    public CollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CollectionDataEntity>> collectionData() {
        // The request carries no fields of its own, only whatever BaseRequest holds.
        return mRepositoryManager.obtainRetrofitService(CenterService.class).collectionData(new BaseRequest());
    }

    @Override
    public Observable<BaseResponse<CollectionDeleteDataEntity>> deleteCollectionData(List<String> projectIds) {
        CollectionDeleteDataRequest request = new CollectionDeleteDataRequest();
        // The list is stored by reference, not copied. The request's status already defaults to 2,
        // so it need not be set here.
        request.project_ids = projectIds;
        return mRepositoryManager.obtainRetrofitService(CenterService.class).deleteCollectionData(request);
    }
}
