/*
 * Dagger component for the question-and-answer fragments, limited to FragmentScope. It combines
 * QuestionAnswerModule's bindings with those exported by AppComponent. It can inject either of two
 * fragment types.
 */
package com.telroro.kanjiaestate.intelligence.di.component;

import com.telroro.kanjiaestate.intelligence.di.module.QuestionAnswerModule;
import com.telroro.kanjiaestate.intelligence.view.fragment.QAFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.QuestionAnswerFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Component;

/**
 * Description 问答 Component
 */

@FragmentScope
@Component(modules = QuestionAnswerModule.class, dependencies = AppComponent.class)
public interface QuestionAnswerComponent {
    /**
     * Each inject overload makes Dagger generate member injection for that exact fragment class. A
     * new fragment type needs its own overload.
     */
    void inject(QuestionAnswerFragment fragment);

    void inject(QAFragment fragment);
}
