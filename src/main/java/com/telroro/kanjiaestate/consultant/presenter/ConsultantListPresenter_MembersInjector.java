/*
 * Static setters that store the three injected dependencies into a ConsultantListPresenter's
 * package-private fields. The private constructor keeps the class from being instantiated, and
 * each setter simply assigns its argument.
 */
package com.telroro.kanjiaestate.consultant.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes ConsultantListPresenter's
 * package-private @Inject fields.
 */
public final class ConsultantListPresenter_MembersInjector {
  private ConsultantListPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(ConsultantListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ConsultantListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ConsultantListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
