/*
 * Click listener that captures an adapter, a list and an int when it is built. Each click forwards
 * the list, the int and the view to the adapter's initAreaAvgPriceList handler, then records the
 * click through SensorsDataAutoTrackHelper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

final class HomeNewPagerAdapter$$Lambda$11 implements View.OnClickListener {
    private final HomeNewPagerAdapter arg$1;
    private final List arg$2;
    private final int arg$3;

    HomeNewPagerAdapter$$Lambda$11(HomeNewPagerAdapter homeNewPagerAdapter, List list, int i) {
        this.arg$1 = homeNewPagerAdapter;
        this.arg$2 = list;
        this.arg$3 = i;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        // The list reference and the int are fixed at construction. Later edits to that list's
        // contents are seen, but a list swapped in elsewhere is not.
        this.arg$1._lambda$initAreaAvgPriceList$13$HomeNewPagerAdapter(this.arg$2, this.arg$3, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
