/*
 * Dagger component contract for SeekHouseFragment. DaggerSeekHouseComponent implements it by hand,
 * so any inject method added here must also be written there.
 */
package com.telroro.kanjiaestate.house.di.component;

import com.telroro.kanjiaestate.house.di.module.SeekHouseModule;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 描述：帮我找房组件类
 */
@FragmentScope
@Component(modules = SeekHouseModule.class, dependencies = AppComponent.class)
public interface SeekHouseComponent {
    void inject(SeekHouseFragment fragment);
}
