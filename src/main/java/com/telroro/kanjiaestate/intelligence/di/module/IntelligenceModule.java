/*
 * Supplies the Intelligence view passed in at construction and binds IntelligenceModel as the
 * contract's model, both under activity scope.
 */
package com.telroro.kanjiaestate.intelligence.di.module;

import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.model.IntelligenceModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * 智库 Module: the view (activity or fragment) that asked, and its model
 */
@Module
public class IntelligenceModule {
    /**
     * Set once in the constructor with no null check.
     */
    private IntelligenceContract.View view;

    public IntelligenceModule(IntelligenceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public IntelligenceContract.View provideIntelligenceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    public IntelligenceContract.Model provideIntelligenceModel(IntelligenceModel model) {
        return model;
    }
}
