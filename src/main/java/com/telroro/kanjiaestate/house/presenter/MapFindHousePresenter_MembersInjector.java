package com.telroro.kanjiaestate.house.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes MapFindHousePresenter's
 * package-private @Inject field.
 */
public final class MapFindHousePresenter_MembersInjector {
  private MapFindHousePresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(MapFindHousePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
