/*
 * Binds the suggestion-feedback screen's contract types. The View is whatever object the module
 * was built with, and the Model is an AdviceFeedBackModel, which posts a title and text to the
 * server.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.model.AdviceFeedBackModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 建议反馈模块
 */
@Module
public class AdviceFeedBackModule {
    private AdviceFeedBackContract.View view;

    public AdviceFeedBackModule(AdviceFeedBackContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public AdviceFeedBackContract.View provideAdviceFeedBackView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public AdviceFeedBackContract.Model provideAdviceFeedBackModel(AdviceFeedBackModel model) {
        return model;
    }
}
