/*
 * Dagger component for the favorites fragment, drawing on AppComponent and the bindings of
 * CollectionModule.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.CollectionModule;
import com.telroro.kanjiaestate.center.view.fragment.CollectionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = CollectionModule.class, dependencies = AppComponent.class)
public interface CollectionComponent {
    /**
     * Sets the fragment's injected fields, its presenter among them.
     */
    void inject(CollectionFragment fragment);
}
