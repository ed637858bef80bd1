/*
 * Supplies the container layout from initView, then initData reads the entrance extra and loads
 * the matching fragment as the root of fl_container; any entrance other than 1 leaves the
 * container empty.
 */
package com.telroro.kanjiaestate.question.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.question.view.fragment.AskQuestionFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 问答容器页: hosts one root fragment in fl_container, picked by the BUNDLE_QUESTION_ENTRANCE
 * extra. Entrance 1 is asking a question (AskQuestionFragment); the extras employeeId, project,
 * to_ask_pagename and question_id become its arguments.
 */
public class QuestionActivity extends AppSupportActivity {

    public static final String BUNDLE_QUESTION_ENTRANCE = "bundle_question_entrance";

    public static final int ENTRANCE_ASK_QUESTION = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without the entrance extra nothing is loaded and the container stays blank.
        if (intent == null || !intent.hasExtra(BUNDLE_QUESTION_ENTRANCE)) {
            return;
        }
        // The fallback value is never used here, since hasExtra was checked first; an unknown
        // entrance falls to the default branch.
        switch (intent.getIntExtra(BUNDLE_QUESTION_ENTRANCE, ENTRANCE_ASK_QUESTION)) {
            case ENTRANCE_ASK_QUESTION:
                // Loads only when no AskQuestionFragment is found yet, so a repeated initData does
                // not add a second root.
                if (findFragment(AskQuestionFragment.class) == null) {
                    Bundle bundle = new Bundle();
                    // An absent extra is copied as a null argument.
                    bundle.putString("employeeId", intent.getStringExtra("employeeId"));
                    bundle.putString("project", intent.getStringExtra("project"));
                    bundle.putString("to_ask_pagename", intent.getStringExtra("to_ask_pagename"));
                    bundle.putString("question_id", intent.getStringExtra("question_id"));
                    AskQuestionFragment askQuestionFragment = AskQuestionFragment.newInstance();
                    askQuestionFragment.setArguments(bundle);
                    loadRootFragment(R.id.fl_container, askQuestionFragment);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
