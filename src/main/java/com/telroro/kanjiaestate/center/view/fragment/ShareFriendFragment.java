/*
 * Shows a share page with a QR code and a button for sharing to other platforms. When the
 * presenter delivers user-center data through shareFriendSuccess, the share info is stored and its
 * URL is drawn as a QR code with the launcher icon as its logo. The button shares that stored info
 * through ShareUtils and then logs a tracking event. Before any data arrives, a tap logs the event
 * but shares nothing. Title bar action 2 leaves the page.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.ShareFriendContract;
import com.telroro.kanjiaestate.center.model.entity.UserCenterEntity;
import com.telroro.kanjiaestate.center.presenter.ShareFriendPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.QRCode;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享好友
 */
@EPageView(pageName = "p_user_share")
@SensorsDataFragmentTitle(title = "分享给好友")
public class ShareFriendFragment extends AppSupportFragment<ShareFriendPresenter> implements ShareFriendContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;


    @BindView(R.id.iv_share_code)
    ImageView ivShareCode;
    private PageStateLayout mPageStateLayout;
    /**
     * Stays null until shareFriendSuccess delivers share info; shareSdk checks for that.
     */
    private UserCenterEntity.ShareAppInfo mShareAppInfo;


    public static ShareFriendFragment newInstance() {
        return new ShareFriendFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_share_friend, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The layout is created here, and showLoading and hideLoading check it for null in case
        // they run before initData.
        mPageStateLayout = new PageStateLayout.Builder(mContext)
                .initPage(_mActivity)
                .create();

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case 2:
                        onBackPressedSupport();
                        break;
                }
            }
        });

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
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


    @Override
    public void shareFriendSuccess(UserCenterEntity userCenterEntity) {

        // If the share info is null, the stored info and the QR image stay as they were.
        UserCenterEntity.ShareAppInfo shareApp = userCenterEntity.getShareApp();
        if (shareApp != null) {
            mShareAppInfo = shareApp;
            getShareInfo(shareApp);
        }

    }

    private void getShareInfo(UserCenterEntity.ShareAppInfo shareApp) {

        // The launcher icon is decoded again each time share info arrives and is passed as the QR
        // code's logo; 500 is passed as the size argument.
        final Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_app);
        final Bitmap bitmap = QRCode.createQRCodeWithLogo(shareApp.getUrl(), 500, mBitmap);
        ivShareCode.setImageBitmap(bitmap);
    }

    @OnClick({R.id.bt_other_share_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_other_share_type:
                // Sharing happens before the event is logged, and the event is logged even when
                // there is no share info.
                shareSdk();
                buryPointShareEntry();
                break;
        }
    }

    /**
     * 第三方分享
     */
    private void shareSdk() {

        if (mShareAppInfo != null) {
            // An empty map, so no extra tracking arguments go with the share.
            HashMap sensorsArgs = new HashMap<>();
            ShareUtils.shareSdk(mContext, mShareAppInfo.getUrl(), mShareAppInfo.getTitle(), mShareAppInfo.getContent(), mShareAppInfo.getImageurl(), "", "p_user_share", sensorsArgs);

        }
    }


    /**
     * 埋点
     */
    private void buryPointShareEntry() {
        Map<String, Object> mMap = new HashMap<String, Object>();
        mMap.put("fromPage", "p_user_share");
        mMap.put("fromItem", "i_share");
        mMap.put("toPage", "p_user_share");
        mMap.put("toModule", "m_user_share_platform_window");
        Statistics.onEvent("e_click_share", mMap);
    }
}
