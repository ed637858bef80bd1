/*
 * Static setters that assign PrivateCarSearchPresenter's three @Inject fields on a given instance.
 * They live in the same package so they can write those package-private fields directly, and each
 * one is a plain assignment with no null check.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes PrivateCarSearchPresenter's
 * package-private @Inject fields.
 */
public final class PrivateCarSearchPresenter_MembersInjector {
  /**
   * Private constructor: the class is only a holder of static methods.
   */
  private PrivateCarSearchPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(PrivateCarSearchPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(PrivateCarSearchPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(PrivateCarSearchPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
