package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes LoginPresenter's package-private
 * @Inject fields.
 */
public final class LoginPresenter_MembersInjector {
  private LoginPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(LoginPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LoginPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
