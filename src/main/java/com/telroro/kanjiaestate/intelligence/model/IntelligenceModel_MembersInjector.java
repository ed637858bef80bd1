package com.telroro.kanjiaestate.intelligence.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Written in the style of Dagger's generated injector: writes IntelligenceModel's package-private
 * @Inject fields.
 */
public final class IntelligenceModel_MembersInjector {
  private IntelligenceModel_MembersInjector() {
  }

  public static void injectMGson(IntelligenceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(IntelligenceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
