/*
 * Click listener that captures an adapter, a LinearLayout, a HomeNewFragmentEntity.JingangInfoA,
 * an int and a List. A click forwards the last four and the clicked view to the adapter's jingangA
 * handler, then records the click through SensorsDataAutoTrackHelper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;
import android.widget.LinearLayout;

import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

final class HomeNewPagerAdapter$$Lambda$6 implements View.OnClickListener {
    private final HomeNewPagerAdapter arg$1;
    private final LinearLayout arg$2;
    private final HomeNewFragmentEntity.JingangInfoA arg$3;
    private final int arg$4;
    private final List arg$5;

    /**
     * Every captured value is final, so each click on this listener reuses the same layout, info
     * entry, int and list it was built with.
     */
    HomeNewPagerAdapter$$Lambda$6(HomeNewPagerAdapter homeNewPagerAdapter, LinearLayout linearLayout, HomeNewFragmentEntity.JingangInfoA jingangInfoA, int i, List list) {
        this.arg$1 = homeNewPagerAdapter;
        this.arg$2 = linearLayout;
        this.arg$3 = jingangInfoA;
        this.arg$4 = i;
        this.arg$5 = list;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1._lambda$jingangA$7$HomeNewPagerAdapter(this.arg$2, this.arg$3, this.arg$4, this.arg$5, view);
        // Tracking runs after the handler, so a handler that throws leaves the click unrecorded.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
