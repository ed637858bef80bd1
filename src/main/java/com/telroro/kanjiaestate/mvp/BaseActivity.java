package com.telroro.kanjiaestate.mvp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the older screens. onCreate runs the hooks in this order: beforeContentView, the
 * content view from bindLayout, ButterKnife binding, handleIntent with the launch intent,
 * initVariables, initViews. So handleIntent may fill fields that the init hooks read, and the
 * init hooks may use the bound views.
 */
public abstract class BaseActivity extends SupportActivity {

    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeContentView();
        setContentView(bindLayout());
        mUnbinder = ButterKnife.bind(this);
        handleIntent(getIntent());
        initVariables();
        initViews(savedInstanceState);
        // Registered after initViews, and only when not yet registered, because some screens
        // register themselves in initViews. EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 获取资源layout ID
     */
    public abstract int bindLayout();

    /**
     * Runs before the content view is set, e.g. for window flags or an early presenter.
     */
    public void beforeContentView() {
    }

    /**
     * Receives the launch intent, after the views are bound and before initVariables.
     */
    protected void handleIntent(Intent intent) {
    }

    public abstract void initVariables();

    public abstract void initViews(Bundle savedInstanceState);

    /**
     * The fragment manager that dialogs started on behalf of this screen use.
     */
    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * The dialog showLoading shows; created on the first showLoading.
     */
    protected Dialog getLoadingDialog() {
        return new LoadingDialog(this);
    }

    public void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog();
        }
        if (!isFinishing() && mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 展示悬浮窗的事件. Also the subscriber method that lets every screen register with EventBus;
     * the home screen overrides it to show the floating window.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFloatingView(EventBusBean eventBusBean) {
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
