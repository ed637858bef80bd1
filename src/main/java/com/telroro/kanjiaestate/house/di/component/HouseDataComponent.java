/*
 * Dagger component shared by the city and district data fragments: both get bindings from
 * HouseDataModule plus what AppComponent exposes, under FragmentScope. The module holds a single
 * view, so each fragment builds its own component with itself as that view.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.HouseDataModule;
import com.telroro.kanjiaestate.house.view.fragment.AreaDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.CityDataFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 描述：城市/区域房价数据组件类
 */
@FragmentScope
@Component(modules = HouseDataModule.class, dependencies = AppComponent.class)
public interface HouseDataComponent {
    void inject(CityDataFragment fragment);

    void inject(AreaDataFragment fragment);
}
