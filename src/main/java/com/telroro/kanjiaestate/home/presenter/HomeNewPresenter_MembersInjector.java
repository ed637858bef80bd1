/*
 * Sets each of HomeNewPresenter's five injected fields through one static method per field, each
 * assigning its argument as given, null included. It reaches the fields directly because it shares
 * their package, and the private constructor keeps the class from being instantiated.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes HomeNewPresenter's package-private
 * @Inject fields.
 */
public final class HomeNewPresenter_MembersInjector {
  private HomeNewPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(HomeNewPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(HomeNewPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(HomeNewPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HomeNewPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMGson(HomeNewPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
