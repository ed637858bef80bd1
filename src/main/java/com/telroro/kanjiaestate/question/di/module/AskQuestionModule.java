/*
 * Supplies the ask-question view given at construction and exposes AskQuestionModel as the
 * contract's Model; both bindings are marked fragment-scoped.
 */
package com.telroro.kanjiaestate.question.di.module;

import com.telroro.kanjiaestate.question.contract.AskQuestionContract;
import com.telroro.kanjiaestate.question.model.AskQuestionModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 我要提问 Module
 */
@Module
public class AskQuestionModule {
    private AskQuestionContract.View view;

    public AskQuestionModule(AskQuestionContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public AskQuestionContract.View provideAskQuestionView() {
        // Returns the same view object on every call; no null check is made on it.
        return this.view;
    }

    @FragmentScope
    @Provides
    public AskQuestionContract.Model provideAskQuestionModel(AskQuestionModel model) {
        return model;
    }
}
