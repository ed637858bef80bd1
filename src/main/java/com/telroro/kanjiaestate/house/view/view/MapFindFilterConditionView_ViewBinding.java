/*
 * Connects MapFindFilterConditionView's three annotated fields to the views with ids
 * rv_filter_head, ll_loading and tv_filter_result inside a given source view, and clears them
 * again on unbind. The one-argument constructor uses the target itself as the source, which is the
 * case ButterKnife.bind(this) in the view's onFinishInflate relies on.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class MapFindFilterConditionView_ViewBinding implements Unbinder {
  private MapFindFilterConditionView target;

  @UiThread
  public MapFindFilterConditionView_ViewBinding(MapFindFilterConditionView target) {
    this(target, target);
  }

  @UiThread
  public MapFindFilterConditionView_ViewBinding(MapFindFilterConditionView target, View source) {
    this.target = target;

    // Each lookup is required: if no view with that id exists, or it has another type, an
    // exception naming the field is thrown.
    target.mRvFilterHouseCondition = Utils.findRequiredViewAsType(source, R.id.rv_filter_head, "field 'mRvFilterHouseCondition'", RecyclerView.class);
    target.mLlLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'mLlLoading'", LinearLayout.class);
    target.mTvFilterResult = Utils.findRequiredViewAsType(source, R.id.tv_filter_result, "field 'mTvFilterResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFindFilterConditionView target = this.target;
    // Because target is cleared right after this check, a second unbind fails with this exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvFilterHouseCondition = null;
    target.mLlLoading = null;
    target.mTvFilterResult = null;
  }
}
