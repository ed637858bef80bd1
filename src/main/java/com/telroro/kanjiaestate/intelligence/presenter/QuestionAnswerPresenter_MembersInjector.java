/*
 * Static setters that write the four injected fields of the Q&A presenter after construction.
 */
package com.telroro.kanjiaestate.intelligence.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes QuestionAnswerPresenter's
 * package-private @Inject fields.
 */
public final class QuestionAnswerPresenter_MembersInjector {
  /**
   * Private so that only the static setters are used.
   */
  private QuestionAnswerPresenter_MembersInjector() {
  }

  /**
   * Each setter stores its argument as given, with no null check; the component checks for null
   * before calling.
   */
  public static void injectMErrorHandler(QuestionAnswerPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(QuestionAnswerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(QuestionAnswerPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(QuestionAnswerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
