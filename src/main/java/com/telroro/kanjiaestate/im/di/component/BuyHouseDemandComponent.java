/*
 * Declares the fragment-scoped component that builds the buy-house demand presenter from
 * BuyHouseDemandModule and the app component, and writes it into BuyHouseDemandFragment.
 */
package com.telroro.kanjiaestate.im.di.component;

import com.telroro.kanjiaestate.im.di.module.BuyHouseDemandModule;
import com.telroro.kanjiaestate.im.view.fragment.BuyHouseDemandFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 描述：购房需求组件类
 */
@FragmentScope
@Component(modules = BuyHouseDemandModule.class, dependencies = AppComponent.class)
public interface BuyHouseDemandComponent {
    void inject(BuyHouseDemandFragment fragment);
}
