package com.telroro.kanjiaestate.house.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes HouseMeasurePresenter's
 * package-private @Inject fields.
 */
public final class HouseMeasurePresenter_MembersInjector {
  private HouseMeasurePresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(HouseMeasurePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
