/*
 * Shows one of three root fragments in a single container, chosen by an integer entrance extra in
 * the launching intent. initData reads that extra and, for the login, location or web entrance,
 * passes the matching intent extras on to the fragment before loading it as the root of
 * fl_container. Each branch skips loading when findFragment already returns an instance of that
 * fragment class, so an existing fragment is not added a second time.
 */
package com.telroro.kanjiaestate.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.LocationFragment;
import com.telroro.kanjiaestate.home.view.fragment.LoginFragment;
import com.telroro.kanjiaestate.home.view.fragment.WebFragment;
import com.jess.arms.di.component.AppComponent;

public class HomeActivity extends AppSupportActivity {

    /**
     * Intent key for the int that picks the fragment; its expected values are the ENTRANCE_
     * constants below.
     */
    public static final String BUNDLE_HOME_ENTRANCE = "bundle_home_entrance";

    public static final int ENTRANCE_LOGIN = 1;
    public static final int ENTRANCE_LOCATION = 2;
    public static final int ENTRANCE_WEB = 3;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without this extra nothing is loaded and the container stays empty. The ENTRANCE_LOGIN
        // default below then only applies when the stored extra is not an int.
        if (intent == null || !intent.hasExtra(BUNDLE_HOME_ENTRANCE)) {
            return;
        }

        int entrance = intent.getIntExtra(BUNDLE_HOME_ENTRANCE, ENTRANCE_LOGIN);
        switch (entrance) {
            case ENTRANCE_LOGIN:
                // The null check keeps a second root LoginFragment from being added when one is
                // already present.
                if (findFragment(LoginFragment.class) == null) {
                    String loginOrderType = intent.getStringExtra("login_order_type");
                    int opsType = intent.getIntExtra("ops_type", 0);
                    String projectId = intent.getStringExtra("project_id");
                    String serverOpType = intent.getStringExtra("server_op_type");

                    // The four intent extras are copied under the same keys. A missing string is
                    // passed on as null, and a missing ops_type is passed on as 0.
                    Bundle bundle = new Bundle();
                    bundle.putString("login_order_type", loginOrderType);
                    bundle.putInt("ops_type", opsType);
                    bundle.putString("project_id", projectId);
                    bundle.putString("server_op_type", serverOpType);

                    LoginFragment loginFragment = LoginFragment.newInstance();
                    loginFragment.setArguments(bundle);
                    loadRootFragment(R.id.fl_container, loginFragment);
                }
                break;
            case ENTRANCE_LOCATION:
                if (findFragment(LocationFragment.class) == null) {
                    // Defaults to false when the launching intent does not carry the flag.
                    boolean isFromLocationFail = intent.getBooleanExtra("intent_key_is_from_location_fail", false);
                    LocationFragment locationFragment = LocationFragment.newInstance(isFromLocationFail);
                    loadRootFragment(R.id.fl_container, locationFragment);
                }
                break;
            case ENTRANCE_WEB:
                if (findFragment(WebFragment.class) == null) {
                    // May be null when the intent has no URL extra; WebFragment receives it
                    // unchanged.
                    String url = intent.getStringExtra("web_view_url");
                    WebFragment webFragment = WebFragment.newInstance(url);
                    loadRootFragment(R.id.fl_container, webFragment);
                }
                break;
            // An unknown entrance value leaves the container empty.
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

}
