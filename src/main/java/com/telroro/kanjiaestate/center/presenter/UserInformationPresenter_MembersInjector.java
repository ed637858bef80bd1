package com.telroro.kanjiaestate.center.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes UserInformationPresenter's package-private
 * @Inject field.
 */
public final class UserInformationPresenter_MembersInjector {
  private UserInformationPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(UserInformationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
