/*
 * Supplies the detail page's view and model to ConsultantDetailComponent: the view is the one
 * given to the constructor, and the model comes back typed as the contract interface.
 */
package com.telroro.kanjiaestate.consultant.di.module;

import com.telroro.kanjiaestate.consultant.contract.ConsultantDetailContract;
import com.telroro.kanjiaestate.consultant.model.ConsultantDetailModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 咨询师详情模块
 */
@Module
public class ConsultantDetailModule {
    /**
     * Kept for the module's lifetime and returned as is; null is not checked here.
     */
    private ConsultantDetailContract.View view;

    public ConsultantDetailModule(ConsultantDetailContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ConsultantDetailContract.View provideConsultantDetailView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public ConsultantDetailContract.Model provideConsultantDetailModel(ConsultantDetailModel model) {
        return model;
    }
}
