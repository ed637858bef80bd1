/*
 * Static setters that write the presenter's four injected fields after the component has
 * constructed it.
 */
package com.telroro.kanjiaestate.intelligence.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes IntelligencePresenter's
 * package-private @Inject fields.
 */
public final class IntelligencePresenter_MembersInjector {
  /**
   * Private so that only the static setters are used.
   */
  private IntelligencePresenter_MembersInjector() {
  }

  /**
   * Each setter stores its argument as given, with no null check; the component checks for null
   * before calling.
   */
  public static void injectMErrorHandler(IntelligencePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(IntelligencePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(IntelligencePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(IntelligencePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
