/*
 * Shows one house on a Baidu map and, under the map, one tab's places as markers and text rows.
 * handleIntent reads the extras, and initViews then wires the map and its marker taps and opens
 * the traffic tab. Each tab tap goes through showType, which records the tab in mType, highlights
 * it and starts a request. The request's callback clears the map back to the house alone, then
 * adds a row for each entry, plus a marker when its coordinates parse. The callbacks read mType
 * and mBaiduMap, so they drop answers for a tab no longer shown or answers that arrive after
 * onDestroy. The lifecycle methods forward to the MapView.
 */
package com.telroro.kanjiaestate.baidu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.bean.response.NearbyBuildingInfoRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.XToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 楼盘位置大地图: the house on the map with the places of one kind around it (traffic, education,
 * hospital, shopping; POST v1/project/su) or the houses around it (POST v2/project/near-project),
 * chosen by the tabs under the map, and listed under them. A tap on a nearby house's marker opens
 * its details. Extras: "lat", "lng", "project", "buiding_name", "building_address".
 */
@EPageView(pageName = "p_project_map")
public class BigMapActivity extends BaseActivity {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_updata)
    TextView tvTitleUpdata;
    @BindView(R.id.iv_back_titlebar_share)
    ImageView ivBackTitlebarShare;
    @BindView(R.id.tv_nearby)
    TextView tvNearbyBuilding;
    @BindView(R.id.iv_nearby)
    ImageView ivNearBuilding;
    @BindView(R.id.iv_education)
    ImageView ivEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.iv_trafic)
    ImageView ivTrafic;
    @BindView(R.id.tv_trafic)
    TextView tvTrafic;
    @BindView(R.id.ll_trafic)
    LinearLayout llTrafic;
    @BindView(R.id.iv_hosipital)
    ImageView ivHosipital;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.ll_hospital)
    LinearLayout llHospital;
    @BindView(R.id.iv_shopping)
    ImageView ivShopping;
    @BindView(R.id.tv_shopping)
    TextView tvShopping;
    @BindView(R.id.ll_shopping)
    LinearLayout llShopping;
    @BindView(R.id.ll_free_phone)
    LinearLayout llFreePhone;

    /**
     * The tab of the houses around, next to the su kinds 1 to 4.
     */
    private static final int TYPE_NEARBY = 0;

    private final String mPageName = "p_project_map";
    private final EastateModel mModel = new EastateModel();
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private LinearLayout mPlaces;
    /**
     * Stays null when "lat" or "lng" is missing or not a number; then no house marker is drawn and
     * the map is not moved.
     */
    private LatLng mHouse;
    private String mProjectId;
    private String mName;
    private String mAddress;
    /**
     * The tab shown: a su kind (1 traffic, 2 education, 3 hospital, 4 shopping) or TYPE_NEARBY.
     */
    private int mType = -1;

    @Override
    public int bindLayout() {
        return R.layout.activity_big_map;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mProjectId = intent.getStringExtra("project");
        mName = intent.getStringExtra("buiding_name");
        mAddress = intent.getStringExtra("building_address");
        // Double.parseDouble throws NullPointerException for a missing extra and
        // NumberFormatException for bad text; both are RuntimeExceptions, so either one leaves
        // mHouse null.
        try {
            mHouse = new LatLng(Double.parseDouble(intent.getStringExtra("lat")), Double.parseDouble(intent.getStringExtra("lng")));
        } catch (RuntimeException e) {
            mHouse = null;
        }
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A null or empty name falls back to the generic map title.
        tvTitle.setText(TextUtils.isEmpty(mName) ? getString(R.string.detail_map_title) : mName);
        tvTitleUpdata.setText(mAddress);
        mMapView = findViewById(R.id.mv_big_map);
        mPlaces = findViewById(R.id.ll_big_map_places);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only markers added for the nearby tab carry a "project" in their extra info; the
                // house marker and the su markers have none.
                Bundle info = marker.getExtraInfo();
                String projectId = info == null ? null : info.getString("project");
                if (TextUtils.isEmpty(projectId)) {
                    // Returning false leaves the tap unconsumed, so the map handles it in its
                    // usual way.
                    return false;
                }
                FragmentUtils.houseDetail(BigMapActivity.this, projectId);
                return true;
            }
        });
        // The page opens on the traffic tab.
        showType(1);
    }

    @OnClick({R.id.iv_back_pic, R.id.ll_education, R.id.ll_trafic, R.id.ll_hospital, R.id.ll_shopping,
            R.id.ll_free_phone, R.id.ll_nearby_building})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.ll_trafic:
                showType(1);
                break;
            case R.id.ll_education:
                showType(2);
                break;
            case R.id.ll_hospital:
                showType(3);
                break;
            case R.id.ll_shopping:
                showType(4);
                break;
            case R.id.ll_nearby_building:
                showType(TYPE_NEARBY);
                break;
            case R.id.ll_free_phone:
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", mPageName);
                map.put("fromItem", "i_dial_service_call");
                map.put("project_id", mProjectId);
                // The number dialled comes from the SPUtils.PHONE preference, and is empty if none
                // was stored; the map names this page, the clicked item and the project.
                CommonUtils.publicCall(this, (String) SPUtils.get(this, SPUtils.PHONE, ""), map);
                break;
        }
    }

    /**
     * Marks the tab and asks for its places.
     */
    private void showType(final int type) {
        // Set before the request starts, so that its callback can tell whether this tab is still
        // the one shown.
        mType = type;
        // Array positions equal the type values: 0 nearby, 1 traffic, 2 education, 3 hospital, 4
        // shopping. For showType(3), only tvHospital is highlighted and only ivHosipital is
        // selected, so both arrays must keep this order.
        TextView[] texts = {tvNearbyBuilding, tvTrafic, tvEducation, tvHospital, tvShopping};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTextColor(getResources().getColor(i == type ? R.color.color_00c0eb : R.color.colorText));
        }
        ImageView[] icons = {ivNearBuilding, ivTrafic, ivEducation, ivHosipital, ivShopping};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == type);
        }
        if (type == TYPE_NEARBY) {
            mModel.nearby(mProjectId, new ICallback<ResponseBean<NearbyBuildingInfoRes>>() {
                @Override
                public void onCompleted(ResponseBean<NearbyBuildingInfoRes> response) {
                    // Drops a stale answer. If the user taps nearby and then education before the
                    // reply comes, mType is 2 and the nearby list is ignored. A null mBaiduMap
                    // means onDestroy has already run.
                    if (mType != TYPE_NEARBY || mBaiduMap == null) {
                        return;
                    }
                    // Removes the previous tab's markers and rows before the new ones go in.
                    clearMap();
                    if (response.data != null && response.data.list != null) {
                        for (NearbyBuildingInfoRes.NearbyBuildingInfo info : response.data.list) {
                            Bundle extra = new Bundle();
                            // The key that onMarkerClick reads back to open this house's details.
                            extra.putString("project", info.project_id);
                            addMarker(info.lat, info.lng, info.name, extra);
                            // The row is added even when addMarker skipped a place whose
                            // coordinates did not parse.
                            addRow(info.name, info.distance);
                        }
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    // Only a toast is shown; the map and list keep the previous tab's content.
                    XToast.showShort(BigMapActivity.this, errMsg);
                }
            });
        } else {
            mModel.around(mProjectId, type, new ICallback<ResponseBean<ArounRes>>() {
                @Override
                public void onCompleted(ResponseBean<ArounRes> response) {
                    // Compares with the type captured for this request, so an answer for a tab the
                    // user has left is ignored.
                    if (mType != type || mBaiduMap == null) {
                        return;
                    }
                    clearMap();
                    if (response.data != null && response.data.list != null) {
                        for (ArounRes.AroundInfo info : response.data.list) {
                            // These markers carry no extra info, so onMarkerClick returns false
                            // for taps on them.
                            addMarker(info.lat, info.lng, info.name, null);
                            addRow(info.name, info.distance);
                        }
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    XToast.showShort(BigMapActivity.this, errMsg);
                }
            });
        }
    }

    /**
     * Leaves only the house on the map and clears the list.
     */
    private void clearMap() {
        // clear also removes the house marker, which is why the house marker is added again below.
        mBaiduMap.clear();
        mPlaces.removeAllViews();
        if (mHouse != null) {
            // Recentres on the house at zoom 15 on every tab change.
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(mHouse, 15f));
            mBaiduMap.addOverlay(new MarkerOptions().position(mHouse).title(mName)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_geo)));
        }
    }

    private void addMarker(String lat, String lng, String title, Bundle extra) {
        try {
            // A null or non-numeric lat or lng throws here; the catch below skips only the marker.
            LatLng point = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            MarkerOptions options = new MarkerOptions().position(point).title(title)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_geo));
            if (extra != null) {
                options.extraInfo(extra);
            }
            mBaiduMap.addOverlay(options);
        } catch (RuntimeException e) {
            // A place without coordinates is only listed.
        }
    }

    private void addRow(String name, String distance) {
        TextView row = new TextView(this);
        // 12dp on the left and right, and half that many pixels above and below; at 3x density
        // that is 36px on the sides and 18px at top and bottom.
        int padding = ConvertUtils.dp2px(12);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        row.setTextColor(getResources().getColor(R.color.colorText));
        // Name "A" with distance "500" gives "A    500米"; a null or empty distance leaves just the
        // name.
        row.setText(name + (TextUtils.isEmpty(distance) ? "" : "    " + distance + "米"));
        mPlaces.addView(row);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mMapView is only set in initViews, so this check covers a call made before initViews has
        // run.
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity's own onPause runs.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Nulled first, so request callbacks that arrive after this point stop at their guard and
        // do not draw on a destroyed map.
        mBaiduMap = null;
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }
}
