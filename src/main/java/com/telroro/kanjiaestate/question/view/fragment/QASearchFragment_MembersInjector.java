/*
 * Injects a QASearchPresenter into a QASearchFragment. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and passes it, with the fragment, to
 * AppSupportFragment_MembersInjector.injectMPresenter.
 */
package com.telroro.kanjiaestate.question.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.question.presenter.QASearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QASearchFragment_MembersInjector implements MembersInjector<QASearchFragment> {
  private final Provider<QASearchPresenter> mPresenterProvider;

  public QASearchFragment_MembersInjector(Provider<QASearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QASearchFragment> create(
      Provider<QASearchPresenter> mPresenterProvider) {
    return new QASearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QASearchFragment instance) {
    // Whether this returns a fresh presenter or a shared one depends on the provider's scope.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
