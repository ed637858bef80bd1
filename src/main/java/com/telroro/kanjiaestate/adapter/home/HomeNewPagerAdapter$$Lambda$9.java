/*
 * Click listener that keeps an adapter and a BaseViewHolder. Each click passes that holder and the
 * clicked view to the adapter's initNewHouseSignData handler numbered 11, then records the click
 * through SensorsDataAutoTrackHelper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class HomeNewPagerAdapter$$Lambda$9 implements View.OnClickListener {
    private final HomeNewPagerAdapter arg$1;
    private final BaseViewHolder arg$2;

    HomeNewPagerAdapter$$Lambda$9(HomeNewPagerAdapter homeNewPagerAdapter, BaseViewHolder baseViewHolder) {
        this.arg$1 = homeNewPagerAdapter;
        this.arg$2 = baseViewHolder;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1._lambda$initNewHouseSignData$11$HomeNewPagerAdapter(this.arg$2, view);
        // This line is reached only after the handler returns normally, so an exception skips the
        // tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
