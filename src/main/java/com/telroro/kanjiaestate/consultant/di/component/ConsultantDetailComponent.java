/*
 * Declares the fragment-scoped graph for the consultant detail page, taking app-wide objects from
 * AppComponent and the view from ConsultantDetailModule, and fills a ConsultantDetailFragment
 * through inject.
 */
package com.telroro.kanjiaestate.consultant.di.component;

import com.telroro.kanjiaestate.consultant.di.module.ConsultantDetailModule;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = ConsultantDetailModule.class, dependencies = AppComponent.class)
public interface ConsultantDetailComponent {
    void inject(ConsultantDetailFragment fragment);
}
