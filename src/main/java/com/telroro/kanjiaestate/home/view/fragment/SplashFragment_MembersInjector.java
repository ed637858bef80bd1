package com.telroro.kanjiaestate.home.view.fragment;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Written in the style of Dagger's generated injector: writes SplashFragment's package-private
 * @Inject field.
 */
public final class SplashFragment_MembersInjector {
  private SplashFragment_MembersInjector() {
  }

  public static void injectMRxPermissions(SplashFragment instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
