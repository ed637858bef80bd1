/*
 * Runs the start-up screen. It reads a deep link and a push payload from the launching Intent,
 * then carries out whatever route the presenter chooses. The presenter calls back through
 * skipGuidePage, skipADPage, skipPrivacyPage or skipMainPage, and each of these acts after a short
 * delay posted on the fragment's view. The first three act only while this fragment is still on
 * top. skipMainPage forwards the saved link and push data to MainActivity and finishes the
 * activity. Dismissing the privacy dialog calls the presenter's checkToken, and refusing in the
 * permission dialog calls registerDevice.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.telroro.kanjiaestate.home.di.component.DaggerSplashComponent;
import com.telroro.kanjiaestate.home.di.module.SplashModule;
import com.telroro.kanjiaestate.home.presenter.SplashPresenter;
import com.telroro.kanjiaestate.widget.dialog.PrivacyDialog;
import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

@EPageView(pageName = "p_start")
@SensorsDataFragmentTitle(title = "启动页")
public class SplashFragment extends AppSupportFragment<SplashPresenter> implements SplashContract.View, PrivacyDialog.OnDismissListener {
    /**
     * Injected by setupFragmentComponent, returned by getRxPermissions, and set to null in
     * onDestroy.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Created at most once by skipPrivacyPage and never reset here, so later requests show no
     * further dialog.
     */
    private PrivacyDialog privacyDialog;

    private String mFullSite;
    /**
     * Push payload from the jpush_data extra, or null when it is absent. It is passed on unchanged
     * to MainActivity.
     */
    private String mPushData;

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 读取启动链接和推送数据
        Intent intent = _mActivity.getIntent();
        // The activity's intent may be null, and both handlers check for that before reading it.
        handleProtocol(intent);
        handlePush(intent);
    }

    private void handlePush(Intent intent) {
        if (intent != null) {
            mPushData = intent.getStringExtra("jpush_data");
        }
    }

    /**
     * A URI is kept only when both its host and its scheme match. Otherwise mFullSite stays null
     * and MainActivity gets a null "telroro" extra.
     */
    private void handleProtocol(Intent intent) {
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String host = uri.getHost();
                String scheme = uri.getScheme();
                if ("app.estate.example".equals(host)
                        && "telroro".equals(scheme)) {
                    mFullSite = uri.toString();
                }
            }
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @Override
    public void skipGuidePage() {
        // After 200 ms the guide page replaces this fragment through startWithPop, so the splash
        // leaves the back stack. The top check drops the switch if another fragment was pushed in
        // the meantime.
        getView().postDelayed(() -> {
            if (SplashFragment.this.getTopFragment() instanceof SplashFragment) {
                SplashFragment.this.startWithPop(GuideFragment.newInstance());
            }
        }, 200);
    }

    @Override
    public void skipADPage() {
        // Same pattern as skipGuidePage, but it waits 500 ms and opens the ad page.
        getView().postDelayed(() -> {
            if (SplashFragment.this.getTopFragment() instanceof SplashFragment) {
                SplashFragment.this.startWithPop(ADFragment.newInstance());
            }
        }, 500);
    }

    @Override
    public void skipPrivacyPage() {
        getView().postDelayed(() -> {
            // The null check stops a repeated request from stacking a second dialog. This fragment
            // is the dialog's dismiss listener, so onDismiss continues start-up.
            if (SplashFragment.this.getTopFragment() instanceof SplashFragment && privacyDialog == null) {
                privacyDialog = new PrivacyDialog(getActivity(), SplashFragment.this);
                privacyDialog.setAnimationEnable(true);
                privacyDialog.show();
            }
        }, 500);
    }

    @Override
    public void skipMainPage() {
        getView().postDelayed(() -> {
            // The delayed task can run after the activity is gone or has begun finishing, and in
            // that case it returns without starting MainActivity.
            if (_mActivity == null || _mActivity.isFinishing()) {
                return;
            }
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("telroro", mFullSite);
            // Like the link extra, this is null when no push data was present.
            intent.putExtra("jpush_data", mPushData);
            startActivity(intent);
            // Finishing the host activity removes the splash from the task, so back from
            // MainActivity does not return here.
            _mActivity.finish();
        }, 200);
    }

    @Override
    public void showTips(String title, String content) {
        // Tapping outside does not close the dialog, so the user has to use one of its two buttons
        // to get past it.
        new SimpleDialog.Builder(getFragmentManager())
                .setLayoutRes(R.layout.dialog_splash_permission)
                .setGravity(Gravity.CENTER)
                .setTag("splash")
                .setDimAmount(0.6f)
                .setWidth(254)
                .setCancelableOutside(false)
                .setOnBindViewListener(holder -> {
                    holder.setText(R.id.tv_title, title);
                })
                .addOnClickListener(R.id.btn_refuse, R.id.btn_go)
                .setOnViewClickListener((holder, view1, dialog) -> {
                    switch (view1.getId()) {
                        case R.id.btn_refuse:
                            // Refusing closes the dialog and continues start-up through
                            // registerDevice, but only when a presenter is attached.
                            dialog.dismiss();
                            if (mPresenter != null) {
                                mPresenter.registerDevice();
                            }
                            break;
                        case R.id.btn_go:
                            // Opens the app's system settings details page. Start-up does not
                            // continue from this branch here.
                            Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(AppUtils.getAppPackageName());
                            _mActivity.startActivity(intent);
                            dialog.dismiss();
                            break;
                    }

                })
                .create()
                .show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so back cannot leave the start-up screen.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mRxPermissions = null;
    }


    @Override
    public void onDismiss() {
        // Called when the privacy dialog closes, and start-up resumes with the presenter's token
        // check.
        if (mPresenter != null) {
            mPresenter.checkToken();
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
