/*
 * Binds the splash screen's view and model for SplashComponent and creates an RxPermissions object
 * tied to the fragment the view exposes. The view given at construction feeds both the view
 * binding and RxPermissions.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.SplashContract;
import com.telroro.kanjiaestate.home.model.SplashModel;
import com.jess.arms.di.scope.FragmentScope;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

/**
 * 启动页模块
 */
@Module
public class SplashModule {
    private SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public SplashContract.View provideSplashView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public SplashContract.Model provideSplashModel(SplashModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public RxPermissions provideRxPermissions(SplashContract.View view) {
        return new RxPermissions(view.getFragment());
    }
}
