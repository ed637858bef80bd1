/*
 * Click listener that keeps only its adapter. Each click calls the adapter's initHouseSpot handler
 * with the clicked view, then records the click through SensorsDataAutoTrackHelper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class HomeNewPagerAdapter$$Lambda$12 implements View.OnClickListener {
    private final HomeNewPagerAdapter arg$1;

    HomeNewPagerAdapter$$Lambda$12(HomeNewPagerAdapter homeNewPagerAdapter) {
        this.arg$1 = homeNewPagerAdapter;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1._lambda$initHouseSpot$14$HomeNewPagerAdapter(view);
        // Tracking follows the handler, so it is skipped when the handler throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
