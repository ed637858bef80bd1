/*
 * Declares the Retrofit service for the app's backend. Retrofit builds the implementation from
 * these annotations, and each method binds one HTTP endpoint. Every method returns an RxJava 1
 * Observable of ResponseBean wrapping a typed response, so with an RxJava call adapter the request
 * runs only when the Observable is subscribed. POST methods send their argument as the body
 * through the configured converter. GET methods put their argument into one query parameter named
 * data. Paths with a leading slash resolve from the host root, and the others resolve relative to
 * the base URL's path.
 */
package com.telroro.kanjiaestate.net;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.FindHouseConditionBean;
import com.telroro.kanjiaestate.bean.LocationBean;
import com.telroro.kanjiaestate.bean.request.AddBrowseReq;
import com.telroro.kanjiaestate.bean.request.AreaDataRequsetBean;
import com.telroro.kanjiaestate.bean.request.AroundReq;
import com.telroro.kanjiaestate.bean.request.AskQuestionReq;
import com.telroro.kanjiaestate.bean.request.AskReq;
import com.telroro.kanjiaestate.bean.request.BindWechatReq;
import com.telroro.kanjiaestate.bean.request.BuildDetailReq;
import com.telroro.kanjiaestate.bean.request.ChinchDealEvaluationReq;
import com.telroro.kanjiaestate.bean.request.ConsultLikeReq;
import com.telroro.kanjiaestate.bean.request.ConsultListReq;
import com.telroro.kanjiaestate.bean.request.ConsultSubscribeReq;
import com.telroro.kanjiaestate.bean.request.ConsultantDetailReq;
import com.telroro.kanjiaestate.bean.request.ConsultantDetailTabReq;
import com.telroro.kanjiaestate.bean.request.ConsultantListReq;
import com.telroro.kanjiaestate.bean.request.ConsultantReviewReq;
import com.telroro.kanjiaestate.bean.request.DealStoryListReq;
import com.telroro.kanjiaestate.bean.request.DeviceRegistReq;
import com.telroro.kanjiaestate.bean.request.DoDisturbReq;
import com.telroro.kanjiaestate.bean.request.EastateReq;
import com.telroro.kanjiaestate.bean.request.FavoriteReq;
import com.telroro.kanjiaestate.bean.request.ForgetPassWordReq;
import com.telroro.kanjiaestate.bean.request.GetCaptureReq;
import com.telroro.kanjiaestate.bean.request.HomeReq;
import com.telroro.kanjiaestate.bean.request.HouseCommentTabReq;
import com.telroro.kanjiaestate.bean.request.HouseSynopsisReq;
import com.telroro.kanjiaestate.bean.request.HouseTypeReq;
import com.telroro.kanjiaestate.bean.request.IdeaFeedBackReq;
import com.telroro.kanjiaestate.bean.request.JPushReq;
import com.telroro.kanjiaestate.bean.request.LoginOutReq;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.request.MapFindHousesReq;
import com.telroro.kanjiaestate.bean.request.MessageLikeReq;
import com.telroro.kanjiaestate.bean.request.MessageLoopReq;
import com.telroro.kanjiaestate.bean.request.MyCommentTabReq;
import com.telroro.kanjiaestate.bean.request.NearbyBuildingReq;
import com.telroro.kanjiaestate.bean.request.NewsContentReq;
import com.telroro.kanjiaestate.bean.request.NewsDetailReq;
import com.telroro.kanjiaestate.bean.request.OpenTimeReq;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.request.QADetailReq;
import com.telroro.kanjiaestate.bean.request.QueryQeq;
import com.telroro.kanjiaestate.bean.request.QuestionReq;
import com.telroro.kanjiaestate.bean.request.RegisterReq;
import com.telroro.kanjiaestate.bean.request.RoommodelReq;
import com.telroro.kanjiaestate.bean.request.SearchEastateReq;
import com.telroro.kanjiaestate.bean.request.SearchQeq;
import com.telroro.kanjiaestate.bean.request.ServiceDetailReq;
import com.telroro.kanjiaestate.bean.request.ServiceListReq;
import com.telroro.kanjiaestate.bean.request.SpecialHouseReq;
import com.telroro.kanjiaestate.bean.request.SpecialPriHouseceReq;
import com.telroro.kanjiaestate.bean.request.SplashReq;
import com.telroro.kanjiaestate.bean.request.SpyInfoReq;
import com.telroro.kanjiaestate.bean.request.SubHouseReq;
import com.telroro.kanjiaestate.bean.request.SubSpyReq;
import com.telroro.kanjiaestate.bean.request.TripCommentReq;
import com.telroro.kanjiaestate.bean.request.TripDetailReq;
import com.telroro.kanjiaestate.bean.request.TripListReq;
import com.telroro.kanjiaestate.bean.request.TripWriteCommentReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.request.UploadAppListReq;
import com.telroro.kanjiaestate.bean.request.UserCommentReq;
import com.telroro.kanjiaestate.bean.request.UserHouseCommentReq;
import com.telroro.kanjiaestate.bean.request.UserLikeReq;
import com.telroro.kanjiaestate.bean.request.UserWriteCommentReq;
import com.telroro.kanjiaestate.bean.request.WriteCommentReq;
import com.telroro.kanjiaestate.bean.response.AddBrowseRes;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.bean.response.AskQuestionRes;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.CancelDisturbMsgRes;
import com.telroro.kanjiaestate.bean.response.ChinchDealEvaluationRes;
import com.telroro.kanjiaestate.bean.response.CityRes;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.ConfigResponse;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultListRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailQaRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRecordRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailReviewRes;
import com.telroro.kanjiaestate.bean.response.ConsultantDetailTabRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListRes;
import com.telroro.kanjiaestate.bean.response.ConsultantListSortRes;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.DealStoryListRes;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HeadLineListRes;
import com.telroro.kanjiaestate.bean.response.HomeBrowseHistoryRes;
import com.telroro.kanjiaestate.bean.response.HomeRealEstateResponse;
import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.bean.response.HouseFilterData;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.LogoutResBean;
import com.telroro.kanjiaestate.bean.response.LookHouseHistoryResponse;
import com.telroro.kanjiaestate.bean.response.MakeDataRes;
import com.telroro.kanjiaestate.bean.response.MapBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.MessageLoopRes;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.NetWorkPriceRes;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.bean.response.OpenTimeRes;
import com.telroro.kanjiaestate.bean.response.PointRes;
import com.telroro.kanjiaestate.bean.response.ProjectDynamicResponse;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QueryRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.QuestionRes;
import com.telroro.kanjiaestate.bean.response.RegistDeviceResponse;
import com.telroro.kanjiaestate.bean.response.RoommodelRes;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SearchRes;
import com.telroro.kanjiaestate.bean.response.SeekResultRes;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.bean.response.ShareFriendResponse;
import com.telroro.kanjiaestate.bean.response.ShowDisturbRes;
import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.bean.response.SpecialHouseRes;
import com.telroro.kanjiaestate.bean.response.SpecialPriceHouseRes;
import com.telroro.kanjiaestate.bean.response.SplashRes;
import com.telroro.kanjiaestate.bean.response.SpyInfoRes;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.bean.response.SubSpyRes;
import com.telroro.kanjiaestate.bean.response.SubTabRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.bean.response.UpgradeResponse;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.bean.response.UserLikeSpyResponse;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * retrofit请求接口
 */
public interface ServerApi {

    /**
     * 首页信息流房源接口
     */
    @GET("/v2/common/home")
    Observable<ResponseBean<HomeRealEstateResponse>> getHomeEestate(@Query("data") HomeReq map);

    /**
     * 首页信息流获取配置
     */
    @GET("/v2/common/conf")
    Observable<ResponseBean<ConfigResponse>> getConfig(@Query("data") BaseReqBean map);

    /**
     * 首页信息流房源更多动态列表
     */
    @POST("/v1/project/project-dynamic")
    Observable<ResponseBean<ProjectDynamicResponse>> getProjectDynamic(@Body BaseReqBean map);

    /**
     * 用户登录
     */
    @POST("/v1/user/login")
    Observable<ResponseBean<LoginRes>> login(@Body LoginReq map);

    /**
     * 查询房源列表
     */
    @POST("/v2/project/index")
    Observable<ResponseBean<EastateRes>> eastate(@Body EastateReq map);

    /**
     * 房源简介信息
     */
    @POST("/v2/project/project-introduce")
    Observable<ResponseBean<HouseSynopsisRes>> houseSynopsis(@Body HouseSynopsisReq map);

    /**
     * 房源户型房源信息
     */
    @POST("/v1/project/ht")
    Observable<ResponseBean<HouseTypeResponse>> houseType(@Body HouseTypeReq map);

    /**
     * 房源评论标签列表
     */
    @POST("v1/project/comment-tab")
    Observable<ResponseBean<HouseCommentTabResponse>> houseCommentTab(@Body HouseCommentTabReq map);

    /**
     * 户型详情数据
     */
    @POST("/v1/project/ht-info")
    Observable<ResponseBean<RoommodelRes>> roomModel(@Body RoommodelReq map);

    /**
     * 我的评论标签列表
     */
    @POST("/v2/my/comment-tab")
    Observable<ResponseBean<MyCommentTabRes>> myCommentTab(@Body BaseReqBean map);

    /**
     * 我的楼盘评论
     */
    @POST("/v2/my/remark-lp")
    Observable<ResponseBean<MyHouseCommentRes>> myHouseComment(@Body MyCommentTabReq map);

    /**
     * 我的点赞标签列表
     */
    @POST("/v2/my/like-tab")
    Observable<ResponseBean<MyPraiseTabRes>> myPraiseTab(@Body BaseReqBean map);

    /**
     * get全网比价详情
     */
    @POST("/v2/project/network-contrast")
    Observable<ResponseBean<NetWorkPriceRes>> netWorkPrice(@Body EastateReq map);

    /**
     * 获取资讯内容
     */
    @POST(" /v1/project/news")
    Observable<ResponseBean<NewsContentResponse>> newsContent(@Body NewsContentReq map);

    /**
     * 周边地图请求
     */
    @POST("/v2/project/near-project")
    Observable<ResponseBean<NearbyBuildingInfoRes>> getNearby(@Body NearbyBuildingReq map);

    /**
     * 地图找房
     */
    @POST("/v1/project-map/search")
    Observable<ResponseBean<MapBuildingInfoRes>> requestBuildingByMap(@Body MapFindHousesReq findHousesReq);
    /**
     * 周边建筑
     */
    @POST("/v1/project/su")
    Observable<ResponseBean<ArounRes>> around(@Body AroundReq map);

    // 特价房源列表
    @POST("/v2/project/special-price-house")
    Observable<ResponseBean<SpecialHouseRes>> specialHouse(@Body SpecialHouseReq map);

    // 搜索房源接口
    @POST("/v1/project/search")
    Observable<ResponseBean<SearchEastateResponse>> queryEestateList(@Body SearchEastateReq map);

    /**
     * 开盘时间
     */
    @POST("/v1/project/timeline")
    Observable<ResponseBean<OpenTimeRes>> openTime(@Body OpenTimeReq map);

    /**
     * 获取城市数据
     */
    @GET("/v1/common/citys")
    Observable<ResponseBean<CityRes>> city(@Query("data") BaseReqBean map);

    /**
     * 看房团记录
     */
    @GET("/v1/user/see-project")
    Observable<ResponseBean<LookHouseHistoryResponse>> queryLookHistory(@Query("data") BaseReqBean map);

    /**
     * 添加浏览房源记录
     */
    @POST("/v1/user/add-user-browse-history")
    Observable<ResponseBean<AddBrowseRes>> addBrowse(@Body AddBrowseReq map);

    /**
     * 浏览房源记录
     */
    @GET("/v1/user/user-browse-history")
    Observable<ResponseBean<CollectionRes>> browse(@Query("data") BaseReqBean map);

    // 查询筛选条件分类
    @GET("/v1/project/assigned")
    Observable<ResponseBean<SerachConditionsRes>> getSerchConditon(@Query("data") BaseReqBean map);

    // 查询筛选条件分类
    @GET("v1/project-map/assigned")
    Observable<ResponseBean<HouseFilterData>> getSerchConditonForMap(@Query("data") BaseReqBean map);

    // 查询筛选条件分类
    @GET("/v1/project/assigned")
    Observable<ResponseBean<SerachConditionsRes>> getSerchConditonTest(@Query("data") BaseReqBean map);

    // 收藏列表
    @GET("/v1/favorite/index")
    Observable<ResponseBean<CollectionRes>> collection(@Query("data") BaseReqBean map);
    // 特价户型列表
    @POST("/v2/project/special-price-room")
    Observable<ResponseBean<SpecialPriceHouseRes>> specialPrice(@Body SpecialPriHouseceReq map);

    // 查找房源

    @POST("/v1/project-help/search")
    Observable<ResponseBean<SeekResultRes>> seekresult(@Body FindHouseConditionBean map);

    // 城市统计数据

    @POST("v1/stat/city")
    Observable<ResponseBean<MakeDataRes>> makeData(@Body BaseReqBean map);

    // 成交故事分页接口

    @POST("/v2/project/deal-record")
    Observable<ResponseBean<DealStoryListRes>> dealStoryList(@Body DealStoryListReq map);

    // 查询列表

    @POST("/v1/spy/index")
    Observable<ResponseBean<ConsultListRes>> requestConsultList(@Body ConsultListReq map);
    // 查询找房条件
    @GET("/v1/project-help/assigned")
    Observable<ResponseBean<QueryRes>> queryEestateCondition(@Query("data") QueryQeq map);

    // 顾问列表
    @POST("v1/header/list")
    Observable<ResponseBean<ConsultantListRes>> consultantList(@Body ConsultantListReq map);

    // 顾问列表筛选条件
    @GET("v1/header/filter")
    Observable<ResponseBean<ConsultantListSortRes>> consultantListSort(@Query("data") BaseReqBean map);

    // 推荐楼盘
    @GET("/v1/project/suggest")
    Observable<ResponseBean<SuggestBuildingInfoRes>> suggestBuilding(@Query("data") BaseReqBean map);

    // 搜索顾问
    @POST("v1/header/search")
    Observable<ResponseBean<SearchRes>> search(@Body SearchQeq map);

    // 楼盘评论
    @POST("/v1/project/comment")
    Observable<ResponseBean<UserCommentRes>> userComment(@Body UserCommentReq map);

    // 点赞
    @POST("v1/project/click-like")
    Observable<ResponseBean<UserLikeResponse>> userLike(@Body UserLikeReq map);

    // 发表评论
    @POST("v1/project/write-comment")
    Observable<ResponseBean<UserWriteCommentRes>> userWriteComment(@Body UserWriteCommentReq map);

    // 预览评论
    @POST("v1/project/preview-comment")
    Observable<ResponseBean<UserHouseCommentRes>> userHouseComment(@Body UserHouseCommentReq map);

    // uploadAppList
    @POST("v1/common/up-app-list")
    Observable<ResponseBean<CommonBean>> uploadAppList(@Body UploadAppListReq req);

    // 收藏操作
    @POST("/v1/favorite/operation")
    Observable<ResponseBean<FavoriteRes>> favorite(@Body FavoriteReq map);

    /**
     * Posts to the same relative path as userWriteComment but reads it through WriteCommentReq and
     * WriteCommentResponse. The one endpoint therefore has two bean pairs, and a change to its
     * request or reply shape must be made in both pairs. With no leading slash, Retrofit appends
     * the path to the base URL's path instead of the host root.
     */
    @POST("v1/project/write-comment")
    Observable<ResponseBean<WriteCommentResponse>> writeComment(@Body WriteCommentReq body);

    // 问一问页面数据查询
    @POST("/v1/qa/index")
    Observable<ResponseBean<QuestionRes>> question(@Body QuestionReq map);

    // 问答点赞
    @POST("/v1/qa/click-favor")
    Observable<ResponseBean<QuestionLikeRes>> questionLike(@Body ConsultLikeReq map);

    // 问一问答案页面数据查询
    @POST("/v1/qa/detail")
    Observable<ResponseBean<QADetailRes>> qaDetail(@Body QADetailReq map);

    // 服务详情数据
    @POST("v1/user/service-detail")
    Observable<ResponseBean<ServiceDetailRes>> serviceDetail(@Body ServiceDetailReq map);

    // 消息点赞
    @POST("/v1/message/click-favor")
    Observable<ResponseBean<UserLikeSpyResponse>> messageLike(@Body MessageLikeReq map);

    // 消息列表
    @POST("/v1/message/index")
    Observable<ResponseBean<MessageLoopRes>> messageLoop(@Body MessageLoopReq map);

    //问一问提交问题
    @POST("/v1/qa/put-qa")
    Observable<ResponseBean<AskQuestionRes>> askQuestion(@Body AskQuestionReq askQuestionReq);

    //提交行程评价
    @POST("/v1/user/write-evaluate")
    Observable<ResponseBean<TripWriteCommentRes>> tripWriteComment(@Body TripWriteCommentReq tripWriteCommentReq);

    //获取行程评价
    @POST("v1/user/evaluate")
    Observable<ResponseBean<TripCommentRes>> tripComment(@Body TripCommentReq tripCommentReq);

    //获取行程列表
    @POST("/v1/user/trip")
    Observable<ResponseBean<TripListRes>> tripList(@Body TripListReq tripListReq);

    //获取行程详情
    @POST("v1/user/trip-detail")
    Observable<ResponseBean<TripDetailRes>> tripDetail(@Body TripDetailReq tripEvaluateDetailReq);

    // 提问
    @POST("/v1/qa/ask")
    Observable<ResponseBean<CommonBean>> ask(@Body AskReq askReq);

    // 成交故事详情页查询列表接口
    @POST("/v1/project/deal")
    Observable<ResponseBean<ChinchDealEvaluationRes>> deal(@Body ChinchDealEvaluationReq chinchDealEvaluationReq);

    // 我的点赞列表
    @POST("/v2/my/likes")
    Observable<ResponseBean<MyPraiseContentRes>> myPraiseContent(@Body MyCommentTabReq map);

    // 我的成交评论
    @POST("/v2/my/remark-cj")
    Observable<ResponseBean<MyDealCommentRes>> myDealComment(@Body MyCommentTabReq map);

    // 我收到的赞
    @POST("/v2/my/liked")
    Observable<ResponseBean<MyPraiseGetRes>> myPraiseGet(@Body MyCommentTabReq map);

    // 我的行程评论
    @POST("/v2/my/remark-xc")
    Observable<ResponseBean<MyTripCommentRes>> myTripComment(@Body MyCommentTabReq map);

    // 楼栋详情
    @POST("/v1/project/building")
    Observable<ResponseBean<BuildDetailRes>> buildDetail(@Body BuildDetailReq ore);

    // 我的收藏列表
    @GET("/v1/user/favorite-list")
    Observable<ResponseBean<CollectionRes>> myCollection(@Query("data") BaseReqBean req);

    // 我订阅的楼盘列表
    @POST("/v1/user/my-sub-type-project")
    Observable<ResponseBean<SubHouseRes>> subHouse(@Body SubHouseReq req);

    // 我的等通知列表
    @POST("/v1/user/my-sub-type-spy")
    Observable<ResponseBean<SubSpyRes>> subSpy(@Body SubSpyReq req);

    // 专车看房
    @POST("/v1/user/contract-car")
    Observable<ResponseBean<SpecialCarSeeHouseRes>> specialCarSeeHouse(@Body BaseReqBean req);

    // 用户订阅操作
    @POST("/v1/user/add-sub-type")
    Observable<ResponseBean<CommonBean>> subscribe(@Body ConsultSubscribeReq req);

    // 添加积分
    @POST("/v1/user/add-point")
    Observable<ResponseBean<PointRes>> point(@Body BaseReqBean req);

    // discount
    @POST("/v1/user/discount")
    Observable<ResponseBean<DiscountBean>> discount(@Body OrderLookRequest req);

    // 订阅标签
    @POST("/v1/user/my-sub-type-tab")
    Observable<ResponseBean<SubTabRes>> subTab(@Body BaseReqBean req);

    // 详情
    @POST("/v1/spy/detail")
    Observable<ResponseBean<SpyInfoRes>> spyDetail(@Body SpyInfoReq tripDetailReq);

    // 楼盘图片列表
    @POST("/v1/project/image")
    Observable<ResponseBean<EastateImageResponse>> eastateImageList(@Body EastateReq eastateReq);

    /**
     * Sends an IdeaFeedBackReq as the JSON body or whatever the converter produces. The result is
     * the shared CommonBean payload, so callers get no feedback-specific typed fields back and
     * must judge success from ResponseBean and CommonBean alone.
     */
    @POST("/v1/common/feed-back")
    Observable<ResponseBean<CommonBean>> ideaFeedBack(@Body IdeaFeedBackReq req);

    // 获取免打扰状态
    @GET("/v1/user/show-disturb")
    Observable<ResponseBean<ShowDisturbRes>> showDisturb(@Query("data") BaseReqBean req);

    // 免打扰操作
    @POST("/v1/user/do-disturb")
    Observable<ResponseBean<DoDisturbRes>> doDisturb(@Body DoDisturbReq req);

    /**
     * Sits with showDisturb and doDisturb under /v1/user. Like every GET in this interface, the
     * BaseReqBean is not sent as a body. It becomes the single data query parameter, through a
     * string converter if the Retrofit instance registers one, or through the object's toString()
     * otherwise.
     */
    @GET("/v1/user/cancel-disturb-msg")
    Observable<ResponseBean<CancelDisturbMsgRes>> cancelDisturbMsg(@Query("data") BaseReqBean req);

    // 用户中心
    @GET("/v1/common/user-center")
    Observable<ResponseBean<ShareFriendResponse>> shareFriend(@Query("data") BaseReqBean req);

    /**
     * Posts a JPushReq body to the common report endpoint and gets back only the generic
     * CommonBean. This is the only method in the interface that takes JPushReq, so changes to that
     * bean affect just this request.
     */
    @POST("/v1/common/report")
    Observable<ResponseBean<CommonBean>> report(@Body JPushReq req);

    /**
     * Registration returns LoginRes, the same response type as login and syncUserInfo. Code that
     * stores the user from a login result can take a registration result unchanged, and any field
     * added to or removed from LoginRes changes what all three calls parse.
     */
    @POST("/v1/user/register")
    Observable<ResponseBean<LoginRes>> register(@Body RegisterReq req);
    
    /**
     * Checks whether an account already exists and answers with IfRegistRes. The body type is
     * GetCaptureReq, while getCapture itself sends a BaseReqBean as a GET query. The check and the
     * captcha request therefore do not share a request shape, even though the bean names suggest
     * they do.
     */
    @POST("/v1/user/check")
    Observable<ResponseBean<IfRegistRes>> ifHasRegist(@Body GetCaptureReq req);

    /**
     * The path has no leading slash, so Retrofit joins it to the base URL's path. The same applies
     * to v1/stat/city, used by makeData and dealData, so the stat endpoints move together if the
     * base URL's path changes. The body is AreaDataRequsetBean and the reply is
     * AreaDealDataResponse.
     */
    @POST("v1/stat/area")
    Observable<ResponseBean<AreaDealDataResponse>> getAreaDealData(@Body AreaDataRequsetBean req);

    /**
     * Requests a captcha with a GET, so the BaseReqBean travels as the data query parameter, not
     * as a body. The reply is typed only as CommonBean, so no captcha-specific field is exposed
     * through a dedicated response class.
     */
    @GET("/v1/user/captcha")
    Observable<ResponseBean<CommonBean>> getCapture(@Query("data") BaseReqBean req);

    /**
     * Posts ForgetPassWordReq to the reset path exactly as spelled in the annotation. The method
     * name and the path do not match, so search by the annotation string when tracing server
     * calls. The reply is the generic CommonBean.
     */
    @POST("/v1/user/rest-password")
    Observable<ResponseBean<CommonBean>> forgetPassword(@Body ForgetPassWordReq req);

    /**
     * The upgrade check is a GET, so its BaseReqBean is turned into the data query parameter as
     * for the other GETs here. The parsed result is UpgradeResponse inside ResponseBean.
     */
    @GET("/v1/common/upgrade")
    Observable<ResponseBean<UpgradeResponse>> upGrade(@Query("data") BaseReqBean req);

    // 顾问详情
    @POST("v1/header/detail")
    Observable<ResponseBean<ConsultantDetailRes>> consultantDetail(@Body ConsultantDetailReq req);

    /**
     * Takes ConsultantDetailReq, the same body class as consultantDetail just above. The review,
     * qa and see-project calls below take ConsultantDetailTabReq instead, so a field needed by all
     * consultant calls has to exist in both request classes.
     */
    @POST("v1/header/tab")
    Observable<ResponseBean<ConsultantDetailTabRes>> consultantDetailTab(@Body ConsultantDetailReq req);

    /**
     * Posts ConsultantDetailTabReq under the relative v1/header path and returns
     * ConsultantDetailReviewRes. It is separate from consultantReview, which uses the absolute
     * /v1/project/review path and different request and response types.
     */
    @POST("v1/header/review")
    Observable<ResponseBean<ConsultantDetailReviewRes>> consultantDetailTabReview(@Body ConsultantDetailTabReq req);

    /**
     * Shares ConsultantDetailTabReq with the review and see-project calls, so one request object
     * can be sent to any of the three. Each call still parses into its own response class, here
     * ConsultantDetailQaRes.
     */
    @POST("v1/header/qa")
    Observable<ResponseBean<ConsultantDetailQaRes>> consultantDetailTabQa(@Body ConsultantDetailTabReq req);

    /**
     * Uses the relative v1/header/see-project path, which is not the same endpoint as
     * queryLookHistory's absolute /v1/user/see-project GET. The response type
     * ConsultantDetailRecordRes also differs from LookHouseHistoryResponse.
     */
    @POST("v1/header/see-project")
    Observable<ResponseBean<ConsultantDetailRecordRes>> consultantDetailTabRecord(@Body ConsultantDetailTabReq req);

    /**
     * Lives under /v1/project rather than /v1/header, unlike the other consultant calls. Its
     * leading slash makes it resolve from the host root. It posts ConsultantReviewReq and returns
     * ConsultantReviewRes.
     */
    @POST("/v1/project/review")
    Observable<ResponseBean<ConsultantReviewRes>> consultantReview(@Body ConsultantReviewReq req);
    
    /**
     * Takes ConsultLikeReq, the same body class that questionLike sends to /v1/qa/click-favor. The
     * two calls differ only in path and in response type, ConsultLikeResponse here versus
     * QuestionLikeRes there, so edits to ConsultLikeReq affect both.
     */
    @POST("/v1/header/click-favor")
    Observable<ResponseBean<ConsultLikeResponse>> consultLike(@Body ConsultLikeReq req);

    /**
     * Sends a LocationBean, not a BaseReqBean, as the data query parameter of a GET. It is one of
     * only a few GETs here whose argument is a different bean, and its result is CurrenCityInfo.
     */
    @GET("/v2/common/location")
    Observable<ResponseBean<CurrenCityInfo>> getCurrentCity(@Query("data") LocationBean locationBean);

    /**
     * 服务列表
     */

    @POST("/v1/user/service")
    Observable<ResponseBean<ServiceListRes>> serviceList(@Body ServiceListReq reqBean);

    /**
     * 绑定微信
     */

    @POST("/v1/user/bind-wechat")
    Observable<ResponseBean<CommonBean>> bindWechat(@Body BindWechatReq bindWechatReq);


    /**
     * Fetches the user's info with a GET and parses it into LoginRes. Login, register and this
     * sync all produce the same type, so the same handling of LoginRes applies to each of them.
     */
    @GET("/v1/user/info")
    Observable<ResponseBean<LoginRes>> syncUserInfo(@Query("data") BaseReqBean baseReqBean);

    /**
     * 保存用户信息
     */
    @POST("/v1/user/save-user-info")
    Observable<ResponseBean<UpdateInformationBean>> updateInformation(@Body UpdateUserInformationReq updateUserInformationReq);


    /**
     * Declares the same method, the same relative path v1/stat/city and the same request and
     * response types as makeData. Calling either one issues an identical request, so a change to
     * that endpoint must be mirrored in both declarations.
     */
    @POST("v1/stat/city")
    Observable<ResponseBean<MakeDataRes>> dealData(@Body BaseReqBean baseReqBean);

    /**
     * Posts LoginOutReq to the absolute logout path and parses the reply into LogoutResBean, which
     * is a type separate from the CommonBean used by most other action calls here.
     */
    @POST("/v1/user/logout")
    Observable<ResponseBean<LogoutResBean>> loginOut(@Body LoginOutReq loginOutReq);

    /**
     * Takes AddBrowseReq, the same body class as addBrowse. This call posts to a /v2/project path
     * and returns HomeBrowseHistoryRes, whereas addBrowse posts to /v1/user and returns
     * AddBrowseRes.
     */
    @POST("/v2/project/project-browse-history")
    Observable<ResponseBean<HomeBrowseHistoryRes>> homeBrowseHistory(@Body AddBrowseReq addBrowseReq);

    /**
     * Reuses MyCommentTabReq, the body class shared with myHouseComment, myPraiseContent,
     * myDealComment, myPraiseGet and myTripComment. Any field change in that bean alters the
     * request sent by all six calls.
     */
    @POST("/v2/project/project-top-news")
    Observable<ResponseBean<HeadLineListRes>> headLineList(@Body MyCommentTabReq myCommentTabReq);

    /**
     * Posts NewsDetailReq to a /v2/project path and returns NewsDetailRes. It is separate from
     * newsContent, which posts NewsContentReq to a /v1/project path and returns
     * NewsContentResponse.
     */
    @POST("/v2/project/news-info")
    Observable<ResponseBean<NewsDetailRes>> newsDetail(@Body NewsDetailReq reqBean);

    /*
        设备注册接口
     */
    @POST("/v3/install")
    Observable<ResponseBean<RegistDeviceResponse>> registDevice(@Body DeviceRegistReq deviceRegistBean);

    // 获取闪屏页
    @POST("/v2/common/startup-conf")
    Observable<ResponseBean<SplashRes>> splash(@Body SplashReq reqBean);
}
