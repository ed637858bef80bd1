package com.telroro.kanjiaestate.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.adhoc.adhocsdk.AdhocTracker;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 29: map search, reached through FragmentUtils.mapFindHouse with the A/B flag set to B. */
@RunWith(RobolectricTestRunner.class)
public class MapFindHouseJobsTest {

    private StubServer server;
    private Activity activity;
    private BaiduMap map;

    @Before
    public void open() {
        server = AppTestEnv.server();
        AdhocTracker.setFlag("map_finding_room", "B");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.mapFindHouse(home);
        Intent next = AppTestEnv.nextStartedActivity(home);
        assertEquals(HouseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("bundle_house_entrance", 0));
        activity = Robolectric.buildActivity(HouseActivity.class, next).setup().get();
        map = ((MapView) activity.findViewById(R.id.mv_map)).getMap();
        AppTestEnv.idleUntil(() -> !markers().isEmpty());
    }

    @After
    public void resetFlag() {
        AdhocTracker.setFlag("map_finding_room", null);
    }

    private List<Marker> markers() {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            if (o instanceof Marker && o.isVisible()) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    @Test
    public void districtBubblesTurnIntoHouseBubblesAndATapOpensTheList() {
        assertTrue(server.calls().contains("POST v4/project-map/search-area"));
        assertTrue(server.calls().contains("POST v4/project-map/option"));
        assertEquals(4, markers().size());
        // zoom into Wangjing past the threshold: the district bubbles give way to house bubbles
        map.performMapStatusGesture(new MapStatus.Builder().target(new LatLng(39.996, 116.47)).zoom(15.5f).build());
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().contains("POST v4/project-map/search-project")));
        AppTestEnv.idle();
        assertEquals(1, markers().size());
        assertEquals("101", markers().get(0).getTitle());
        map.performMarkerClick(markers().get(0));
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().contains("POST v4/project-map/get-area-view-project")));
        AppTestEnv.idle();
        assertTrue(AppTestEnv.texts(activity.getWindow().getDecorView()).contains("望京悦府"));
        HouseFindingJobsTest.clickRow(activity.getWindow().getDecorView(), "望京悦府", R.id.cl_root);
        Intent details = AppTestEnv.nextStartedActivity(activity);
        assertEquals(HouseDetailsPageActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("project"));
    }

    @Test
    public void deniedLocationOpensTheAppSettings() {
        activity.findViewById(R.id.iv_map_location).performClick();
        AppTestEnv.idle();
        // the system asks for location ...
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", AppTestEnv.nextStartedActivity(activity).getAction());
        String[] asked = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // the user refuses with "don't ask again" (no rationale is to be shown)
        List<Fragment> fragments = new ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            fragments.addAll(f.getChildFragmentManager().getFragments());
            if (f instanceof RxPermissionsFragment) {
                f.onRequestPermissionsResult(42, asked, denied);
            }
        }
        AppTestEnv.idle();
        Intent settings = AppTestEnv.nextStartedActivity(activity);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
