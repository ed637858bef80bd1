/*
 * Shows the profile from SPUtils at once, then from the server, and edits it through four paths.
 * The avatar, name and WeChat paths each end in a presenter call whose success callback writes
 * SPUtils and redraws. The avatar row opens ImageSelectorActivity; onActivityResult uploads the
 * first picked file, and avatarSuccess stores the returned URL. The name row starts
 * ModifyUserNameFragment for a result, and onFragmentResult sends the returned "username" to
 * saveUserName. The WeChat row runs a ShareSDK showUser login with this fragment as listener, and
 * onComplete passes the user map to bindWechat. Logout goes through a confirm dialog;
 * logoutSuccess posts events and finishes the activity.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.LoginRes;
import com.telroro.kanjiaestate.center.contract.UserInformationContract;
import com.telroro.kanjiaestate.center.di.component.DaggerUserInformationComponent;
import com.telroro.kanjiaestate.center.di.module.UserInformationModule;
import com.telroro.kanjiaestate.center.presenter.UserInformationPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.telroro.kanjiaestate.widget.dialog.OutLoginDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yongchun.library.view.ImageSelectorActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * 用户信息 (CenterActivity entrance 4): avatar (picked, uploaded, then saved to the profile),
 * nickname (edited on ModifyUserNameFragment, saved here), phone, and the WeChat binding.
 */
@EPageView(pageName = "p_user_info")
public class UserInformationFragment extends AppSupportFragment<UserInformationPresenter> implements UserInformationContract.View,
        View.OnClickListener, PlatformActionListener {

    /**
     * The result comes back through onFragmentResult, while the image picker's result comes
     * through onActivityResult under ImageSelectorActivity.REQUEST_IMAGE.
     */
    private static final int REQUEST_USER_NAME = 1;

    private ImageView ivUserAvatar;
    private TextView tvUserName;
    private TextView tvUserPhone;
    private TextView tvUserWechat;
    private LoadingDialog mLoadingDialog;

    public static UserInformationFragment newInstance() {
        return new UserInformationFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUserInformationComponent
                .builder()
                .appComponent(appComponent)
                .userInformationModule(new UserInformationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_information, container, false);
        ivUserAvatar = view.findViewById(R.id.iv_user_avatar);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvUserPhone = view.findViewById(R.id.tv_user_phone);
        tvUserWechat = view.findViewById(R.id.tv_user_wechat);
        ((CommonTitleBar) view.findViewById(R.id.title_bar)).setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                killMyself();
            }
        });
        view.findViewById(R.id.rl_user_avatar).setOnClickListener(this);
        view.findViewById(R.id.rl_user_name).setOnClickListener(this);
        view.findViewById(R.id.rl_user_wechat).setOnClickListener(this);
        view.findViewById(R.id.tv_user_logout).setOnClickListener(this);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // What is stored shows at once; the server's profile follows.
        tvUserName.setText((String) SPUtils.get(mContext, SPUtils.USER_NICK_NAME, ""));
        String mobile = (String) SPUtils.get(mContext, SPUtils.USER_MOBILE, "");
        // The mobile number wins; USER_PHONE is shown only when the stored mobile is empty.
        tvUserPhone.setText(TextUtils.isEmpty(mobile) ? (String) SPUtils.get(mContext, SPUtils.USER_PHONE, "") : mobile);
        showAvatar((String) SPUtils.get(mContext, SPUtils.USER_AVATAR, ""));
        // A non-empty stored unionid means WeChat is bound.
        showWechat((String) SPUtils.get(mContext, SPUtils.USER_UNIONID, ""));
        if (mPresenter != null) {
            mPresenter.getUserInfo();
        }
    }

    private void showAvatar(String url) {
        ImageUtils.load(mContext, url, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, ivUserAvatar);
    }

    private void showWechat(String unionid) {
        // Null and empty both count as unbound.
        tvUserWechat.setText(TextUtils.isEmpty(unionid) ? R.string.center_user_wechat_unbound : R.string.center_user_wechat_bound);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_user_avatar:
                buryPoint("e_click_edit_user_avatar", "i_edit_user_avatar");
                Intent intent = new Intent(mContext, ImageSelectorActivity.class);
                // Single selection with no preselected images; onActivityResult reads the outcome.
                intent.putExtra("MaxSelectNum", 1);
                intent.putExtra("SelectMode", ImageSelectorActivity.MODE_SINGLE);
                intent.putStringArrayListExtra("Selected", new ArrayList<>());
                // Started from the fragment, so the result reaches this fragment's
                // onActivityResult.
                startActivityForResult(intent, ImageSelectorActivity.REQUEST_IMAGE);
                break;
            case R.id.rl_user_name:
                buryPoint("e_click_edit_user_name", "i_edit_user_name");
                // The returned nickname is read from the "username" key in onFragmentResult.
                startForResult(ModifyUserNameFragment.newInstance(), REQUEST_USER_NAME);
                break;
            case R.id.rl_user_wechat:
                // Once bound, the row only shows a toast; this page offers no way to unbind.
                if (!TextUtils.isEmpty((String) SPUtils.get(mContext, SPUtils.USER_UNIONID, ""))) {
                    showMessage(getString(R.string.center_user_wechat_bound));
                    return;
                }
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                // Drops a stored authorization so showUser authorizes again instead of reusing an
                // earlier account.
                if (platform.isAuthValid()) {
                    platform.removeAccount(true);
                }
                platform.setPlatformActionListener(this);
                platform.SSOSetting(true);
                // The outcome arrives at onComplete, onError or onCancel, since this fragment was
                // set as the listener.
                platform.showUser(null);
                break;
            case R.id.tv_user_logout:
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    /**
     * OutLoginDialog with its own texts; "确定" logs out.
     */
    private void showLogoutDialog() {
        OutLoginDialog.Builder builder = new OutLoginDialog.Builder(mContext);
        // Created before the listener is set and final, so the inner class can dismiss it. Both
        // buttons dismiss it, and only OK calls logout.
        final OutLoginDialog dialog = builder.create();
        builder.setButtonClickListener(new OutLoginDialog.ButtonClickListener() {
            @Override
            public void setOKOnclicklistner() {
                dialog.dismiss();
                if (mPresenter != null) {
                    mPresenter.logout();
                }
            }

            @Override
            public void setNoOnclickListner() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void buryPoint(String event, String item) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_info");
        map.put("fromItem", item);
        map.put("toPage", "p_user_info");
        Statistics.onEvent(event, map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a missing intent.
        if (requestCode != ImageSelectorActivity.REQUEST_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> images = data.getStringArrayListExtra(ImageSelectorActivity.REQUEST_OUTPUT);
        if (images != null && !images.isEmpty() && mPresenter != null) {
            // Only the first path is used, which matches MaxSelectNum 1; an empty or missing list
            // uploads nothing.
            mPresenter.uploadAvatar(new File(images.get(0)));
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // An empty or missing nickname is ignored and nothing is saved.
        if (requestCode == REQUEST_USER_NAME && resultCode == RESULT_OK && data != null) {
            String nickname = data.getString("username");
            if (!TextUtils.isEmpty(nickname) && mPresenter != null) {
                mPresenter.saveUserName(nickname);
            }
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> userInfo) {
        if (mPresenter != null) {
            // The user map from ShareSDK goes to the presenter unchanged; bindWechatSuccess
            // handles the result.
            mPresenter.bindWechat(userInfo);
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        showMessage(getString(R.string.center_user_wechat_fail));
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // A cancelled login also clears the authorization, so the next tap starts over.
        ShareSDK.getPlatform(Wechat.NAME).removeAccount(true);
    }

    @Override
    public void userInfoSuccess(LoginRes userInfo) {
        // Without views, neither the screen nor the stored nickname is updated.
        if (tvUserName == null) {
            return;
        }
        // A null nickname keeps the stored one, but an empty string is shown and stored. The
        // mobile is only shown when non-empty and is never stored here.
        if (userInfo.nickname != null) {
            tvUserName.setText(userInfo.nickname);
            SPUtils.put(mContext, SPUtils.USER_NICK_NAME, userInfo.nickname);
        }
        if (!TextUtils.isEmpty(userInfo.mobile)) {
            tvUserPhone.setText(userInfo.mobile);
        }
    }

    @Override
    public void avatarSuccess(String avatarUrl) {
        // Both keys get the same URL; initData reads USER_AVATAR on the next visit.
        SPUtils.put(mContext, SPUtils.USER_AVATAR, avatarUrl);
        SPUtils.put(mContext, SPUtils.USER_AVATAR_URL, avatarUrl);
        // SPUtils is written and the event is posted even when the view is gone, so other screens
        // still see the new avatar.
        if (ivUserAvatar != null) {
            showAvatar(avatarUrl);
        }
        showMessage(getString(R.string.center_user_avatar_success));
        EventBus.getDefault().post(new EventBusBean("update_usercenter_states"));
    }

    @Override
    public void userNameSuccess(String nickname) {
        // Stored before the view check, for the same reason as in avatarSuccess.
        SPUtils.put(mContext, SPUtils.USER_NICK_NAME, nickname);
        if (tvUserName != null) {
            tvUserName.setText(nickname);
        }
        EventBus.getDefault().post(new EventBusBean("update_usercenter_states"));
    }

    @Override
    public void bindWechatSuccess(String unionid) {
        // A null unionid is stored as "", which initData and the WeChat row treat as unbound.
        SPUtils.put(mContext, SPUtils.USER_UNIONID, unionid == null ? "" : unionid);
        if (tvUserWechat != null) {
            showWechat(unionid);
        }
        showMessage(getString(R.string.center_user_wechat_success));
    }

    /**
     * The home tab drops the browse history ("logout"), the user centre redraws ("logout_success").
     */
    @Override
    public void logoutSuccess() {
        // Both events are posted before the activity finishes.
        EventBus.getDefault().post(new EventBusBean("logout"));
        EventBus.getDefault().post(new EventBusBean("logout_success"));
        killMyself();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            // Created once and reused for every request on this page.
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }
}
