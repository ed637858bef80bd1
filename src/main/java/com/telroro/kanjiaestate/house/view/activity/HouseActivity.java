/*
 * Hosts one house-related screen in a single activity, picked by an integer entrance code that the
 * caller puts in the launching intent. After the base activity inflates the container layout from
 * initView, initData reads the code and loads the matching fragment as the root of the
 * fl_container view. Some fragments get intent extras copied into their arguments. The fragment is
 * loaded only when none of that class is already found, and an intent without the code leaves the
 * container empty.
 */
package com.telroro.kanjiaestate.house.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.house.view.fragment.AreaDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.CityDataFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseMeasureFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseListFragment;
import com.telroro.kanjiaestate.house.view.fragment.HouseTypeDetailFragment;
import com.telroro.kanjiaestate.house.view.fragment.IntelligenceListFragment;
import com.telroro.kanjiaestate.house.view.fragment.MapFindHouseFragment;
import com.telroro.kanjiaestate.house.view.fragment.SeekHouseFragment;
import com.jess.arms.di.component.AppComponent;

public class HouseActivity extends AppSupportActivity {

    /**
     * Intent extra key whose int value is one of the codes below and selects the fragment that
     * initData loads.
     */
    public static final String BUNDLE_HOUSE_ENTRANCE = "bundle_house_entrance";

    public static final int ENTRANCE_SEEK_HOUSE = 1;
    public static final int ENTRANCE_HOUSE_TYPE_DETAIL = 2;
    public static final int ENTRANCE_INTELLIGENCE_LIST = 3;
    public static final int ENTRANCE_AREA_DATA = 4;
    public static final int ENTRANCE_CITY_DATA = 5;
    /**
     * Despite the BUNDLE prefix, this is an entrance code like the others: value 6 selects
     * HouseMeasureFragment.
     */
    public static final int BUNDLE_HOUSE_MEASURE = 6;
    public static final int ENTRANCE_HOUSE_LIST = 7;
    public static final int ENTRANCE_MAP_FIND_HOUSE = 8;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The returned layout must contain the fl_container view, because every case in initData
        // loads its fragment into that id.
        return R.layout.activity_container_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without the extra, no case runs and nothing is loaded, so a caller must always set
        // BUNDLE_HOUSE_ENTRANCE.
        if (intent != null && intent.hasExtra(BUNDLE_HOUSE_ENTRANCE)) {
            // The fallback of 1 is used only when the extra exists but is not stored as an int,
            // since hasExtra already passed; codes outside 1–8 reach default and load nothing.
            switch (intent.getIntExtra(BUNDLE_HOUSE_ENTRANCE, ENTRANCE_SEEK_HOUSE)) {
                case ENTRANCE_SEEK_HOUSE:
                    // Each case loads only when no fragment of that class is found, so a fragment
                    // already present, such as one restored with the activity, is not added a
                    // second time.
                    if (findFragment(SeekHouseFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, SeekHouseFragment.newInstance());
                    }
                    break;
                case ENTRANCE_HOUSE_TYPE_DETAIL:
                    if (findFragment(HouseTypeDetailFragment.class) == null) {
                        Bundle bundle = new Bundle();
                        // getStringExtra gives null for a missing key, and that null is stored, so
                        // the fragment must handle absent houseId, roomType or project.
                        bundle.putString("houseId", intent.getStringExtra("houseId"));
                        bundle.putString("roomType", intent.getStringExtra("roomType"));
                        bundle.putString("project", intent.getStringExtra("project"));
                        HouseTypeDetailFragment villaHouseNewDetailFragment = HouseTypeDetailFragment.newInstance();
                        villaHouseNewDetailFragment.setArguments(bundle);
                        loadRootFragment(R.id.fl_container, villaHouseNewDetailFragment);
                    }
                    break;
                case ENTRANCE_INTELLIGENCE_LIST:
                    if (findFragment(IntelligenceListFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, IntelligenceListFragment.newInstance());
                    }
                    break;
                case ENTRANCE_AREA_DATA:
                    if (findFragment(AreaDataFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, AreaDataFragment.newInstance(intent.getStringExtra("district_id")));
                    }
                    break;
                case ENTRANCE_CITY_DATA:
                    if (findFragment(CityDataFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, CityDataFragment.newInstance());
                    }
                    break;
                case BUNDLE_HOUSE_MEASURE:
                    if (findFragment(HouseMeasureFragment.class) == null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("project_id", intent.getStringExtra("project_id"));
                        bundle.putString("district_id", intent.getStringExtra("district_id"));
                        bundle.putString("from_adviser_comment_id", intent.getStringExtra("from_adviser_comment_id"));
                        // Only hide_filter_pop has a fallback: it is false unless the caller sets
                        // it.
                        bundle.putBoolean("hide_filter_pop", intent.getBooleanExtra("hide_filter_pop", false));
                        HouseMeasureFragment houseMeasureFragment = HouseMeasureFragment.newInstance();
                        houseMeasureFragment.setArguments(bundle);
                        loadRootFragment(R.id.fl_container, houseMeasureFragment);
                    }
                    break;
                case ENTRANCE_HOUSE_LIST:
                    if (findFragment(HouseListFragment.class) == null) {
                        // The whole extras bundle, including the entrance key itself, is passed
                        // on, so HouseListFragment reads its own keys straight from the caller's
                        // intent.
                        loadRootFragment(R.id.fl_container, HouseListFragment.newInstance(intent.getExtras()));
                    }
                    break;
                case ENTRANCE_MAP_FIND_HOUSE:
                    if (findFragment(MapFindHouseFragment.class) == null) {
                        loadRootFragment(R.id.fl_container, MapFindHouseFragment.newInstance());
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
