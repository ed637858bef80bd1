package com.telroro.kanjiaestate.consultant.view.fragment;

import android.support.v7.widget.RecyclerView;

/**
 * Written in the style of Dagger's generated injector: writes ConsultantListFragment's
 * package-private @Inject fields (the presenter goes through AppSupportFragment_MembersInjector).
 */
public final class ConsultantListFragment_MembersInjector {
  private ConsultantListFragment_MembersInjector() {
  }

  public static void injectMLayoutManager(ConsultantListFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
