/*
 * Supplies the search screen's Dagger bindings: the View instance passed in at construction, and
 * the Model bound to QASearchModel.
 */
package com.telroro.kanjiaestate.question.di.module;

import com.telroro.kanjiaestate.question.contract.QASearchContract;
import com.telroro.kanjiaestate.question.model.QASearchModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class QASearchModule {
    /**
     * Held so that each request for the View binding returns this same instance.
     */
    private QASearchContract.View mView;

    public QASearchModule(QASearchContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    QASearchContract.View provideSearchView() {
        return this.mView;
    }

    @ActivityScope
    @Provides
    QASearchContract.Model provideSearchModel(QASearchModel model) {
        return model;
    }
}
