/*
 * Shows the search results for a single keyword. newInstance stores the keyword in the arguments,
 * initView reads it back, and initData echoes it in the search box and embeds an
 * IntelligenceFragment given that keyword into fl_container. The search box here is a tap target,
 * not an input: tapping it or the back icon reports a tracking event and pops back to the search
 * page, where typing happens. The help banner opens QuestionActivity tagged with this page's name.
 * No component is set up for injection.
 */
package com.telroro.kanjiaestate.question.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.question.view.utils.QATrance;
import com.telroro.kanjiaestate.widget.edittext.ClearEditText;
import com.jess.arms.di.component.AppComponent;

/**
 * 搜索结果页
 *
 */
public class QASearchResultFragment extends AppSupportFragment {
    /**
     * Argument key shared by newInstance and initView.
     */
    public static final String FRAGMENT_PAGE_QUERY = "fragment_page_query";

    @BindView(R.id.v_bg_white)
    View vBgWhite;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search_content)
    ClearEditText etSearchContent;
    @BindView(R.id.tv_qa_banner_help)
    TextView tvQaBannerHelp;
    private String mQuerey;

    public static QASearchResultFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString(FRAGMENT_PAGE_QUERY, keyword);
        QASearchResultFragment fragment = new QASearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments mQuerey stays null, and that null reaches both the search box and
            // IntelligenceFragment.
            mQuerey = args.getString(FRAGMENT_PAGE_QUERY);
        }
        return layoutInflater.inflate(R.layout.fragment_qa_search_result, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        etSearchContent.setText(mQuerey);
        // A new IntelligenceFragment is loaded only when none is found, so a recreated view does
        // not add a second copy.
        IntelligenceFragment intelligenceFragment = findFragment(IntelligenceFragment.class);
        if (intelligenceFragment == null) {
            loadRootFragment(R.id.fl_container, IntelligenceFragment.newInstance(10000, mQuerey));
        }
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @OnClick({R.id.et_search_content, R.id.iv_back, R.id.tv_qa_banner_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both cases fall through to the same action: tracking the search entry, then popping
            // back to the search page.
            case R.id.et_search_content:
            case R.id.iv_back:
                QATrance.clickSearchEntry();
                pop();
                break;
            case R.id.tv_qa_banner_help:
                QATrance.clickAsk(2);
                Intent intent = new Intent(mContext, QuestionActivity.class);
                // Same entrance value as the search page, with empty employee and project extras
                // and this page's name.
                intent.putExtra("bundle_question_entrance", 1);
                intent.putExtra("employeeId", "");
                intent.putExtra("project", "");
                intent.putExtra("to_ask_pagename", "p_qa_search_result_list");
                mContext.startActivity(intent);
                break;
            default:
        }
    }

}
