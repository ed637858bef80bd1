package com.telroro.kanjiaestate.house.di.module;

import com.telroro.kanjiaestate.house.contract.HouseListContract;
import com.telroro.kanjiaestate.house.model.HouseListModel;
import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 描述：房源列表模块: the list screen as the contract view, its model, and the one row adapter
 * the presenter fills and the screen shows.
 */
@Module
public class HouseListModule {
    private HouseListContract.View view;

    public HouseListModule(HouseListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HouseListContract.View provideHouseListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HouseListContract.Model provideHouseListModel(HouseListModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public HouseListPageAdaper provideHouseListPageAdapter() {
        return new HouseListPageAdaper();
    }
}
