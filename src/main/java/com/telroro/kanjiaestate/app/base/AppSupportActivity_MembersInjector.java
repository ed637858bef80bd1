/*
 * Puts a presenter into the protected mPresenter field of an AppSupportActivity. injectMembers
 * asks the Provider for a presenter once per call and hands it to the static injectMPresenter,
 * which only assigns the field. The direct field write works because this class shares
 * AppSupportActivity's package.
 */
package com.telroro.kanjiaestate.app.base;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Written in the style of Dagger's generated injector: sets the presenter field declared in
 * AppSupportActivity.
 */
public final class AppSupportActivity_MembersInjector<P extends IPresenter> implements MembersInjector<AppSupportActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public AppSupportActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<AppSupportActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new AppSupportActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(AppSupportActivity<P> instance) {
    // Each injection calls get() anew, so whether screens share one presenter depends on the
    // Provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends IPresenter> void injectMPresenter(AppSupportActivity<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
