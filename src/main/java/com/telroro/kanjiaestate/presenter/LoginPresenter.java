package com.telroro.kanjiaestate.presenter;

import android.content.Context;

import com.telroro.kanjiaestate.activity.view.ILoginView;
import com.telroro.kanjiaestate.app.base.BaseApplication;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.HashMap;

/**
 * 验证码登录 of the older screens (BindPhoneActivity, LoginJingDongActivity): sends the SMS code
 * and logs in through UserModel (/v1/user/captcha, /v1/user/login). A successful login is saved
 * before the view hears of it, so the view can read the stored user (can_order, phone) at once.
 */
public class LoginPresenter implements IPresenter.ILoginPresenter {

    private final ILoginView mView;
    private final UserModel mUserModel = new UserModel();

    public LoginPresenter(ILoginView view) {
        this.mView = view;
    }

    @Override
    public void getCapture(String phone) {
        mUserModel.sendCaptcha(phone, new ICallback<ResponseBean<CommonBean>>() {
            @Override
            public void onCompleted(ResponseBean<CommonBean> data) {
                mView.sendCodeSuccess();
            }

            @Override
            public void onFailed(String errMsg) {
                mView.sendCodeFail(errMsg);
            }
        });
    }

    /**
     * type 2: phone and code; 4: phone and code bound to the WeChat user in userInfo.
     */
    @Override
    public void login(Context context, int type, String phone, String password, String code, HashMap<String, Object> userInfo) {
        mUserModel.login(type, phone, password, code, userInfo, new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> response) {
                if (response.data == null) {
                    mView.loginFail(response.errMsg);
                    return;
                }
                saveLoginData(context, response.data);
                mView.loginSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.loginFail(errMsg);
            }
        });
    }

    private void saveLoginData(Context context, LoginRes user) {
        // 埋点登录关联事件
        SensorsDataAPI.sharedInstance(context).login(user.user_id);
        SPUtils.put(context, "login_success_flag", true);
        SPUtils.put(BaseApplication.getInstance(), SPUtils.USER_PHONE, user.mobile);
        LoginManager.saveUser(user);
    }
}
