package com.telroro.kanjiaestate.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Older screen with a presenter. The presenter is created before any hook of BaseActivity runs,
 * so handleIntent and the init hooks may use mPresenter; loadData runs once after initViews.
 */
public abstract class MvpActivity<P extends IBasePresenter> extends BaseActivity implements IBaseView {

    /**
     * May be null when createPresenter returns null (a screen without a presenter).
     */
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter(this);
        super.onCreate(savedInstanceState);
        loadData();
    }

    protected abstract P createPresenter(IBaseView view);

    /**
     * First request of the screen; also called again by retry buttons and refresh events.
     */
    public void loadData() {
    }
}
