/*
 * Fragment-scoped Dagger component for SplashFragment, combining SplashModule with AppComponent;
 * DaggerSplashComponent implements inject, supplying a presenter and RxPermissions.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.SplashModule;
import com.telroro.kanjiaestate.home.view.fragment.SplashFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashFragment fragment);
}
