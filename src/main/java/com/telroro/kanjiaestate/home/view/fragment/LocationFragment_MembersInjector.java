package com.telroro.kanjiaestate.home.view.fragment;

import android.support.v7.widget.RecyclerView;

import com.telroro.kanjiaestate.home.view.adapter.LocationAdapter;

/**
 * Written in the style of Dagger's generated injector: writes LocationFragment's package-private
 * @Inject fields (the presenter goes through AppSupportFragment_MembersInjector).
 */
public final class LocationFragment_MembersInjector {
  private LocationFragment_MembersInjector() {
  }

  public static void injectMLayoutManager(LocationFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMLocationAdapter(LocationFragment instance,
      LocationAdapter mLocationAdapter) {
    instance.mLocationAdapter = mLocationAdapter;
  }
}
