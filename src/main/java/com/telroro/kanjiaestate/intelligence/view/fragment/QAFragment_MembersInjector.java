/*
 * Supplies a QAFragment with its presenter. The provider is held from construction, and each
 * injectMembers call takes a presenter from it and stores it through the base fragment's injector.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.intelligence.presenter.QuestionAnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QAFragment_MembersInjector implements MembersInjector<QAFragment> {
  private final Provider<QuestionAnswerPresenter> mPresenterProvider;

  public QAFragment_MembersInjector(Provider<QuestionAnswerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QAFragment> create(
      Provider<QuestionAnswerPresenter> mPresenterProvider) {
    return new QAFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QAFragment instance) {
    // Calls get on every injection, so whether the same presenter is returned depends on the
    // provider.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
