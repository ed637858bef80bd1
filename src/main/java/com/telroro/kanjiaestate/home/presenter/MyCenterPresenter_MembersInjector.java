package com.telroro.kanjiaestate.home.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes MyCenterPresenter's package-private
 * @Inject field.
 */
public final class MyCenterPresenter_MembersInjector {
  private MyCenterPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(MyCenterPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
