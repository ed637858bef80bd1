/*
 * Binds the contract types of the city and district data screens: the view given to the
 * constructor is returned as it is, and the @Inject-built HouseDataModel is exposed as the
 * contract model.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseDataContract;
import com.telroro.kanjiaestate.house.model.HouseDataModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 描述：城市/区域房价数据模块
 */
@Module
public class HouseDataModule {
    private HouseDataContract.View view;

    public HouseDataModule(HouseDataContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HouseDataContract.View provideHouseDataView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HouseDataContract.Model provideHouseDataModel(HouseDataModel model) {
        return model;
    }
}
