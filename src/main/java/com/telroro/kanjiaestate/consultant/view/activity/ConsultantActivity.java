/*
 * Hosts either the consultant list or one consultant's detail in a single container, chosen by the
 * entrance extra of the launching intent. The detail entrance also reads the employee id and the
 * starting tab index and hands them to the fragment. Before loading, the activity looks for an
 * existing fragment of that class, so a root fragment is added only when none is present yet.
 */
package com.telroro.kanjiaestate.consultant.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantDetailFragment;
import com.telroro.kanjiaestate.consultant.view.fragment.ConsultantListFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 咨询师 (entrance 1 咨询师列表, entrance 2 咨询师详情)
 */
public class ConsultantActivity extends AppSupportActivity {

    /**
     * The last two keys hold the same strings as ConsultantDetailFragment's argument keys, but the
     * values travel through newInstance, not by forwarding this bundle.
     */
    public static final String BUNDLE_CONSULTANT_ENTRANCE = "bundle_consultant_entrance";
    public static final String CONSULTANT_EMPLOYEE_ID = "consultant_employee_id";
    public static final String CONSULTANT_PAGE_INDEX = "consultant_page_index";

    //咨询师列表
    public static final int ENTRANCE_CONSULTANT_LIST = 1;
    //咨询师详情
    public static final int ENTRANCE_CONSULTANT_DETAIL = 2;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // An intent without the entrance extra loads nothing, which leaves the container empty; an
        // unknown entrance value does the same through the default branch.
        if (intent == null || !intent.hasExtra(BUNDLE_CONSULTANT_ENTRANCE)) return;
        switch (intent.getIntExtra(BUNDLE_CONSULTANT_ENTRANCE, ENTRANCE_CONSULTANT_LIST)) {
            //咨询师列表
            case ENTRANCE_CONSULTANT_LIST:
                if (findFragment(ConsultantListFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, ConsultantListFragment.newInstance());
                }
                break;
            //咨询师详情
            case ENTRANCE_CONSULTANT_DETAIL:
                if (findFragment(ConsultantDetailFragment.class) == null) {
                    // A missing page index becomes -1, which the fragment treats as "open the
                    // first tab".
                    loadRootFragment(R.id.fl_container, ConsultantDetailFragment.newInstance(
                            intent.getStringExtra(CONSULTANT_EMPLOYEE_ID),
                            intent.getIntExtra(CONSULTANT_PAGE_INDEX, -1)));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
