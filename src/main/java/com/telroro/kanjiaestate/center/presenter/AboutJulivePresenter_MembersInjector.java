package com.telroro.kanjiaestate.center.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes AboutJulivePresenter's package-private
 * @Inject field.
 */
public final class AboutJulivePresenter_MembersInjector {
  private AboutJulivePresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(AboutJulivePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
