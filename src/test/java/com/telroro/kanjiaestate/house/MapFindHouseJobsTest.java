/*
 * Tests the map search for houses. Each test first runs open(), which sets the A/B flag, calls
 * FragmentUtils.mapFindHouse from a bare Activity, builds the HouseActivity it started and waits
 * until the map shows bubbles. The tests then act on the BaiduMap or the page's views. They wait
 * for the matching request in StubServer.calls() and read the result back from the map overlays:
 * visible markers, the project totals of the district bubbles, and the district polygons. The flag
 * is cleared after each test.
 */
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
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.model.LatLng;
import com.tbruyelle.rxpermissions2.RxPermissionsFragment;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.house.model.entity.DistrictEntity;
import com.telroro.kanjiaestate.house.view.view.CollectionCountView;
import com.telroro.kanjiaestate.widget.filter.typeview.SingleListView;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.State;
import stubserver.StubServer;

/** Job 29: map search, reached through FragmentUtils.mapFindHouse with the A/B flag set to B. */
@RunWith(RobolectricTestRunner.class)
public class MapFindHouseJobsTest {

    /**
     * Set by open() for each test; a test that calls open() again replaces activity and map with
     * those of the new page.
     */
    private StubServer server;
    private Activity activity;
    private BaiduMap map;

    @Before
    public void open() {
        server = AppTestEnv.server();
        // Variant "B" is the default for every test; onlyFavouritesShowsTheUsersFavourites reopens
        // the page with "D".
        open("B");
    }

    private void open(String variant) {
        AdhocTracker.setFlag("map_finding_room", variant);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentUtils.mapFindHouse(home);
        Intent next = AppTestEnv.nextStartedActivity(home);
        // Checks the routing before building the page from the same intent, so the page gets
        // exactly the extras mapFindHouse set.
        assertEquals(HouseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8, next.getIntExtra("bundle_house_entrance", 0));
        activity = Robolectric.buildActivity(HouseActivity.class, next).setup().get();
        map = ((MapView) activity.findViewById(R.id.mv_map)).getMap();
        // The tests assume the first district bubbles are already drawn, so this waits until the
        // first visible marker appears.
        AppTestEnv.idleUntil(() -> !markers().isEmpty());
    }

    @After
    public void resetFlag() {
        // setFlag is a static call, so without this reset a variant would carry into later tests.
        AdhocTracker.setFlag("map_finding_room", null);
    }

    private List<Marker> markers() {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            // Hidden markers left on the map are not counted, so the count is what the user sees.
            if (o instanceof Marker && o.isVisible()) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    /** The projects the district bubbles count. */
    private int districtTotal() {
        int n = 0;
        for (Overlay o : map.getOverlays()) {
            // District bubbles are told apart by a '@' in the title, and visibility is not checked
            // here. The part before the first '@' is the key of the marker's DistrictInfo in its
            // extra-info Bundle: a title "X@Y" reads key "X".
            if (o instanceof Marker && ((Marker) o).getTitle().contains("@")) {
                String name = ((Marker) o).getTitle().split("@")[0];
                // getProjectTotal is a string; a value that is not a number throws and fails the
                // test.
                n += Integer.parseInt(((DistrictEntity.DistrictInfo) ((Marker) o).getExtraInfo().getSerializable(name)).getProjectTotal());
            }
        }
        return n;
    }

    /** Zooms into Wangjing past the threshold: the district bubbles give way to house bubbles. */
    private void zoomIntoWangjing() {
        // Moves the camera to the given point at zoom 15.5.
        map.performMapStatusGesture(new MapStatus.Builder().target(new LatLng(39.996, 116.47)).zoom(15.5f).build());
        // Waits for the house search the zoom triggers.
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().contains("POST v4/project-map/search-project")));
        // The request is recorded before its answer is drawn, so one more idle lets the house
        // bubbles replace the district bubbles.
        AppTestEnv.idle();
    }

    @Test
    public void aFilterNarrowsTheBubbles() {
        // The bubbles start with 7 projects in total.
        assertEquals(7, districtTotal()); // the first view leaves out sold-out houses
        List<SingleListView> menus = new ArrayList<>();
        HouseFindingJobsTest.find(activity.getWindow().getDecorView(), SingleListView.class, menus);
        // Taking the count before the tap makes the wait below look for a new search, not the one
        // the page made on opening.
        int asked = searches();
        menus.get(0).performItemClick(null, 1, 1); // 地铁: 14号线, two houses in Chaoyang
        // The server's call list is the failure message, to show what was asked instead.
        assertTrue(server.calls().toString(), AppTestEnv.idleUntil(() -> searches() > asked));
        AppTestEnv.idle();
        // After the filter, the district bubbles count 2 projects, down from 7.
        assertEquals(2, districtTotal());
    }

    @Test
    public void onlyFavouritesShowsTheUsersFavourites() {
        // what the app keeps after a login: the user, and the install token the server tied to it
        State.User user = AppTestEnv.login("13800000002");
        // Reopened after the login so that the new page starts as the logged-in user.
        open("D");
        zoomIntoWangjing();
        // Taps the one house bubble, which loads that house's list (get-area-view-project).
        map.performMarkerClick(markers().get(0));
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().contains("POST v4/project-map/get-area-view-project")));
        AppTestEnv.idle();
        // Favourites the house on the list and waits for the server to record it.
        activity.findViewById(R.id.iv_collection_d).performClick();
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().contains("POST v1/favorite/operation")));
        AppTestEnv.idle();
        // The favourites counter shows the one house just added.
        assertEquals("1", ((CollectionCountView) activity.findViewById(R.id.cc)).getCountString());
        int asked = searches();
        // Tapping the counter shows only the favourites and makes a new district search, so the
        // total drops to 1.
        activity.findViewById(R.id.cc).performClick();
        assertTrue(server.calls().toString(), AppTestEnv.idleUntil(() -> searches() > asked));
        AppTestEnv.idle();
        assertEquals(1, districtTotal());
    }

    /** How many times the district bubbles were asked for. */
    private int searches() {
        // Counts exact matches of the call string, once per district request.
        return Collections.frequency(server.calls(), "POST v4/project-map/search-area");
    }

    /** How many district outlines are drawn, and how many of them without fill. */
    private long outlines(boolean clearOnly) {
        // With clearOnly false, every polygon is counted; with true, only those whose fill colour
        // is 0.
        return map.getOverlays().stream().filter(o -> o instanceof Polygon && (!clearOnly || ((Polygon) o).getFillColor() == 0)).count();
    }

    @Test
    public void districtOutlinesAndTheChosenOne() {
        // Waits for all 4 district outlines; none is unfilled at first.
        assertTrue(AppTestEnv.idleUntil(() -> outlines(false) == 4));
        assertEquals(0, outlines(true));
        for (Marker m : markers()) {
            // Clicks each visible bubble whose title starts with that district's name.
            if (m.getTitle().startsWith("朝阳区")) {
                map.performMarkerClick(m);
            }
        }
        // the chosen district's outline loses its fill
        assertTrue(AppTestEnv.idleUntil(() -> outlines(true) == 1));
    }

    @Test
    public void districtBubblesTurnIntoHouseBubblesAndATapOpensTheList() {
        assertTrue(server.calls().contains("POST v4/project-map/search-area"));
        assertTrue(server.calls().contains("POST v4/project-map/option"));
        assertEquals(4, markers().size());
        zoomIntoWangjing();
        // After the zoom, only one house bubble is left, titled "101"; the same value is the
        // "project" extra checked when the details page opens.
        assertEquals(1, markers().size());
        assertEquals("101", markers().get(0).getTitle());
        map.performMarkerClick(markers().get(0));
        assertTrue(AppTestEnv.idleUntil(() -> server.calls().contains("POST v4/project-map/get-area-view-project")));
        AppTestEnv.idle();
        assertTrue(AppTestEnv.texts(activity.getWindow().getDecorView()).contains("望京悦府"));
        // Taps the row of that house through its cl_root view.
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
                // Hands both location permissions back as denied to each RxPermissionsFragment
                // found.
                f.onRequestPermissionsResult(42, asked, denied);
            }
        }
        AppTestEnv.idle();
        Intent settings = AppTestEnv.nextStartedActivity(activity);
        // After the refusal, the page sends the user to the app's details screen in the system
        // settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    }
}
