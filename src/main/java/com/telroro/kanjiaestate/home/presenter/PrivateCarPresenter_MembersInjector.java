/*
 * Static setters that assign PrivateCarPresenter's three @Inject fields on a given instance. They
 * live in the presenter's package so they can reach those package-private fields, and each one is
 * a plain assignment with no null check.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes PrivateCarPresenter's
 * package-private @Inject fields.
 */
public final class PrivateCarPresenter_MembersInjector {
  /**
   * Private constructor: the class only holds static methods and is never instantiated.
   */
  private PrivateCarPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(PrivateCarPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PrivateCarPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PrivateCarPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
