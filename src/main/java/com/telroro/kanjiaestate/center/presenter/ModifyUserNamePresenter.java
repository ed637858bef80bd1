package com.telroro.kanjiaestate.center.presenter;

import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改用户名: the name is checked on the page and saved by the page that opened it, so the
 * presenter makes no request.
 */
@FragmentScope
public class ModifyUserNamePresenter extends BasePresenter<ModifyUserNameContract.Model, ModifyUserNameContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ModifyUserNamePresenter(ModifyUserNameContract.Model model, ModifyUserNameContract.View rootView) {
        super(model, rootView);
    }
}
