/*
 * Binds the private car screen's view and model for PrivateCarComponent. The view is stored at
 * construction, and the model passes through as PrivateCarContract.Model.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.PrivateCarContract;
import com.telroro.kanjiaestate.home.model.PrivateCarModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 看房定制车模块
 */
@Module
public class PrivateCarModule {
    /**
     * Kept as given and returned by providePrivateCarView; the constructor accepts null without a
     * check.
     */
    private PrivateCarContract.View view;

    public PrivateCarModule(PrivateCarContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public PrivateCarContract.View providePrivateCarView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public PrivateCarContract.Model providePrivateCarModel(PrivateCarModel model) {
        return model;
    }
}
