/*
 * Activity-scoped Dagger component for question search. It combines the bindings of QASearchModule
 * with those exported by AppComponent, and it can inject both the search activity and the search
 * fragment.
 */
package com.telroro.kanjiaestate.question.di.component;

import com.telroro.kanjiaestate.question.di.module.QASearchModule;
import com.telroro.kanjiaestate.question.view.activity.QASearchActivity;
import com.telroro.kanjiaestate.question.view.fragment.QASearchFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = QASearchModule.class, dependencies = AppComponent.class)
public interface QASearchComponent {

    void inject(QASearchActivity activity);

    void inject(QASearchFragment fragment);

}
