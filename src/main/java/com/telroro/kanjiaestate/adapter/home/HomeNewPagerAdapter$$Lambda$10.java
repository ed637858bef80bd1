/*
 * Click listener that keeps a HomeNewPagerAdapter and a BaseViewHolder. Each click passes that
 * holder and the clicked view to the adapter's initNewHouseSignData handler numbered 12, then
 * records the click with SensorsDataAutoTrackHelper.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class HomeNewPagerAdapter$$Lambda$10 implements View.OnClickListener {
    private final HomeNewPagerAdapter arg$1;
    private final BaseViewHolder arg$2;

    HomeNewPagerAdapter$$Lambda$10(HomeNewPagerAdapter homeNewPagerAdapter, BaseViewHolder baseViewHolder) {
        this.arg$1 = homeNewPagerAdapter;
        this.arg$2 = baseViewHolder;
    }

    @SensorsDataInstrumented
    public void onClick(View view) {
        this.arg$1._lambda$initNewHouseSignData$12$HomeNewPagerAdapter(this.arg$2, view);
        // This line runs only after the handler returns normally, so if the handler throws, the
        // click is not tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
