/*
 * Dagger component for the about page fragment: it takes app-wide objects from AppComponent and
 * its bindings from AboutJuliveModule.
 */
package com.telroro.kanjiaestate.center.di.component;

import com.telroro.kanjiaestate.center.di.module.AboutJuliveModule;
import com.telroro.kanjiaestate.center.view.fragment.AboutJuliveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = AboutJuliveModule.class, dependencies = AppComponent.class)
public interface AboutJuliveComponent {
    /**
     * Fills the fragment's injected fields, its presenter among them.
     */
    void inject(AboutJuliveFragment fragment);
}
