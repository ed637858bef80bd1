/*
 * Static setters for LocationPresenter's three injected fields, one per field; each assigns its
 * argument as given, null included, through package-private access. The private constructor leaves
 * the class with no instances.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes LocationPresenter's
 * package-private @Inject fields.
 */
public final class LocationPresenter_MembersInjector {
  private LocationPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(LocationPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(LocationPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(LocationPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
