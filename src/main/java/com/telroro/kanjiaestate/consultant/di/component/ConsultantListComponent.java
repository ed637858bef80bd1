/*
 * Declares the fragment-scoped graph for the consultant list page, taking app-wide objects from
 * AppComponent and the view from ConsultantListModule, and fills a ConsultantListFragment through
 * inject.
 */
package com.telroro.kanjiaestate.consultant.di.component;

import com.telroro.kanjiaestate.consultant.di.module.ConsultantListModule;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ConsultantListModule.class, dependencies = AppComponent.class)
public interface ConsultantListComponent {
    void inject(ConsultantListFragment fragment);
}
