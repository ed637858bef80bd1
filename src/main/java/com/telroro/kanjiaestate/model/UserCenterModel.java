/*
 * Each method fills a request body from its arguments, or sends an empty BaseReqBean when it has
 * none, and passes the ServerApi observable to the inherited request with no extra answer codes.
 * Every answer reaches its callback on the main thread. onCompleted fires only for code 0, other
 * codes go to onFailed with the server's message, and a failed call goes to onFailed with the
 * no-network text. The methods share no state, so they can be called in any order.
 */
package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.request.LoginOutReq;
import com.telroro.kanjiaestate.bean.request.MyCommentTabReq;
import com.telroro.kanjiaestate.bean.request.ServiceDetailReq;
import com.telroro.kanjiaestate.bean.request.ServiceListReq;
import com.telroro.kanjiaestate.bean.request.SubHouseReq;
import com.telroro.kanjiaestate.bean.request.TripCommentReq;
import com.telroro.kanjiaestate.bean.request.TripDetailReq;
import com.telroro.kanjiaestate.bean.request.TripListReq;
import com.telroro.kanjiaestate.bean.request.TripWriteCommentReq;
import com.telroro.kanjiaestate.bean.request.UpdateUserInformationReq;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.LogoutResBean;
import com.telroro.kanjiaestate.bean.response.MyCommentTabRes;
import com.telroro.kanjiaestate.bean.response.MyDealCommentRes;
import com.telroro.kanjiaestate.bean.response.MyHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseGetRes;
import com.telroro.kanjiaestate.bean.response.MyPraiseTabRes;
import com.telroro.kanjiaestate.bean.response.MyTripCommentRes;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.bean.response.ServiceListRes;
import com.telroro.kanjiaestate.bean.response.SubHouseRes;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripDetailRes;
import com.telroro.kanjiaestate.bean.response.TripListRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.List;

/**
 * User-centre requests of the old layer (ServerApi): favourites and browse history, subscriptions,
 * trips and services, the user's comments and likes, trip comments and the profile.
 */
public class UserCenterModel extends ApiModel {

    /**
     * Browse history and favourites (the next method) share CollectionRes, and neither sends a
     * page number, only the empty base body.
     */
    public void browse(ICallback<ResponseBean<CollectionRes>> callback) {
        request(api().browse(new BaseReqBean()), callback);
    }

    public void collection(ICallback<ResponseBean<CollectionRes>> callback) {
        request(api().collection(new BaseReqBean()), callback);
    }

    /**
     * Subscribed houses come one page per call; the page value goes into the body unchanged, with
     * no check for zero or negative values.
     */
    public void subHouse(int page, ICallback<ResponseBean<SubHouseRes>> callback) {
        SubHouseReq req = new SubHouseReq();
        req.page = page;
        request(api().subHouse(req), callback);
    }

    /**
     * This returns one page of trips; a single trip's detail is fetched separately by tripDetail
     * with its order id.
     */
    public void tripList(int page, ICallback<ResponseBean<TripListRes>> callback) {
        TripListReq req = new TripListReq();
        req.page = page;
        request(api().tripList(req), callback);
    }

    public void tripDetail(String orderId, ICallback<ResponseBean<TripDetailRes>> callback) {
        TripDetailReq req = new TripDetailReq();
        req.order_id = orderId;
        request(api().tripDetail(req), callback);
    }

    /**
     * Services mirror the trip pair: a paged list here, and a detail keyed by order id in
     * serviceDetail.
     */
    public void serviceList(int page, ICallback<ResponseBean<ServiceListRes>> callback) {
        ServiceListReq req = new ServiceListReq();
        req.page = page;
        request(api().serviceList(req), callback);
    }

    public void serviceDetail(String orderId, ICallback<ResponseBean<ServiceDetailRes>> callback) {
        ServiceDetailReq req = new ServiceDetailReq();
        req.order_id = orderId;
        request(api().serviceDetail(req), callback);
    }

    /**
     * This is the header of the user's comment tabs; the three paged lists after it (house, trip,
     * deal) all send the body built by page().
     */
    public void myCommentTab(ICallback<ResponseBean<MyCommentTabRes>> callback) {
        request(api().myCommentTab(new BaseReqBean()), callback);
    }

    public void myHouseComment(int page, ICallback<ResponseBean<MyHouseCommentRes>> callback) {
        request(api().myHouseComment(page(page)), callback);
    }

    public void myTripComment(int page, ICallback<ResponseBean<MyTripCommentRes>> callback) {
        request(api().myTripComment(page(page)), callback);
    }

    public void myDealComment(int page, ICallback<ResponseBean<MyDealCommentRes>> callback) {
        request(api().myDealComment(page(page)), callback);
    }

    /**
     * This is the header of the likes tabs; the given and received like lists after it are paged
     * through page() as well.
     */
    public void myPraiseTab(ICallback<ResponseBean<MyPraiseTabRes>> callback) {
        request(api().myPraiseTab(new BaseReqBean()), callback);
    }

    public void myPraiseContent(int page, ICallback<ResponseBean<MyPraiseContentRes>> callback) {
        request(api().myPraiseContent(page(page)), callback);
    }

    public void myPraiseGet(int page, ICallback<ResponseBean<MyPraiseGetRes>> callback) {
        request(api().myPraiseGet(page(page)), callback);
    }

    /**
     * What a trip comment is written about: the trip, its consultant and the tags to pick from.
     */
    public void tripComment(String seeId, ICallback<ResponseBean<TripCommentRes>> callback) {
        TripCommentReq req = new TripCommentReq();
        // The same see id is sent again by tripWriteComment when the comment is published.
        req.see_id = seeId;
        request(api().tripComment(req), callback);
    }

    /**
     * tags holds the values of the picked tags; score the stars given.
     */
    public void tripWriteComment(String seeId, int score, String content, List<String> tags,
                                 ICallback<ResponseBean<TripWriteCommentRes>> callback) {
        TripWriteCommentReq req = new TripWriteCommentReq();
        req.see_id = seeId;
        req.score = score;
        req.content = content;
        // The tag list goes into the body as passed; a null or empty list is not checked here.
        req.tags = tags;
        request(api().tripWriteComment(req), callback);
    }

    /**
     * Logout sends a LoginOutReq instead of the empty base body. Nothing local is cleared here, so
     * any clean-up has to happen in the callback.
     */
    public void loginOut(ICallback<ResponseBean<LogoutResBean>> callback) {
        request(api().loginOut(new LoginOutReq()), callback);
    }

    /**
     * This fetches the current profile as a LoginRes, the same answer type that register returns.
     */
    public void syncUserInfo(ICallback<ResponseBean<LoginRes>> callback) {
        request(api().syncUserInfo(new BaseReqBean()), callback);
    }

    /**
     * Saves the nickname and the avatar url; a null field is left out of the body.
     */
    public void updateInformation(String nickname, String avatar, ICallback<ResponseBean<UpdateInformationBean>> callback) {
        // Both values are copied as given, with no trimming or checks, so changing only the avatar
        // means passing a null nickname.
        UpdateUserInformationReq req = new UpdateUserInformationReq();
        req.nickname = nickname;
        req.avatar = avatar;
        request(api().updateInformation(req), callback);
    }

    /**
     * This is shared by the five paged comment and like lists, each of which sends a
     * MyCommentTabReq holding only the page; for example, myTripComment(2) posts a body with page
     * 2.
     */
    private static MyCommentTabReq page(int page) {
        MyCommentTabReq req = new MyCommentTabReq();
        req.page = page;
        return req;
    }
}
