/*
 * Declares the Retrofit endpoints for house and project data: city and area statistics, filter
 * options, project search and lists, smart evaluation with its likes and recommendations,
 * house-type detail, favorites and map search. Each method sends its request object as the POST
 * body and returns an RxJava Observable of BaseResponse wrapping the matching entity; with
 * Retrofit's RxJava adapter the HTTP call runs when the Observable is subscribed. Methods that
 * take a plain BaseRequest send only the stored city and channel ids.
 */
package com.telroro.kanjiaestate.api.service;

import com.telroro.kanjiaestate.api.request.BaseRequest;
import com.telroro.kanjiaestate.api.request.PageRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.house.model.entity.AreaDataRequest;
import com.telroro.kanjiaestate.house.model.entity.CityAndAreaEntity;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.house.model.entity.FavoriteNumEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseConditionEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureClickLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendItemLikeRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailFavoriteRequest;
import com.telroro.kanjiaestate.house.model.entity.HouseTypeDetailRequest;
import com.telroro.kanjiaestate.house.model.entity.IntelligenceListEntity;
import com.telroro.kanjiaestate.house.model.entity.MapFavoriteRequest;
import com.telroro.kanjiaestate.house.model.entity.MapFavoriteResponse;
import com.telroro.kanjiaestate.house.model.entity.MapHouseBubbleEntity;
import com.telroro.kanjiaestate.house.model.entity.MapHouseBubbleRequest;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseResultEntity;
import com.telroro.kanjiaestate.im.model.ChatHouseCardRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseDemandRequest;
import com.telroro.kanjiaestate.im.model.entity.BuyHouseFilyerEntity;
import com.telroro.kanjiaestate.im.model.entity.ChatHouseCardEntity;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths starting with a slash resolve from the host root, while those without one, such as
 * v1/stat/city and v1/project/click-like, resolve under the base URL's path; the two forms differ
 * only if that base URL has a path of its own. getHouseCondition and getMapHouseCondition both
 * yield HouseConditionEntity, and getHouseList and confirmBuyHouseFilter both yield
 * HouseListEntity, so a change to either entity affects both calls of its pair.
 */
public interface HouseService {
    /**
     * 获取城市数据
     *
     * @return
     */
    @POST("v1/stat/city")
    Observable<BaseResponse<CityDataEntity>> cityData(@Body BaseRequest request);

    /**
     * 获取地区区县
     *
     * @return
     */
    @POST("v1/stat/area")
    Observable<BaseResponse<CityAndAreaEntity>> areaData(@Body AreaDataRequest request);

    /**
     * 获取楼盘过滤条件
     *
     * @param request
     * @return
     */
    @POST("/v4/project/assigned")
    Observable<BaseResponse<HouseConditionEntity>> getHouseCondition(@Body BaseRequest request);

    /**
     * 需求过滤条件
     *
     * @param request
     * @return
     */
    @POST("/v4/user/buy-house-demand")
    Observable<BaseResponse<BuyHouseFilyerEntity>> getBuyHouseFilter(@Body BaseRequest request);

    /**
     * 获取楼盘列表数据
     *
     * @param request
     * @return
     */
    @POST("/v1/project/search")
    Observable<BaseResponse<HouseListEntity>> getHouseList(@Body HouseListRequest request);

    /**
     * 需求过滤条件确认
     *
     * @param request
     * @return
     */
    @POST("/v4/project/search")
    Observable<BaseResponse<HouseListEntity>> confirmBuyHouseFilter(@Body BuyHouseDemandRequest request);

    /**
     * 聊天楼盘卡片数据
     *
     * @return
     */
    @POST("/v4/user/project-info")
    Observable<BaseResponse<ChatHouseCardEntity>> getChatHouseData(@Body ChatHouseCardRequest request);

    /**
     * 智能评测接口
     *
     * @param request
     * @return
     */
    @POST("/v3/project/evaluation")
    Observable<BaseResponse<HouseMeasureEntity>> getPageData(@Body HouseMeasureRequest request);


    /**
     * 智能评测标签点赞
     *
     * @param request
     * @return
     */
    @POST("v1/project/click-like")
    Observable<BaseResponse<HouseMeasureClickLikeEntity>> uploadclickLike(@Body HouseMeasureClickLikeRequest request);

    /**
     * 智能评测推荐接口
     */

    @POST("/v3/project/get-recommend")
    Observable<BaseResponse<HouseMeasureRecommendEntity>> getMeasureRecommend(@Body HouseMeasureRecommendRequest request);

    /**
     * 智能评测推荐点赞接口
     */

    @POST("/v3/favor/click-favor")
    Observable<BaseResponse<HouseMeasureRecommendItemLikeEntity>> getRecommendItemLike(@Body HouseMeasureRecommendItemLikeRequest request);


    /**
     * Same favorite endpoint as the overload below and as the favorite call in
     * HouseDetailsService; only the body and the class the reply is parsed into differ.
     */
    @POST("/v1/favorite/operation")
    Observable<BaseResponse<HouseTypeDetailFavoriteEntity>> favoriteDiscount(@Body HouseTypeDetailFavoriteRequest request);

    /**
     * Java picks between the two favoriteDiscount overloads by the declared type of the argument,
     * so a MapFavoriteRequest lands here and its reply is read as a MapFavoriteResponse.
     */
    @POST("/v1/favorite/operation")
    Observable<BaseResponse<MapFavoriteResponse>> favoriteDiscount(@Body MapFavoriteRequest request);

    @POST("/v1/project/ht-info")
    Observable<BaseResponse<HouseTypeDetailEntity>> houseTypeDetail(@Body HouseTypeDetailRequest request);

    /**
     * 智能推荐列表
     *
     * @param request
     * @return
     */
    @POST("/v3/project/intelligence-list")
    Observable<BaseResponse<IntelligenceListEntity>> getIntelligenceList(@Body PageRequest request);

    /**
     * Loads the option sets for the project-help flow; search below posts under the same
     * project-help path.
     */
    @POST("/v1/project-help/require-options")
    Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions(@Body RequireOptionsRequest request);

    /**
     * Results come back as SeekHouseResultEntity rather than the HouseListEntity that getHouseList
     * and confirmBuyHouseFilter share, so the two result shapes change independently.
     */
    @POST("/v1/project-help/search")
    Observable<BaseResponse<SeekHouseResultEntity>> search(@Body SeekHouseRequest request);

    /**
     * 地图找房锚点
     * @param request
     * @return
     */
    @POST("/v4/project-map/search-project")
    Observable<BaseResponse<MapHouseBubbleEntity>> mapHouseBubble(@Body MapHouseBubbleRequest request);
    /**
     * 获取地图找房筛选条件接口
     * @param request
     * @return
     */
    @POST("/v4/project-map/option")
    Observable<BaseResponse<HouseConditionEntity>> getMapHouseCondition(@Body BaseRequest request);

    /**
     * 获取收藏数量接口
     *
     * @param request
     * @return
     */
    @POST("/v4/favorite/get-num")
    Observable<BaseResponse<FavoriteNumEntity>> getFavoriteNum(@Body BaseRequest request);

}
