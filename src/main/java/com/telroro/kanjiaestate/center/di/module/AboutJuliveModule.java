/*
 * Hands the about page's view and model to the injector. The view is the object passed to the
 * constructor, and the model binding exposes an AboutJuliveModel as the contract's Model type.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.AboutJuliveContract;
import com.telroro.kanjiaestate.center.model.AboutJuliveModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 关于页面模块
 */
@Module
public class AboutJuliveModule {
    private AboutJuliveContract.View view;

    public AboutJuliveModule(AboutJuliveContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public AboutJuliveContract.View provideAboutJuliveView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public AboutJuliveContract.Model provideAboutJuliveModel(AboutJuliveModel model) {
        return model;
    }
}
