package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.fragment.tab.QAListFragment;
import com.telroro.kanjiaestate.mvp.BaseActivity;

/**
 * 问问列表页: hosts QAListFragment, a project's Q&A (extra "project") or, without a project, the
 * Q&A of all projects. The extras project, to_question_pagename and answer_id become the
 * fragment's arguments.
 */
public class QAListActivity extends BaseActivity {

    private String mProjectId;
    private String mToPageName;
    private String mAnswerId;

    @Override
    public int bindLayout() {
        return R.layout.activity_container_main;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mProjectId = intent.getStringExtra("project");
        mToPageName = intent.getStringExtra("to_question_pagename");
        mAnswerId = intent.getStringExtra("answer_id");
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A recreated screen keeps the fragment the system restored.
        if (savedInstanceState == null) {
            Bundle bundle = new Bundle();
            bundle.putString("project", mProjectId);
            bundle.putString("to_question_pagename", mToPageName);
            bundle.putString("answer_id", mAnswerId);
            QAListFragment fragment = new QAListFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }
}
