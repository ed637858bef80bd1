/*
 * Supplies the location screen's view, its model as LocationContract.Model, a vertical-list layout
 * manager built from the view's context, and an adapter over a new list. DaggerLocationComponent
 * calls these providers directly on every inject.
 */
package com.telroro.kanjiaestate.home.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.model.LocationModel;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.telroro.kanjiaestate.home.view.adapter.LocationAdapter;
import com.jess.arms.di.scope.FragmentScope;

import java.util.ArrayList;

import dagger.Module;
import dagger.Provides;

/**
 * 城市选择模块
 */
@Module
public class LocationModule {
    /**
     * Kept for the module's lifetime and returned unchanged by provideLocationView; the
     * constructor does not check it for null.
     */
    private LocationContract.View view;

    public LocationModule(LocationContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public LocationContract.View provideLocationView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public LocationContract.Model provideLocationModel(LocationModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public RecyclerView.LayoutManager provideLayoutManager(LocationContract.View view) {
        // A new LinearLayoutManager on each call, so no two injections share one.
        return new LinearLayoutManager(view.getContextInstance());
    }

    @FragmentScope
    @Provides
    public LocationAdapter provideLocationAdapter() {
        return new LocationAdapter(new ArrayList<LocationEntity.CityListInfo>());
    }
}
