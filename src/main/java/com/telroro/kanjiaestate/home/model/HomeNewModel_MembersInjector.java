package com.telroro.kanjiaestate.home.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Written in the style of Dagger's generated injector: writes HomeNewModel's package-private
 * @Inject fields.
 */
public final class HomeNewModel_MembersInjector {
  private HomeNewModel_MembersInjector() {
  }

  public static void injectMGson(HomeNewModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HomeNewModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
