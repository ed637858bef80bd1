/*
 * Dagger component for HouseListModule that injects the house list fragment and both search result
 * screens. Since the module holds a single contract view, each of these screens builds its own
 * component with a module that wraps itself.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.activity.SearchHouseActivity;
import com.telroro.kanjiaestate.activity.SearchHouseFragment;
import com.telroro.kanjiaestate.house.di.module.HouseListModule;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 描述：房源列表组件类 (the list tab and the older search result pages share it)
 */
@FragmentScope
@Component(modules = HouseListModule.class, dependencies = AppComponent.class)
public interface HouseListComponent {
    void inject(HouseListFragment fragment);

    void inject(SearchHouseActivity activity);

    void inject(SearchHouseFragment fragment);
}
