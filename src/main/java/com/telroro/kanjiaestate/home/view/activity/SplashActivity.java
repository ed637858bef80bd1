package com.telroro.kanjiaestate.home.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.SplashFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Launcher. Hosts SplashFragment, which reads this activity's intent (deep link, push data) and
 * lets its presenter pick the next page.
 */
public class SplashActivity extends AppSupportActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (findFragment(SplashFragment.class) == null) {
            loadRootFragment(R.id.fl_container, SplashFragment.newInstance());
        }
    }
}
