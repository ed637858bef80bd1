package com.telroro.kanjiaestate.housedetail.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes HouseDetailPresenter's
 * package-private @Inject fields.
 */
public final class HouseDetailPresenter_MembersInjector {
  private HouseDetailPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(HouseDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
