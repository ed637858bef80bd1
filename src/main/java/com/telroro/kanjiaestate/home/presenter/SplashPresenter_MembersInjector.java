/*
 * Static setters that write five @Inject fields of SplashPresenter onto a given instance: the
 * error handler, app manager, application, image loader and Gson. They live in the presenter's
 * package so they can reach the package-private fields. Each one is a plain assignment with no
 * null check, so passing null leaves that field null.
 */
package com.telroro.kanjiaestate.home.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes SplashPresenter's package-private
 * @Inject fields.
 */
public final class SplashPresenter_MembersInjector {
  /**
   * Private constructor: the class only holds static methods and is never instantiated.
   */
  private SplashPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(SplashPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SplashPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(SplashPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(SplashPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMGson(SplashPresenter instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
