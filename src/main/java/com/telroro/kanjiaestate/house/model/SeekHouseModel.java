/*
 * Network side of the SeekHouse screen: it fetches the requirement options, asks for an SMS code,
 * and in login chains a login with the submission of the chosen options. login uses the code
 * argument to decide whether to call the login endpoint. It then feeds that response into a
 * flatMap that calls search only when the login response is a success, so search never runs after
 * a failed login.
 */
package com.telroro.kanjiaestate.house.model;

import android.text.TextUtils;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.HomeService;
import com.telroro.kanjiaestate.api.service.HouseService;
import com.telroro.kanjiaestate.home.model.entity.LoginEntity;
import com.telroro.kanjiaestate.home.model.entity.LoginRequest;
import com.telroro.kanjiaestate.home.model.entity.SendCodeRequest;
import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsEntity;
import com.telroro.kanjiaestate.house.model.entity.RequireOptionsRequest;
import com.telroro.kanjiaestate.house.model.entity.SeekHouseRequest;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 描述：帮我找房 Model (POST /v1/project-help/require-options, /v1/project-help/search; the SMS
 * code and login of /v1/user).
 */
@FragmentScope
public class SeekHouseModel extends BaseModel implements SeekHouseContract.Model {

    @Inject
    public SeekHouseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getVerificationCode(String phone) {
        SendCodeRequest request = new SendCodeRequest();
        request.mobile = phone;
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getSendCode(request);
    }

    /**
     * Logs in with the phone and its SMS code (type 2), then hands the requirements in. A user
     * already logged in sends no code: only the requirements go out, and the answer carries no
     * user. A failed hand-in comes back with its code.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(int source, String phone, String code,
                                                       String ext, HashMap<String, Object> optionId) {
        // Holds either a response built locally or the server's login call; both then go through
        // the same flatMap below.
        Observable<BaseResponse<LoginEntity>> login;
        // TextUtils.isEmpty is true for both null and "", so either value skips the network login.
        if (TextUtils.isEmpty(code)) {
            // Code 0 with no data: Observable.just emits it at once, and the flatMap below judges
            // it through isSuccess like any other login response.
            BaseResponse<LoginEntity> loggedIn = new BaseResponse<>();
            loggedIn.setCode(0);
            login = Observable.just(loggedIn);
        } else {
            LoginRequest request = new LoginRequest();
            request.type = 2;
            request.mobile = phone;
            request.captcha = code;
            login = mRepositoryManager.obtainRetrofitService(HomeService.class).getLogin(request);
        }
        return login.flatMap(loginResponse -> {
            // A failed login is emitted as it came back, and search is not called.
            if (!loginResponse.isSuccess()) {
                return Observable.just(loginResponse);
            }
            return mRepositoryManager.obtainRetrofitService(HouseService.class)
                    .search(new SeekHouseRequest(phone, source, ext, optionId))
                    .map(searchResponse -> {
                        // On success the login response is emitted, so the caller gets the user
                        // from the login step, not from search; on the empty-code path that
                        // response carries no data.
                        if (searchResponse.isSuccess()) {
                            return loginResponse;
                        }
                        // Only the code is copied. If login succeeds and search answers with, say,
                        // code 500, the caller gets a response with code 500 and no LoginEntity.
                        BaseResponse<LoginEntity> failed = new BaseResponse<>();
                        failed.setCode(searchResponse.getCode());
                        return failed;
                    });
        });
    }

    @Override
    public Observable<BaseResponse<RequireOptionsEntity>> getRequireOptions() {
        return mRepositoryManager.obtainRetrofitService(HouseService.class).getRequireOptions(new RequireOptionsRequest());
    }
}
