/*
 * Assigns each of HouseListPresenter's injected fields through its own static method; the class
 * must stay in the presenter's package because those fields are package-private.
 */
package com.telroro.kanjiaestate.house.presenter;

import android.app.Application;

import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes HouseListPresenter's
 * package-private @Inject fields.
 */
public final class HouseListPresenter_MembersInjector {
  /**
   * The private constructor keeps this holder of static methods from being instantiated.
   */
  private HouseListPresenter_MembersInjector() {
  }

  /**
   * Each method overwrites its field with the argument as given, with no null check, so passing
   * null clears the field.
   */
  public static void injectMErrorHandler(HouseListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HouseListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(HouseListPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(HouseListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMHouseListAdapter(HouseListPresenter instance, HouseListPageAdaper mHouseListAdapter) {
    instance.mHouseListAdapter = mHouseListAdapter;
  }
}
