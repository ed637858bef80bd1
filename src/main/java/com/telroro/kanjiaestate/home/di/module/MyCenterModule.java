/*
 * Binds the personal centre view and model for MyCenterComponent. The view is fixed at
 * construction, and provideMyCenterModel returns its argument typed as MyCenterContract.Model.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.home.contract.MyCenterContract;
import com.telroro.kanjiaestate.home.model.MyCenterModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 个人中心模块
 */
@Module
public class MyCenterModule {
    /**
     * Returned as stored by provideMyCenterView; the constructor does not check it for null.
     */
    private MyCenterContract.View view;

    public MyCenterModule(MyCenterContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public MyCenterContract.View provideMyCenterView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public MyCenterContract.Model provideMyCenterModel(MyCenterModel model) {
        return model;
    }
}
