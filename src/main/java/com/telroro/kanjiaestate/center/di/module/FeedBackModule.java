/*
 * Binds the feedback screen's contract types, returning the view the module was constructed with
 * and exposing FeedBackModel, which posts a FeedBackRequest, as the Model.
 */
package com.telroro.kanjiaestate.center.di.module;

import com.telroro.kanjiaestate.center.contract.FeedBackContract;
import com.telroro.kanjiaestate.center.model.FeedBackModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 意见反馈模块
 */
@Module
public class FeedBackModule {
    private FeedBackContract.View view;

    public FeedBackModule(FeedBackContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public FeedBackContract.View provideFeedBackView() {
        return this.view;
    }

    /**
     * The concrete model arrives already built, and this method only widens its type.
     */
    @FragmentScope
    @Provides
    public FeedBackContract.Model provideFeedBackModel(FeedBackModel model) {
        return model;
    }
}
