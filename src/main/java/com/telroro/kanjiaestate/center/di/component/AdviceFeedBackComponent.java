/*
 * Dagger component for the suggestion page fragment, drawing on AppComponent and the bindings of
 * AdviceFeedBackModule.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule;
import com.telroro.kanjiaestate.center.view.fragment.AdviceFeedBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = AdviceFeedBackModule.class, dependencies = AppComponent.class)
public interface AdviceFeedBackComponent {
    /**
     * Fills the fragment's injected fields before it uses its presenter.
     */
    void inject(AdviceFeedBackFragment fragment);
}
