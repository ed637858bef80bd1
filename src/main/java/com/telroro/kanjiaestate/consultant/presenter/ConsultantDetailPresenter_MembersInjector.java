/*
 * Static setters that store the three injected dependencies into a ConsultantDetailPresenter's
 * package-private fields. The private constructor keeps the class from being instantiated, and the
 * setters must run after the presenter has been constructed.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes ConsultantDetailPresenter's
 * package-private @Inject fields.
 */
public final class ConsultantDetailPresenter_MembersInjector {
  private ConsultantDetailPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(ConsultantDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ConsultantDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ConsultantDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
