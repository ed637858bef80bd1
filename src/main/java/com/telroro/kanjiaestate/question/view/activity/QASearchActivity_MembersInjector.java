/*
 * Dagger members injector for the search activity. It keeps a presenter provider and, on each
 * injectMembers call, takes a presenter from it and hands it to the base activity's injector,
 * which sets the presenter field.
 */
package com.telroro.kanjiaestate.question.view.activity;

import com.telroro.kanjiaestate.app.base.AppSupportActivity_MembersInjector;
import com.telroro.kanjiaestate.question.presenter.QASearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QASearchActivity_MembersInjector
    implements MembersInjector<QASearchActivity> {
  private final Provider<QASearchPresenter> mPresenterProvider;

  public QASearchActivity_MembersInjector(Provider<QASearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QASearchActivity> create(
      Provider<QASearchPresenter> mPresenterProvider) {
    return new QASearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QASearchActivity instance) {
    // Whether get returns a new presenter or a shared one depends on how the provider was bound.
    AppSupportActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
