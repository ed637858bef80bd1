package com.telroro.kanjiaestate.house.model;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Written in the style of Dagger's generated injector: writes HouseListModel's package-private
 * @Inject fields.
 */
public final class HouseListModel_MembersInjector {
  private HouseListModel_MembersInjector() {
  }

  public static void injectMGson(HouseListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HouseListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
