package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 关于页面: the page shows local facts only, so the presenter makes no request.
 */
@FragmentScope
public class AboutJulivePresenter extends BasePresenter<AboutJuliveContract.Model, AboutJuliveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AboutJulivePresenter(AboutJuliveContract.Model model, AboutJuliveContract.View rootView) {
        super(model, rootView);
    }
}
