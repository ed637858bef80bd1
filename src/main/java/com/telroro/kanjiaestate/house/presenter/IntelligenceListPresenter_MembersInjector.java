/*
 * Static setters that write IntelligenceListPresenter's two package-private @Inject fields, the
 * error handler and the list adapter. Sharing that class's package is what lets them reach those
 * fields, and the private constructor means the class is never instantiated.
 */
package com.telroro.kanjiaestate.house.presenter;

import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Written in the style of Dagger's generated injector: writes IntelligenceListPresenter's
 * package-private @Inject fields.
 */
public final class IntelligenceListPresenter_MembersInjector {
  private IntelligenceListPresenter_MembersInjector() {
  }

  public static void injectMErrorHandler(IntelligenceListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAdapter(IntelligenceListPresenter instance, IntelligenceListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
