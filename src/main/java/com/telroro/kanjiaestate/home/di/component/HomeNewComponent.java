/*
 * Dagger component interface for HomeNewFragment, in fragment scope, taking bindings from
 * HomeNewModule and depending on AppComponent for app-wide services.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.HomeNewModule;
import com.telroro.kanjiaestate.home.view.fragment.HomeNewFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = HomeNewModule.class, dependencies = AppComponent.class)
public interface HomeNewComponent {
    void inject(HomeNewFragment fragment);
}
