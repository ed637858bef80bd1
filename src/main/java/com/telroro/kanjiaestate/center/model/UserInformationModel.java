package com.telroro.kanjiaestate.center.model;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.api.service.CenterService;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.model.entity.UserInfoBindWechatReqest;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户信息数据模型: the avatar upload (POST v1/common/upload, one multipart file named "file") and
 * binding WeChat (POST v1/user/bind-wechat).
 */
@FragmentScope
public class UserInformationModel extends BaseModel implements UserInformationContract.Model {

    @Inject
    public UserInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserInformationEntity>> uploadAvatar(File image) {
        Map<String, RequestBody> params = new HashMap<>();
        // The key carries the part's file name, as a @PartMap entry names its part by its key.
        params.put("file\"; filename=\"" + image.getName(), RequestBody.create(MediaType.parse("image/*"), image));
        return mRepositoryManager.obtainRetrofitService(CenterService.class).uploadphoto(params);
    }

    /**
     * wechatUser is the profile the WeChat sign-in gave: unionid, openid, nickname, headimgurl.
     */
    @Override
    public Observable<BaseResponse<UserInformationBindWechatEntity>> bindWechat(HashMap<String, Object> wechatUser) {
        UserInfoBindWechatReqest request = new UserInfoBindWechatReqest();
        request.unionid = valueOf(wechatUser.get("unionid"));
        request.openid = valueOf(wechatUser.get("openid"));
        request.nickname = valueOf(wechatUser.get("nickname"));
        request.headimgurl = valueOf(wechatUser.get("headimgurl"));
        return mRepositoryManager.obtainRetrofitService(CenterService.class).bindWechat(request);
    }

    private static String valueOf(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
