/*
 * Declares the fragment-scoped graph for the ask-question screen, built from AskQuestionModule and
 * the app-wide AppComponent.
 */
package com.telroro.kanjiaestate.question.di.component;

import com.telroro.kanjiaestate.question.di.module.AskQuestionModule;
import com.telroro.kanjiaestate.question.view.fragment.AskQuestionFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * 我要提问 Component
 */
@FragmentScope
@Component(modules = AskQuestionModule.class, dependencies = AppComponent.class)
public interface AskQuestionComponent {
    /**
     * Fills the fragment's injected fields; DaggerAskQuestionComponent implements it.
     */
    void inject(AskQuestionFragment fragment);
}
