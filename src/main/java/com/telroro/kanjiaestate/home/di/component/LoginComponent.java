/*
 * Fragment-scoped Dagger component for LoginFragment, combining LoginModule's bindings with
 * services from AppComponent, implemented by DaggerLoginComponent.
 */
package com.telroro.kanjiaestate.home.di.component;

import com.telroro.kanjiaestate.home.di.module.LoginModule;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(LoginFragment fragment);
}
