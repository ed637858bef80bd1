package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.FilterLayout;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.house.view.fragment.MapFindHouseFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 地图找房: the screen of A/B variant "A" (FragmentUtils.mapFindHouse), the /project_map route and
 * the map push. It shows the same map search as the other variants, MapFindHouseFragment, as its
 * root fragment in fl_container.
 */
public class MapFindHouseActivity extends AppSupportActivity {

    /**
     * The views of the first variant's own layout, which MapFindHouseActivity_ViewBinding writes.
     * This screen's layout holds none of them, so it is not bound and they stay null.
     */
    FilterLayout mFilterLayout;
    ImageView mBack;
    ImageView ivFilter;
    MapView mBaiduMapView;
    ImageView mLoaction;
    TextView mToastTextView;
    RecyclerView mFilterRecyclerView;
    ViewPager vpHouseItem;

    /**
     * Left empty because this activity injects nothing; the fragment has its own component.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 0 leaves the content view to initData, so the binding of the first variant's layout is not
     * run.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_container_main);
        // A restored fragment is kept, so recreating the screen does not add a second root.
        if (findFragment(MapFindHouseFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MapFindHouseFragment.newInstance());
        }
    }

    /**
     * Clicks of the first variant's title bar; back closes the screen.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back_pic) {
            finish();
        }
    }
}
