/*
 * Puts a presenter into the protected mPresenter field of an AppSupportFragment. injectMembers
 * asks the Provider for a presenter once per call and hands it to the static injectMPresenter,
 * which only assigns the field. The direct field write works because this class shares
 * AppSupportFragment's package.
 */
package com.telroro.kanjiaestate.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Written in the style of Dagger's generated injector: sets the presenter field declared in
 * AppSupportFragment.
 */
public final class AppSupportFragment_MembersInjector<P extends IPresenter> implements MembersInjector<AppSupportFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public AppSupportFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppSupportFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppSupportFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppSupportFragment<P> instance) {
    // Each injection calls get() anew, so whether fragments share one presenter depends on the
    // Provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(AppSupportFragment<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
