/*
 * Supplies the Q&A view passed in at construction and binds QuestionAnswerModel as the contract's
 * model, both under fragment scope.
 */
package com.telroro.kanjiaestate.intelligence.di.module;

import com.telroro.kanjiaestate.intelligence.contract.QuestionAnswerContract;
import com.telroro.kanjiaestate.intelligence.model.QuestionAnswerModel;
import com.jess.arms.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * 问答 Module: the Q&A home (QAFragment or QuestionAnswerFragment) and its model
 */
@Module
public class QuestionAnswerModule {
    /**
     * Set once in the constructor with no null check; returned as is to the presenter.
     */
    private QuestionAnswerContract.View view;

    public QuestionAnswerModule(QuestionAnswerContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public QuestionAnswerContract.View provideQuestionAnswerView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    public QuestionAnswerContract.Model provideQuestionAnswerModel(QuestionAnswerModel model) {
        return model;
    }
}
