/*
 * Module for the house measure screen: returns the constructor's view as the contract view and
 * exposes the @Inject-built HouseMeasureModel as the contract model, both under FragmentScope. A
 * null view is stored and returned unchanged.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseMeasureContract;
import com.telroro.kanjiaestate.house.model.HouseMeasureModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 描述：楼盘测评模块
 */
@Module
public class HouseMeasureModule {
    private HouseMeasureContract.View view;

    public HouseMeasureModule(HouseMeasureContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HouseMeasureContract.View provideHouseMeasureView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HouseMeasureContract.Model provideHouseMeasureModel(HouseMeasureModel model) {
        return model;
    }
}
