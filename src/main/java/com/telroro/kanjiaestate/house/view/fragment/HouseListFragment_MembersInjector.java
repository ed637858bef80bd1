package com.telroro.kanjiaestate.house.view.fragment;

import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Written in the style of Dagger's generated injector: writes HouseListFragment's
 * package-private @Inject fields.
 */
public final class HouseListFragment_MembersInjector {
  private HouseListFragment_MembersInjector() {
  }

  public static void injectMAdapter(HouseListFragment instance, HouseListPageAdaper mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMImageLoader(HouseListFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
