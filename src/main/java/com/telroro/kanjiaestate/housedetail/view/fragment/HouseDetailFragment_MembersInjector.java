/*
 * Static setters write HouseDetailFragment's data and adapter fields directly, which needs this
 * class in the fragment's package; the private constructor keeps it from being instantiated.
 */
package com.telroro.kanjiaestate.housedetail.view.fragment;

import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.adapter.HouseDetailAdapter;

import java.util.ArrayList;

/**
 * Written in the style of Dagger's generated injector: writes HouseDetailFragment's
 * package-private @Inject fields.
 */
public final class HouseDetailFragment_MembersInjector {
  private HouseDetailFragment_MembersInjector() {
  }

  /**
   * Sets the list the fragment's rows are built from.
   */
  public static void injectData(HouseDetailFragment instance, ArrayList<HouseDetailEntity> data) {
    instance.data = data;
  }

  public static void injectAdapter(HouseDetailFragment instance, HouseDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
