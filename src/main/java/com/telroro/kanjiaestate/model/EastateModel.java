package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.request.AroundReq;
import com.telroro.kanjiaestate.bean.request.BuildDetailReq;
import com.telroro.kanjiaestate.bean.request.ConsultLikeReq;
import com.telroro.kanjiaestate.bean.request.ConsultantReviewReq;
import com.telroro.kanjiaestate.bean.request.EastateReq;
import com.telroro.kanjiaestate.bean.request.FavoriteReq;
import com.telroro.kanjiaestate.bean.request.HouseCommentTabReq;
import com.telroro.kanjiaestate.bean.request.HouseSynopsisReq;
import com.telroro.kanjiaestate.bean.request.HouseTypeReq;
import com.telroro.kanjiaestate.bean.request.NearbyBuildingReq;
import com.telroro.kanjiaestate.bean.request.NewsContentReq;
import com.telroro.kanjiaestate.bean.request.NewsDetailReq;
import com.telroro.kanjiaestate.bean.request.UserCommentReq;
import com.telroro.kanjiaestate.bean.request.UserHouseCommentReq;
import com.telroro.kanjiaestate.bean.request.UserLikeReq;
import com.telroro.kanjiaestate.bean.request.UserWriteCommentReq;
import com.telroro.kanjiaestate.bean.request.WriteCommentReq;
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.ConsultantReviewRes;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.bean.response.HouseCommentTabResponse;
import com.telroro.kanjiaestate.bean.response.HouseSynopsisRes;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.bean.response.NetWorkPriceRes;
import com.telroro.kanjiaestate.bean.response.NewsContentResponse;
import com.telroro.kanjiaestate.bean.response.NewsDetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.UserCommentRes;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.List;

/**
 * House requests of the old layer (ServerApi): the details page of variant A and the pages it
 * opens (pictures, surroundings, comments, news, synopsis, house types and buildings).
 */
public class EastateModel extends ApiModel {

    /**
     * status 1 adds the houses to the favourites, 2 removes them.
     */
    public void favorite(List<String> projectIds, int status, ICallback<ResponseBean<FavoriteRes>> callback) {
        FavoriteReq req = new FavoriteReq();
        req.project_ids = projectIds;
        req.status = status;
        request(api().favorite(req), callback);
    }

    /**
     * The details of a house; cityId is the city the request is made in.
     */
    public void eastate(String projectId, int cityId, ICallback<ResponseBean<EastateRes>> callback) {
        request(api().eastate(eastateReq(projectId, cityId)), callback);
    }

    /**
     * The pictures of a house, by category.
     */
    public void eastatePic(String projectId, ICallback<ResponseBean<EastateImageResponse>> callback) {
        request(api().eastateImageList(eastateReq(projectId, 0)), callback);
    }

    public void netWorkPrice(String projectId, ICallback<ResponseBean<NetWorkPriceRes>> callback) {
        request(api().netWorkPrice(eastateReq(projectId, 0)), callback);
    }

    /**
     * Likes (type 1) or takes back the like (type 2) of a consultant's review.
     */
    public void consultLike(String id, int type, ICallback<ResponseBean<ConsultLikeResponse>> callback) {
        request(api().consultLike(likeReq(id, type)), callback);
    }

    /**
     * Likes (type 1) or takes back the like (type 2) of a user's comment on a house.
     */
    public void userLike(String id, int type, ICallback<ResponseBean<UserLikeResponse>> callback) {
        UserLikeReq req = new UserLikeReq();
        req.id = id;
        req.type = type;
        request(api().userLike(req), callback);
    }

    /**
     * Likes (type 1) or takes back the like (type 2) of a Q&A answer.
     */
    public void questionLike(String id, int type, ICallback<ResponseBean<QuestionLikeRes>> callback) {
        request(api().questionLike(likeReq(id, type)), callback);
    }

    public void houseSynopsis(String projectId, ICallback<ResponseBean<HouseSynopsisRes>> callback) {
        HouseSynopsisReq req = new HouseSynopsisReq();
        req.project_id = projectId;
        request(api().houseSynopsis(req), callback);
    }

    /**
     * The news timeline (dynamics) of a house.
     */
    public void newsContent(String projectId, ICallback<ResponseBean<NewsContentResponse>> callback) {
        NewsContentReq req = new NewsContentReq();
        req.project_id = projectId;
        request(api().newsContent(req), callback);
    }

    public void newsDetail(String id, int type, ICallback<ResponseBean<NewsDetailRes>> callback) {
        NewsDetailReq req = new NewsDetailReq();
        req.id = id;
        req.type = type;
        request(api().newsDetail(req), callback);
    }

    /**
     * Publishes a comment of the older comment page; images are the paths the uploads gave back.
     */
    public void writeComment(String projectId, String userStatus, String content, String rate, List<String> images,
                             ICallback<ResponseBean<WriteCommentResponse>> callback) {
        WriteCommentReq req = new WriteCommentReq();
        req.project_id = projectId;
        req.user_status = userStatus;
        req.content = content;
        req.comment_rat = rate;
        req.images = images;
        request(api().writeComment(req), callback);
    }

    /**
     * What the comment page shows before the user writes: the house and the user states.
     */
    public void userHouseComment(String projectId, ICallback<ResponseBean<UserHouseCommentRes>> callback) {
        UserHouseCommentReq req = new UserHouseCommentReq();
        req.project_id = projectId;
        request(api().userHouseComment(req), callback);
    }

    /**
     * Publishes a comment of the newer comment page.
     */
    public void userWriteComment(String projectId, String userStatus, String content, String rate, List<String> images,
                                 ICallback<ResponseBean<UserWriteCommentRes>> callback) {
        UserWriteCommentReq req = new UserWriteCommentReq();
        req.project_id = projectId;
        req.user_status = userStatus;
        req.content = content;
        req.comment_rat = rate;
        req.images = images;
        request(api().userWriteComment(req), callback);
    }

    public void houseCommentTab(String projectId, ICallback<ResponseBean<HouseCommentTabResponse>> callback) {
        HouseCommentTabReq req = new HouseCommentTabReq();
        req.project_id = projectId;
        request(api().houseCommentTab(req), callback);
    }

    /**
     * One page (from 1) of the users' comments of a tab.
     */
    public void userComment(String projectId, String type, int page, ICallback<ResponseBean<UserCommentRes>> callback) {
        UserCommentReq req = new UserCommentReq();
        req.project_id = projectId;
        req.type = type;
        req.page = page;
        request(api().userComment(req), callback);
    }

    /**
     * One page (from 1) of the consultants' reviews of a house.
     */
    public void consultantReview(String projectId, int page, ICallback<ResponseBean<ConsultantReviewRes>> callback) {
        ConsultantReviewReq req = new ConsultantReviewReq();
        req.project_id = projectId;
        req.page = page;
        request(api().consultantReview(req), callback);
    }

    /**
     * The places of one kind around a house: 1 traffic, 2 education, 3 hospital, 4 shopping.
     */
    public void around(String projectId, int type, ICallback<ResponseBean<ArounRes>> callback) {
        AroundReq req = new AroundReq();
        req.project_id = projectId;
        req.type = type;
        request(api().around(req), callback);
    }

    /**
     * The houses around a house.
     */
    public void nearby(String projectId, ICallback<ResponseBean<NearbyBuildingInfoRes>> callback) {
        NearbyBuildingReq req = new NearbyBuildingReq();
        req.project_id = projectId;
        request(api().getNearby(req), callback);
    }

    public void houseType(String projectId, ICallback<ResponseBean<HouseTypeResponse>> callback) {
        HouseTypeReq req = new HouseTypeReq();
        req.project_id = projectId;
        request(api().houseType(req), callback);
    }

    public void buildDetail(String projectId, ICallback<ResponseBean<BuildDetailRes>> callback) {
        BuildDetailReq req = new BuildDetailReq();
        req.project_id = projectId;
        request(api().buildDetail(req), callback);
    }

    /**
     * A cityId of 0 keeps the stored city of the request.
     */
    private static EastateReq eastateReq(String projectId, int cityId) {
        EastateReq req = new EastateReq();
        req.project_id = projectId;
        if (cityId > 0) {
            req.cityId = String.valueOf(cityId);
        }
        return req;
    }

    private static ConsultLikeReq likeReq(String id, int type) {
        ConsultLikeReq req = new ConsultLikeReq();
        req.id = id;
        req.type = type;
        return req;
    }
}
