/*
 * Narrows the special-price list to one project: handleIntent keeps the project id and name from
 * the extras, pageTitle puts the name before the base title, and request asks the presenter for
 * that project's pages.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;

import com.telroro.kanjiaestate.app.annotation.EPageView;

/**
 * 全部特价房 of one house (the details page's "see all"): extras "project" (the project id) and
 * "eastate_project_name".
 */
@EPageView(pageName = "p_special_house_list")
public class SpecialHouseListActivity extends SpecialPriceHouseActivity {

    private String mProjectId;
    private String mProjectName;

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            mProjectId = intent.getStringExtra("project");
            mProjectName = intent.getStringExtra("eastate_project_name");
        }
    }

    @Override
    String pageTitle() {
        // A null or empty name gives the plain title; a name N gives N followed by 特价房.
        return mProjectName == null || mProjectName.isEmpty() ? "特价房" : mProjectName + "特价房";
    }

    @Override
    void request(int page) {
        mPresenter.specialPriceHouse(mProjectId, mProjectName, page);
    }
}
