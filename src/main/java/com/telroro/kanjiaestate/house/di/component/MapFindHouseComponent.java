/*
 * Builds the map search fragment's object graph from MapFindHouseModule and the app-wide
 * AppComponent. Fragment-scoped bindings are shared within one component instance.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.MapFindHouseModule;
import com.telroro.kanjiaestate.house.view.fragment.MapFindHouseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 描述：地图找房组件类
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = MapFindHouseModule.class)
public interface MapFindHouseComponent {
    /**
     * Fills the fragment's injected fields. The component has to be built with a
     * MapFindHouseModule that holds the view first.
     */
    void inject(MapFindHouseFragment mapFindHouseFragment);
}
