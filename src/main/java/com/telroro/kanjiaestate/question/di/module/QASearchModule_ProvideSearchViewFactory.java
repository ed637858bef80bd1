/*
 * Dagger factory for the View binding. It holds the module and, on each get, returns the View the
 * module was constructed with, rejecting a null one.
 */
package com.telroro.kanjiaestate.question.di.module;

import com.telroro.kanjiaestate.question.contract.QASearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QASearchModule_ProvideSearchViewFactory implements Factory<QASearchContract.View> {
  private final QASearchModule module;

  public QASearchModule_ProvideSearchViewFactory(QASearchModule module) {
    this.module = module;
  }

  @Override
  public QASearchContract.View get() {
    return provideInstance(module);
  }

  public static QASearchContract.View provideInstance(QASearchModule module) {
    return proxyProvideSearchView(module);
  }

  public static QASearchModule_ProvideSearchViewFactory create(QASearchModule module) {
    return new QASearchModule_ProvideSearchViewFactory(module);
  }

  public static QASearchContract.View proxyProvideSearchView(QASearchModule instance) {
    // If the module was constructed with a null view, this throws a NullPointerException at
    // injection time instead of injecting null.
    return Preconditions.checkNotNull(instance.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
