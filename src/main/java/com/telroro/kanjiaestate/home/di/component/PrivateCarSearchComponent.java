/*
 * Fragment-scoped Dagger component for PrivateCarSearchFragment, combining PrivateCarSearchModule
 * with AppComponent; DaggerPrivateCarSearchComponent implements inject by building and supplying
 * the presenter.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.PrivateCarSearchModule;
import com.telroro.kanjiaestate.home.view.fragment.PrivateCarSearchFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = PrivateCarSearchModule.class, dependencies = AppComponent.class)
public interface PrivateCarSearchComponent {
    void inject(PrivateCarSearchFragment fragment);
}
