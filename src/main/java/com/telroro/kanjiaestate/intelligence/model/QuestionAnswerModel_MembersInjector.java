package com.telroro.kanjiaestate.intelligence.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Written in the style of Dagger's generated injector: writes QuestionAnswerModel's package-private
 * @Inject fields.
 */
public final class QuestionAnswerModel_MembersInjector {
  private QuestionAnswerModel_MembersInjector() {
  }

  public static void injectMGson(QuestionAnswerModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(QuestionAnswerModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
