/*
 * Network side of the house measure screen. It has four calls, each of which packs its arguments
 * into a request object and returns HouseService's Observable unchanged: the page data, a like on
 * an entry, the recommendation list, and a like on a recommended project. Nothing is cached or
 * combined here, so ordering and error handling belong to the subscriber.
 */
package com.telroro.kanjiaestate.house.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 描述：楼盘测评 Model (POST /v3/project/evaluation, v1/project/click-like,
 * /v3/project/get-recommend, /v3/favor/click-favor)
 */
@FragmentScope
public class HouseMeasureModel extends BaseModel implements HouseMeasureContract.Model {

    @Inject
    public HouseMeasureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches the service from the repository manager on each call instead of keeping it in a
     * field, so this model holds no state of its own.
     */
    private HouseService service() {
        return mRepositoryManager.obtainRetrofitService(HouseService.class);
    }

    @Override
    public Observable<BaseResponse<HouseMeasureEntity>> getPageData(String projectId, String districtId, String commentId) {
        return service().getPageData(new HouseMeasureRequest(projectId, districtId, commentId));
    }

    @Override
    public Observable<BaseResponse<HouseMeasureClickLikeEntity>> clickLike(String id, int type) {
        return service().uploadclickLike(new HouseMeasureClickLikeRequest(id, type));
    }

    @Override
    public Observable<BaseResponse<HouseMeasureRecommendEntity>> getRecommend(String projectId, String districtId) {
        return service().getMeasureRecommend(new HouseMeasureRecommendRequest(projectId, districtId));
    }

    @Override
    public Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> recommendItemLike(String projectId, int likeType, int fromType) {
        // projectId, likeType and fromType go into the request in that order; the service method
        // is getRecommendItemLike, not the name of this method.
        return service().getRecommendItemLike(new HouseMeasureRecommendItemLikeRequest(projectId, likeType, fromType));
    }
}
