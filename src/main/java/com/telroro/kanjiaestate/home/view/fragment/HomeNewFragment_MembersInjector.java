package com.telroro.kanjiaestate.home.view.fragment;

import com.telroro.kanjiaestate.adapter.home.HomeNewPagerAdapter;
import com.telroro.kanjiaestate.widget.custom.CustomHomeLinearLayoutManager;

/**
 * Written in the style of Dagger's generated injector: writes HomeNewFragment's package-private
 * @Inject fields (the presenter goes through AppBasicFragment_MembersInjector).
 */
public final class HomeNewFragment_MembersInjector {
  private HomeNewFragment_MembersInjector() {
  }

  public static void injectMLayoutManager(HomeNewFragment instance,
      CustomHomeLinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMHomeNewPagerAdapter(HomeNewFragment instance,
      HomeNewPagerAdapter mHomeNewPagerAdapter) {
    instance.mHomeNewPagerAdapter = mHomeNewPagerAdapter;
  }
}
