package com.telroro.kanjiaestate.house.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes HouseDataPresenter's
 * package-private @Inject fields.
 */
public final class HouseDataPresenter_MembersInjector {
  private HouseDataPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(HouseDataPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
