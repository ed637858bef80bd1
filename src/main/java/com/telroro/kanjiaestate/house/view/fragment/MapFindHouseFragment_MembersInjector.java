/*
 * Injects a MapFindHouseFragment's dependencies from three Dagger providers. injectMembers sets
 * the presenter through the base fragment's injector, then writes the permissions helper and error
 * handler straight into the fragment's fields.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import com.telroro.kanjiaestate.app.base.AppSupportFragment_MembersInjector;
import com.telroro.kanjiaestate.house.presenter.MapFindHousePresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapFindHouseFragment_MembersInjector implements MembersInjector<MapFindHouseFragment> {
  /**
   * Each provider is queried once per injectMembers call.
   */
  private final Provider<MapFindHousePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public MapFindHouseFragment_MembersInjector(
      Provider<MapFindHousePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Static factory that takes the same three providers as the constructor.
   */
  public static MembersInjector<MapFindHouseFragment> create(
      Provider<MapFindHousePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new MapFindHouseFragment_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MapFindHouseFragment instance) {
    // The presenter field belongs to AppSupportFragment, so its own injector sets it; the other
    // two fields are set afterwards.
    AppSupportFragment_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly, so mRxPermissions must stay non-private and in this package; the
   * same holds for the next method.
   */
  public static void injectMRxPermissions(
      MapFindHouseFragment instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMErrorHandler(
      MapFindHouseFragment instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
