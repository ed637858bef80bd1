package com.telroro.kanjiaestate.app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the MVP screens that host a Fragmentation fragment stack. setupActivityComponent runs
 * while super.onCreate runs (from the app's activity lifecycle callbacks), so the presenter is
 * injected before initView. The layout id from initView becomes the content view and its views
 * are bound; initData follows.
 */
public abstract class AppSupportActivity<P extends IPresenter> extends SupportActivity implements IActivity {

    @Inject
    @Nullable
    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 leaves the content view to the subclass.
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        initData(savedInstanceState);
    }

    /**
     * The presenter is destroyed with the screen and not used afterwards.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }
}
