/*
 * Dagger members injector for MainFlutterFragment. It holds a provider of ShareFriendPresenter,
 * and on injectMembers it takes a presenter from that provider and passes it to the base-class
 * injector, which sets the fragment's presenter field.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.center.presenter.ShareFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFlutterFragment_MembersInjector implements MembersInjector<MainFlutterFragment> {
  private final Provider<ShareFriendPresenter> mPresenterProvider;

  public MainFlutterFragment_MembersInjector(Provider<ShareFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainFlutterFragment> create(
      Provider<ShareFriendPresenter> mPresenterProvider) {
    return new MainFlutterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainFlutterFragment instance) {
    // Calls get() once per injection; whether that returns a new presenter depends on how the
    // provider is scoped.
    AppSupportFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
