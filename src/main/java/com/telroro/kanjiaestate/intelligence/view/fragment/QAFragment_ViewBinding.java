/*
 * Connects QAFragment's layout to its view fields. The constructor looks up each of the eight
 * views by ID in the source view and assigns it, and unbind clears them all again. Each binding
 * can be unbound once.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.utils.AskAndServiceBottomBar;

public final class QAFragment_ViewBinding implements Unbinder {
  private QAFragment target;

  @UiThread
  public QAFragment_ViewBinding(QAFragment target, View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing ID or a view of the wrong class fails here
    // instead of leaving a null field.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.main_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.main_collapsing, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mTipsViewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'mTipsViewFlipper'", ViewFlipper.class);
    target.mHelpText = Utils.findRequiredViewAsType(source, R.id.tv_qa_banner_help, "field 'mHelpText'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.tv_qa_banner_edit, "field 'mEditText'", TextView.class);
    target.mTabsTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_qa_tabs, "field 'mTabsTabLayout'", TabLayout.class);
    target.mQaViewPager = Utils.findRequiredViewAsType(source, R.id.vp_qa, "field 'mQaViewPager'", ViewPager.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.asb_bottombar, "field 'mBottomBar'", AskAndServiceBottomBar.class);
  }

  @Override
  public void unbind() {
    QAFragment target = this.target;
    // Because target is cleared before the fields, a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment no longer holds views from the destroyed layout.
    target.mAppBarLayout = null;
    target.mCollapsingToolbarLayout = null;
    target.mTipsViewFlipper = null;
    target.mHelpText = null;
    target.mEditText = null;
    target.mTabsTabLayout = null;
    target.mQaViewPager = null;
    target.mBottomBar = null;
  }
}
