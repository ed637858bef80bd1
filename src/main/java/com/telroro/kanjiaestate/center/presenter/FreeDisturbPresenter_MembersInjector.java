package com.telroro.kanjiaestate.center.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes FreeDisturbPresenter's package-private
 * @Inject field.
 */
public final class FreeDisturbPresenter_MembersInjector {
  private FreeDisturbPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(FreeDisturbPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
