/*
 * Module for the SeekHouse screen, whose two providers DaggerSeekHouseComponent calls directly:
 * one returns the view stored by the constructor, the other returns the model it is given,
 * unchanged, as the contract model.
 */
package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.SeekHouseContract;
import com.telroro.kanjiaestate.house.model.SeekHouseModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 描述：帮我找房模块
 */
@Module
public class SeekHouseModule {
    private SeekHouseContract.View view;

    public SeekHouseModule(SeekHouseContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public SeekHouseContract.View provideSeekHouseView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public SeekHouseContract.Model provideSeekHouseModel(SeekHouseModel model) {
        return model;
    }
}
