/*
 * Links the profile page to its model, which here only uploads an avatar image and binds a WeChat
 * account; the view's callbacks report the loaded profile, the new avatar URL, the saved nickname,
 * the bound unionid and a logout.
 */
package com.telroro.kanjiaestate.center.contract;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

/**
 * 用户信息: the profile (GET v1/user/info), the avatar upload (POST v1/common/upload) and saving
 * (POST v1/user/save-user-info), and binding WeChat (POST v1/user/bind-wechat).
 */
public interface UserInformationContract {

    interface View extends IView {
        void userInfoSuccess(LoginRes userInfo);

        void avatarSuccess(String avatarUrl);

        void userNameSuccess(String nickname);

        void bindWechatSuccess(String unionid);

        void logoutSuccess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<UserInformationEntity>> uploadAvatar(File image);

        /**
         * Takes the WeChat account as a loose map of field names to values.
         */
        Observable<BaseResponse<UserInformationBindWechatEntity>> bindWechat(HashMap<String, Object> wechatUser);
    }
}
