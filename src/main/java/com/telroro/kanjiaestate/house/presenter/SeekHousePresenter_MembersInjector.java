package com.telroro.kanjiaestate.house.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes SeekHousePresenter's
 * package-private @Inject fields.
 */
public final class SeekHousePresenter_MembersInjector {
  private SeekHousePresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(SeekHousePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
