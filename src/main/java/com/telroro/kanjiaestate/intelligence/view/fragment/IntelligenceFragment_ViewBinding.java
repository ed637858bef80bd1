/*
 * Binds the views of an IntelligenceFragment layout to its fields and clears them again. The
 * constructor looks up each required view in the given root by id, casts it to the field's type
 * and stores it on the target. unbind drops the target and sets all twelve of those fields back to
 * null. It may run only once.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.intelligence.view.utils.AskAndServiceBottomBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class IntelligenceFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private IntelligenceFragment target;

  @UiThread
  public IntelligenceFragment_ViewBinding(IntelligenceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the quoted text.
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_intelligence, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.srl_intelligence_refresh, "field 'mRefresh'", SmartRefreshLayout.class);
    target.mTipsFrame = Utils.findRequiredViewAsType(source, R.id.fl_intelligence_tips, "field 'mTipsFrame'", FrameLayout.class);
    // Plain View fields are fetched without a cast.
    target.mTipsView = Utils.findRequiredView(source, R.id.view_intelligence_tips, "field 'mTipsView'");
    target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tv_intelligence_tips, "field 'mTipsText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_intelligence_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mExceptionStub = Utils.findRequiredViewAsType(source, R.id.vs_intelligence_exception, "field 'mExceptionStub'", ViewStub.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.asb_bottombar, "field 'mBottomBar'", AskAndServiceBottomBar.class);
    target.mTagsFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_qa_tags, "field 'mTagsFrameLayout'", FrameLayout.class);
    target.mTagsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_qa_tags, "field 'mTagsRecyclerView'", RecyclerView.class);
    target.mSearchImage = Utils.findRequiredViewAsType(source, R.id.iv_qa_search, "field 'mSearchImage'", ImageView.class);
    target.mDownDivider = Utils.findRequiredView(source, R.id.view_qa_divider_tags_down, "field 'mDownDivider'");
  }

  @Override
  public void unbind() {
    IntelligenceFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to these views.
    target.mNestedScrollView = null;
    target.mRefresh = null;
    target.mTipsFrame = null;
    target.mTipsView = null;
    target.mTipsText = null;
    target.mRecyclerView = null;
    target.mExceptionStub = null;
    target.mBottomBar = null;
    target.mTagsFrameLayout = null;
    target.mTagsRecyclerView = null;
    target.mSearchImage = null;
    target.mDownDivider = null;
  }
}
