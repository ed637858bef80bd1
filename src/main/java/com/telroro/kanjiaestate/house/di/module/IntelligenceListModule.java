/*
 * Module for the intelligence list screen: the view given to the constructor becomes the contract
 * view, IntelligenceListModel is bound as the contract model, and the list adapter is created
 * here.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.IntelligenceListContract;
import com.telroro.kanjiaestate.house.model.IntelligenceListModel;
import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 描述：楼盘动态模块
 */
@Module
public class IntelligenceListModule {
    private IntelligenceListContract.View view;

    public IntelligenceListModule(IntelligenceListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public IntelligenceListContract.View provideIntelligenceListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public IntelligenceListContract.Model provideIntelligenceListModel(IntelligenceListModel model) {
        return model;
    }

    /**
     * Creates a new adapter on each call; FragmentScope lets a Dagger-generated component keep the
     * first one, so every injection point in that component shares it.
     */
    @FragmentScope
    @Provides
    public IntelligenceListAdapter provideIntelligenceListAdapter() {
        return new IntelligenceListAdapter();
    }
}
