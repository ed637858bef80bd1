package com.telroro.kanjiaestate.center.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes AdviceFeedBackPresenter's package-private
 * @Inject field.
 */
public final class AdviceFeedBackPresenter_MembersInjector {
  private AdviceFeedBackPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(AdviceFeedBackPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
