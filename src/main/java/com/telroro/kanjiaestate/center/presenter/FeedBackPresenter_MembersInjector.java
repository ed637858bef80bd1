package com.telroro.kanjiaestate.center.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes FeedBackPresenter's package-private
 * @Inject field.
 */
public final class FeedBackPresenter_MembersInjector {
  private FeedBackPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(FeedBackPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
