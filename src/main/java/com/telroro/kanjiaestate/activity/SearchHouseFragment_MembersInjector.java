package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;

/**
 * Written in the style of Dagger's generated injector: writes the package-private @Inject
 * fields of SearchHouseFragment.
 */
public final class SearchHouseFragment_MembersInjector {
  private SearchHouseFragment_MembersInjector() {
  }

  public static void injectMAdapter(SearchHouseFragment instance, HouseListPageAdaper mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
