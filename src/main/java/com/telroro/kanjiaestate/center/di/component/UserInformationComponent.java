/*
 * Declares the fragment-scoped injector for the user-information fragment;
 * DaggerUserInformationComponent implements it from a UserInformationModule and the app-wide
 * AppComponent.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.UserInformationModule;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = UserInformationModule.class, dependencies = AppComponent.class)
public interface UserInformationComponent {
    void inject(UserInformationFragment fragment);
}
