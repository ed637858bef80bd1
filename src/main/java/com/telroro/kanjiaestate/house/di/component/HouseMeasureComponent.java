/*
 * Dagger component that injects HouseMeasureFragment: the fragment's contract view and
 * HouseMeasureModel come from HouseMeasureModule, and the repository manager comes from the
 * AppComponent dependency.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.HouseMeasureModule;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 描述：楼盘测评组件类
 */
@FragmentScope
@Component(modules = HouseMeasureModule.class, dependencies = AppComponent.class)
public interface HouseMeasureComponent {
    void inject(HouseMeasureFragment fragment);
}
