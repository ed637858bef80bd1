package com.telroro.kanjiaestate.im.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes BuyHouseDemandPresenter's
 * package-private @Inject fields.
 */
public final class BuyHouseDemandPresenter_MembersInjector {
  private BuyHouseDemandPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(BuyHouseDemandPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
