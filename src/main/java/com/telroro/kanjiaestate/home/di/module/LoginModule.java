/*
 * Binds the login screen's view and model for LoginComponent. The view is passed in at
 * construction and returned as is, and the model argument is returned as LoginContract.Model.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.LoginContract;
import com.telroro.kanjiaestate.home.model.LoginModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 登录模块
 */
@Module
public class LoginModule {
    /**
     * Never replaced after construction; null is not rejected here.
     */
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public LoginContract.View provideLoginView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
