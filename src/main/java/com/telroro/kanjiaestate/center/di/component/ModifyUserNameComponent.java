/*
 * Declares the fragment-scoped injector for the user-name editing fragment;
 * DaggerModifyUserNameComponent implements it from a ModifyUserNameModule and the app-wide
 * AppComponent.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.ModifyUserNameModule;
import com.telroro.kanjiaestate.center.view.fragment.ModifyUserNameFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ModifyUserNameModule.class, dependencies = AppComponent.class)
public interface ModifyUserNameComponent {
    void inject(ModifyUserNameFragment fragment);
}
