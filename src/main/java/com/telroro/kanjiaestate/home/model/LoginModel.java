/*
 * Wraps two HomeService calls for the login screen, building each request object from the method
 * arguments and obtaining HomeService from the repository manager passed to BaseModel.
 */
package com.telroro.kanjiaestate.home.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.home.contract.LoginContract;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import java.util.HashMap;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 登录数据模型: POST v1/user/login and GET v1/user/captcha.
 */
@FragmentScope
public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Copies each argument into LoginRequest as is: phone becomes mobile and code becomes captcha.
     * It does not validate, trim or reject nulls, so a null password or captcha is sent as null,
     * and the userInfo map is attached by reference.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> getLogin(int type, String phone, String password, String code,
                                                          HashMap<String, Object> userInfo) {
        LoginRequest request = new LoginRequest();
        request.type = type;
        request.mobile = phone;
        request.password = password;
        request.captcha = code;
        request.userInfo = userInfo;
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getLogin(request);
    }

    @Override
    public Observable<BaseResponse> getSendCode(String phone) {
        SendCodeRequest request = new SendCodeRequest();
        request.mobile = phone;
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSendCode(request);
    }
}
