/*
 * Each account call builds its own request body from the passed strings and hands the ServerApi
 * observable to the inherited request. Because no extra answer codes are passed, only a code-0
 * answer reaches onCompleted, and it does so on the main thread.
 */
package com.telroro.kanjiaestate.model;

import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.request.ForgetPassWordReq;
import com.telroro.kanjiaestate.bean.request.GetCaptureReq;
import com.telroro.kanjiaestate.bean.request.RegisterReq;
import com.telroro.kanjiaestate.bean.response.IfRegistRes;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * Account requests of the old layer (ServerApi) for the password screens: the "already
 * registered?" check, registration and password reset. The SMS code goes through
 * UserModel.sendCaptcha.
 */
public class AccountModel extends ApiModel {

    /**
     * The registration check reuses the captcha request body with only the mobile set. Any
     * non-zero code from this check ends in onFailed with the server's message, or with an empty
     * string when there is none.
     */
    public void ifHasRegist(String mobile, ICallback<ResponseBean<IfRegistRes>> callback) {
        GetCaptureReq req = new GetCaptureReq();
        req.mobile = mobile;
        request(api().ifHasRegist(req), callback);
    }

    public void register(String mobile, String captcha, String password, ICallback<ResponseBean<LoginRes>> callback) {
        RegisterReq req = new RegisterReq();
        req.mobile = mobile;
        req.captcha = captcha;
        req.password = password;
        request(api().register(req), callback);
    }

    public void forgetPassword(String mobile, String captcha, String password, ICallback<ResponseBean<CommonBean>> callback) {
        ForgetPassWordReq req = new ForgetPassWordReq();
        req.mobile = mobile;
        req.captcha = captcha;
        req.password = password;
        request(api().forgetPassword(req), callback);
    }
}
