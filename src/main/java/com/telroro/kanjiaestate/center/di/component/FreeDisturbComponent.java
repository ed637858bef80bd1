/*
 * Declares the fragment-scoped injector for the no-disturb fragment; DaggerFreeDisturbComponent
 * implements it from a FreeDisturbModule and the AppComponent.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.FreeDisturbModule;
import com.telroro.kanjiaestate.center.view.fragment.FreeDisturbFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = FreeDisturbModule.class, dependencies = AppComponent.class)
public interface FreeDisturbComponent {
    void inject(FreeDisturbFragment fragment);
}
