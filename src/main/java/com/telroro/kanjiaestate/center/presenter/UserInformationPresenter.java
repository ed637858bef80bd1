/*
 * Handles the profile page with two back ends. ICallback calls go through a privately created
 * UserCenterModel. Rx calls go through the injected model. Avatar change is a chain of two
 * requests. uploadAvatar sends the file. On success saveAvatar writes the returned URL into the
 * profile. Only after that save does the view get avatarSuccess. For the callback-based methods,
 * each result reaches the view only if it still exists.
 */
package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.bean.response.LogoutResBean;
import com.telroro.kanjiaestate.bean.response.UpdateInformationBean;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.model.entity.UserInformationBindWechatEntity;
import com.telroro.kanjiaestate.center.model.entity.UserInformationEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 用户信息: the profile and saving it go through the old layer (v1/user/info, save-user-info);
 * the avatar upload and the WeChat binding through CenterService. An uploaded avatar is saved to
 * the profile before the page shows it.
 */
@FragmentScope
public class UserInformationPresenter extends BasePresenter<UserInformationContract.Model, UserInformationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    /**
     * Built directly rather than injected, so it is present even when the injected model is null.
     * The callback methods below therefore need no model check.
     */
    private final UserCenterModel mUserCenterModel = new UserCenterModel();

    @Inject
    public UserInformationPresenter(UserInformationContract.Model model, UserInformationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A successful answer without data is ignored silently, and the view is not told.
     */
    public void getUserInfo() {
        mUserCenterModel.syncUserInfo(new ICallback<ResponseBean<LoginRes>>() {
            @Override
            public void onCompleted(ResponseBean<LoginRes> response) {
                if (mRootView != null && response.data != null) {
                    mRootView.userInfoSuccess(response.data);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (mRootView != null) {
                    mRootView.showMessage(errMsg);
                }
            }
        });
    }

    /**
     * v1/user/logout; on success the saved user is forgotten (the install token stays).
     */
    public void logout() {
        mUserCenterModel.loginOut(new ICallback<ResponseBean<LogoutResBean>>() {
            @Override
            public void onCompleted(ResponseBean<LogoutResBean> response) {
                // The local login is cleared before the view is told, so the page sees the
                // logged-out state. On failure the local login is left as it was.
                LoginManager.logout();
                if (mRootView != null) {
                    mRootView.logoutSuccess();
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (mRootView != null) {
                    mRootView.showMessage(errMsg);
                }
            }
        });
    }

    public void saveUserName(final String nickname) {
        // Passes null for the avatar so that only the nickname is sent.
        mUserCenterModel.updateInformation(nickname, null, new ICallback<ResponseBean<UpdateInformationBean>>() {
            @Override
            public void onCompleted(ResponseBean<UpdateInformationBean> response) {
                if (mRootView != null) {
                    // The view gets the nickname it asked for, not one read back from the answer.
                    mRootView.userNameSuccess(nickname);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (mRootView != null) {
                    mRootView.showMessage(errMsg);
                }
            }
        });
    }

    /**
     * First of two steps. The upload only yields a URL, and the view is not told about the avatar
     * until saveAvatar finishes.
     */
    public void uploadAvatar(File image) {
        if (mModel == null) {
            return;
        }
        mModel.uploadAvatar(image)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInformationEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInformationEntity> response) {
                        // A success without data falls through to the message, because there would
                        // be no URL to save.
                        if (response.isSuccess() && response.getData() != null) {
                            saveAvatar(response.getData().getUrl());
                        } else {
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                        }
                    }
                });
    }

    private void saveAvatar(final String avatarUrl) {
        // Passes null for the nickname so that only the avatar URL is sent. If this save fails,
        // the view shows the error and never gets avatarSuccess.
        mUserCenterModel.updateInformation(null, avatarUrl, new ICallback<ResponseBean<UpdateInformationBean>>() {
            @Override
            public void onCompleted(ResponseBean<UpdateInformationBean> response) {
                if (mRootView != null) {
                    mRootView.avatarSuccess(avatarUrl);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                if (mRootView != null) {
                    mRootView.showMessage(errMsg);
                }
            }
        });
    }

    /**
     * When the answer does not repeat the account bound, it is the one sent (unionid, else
     * openid).
     */
    public void bindWechat(final HashMap<String, Object> wechatUser) {
        if (mModel == null) {
            return;
        }
        mModel.bindWechat(wechatUser)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserInformationBindWechatEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserInformationBindWechatEntity> response) {
                        if (response.isSuccess()) {
                            // Example: if {openid=o1} is sent without a unionid and the answer has
                            // no data, the view gets "o1". If neither key is present, it gets an
                            // empty string.
                            String unionid = response.getData() == null ? null : response.getData().getUnionid();
                            if (unionid == null) {
                                // Keys are read from the map as sent. A unionid entry with a null
                                // value falls back to openid.
                                Object sent = wechatUser.get("unionid") != null ? wechatUser.get("unionid") : wechatUser.get("openid");
                                unionid = sent == null ? "" : String.valueOf(sent);
                            }
                            mRootView.bindWechatSuccess(unionid);
                        } else {
                            mRootView.showMessage(String.valueOf(response.getMsg()));
                        }
                    }
                });
    }
}
