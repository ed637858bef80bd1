/*
 * Declares the fragment-scoped injector for the feedback fragment, which needs a FeedBackModule
 * and the app-wide AppComponent to fill the fragment's injected fields.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.FeedBackModule;
import com.telroro.kanjiaestate.center.view.fragment.FeedBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {
    void inject(FeedBackFragment fragment);
}
