package com.telroro.kanjiaestate.center.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes ModifyUserNamePresenter's package-private
 * @Inject field.
 */
public final class ModifyUserNamePresenter_MembersInjector {
  private ModifyUserNamePresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(ModifyUserNamePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
