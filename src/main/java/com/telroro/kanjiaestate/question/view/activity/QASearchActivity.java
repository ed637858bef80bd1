/*
 * Hosts the question search screen. At creation it injects its presenter through a Dagger
 * component built from the app component and a module that receives this activity as the view. It
 * then sets a white status bar and places the search fragment into the container view. The
 * view-contract methods for messages, loading and search results have empty bodies here, and
 * getSearchKeyword returns null.
 */
package com.telroro.kanjiaestate.question.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.question.contract.QASearchContract;
import com.telroro.kanjiaestate.question.di.component.DaggerQASearchComponent;
import com.telroro.kanjiaestate.question.di.module.QASearchModule;
import com.telroro.kanjiaestate.question.model.entity.QASearchCommonEntity;
import com.telroro.kanjiaestate.question.presenter.QASearchPresenter;
import com.telroro.kanjiaestate.question.view.fragment.QASearchFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sobot.chat.widget.statusbar.StatusBarCompat;

import java.util.List;

/**
 * 问题搜索
 */
public class QASearchActivity extends AppSupportActivity<QASearchPresenter> implements QASearchContract.View {

    /**
     * 跳转问答搜索页
     */
    public static Intent newIntent(@NonNull Context context) {
        // The intent only names this activity as its target and carries no extras.
        Intent intent = new Intent(context, QASearchActivity.class);
        return intent;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id, not an inflated view.
        return R.layout.activity_qa_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.white));
        // A fragment restored after the activity is recreated is found here, so the root fragment
        // is added only when none exists. Skipping this check would stack a second search fragment
        // on top of the restored one.
        QASearchFragment fragment = findFragment(QASearchFragment.class);
        if (fragment == null) {
            loadRootFragment(R.id.fl_container, QASearchFragment.newInstance());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This must run before the presenter is used, because inject is what fills the presenter
        // field.
        DaggerQASearchComponent
                .builder()
                .appComponent(appComponent)
                .qASearchModule(new QASearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@Nullable String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of reaching the start call.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setResultEmptyUi() {

    }

    @Override
    public void setResultSuccessUi(List<QASearchCommonEntity> searchResultList) {

    }

    @Override
    public void setKeywordEmptyUi(List<QASearchCommonEntity> dataList) {

    }

    @Override
    public String getSearchKeyword() {
        // Always returns null, so any caller asking this activity for the keyword gets no text.
        return null;
    }
}
