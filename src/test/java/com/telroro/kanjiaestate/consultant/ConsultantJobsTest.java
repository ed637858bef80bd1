/*
 * Runs the consultant screens under Robolectric against a stub server, then checks both the
 * requests the server recorded and what the screens show. Each test opens ConsultantActivity from
 * an Intent and drains pending work with AppTestEnv.idle or idleUntil before asserting, because
 * responses arrive asynchronously. The list test pages through the counselor list and then
 * re-sorts it. The profile test reaches a profile by clicking a list row and replaying the Intent
 * that click started, then walks its tabs, a like and a case.
 */
package com.telroro.kanjiaestate.consultant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.AppTestEnv;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.consultant.view.activity.ConsultantActivity;
import com.telroro.kanjiaestate.consultant.view.view.ConsultBaseBottomDialog;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.State;
import stubserver.StubServer;

/** Jobs 26 and 27: the consultant list and a consultant's profile. */
@RunWith(RobolectricTestRunner.class)
public class ConsultantJobsTest {

    /**
     * Recorded calls are read through calls() as "METHOD path" strings, for example "GET
     * v1/header/filter".
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        // Taken from AppTestEnv before each test, so the helpers and assertions below all read the
        // same server.
        server = AppTestEnv.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** Finds a shown TextView whose text starts with prefix. */
    static TextView text(View v, String prefix) {
        // The search is depth-first and pre-order: a view is tested before its children, so the
        // first match in tree order wins. Visibility is never tested. When nothing matches it
        // returns null, and callers that chain performClick would then fail with a
        // NullPointerException.
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = text(((ViewGroup) v).getChildAt(i), prefix);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /**
     * The entrance extra makes ConsultantActivity show the list; the profile runs in the same
     * activity class and is opened through open(Intent).
     */
    private Activity openList() {
        return open(new Intent(app, ConsultantActivity.class)
                .putExtra(ConsultantActivity.BUNDLE_CONSULTANT_ENTRANCE, ConsultantActivity.ENTRANCE_CONSULTANT_LIST));
    }

    private Activity open(Intent next) {
        // setup() takes the activity through create, start, resume and visible. The idle call then
        // runs queued work, so the first page's response is bound before any assertion.
        Activity a = Robolectric.buildActivity(ConsultantActivity.class, next).setup().get();
        AppTestEnv.idle();
        return a;
    }

    private static Fragment fragment(Activity a) {
        // The test expects the screen to be the first fragment in the support manager. The cast in
        // the list test further relies on that fragment also implementing RequestLoadMoreListener.
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void findConsultant_listSortAndLoadMore() {
        Activity a = openList();
        assertTrue(server.calls().contains("GET v1/header/filter"));
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.rv_counselor)).getAdapter();
        // The stub's first page holds 3 consultants; loading more appends 2, so the list reaches
        // 5.
        assertEquals(3, list.getData().size());
        ((BaseQuickAdapter.RequestLoadMoreListener) fragment(a)).onLoadMoreRequested();
        // idleUntil keeps running queued work until the condition holds, because the second page
        // arrives asynchronously.
        AppTestEnv.idleUntil(() -> list.getData().size() == 5);
        assertEquals(5, list.getData().size());
        // the sort popup: "served most" (sort 1) reloads page 1
        a.findViewById(R.id.iv_consult_sort).performClick();
        RecyclerView sorts = ShadowDialog.getLatestDialog().findViewById(R.id.rv_pupop_consultant_sort);
        BaseQuickAdapter<?, ?> sortAdapter = (BaseQuickAdapter<?, ?>) sorts.getAdapter();
        assertEquals(4, sortAdapter.getData().size());
        // This clicks index 1 of the 4 sort entries with a null view. The reload replaces the 5
        // loaded rows with a fresh first page of 3.
        sortAdapter.getOnItemClickListener().onItemClick(sortAdapter, null, 1);
        AppTestEnv.idleUntil(() -> list.getData().size() == 3);
        assertEquals(3, list.getData().size());
        assertTrue(AppTestEnv.texts(a.getWindow().getDecorView()).contains("王磊"));
    }

    @Test
    public void consultantProfile_tabsLikeAndCases() {
        // The login comes first so the like below is stored in this user's LIKES records.
        State.User user = AppTestEnv.login("13900000026");
        Activity list = openList();
        list.findViewById(R.id.ll_item_root).performClick();
        // Under Robolectric the row click only records the started Intent; it is replayed here to
        // build the profile page.
        Activity a = open(shadowOf(list).getNextStartedActivity());
        View root = a.getWindow().getDecorView();
        assertTrue(server.calls().containsAll(Arrays.asList("POST v1/header/detail", "POST v1/header/detail-info", "POST v1/header/employee-qa")));
        assertTrue(AppTestEnv.texts(root).contains("王磊"));
        // Tabs are found by how their label starts, so a label followed by a count still matches.
        text(root, "带看评价").performClick();
        AppTestEnv.idle();
        text(root, "成交评价").performClick();
        AppTestEnv.idle();
        assertTrue(server.calls().containsAll(Arrays.asList("POST v1/header/see-project", "POST v1/header/employee-comment")));
        text(root, "问答").performClick();
        AppTestEnv.idle();
        root.findViewById(R.id.tv_like).performClick();
        // The test waits for the like to reach the server's user records, and exactly one record
        // is expected.
        AppTestEnv.idleUntil(() -> !user.records(State.LIKES).isEmpty());
        assertEquals(1, user.records(State.LIKES).size());
        text(root, "带看报告1").performClick();
        AppTestEnv.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConsultBaseBottomDialog);
    }
}
