package com.telroro.kanjiaestate.question.presenter;

import android.app.Application;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes AskQuestionPresenter's
 * package-private @Inject fields.
 */
public final class AskQuestionPresenter_MembersInjector {
  private AskQuestionPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(AskQuestionPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AskQuestionPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
