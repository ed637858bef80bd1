/*
 * Shows one house either as a details page or as a list. The choice comes from one int extra that
 * initView and initData both read with the same default, so the inflated layout and the branch
 * that fills it always agree. In list mode initData wires the back button, fills a list or pager
 * from a network callback and returns early, so mHouseDetailFragment stays null. In details mode
 * it reuses or creates HouseDetailFragment in fl_container, and the details list adapter reaches
 * that instance through getHouseDetailFragment. The project id read once in initData feeds every
 * request and intent the page starts.
 */
package com.telroro.kanjiaestate.housedetail.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housedetail.VpBuildDetailAdapter;
import com.telroro.kanjiaestate.adapter.news.NewsDetailHouseTypeAdapter;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.widget.XToast;
import com.jess.arms.di.component.AppComponent;

/**
 * 楼盘详情 (variant B). The int extra "bundle_housedetail_entrance" picks the content: 1 the
 * details page (HouseDetailFragment) of "project"; 2 a list of the house: its types when
 * Constants.JUMP_HOUSE_TYPE is 0 (POST v1/project/ht; a tap opens the type's details), its
 * buildings when it is 1 (POST v1/project/building, one page per building).
 */
public class HouseDetailActivity extends AppSupportActivity {

    /**
     * Key and values of the entrance extra; a missing extra counts as ENTRANCE_DETAIL, and any
     * value but 2 (3, say) also takes the details layout and branch.
     */
    public static final String BUNDLE_HOUSEDETAIL_ENTRANCE = "bundle_housedetail_entrance";
    public static final int ENTRANCE_DETAIL = 1;
    public static final int ENTRANCE_LIST = 2;

    /**
     * The house of the details page open last, as the online consult sends it; the page clears it
     * when it goes away.
     */
    public static GlobalHouseEntity globalHouseEntity;

    /**
     * Set only on the details path; null for the whole life of a list-mode activity.
     */
    private HouseDetailFragment mHouseDetailFragment;
    /**
     * Taken as is from the "project" extra, so it is null when the extra is absent and is passed
     * on unchanged to requests and intents.
     */
    private String mProjectId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Must use the same key, default and comparison as initData, because initData looks up
        // views that only the chosen layout provides.
        return getIntent().getIntExtra(BUNDLE_HOUSEDETAIL_ENTRANCE, ENTRANCE_DETAIL) == ENTRANCE_LIST
                ? R.layout.activity_house_detail_list : R.layout.activity_container_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        mProjectId = intent.getStringExtra("project");
        if (intent.getIntExtra(BUNDLE_HOUSEDETAIL_ENTRANCE, ENTRANCE_DETAIL) == ENTRANCE_LIST) {
            findViewById(R.id.iv_house_detail_list_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Any value other than 1, including a missing extra (default 0), shows the house
            // types.
            if (intent.getIntExtra(Constants.JUMP_HOUSE_TYPE, 0) == 1) {
                showBuildings();
            } else {
                showHouseTypes();
            }
            // Returning here keeps list mode from creating the details fragment.
            return;
        }
        // Reuses a HouseDetailFragment already present, as after the activity is recreated,
        // instead of stacking a second one into fl_container.
        mHouseDetailFragment = findFragment(HouseDetailFragment.class);
        if (mHouseDetailFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putString("project", mProjectId);
            // Passes on the list position the house was opened from, which may be null.
            bundle.putString(Constants.COLLECTION_POSITION, intent.getStringExtra(Constants.COLLECTION_POSITION));
            mHouseDetailFragment = HouseDetailFragment.newInstance();
            mHouseDetailFragment.setArguments(bundle);
            loadRootFragment(R.id.fl_container, mHouseDetailFragment);
        }
    }

    public HouseDetailFragment getHouseDetailFragment() {
        return mHouseDetailFragment;
    }

    private void showHouseTypes() {
        ((TextView) findViewById(R.id.tv_house_detail_list_title)).setText(R.string.detail_house_type_list);
        RecyclerView list = findViewById(R.id.rv_house_detail_list);
        list.setVisibility(View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Final so the click listener and the request callback below can both reach the same
        // adapter.
        final NewsDetailHouseTypeAdapter adapter = new NewsDetailHouseTypeAdapter();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // getItem can return null for a position outside the data, so the tap is ignored
                // then.
                HouseTypeResponse.ListInfo info = adapter.getItem(position);
                if (info == null) {
                    return;
                }
                Intent intent = new Intent(HouseDetailActivity.this, HouseActivity.class);
                intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_HOUSE_TYPE_DETAIL);
                intent.putExtra("houseId", info.house_type_id);
                // Only the first room type is sent, or "" when the list is null or empty; for
                // ["A", "B"] the page gets "A".
                intent.putExtra("roomType", info.room_type == null || info.room_type.isEmpty() ? "" : info.room_type.get(0));
                intent.putExtra("project", mProjectId);
                startActivity(intent);
            }
        });
        new EastateModel().houseType(mProjectId, new ICallback<ResponseBean<HouseTypeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<HouseTypeResponse> response) {
                // When data is null the list stays empty and no message is shown; only onFailed
                // toasts.
                if (response.data != null) {
                    adapter.setNewData(response.data.list);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                XToast.showShort(HouseDetailActivity.this, errMsg);
            }
        });
    }

    private void showBuildings() {
        ((TextView) findViewById(R.id.tv_house_detail_list_title)).setText(R.string.detail_build_list);
        final ViewPager pager = findViewById(R.id.vp_house_detail_list);
        pager.setVisibility(View.VISIBLE);
        new EastateModel().buildDetail(mProjectId, new ICallback<ResponseBean<BuildDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<BuildDetailRes> response) {
                // Without data or buildings the pager never gets an adapter and stays blank.
                if (response.data == null || response.data.building == null) {
                    return;
                }
                VpBuildDetailAdapter adapter = new VpBuildDetailAdapter(HouseDetailActivity.this, mProjectId);
                // The pager adapter gets the activity's support fragment manager before it
                // receives the data.
                adapter.setFragmentManager(getSupportFragmentManager());
                adapter.setData(response.data);
                pager.setAdapter(adapter);
            }

            @Override
            public void onFailed(String errMsg) {
                XToast.showShort(HouseDetailActivity.this, errMsg);
            }
        });
    }
}
