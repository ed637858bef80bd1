/*
 * Binds the private car search screen's view and model for PrivateCarSearchComponent. The view is
 * captured in the constructor, and the model is returned unchanged as
 * PrivateCarSearchContract.Model.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.PrivateCarSearchContract;
import com.telroro.kanjiaestate.home.model.PrivateCarSearchModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 看房定制车楼盘搜索模块
 */
@Module
public class PrivateCarSearchModule {
    /**
     * The only state this module holds; providePrivateCarSearchView returns it as stored, and null
     * is not checked.
     */
    private PrivateCarSearchContract.View view;

    public PrivateCarSearchModule(PrivateCarSearchContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public PrivateCarSearchContract.View providePrivateCarSearchView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public PrivateCarSearchContract.Model providePrivateCarSearchModel(PrivateCarSearchModel model) {
        return model;
    }
}
