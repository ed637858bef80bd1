/*
 * Sets up the message screen: the back icon leaves it, and the entrance extra decides the title
 * and what goes into the container. With no intent or no extra, only the back icon is wired and
 * nothing is loaded.
 */
package com.telroro.kanjiaestate.im.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.im.view.fragment.InformationFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 消息: hosts one root fragment in fl_container, picked by the BUNDLE_IM_ENTRANCE extra (entrance
 * 3: the notice list, from the web page route /push_list).
 */
public class ImActivity extends AppSupportActivity {

    public static final String BUNDLE_IM_ENTRANCE = "bundle_im_entrance";

    //通知列表
    public static final int ENTRANCE_PUSH_LIST = 3;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_im;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.iv_im_back).setOnClickListener(v -> onBackPressedSupport());
        Intent intent = getIntent();
        // Both the missing-intent and missing-extra cases stop here, before any title or fragment
        // is set.
        if (intent == null || !intent.hasExtra(BUNDLE_IM_ENTRANCE)) {
            return;
        }
        // The fallback of 3 never applies, because the check above proved the extra is present.
        switch (intent.getIntExtra(BUNDLE_IM_ENTRANCE, ENTRANCE_PUSH_LIST)) {
            case ENTRANCE_PUSH_LIST:
                ((TextView) findViewById(R.id.tv_im_title)).setText(R.string.information);
                // When the activity is recreated, the restored fragment is kept, so a second
                // notice list is not stacked on top of it.
                if (findFragment(InformationFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, new InformationFragment());
                }
                break;
            // Any other entrance value leaves the container empty and the title unset.
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
