/*
 * Holds two static setters that write IntelligenceListFragment's mAdapter and mImageLoader fields
 * straight from their arguments, with no null check. The private constructor keeps the class from
 * being instantiated.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import com.telroro.kanjiaestate.house.view.adapter.IntelligenceListAdapter;
import com.jess.arms.http.imageloader.ImageLoader;

/**
 * Written in the style of Dagger's generated injector: writes IntelligenceListFragment's
 * package-private @Inject fields.
 */
public final class IntelligenceListFragment_MembersInjector {
  private IntelligenceListFragment_MembersInjector() {
  }

  public static void injectMAdapter(IntelligenceListFragment instance, IntelligenceListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMImageLoader(IntelligenceListFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
