package com.telroro.kanjiaestate.activity;

import com.telroro.kanjiaestate.house.view.adapter.HouseListPageAdaper;

/**
 * Written in the style of Dagger's generated injector: writes the package-private @Inject
 * fields of SearchHouseActivity.
 */
public final class SearchHouseActivity_MembersInjector {
  private SearchHouseActivity_MembersInjector() {
  }

  public static void injectMAdapter(SearchHouseActivity instance, HouseListPageAdaper mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
