/*
 * Supplies HomeNewFragment's dependencies from a view given at construction: the view itself, the
 * model bound as HomeNewContract.Model, and a layout manager and a pager adapter built from that
 * view's contexts.
 */
package com.telroro.kanjiaestate.home.di.module;

import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.home.contract.HomeNewContract;
import com.telroro.kanjiaestate.home.model.HomeNewModel;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 新版首页模块
 */
@Module
public class HomeNewModule {
    private HomeNewContract.View view;

    public HomeNewModule(HomeNewContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public HomeNewContract.View provideHomeNewView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public HomeNewContract.Model provideHomeNewModel(HomeNewModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    public CustomHomeLinearLayoutManager provideLayoutManager(HomeNewContract.View view) {
        return new CustomHomeLinearLayoutManager(view.getContextInstance());
    }

    @FragmentScope
    @Provides
    public HomeNewPagerAdapter provideHomeNewPagerAdapter(HomeNewContract.View view) {
        return new HomeNewPagerAdapter(view.getActivityContext());
    }
}
