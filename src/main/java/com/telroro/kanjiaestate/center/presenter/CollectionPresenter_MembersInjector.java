package com.telroro.kanjiaestate.center.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes CollectionPresenter's package-private
 * @Inject field.
 */
public final class CollectionPresenter_MembersInjector {
  private CollectionPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(CollectionPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
