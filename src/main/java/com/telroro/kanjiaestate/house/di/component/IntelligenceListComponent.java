/*
 * Dagger component that injects IntelligenceListFragment: its module supplies the contract view,
 * IntelligenceListModel as the model and a fragment-scoped IntelligenceListAdapter, and the
 * repository manager comes from AppComponent.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.IntelligenceListModule;
import com.telroro.kanjiaestate.house.view.fragment.IntelligenceListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 描述：楼盘动态组件类
 */
@FragmentScope
@Component(modules = IntelligenceListModule.class, dependencies = AppComponent.class)
public interface IntelligenceListComponent {
    void inject(IntelligenceListFragment fragment);
}
