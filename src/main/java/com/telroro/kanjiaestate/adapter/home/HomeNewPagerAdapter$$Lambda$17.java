/*
 * Click listener that captures an adapter, a list, an int, an ImageView and a
 * HomeNewFragmentEntity.FreeInfo. A click passes the last four, in that order, plus the clicked
 * view to the adapter's createChildView handler, then records the click with
 * SensorsDataAutoTrackHelper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;
import android.widget.ImageView;

import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

final class HomeNewPagerAdapter$$Lambda$17 implements View.OnClickListener {
    private final HomeNewPagerAdapter arg$1;
    private final List arg$2;
    private final int arg$3;
    private final ImageView arg$4;
    private final HomeNewFragmentEntity.FreeInfo arg$5;

    /**
     * Values are stored in parameter order, and onClick reads them back in that same order, so the
     * caller must pass them in the order the handler expects.
     */
    HomeNewPagerAdapter$$Lambda$17(HomeNewPagerAdapter homeNewPagerAdapter, List list, int i, ImageView imageView, HomeNewFragmentEntity.FreeInfo freeInfo) {
        this.arg$1 = homeNewPagerAdapter;
        this.arg$2 = list;
        this.arg$3 = i;
        this.arg$4 = imageView;
        this.arg$5 = freeInfo;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // The ImageView and FreeInfo come from construction, not from the clicked view, so every
        // click acts on that same pair.
        this.arg$1._lambda$createChildView$19$HomeNewPagerAdapter(this.arg$2, this.arg$3, this.arg$4, this.arg$5, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
