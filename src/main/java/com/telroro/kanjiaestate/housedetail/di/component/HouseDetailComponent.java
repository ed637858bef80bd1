/*
 * Dagger component that injects a HouseDetailFragment, combining AppComponent's shared objects
 * with HouseDetailModule's page bindings in one fragment scope.
 */
package com.telroro.kanjiaestate.housedetail.di.component;

import com.telroro.kanjiaestate.housedetail.di.module.HouseDetailModule;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(modules = HouseDetailModule.class, dependencies = AppComponent.class)
public interface HouseDetailComponent {
    void inject(HouseDetailFragment fragment);
}
