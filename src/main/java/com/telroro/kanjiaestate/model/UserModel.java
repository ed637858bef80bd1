package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.LocationBean;
import com.telroro.kanjiaestate.bean.request.DoDisturbReq;
import com.telroro.kanjiaestate.bean.request.GetCaptureReq;
import com.telroro.kanjiaestate.bean.request.LoginReq;
import com.telroro.kanjiaestate.bean.request.OrderLookRequest;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.DiscountBean;
import com.telroro.kanjiaestate.bean.response.DoDisturbRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.UpgradeResponse;
import com.telroro.kanjiaestate.net.BaseReqBean;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.net.ServerApiClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * User requests of the old layer (ServerApi): login, captcha, discount, no-disturb, city,
 * upgrade.
 */
public class UserModel extends ApiModel {

    /**
     * The recent-chat notice has no ServerApi route; it is asked for here.
     */
    interface ChatApi {
        @POST("/v1/user/lately-hour-chat-info")
        Observable<ResponseBean<ChatUserInfoListRes>> latelyHourChatInfo(@Body Map<String, String> body);
    }

    /**
     * Leave a phone number / book for a house. Codes 7001 and 7002 come to onCompleted too: the
     * callers show their own notice for them.
     */
    public void discount(String source, String opType, String mobile, String projectId, int isSelected, int sex,
                         String captcha, ICallback<ResponseBean<DiscountBean>> callback) {
        OrderLookRequest req = new OrderLookRequest();
        req.source = source;
        req.op_type = opType;
        req.mobile = mobile;
        req.project_id = projectId;
        req.is_selected = isSelected;
        req.sex = sex;
        req.captcha = captcha;
        request(api().discount(req), callback, 7001, 7002);
    }

    /**
     * status 1 turns no-disturb on, 2 off; the times bound a no-disturb window.
     */
    public void doDisturb(int status, int type, String startTime, String endTime,
                          ICallback<ResponseBean<DoDisturbRes>> callback) {
        DoDisturbReq req = new DoDisturbReq();
        req.status = status;
        req.type = type;
        req.start_time = startTime;
        req.end_time = endTime;
        request(api().doDisturb(req), callback);
    }

    /**
     * The city at a location. Code 1003 (no city there) comes to onCompleted too.
     */
    public void getCurrentCity(String lat, String lng, ICallback<ResponseBean<CurrenCityInfo>> callback) {
        request(api().getCurrentCity(new LocationBean(lat, lng)), callback, 1003);
    }

    public void latelyHourChatInfo(String projectId, ICallback<ResponseBean<ChatUserInfoListRes>> callback) {
        Map<String, String> body = new HashMap<>();
        body.put("project_id", projectId);
        request(ServerApiClient.create(ChatApi.class).latelyHourChatInfo(body), callback);
    }

    /**
     * One-key login (type 5) with the token of the one-key SDK.
     */
    public void login(int type, LoginReq.ShanYan shanYan, ICallback<ResponseBean<LoginRes>> callback) {
        LoginReq req = new LoginReq();
        req.type = type;
        req.token = shanYan == null ? null : shanYan.token;
        request(api().login(req), callback);
    }

    /**
     * type 2: phone and SMS code; 3: a third-party account in userInfo.
     */
    public void login(int type, String mobile, String password, String captcha, HashMap<String, Object> userInfo,
                      ICallback<ResponseBean<LoginRes>> callback) {
        LoginReq req = new LoginReq();
        req.type = type;
        req.mobile = mobile;
        req.password = password;
        req.captcha = captcha;
        req.user_info = userInfo;
        request(api().login(req), callback);
    }

    /**
     * Sends an SMS code to the phone.
     */
    public void sendCaptcha(String mobile, ICallback<ResponseBean<CommonBean>> callback) {
        GetCaptureReq req = new GetCaptureReq();
        req.mobile = mobile;
        request(api().getCapture(req), callback);
    }

    public void upGrade(ICallback<ResponseBean<UpgradeResponse>> callback) {
        request(api().upGrade(new BaseReqBean()), callback);
    }
}
