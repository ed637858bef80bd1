/*
 * Supplies the no-disturb screen's view and model; DaggerFreeDisturbComponent calls both provide
 * methods directly when it builds the presenter.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;
import com.telroro.kanjiaestate.center.model.FreeDisturbModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 免打扰模块
 */
@Module
public class FreeDisturbModule {
    /**
     * Set once by the constructor and returned by every call to provideFreeDisturbView.
     */
    private FreeDisturbContract.View view;

    public FreeDisturbModule(FreeDisturbContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public FreeDisturbContract.View provideFreeDisturbView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public FreeDisturbContract.Model provideFreeDisturbModel(FreeDisturbModel model) {
        return model;
    }
}
