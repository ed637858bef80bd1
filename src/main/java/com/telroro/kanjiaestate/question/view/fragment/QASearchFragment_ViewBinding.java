/*
 * Connects QASearchFragment's annotated fields and click handlers to the inflated layout. The
 * constructor finds four required views by ID, casts them to the field types, and attaches
 * debouncing click listeners that call clickCancelBtn and clickQuickQuestion. The two clickable
 * views are also kept in fields so that unbind can detach their listeners. unbind clears the
 * target's fields and those listeners once; a second call throws IllegalStateException.
 */
package com.telroro.kanjiaestate.question.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.edittext.ClearEditText;

public class QASearchFragment_ViewBinding implements Unbinder {
  private QASearchFragment target;

  private View view7f0b0ced;

  private View view7f0b0d25;

  @UiThread
  public QASearchFragment_ViewBinding(final QASearchFragment target, View source) {
    this.target = target;

    // This local is reused for each view that needs both a field and a click listener.
    View view;
    // A missing ID or wrong view type fails here at bind time, not later on first use.
    target.mEtSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mEtSearchContent'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'clickCancelBtn'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view7f0b0ced = view;
    // The debouncing listener keeps quick repeated taps from finishing the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelBtn(p0);
      }
    });
    target.mRvRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_recycleView, "field 'mRvRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_quick_questioning, "field 'mTvQuickQuestioning' and method 'clickQuickQuestion'");
    target.mTvQuickQuestioning = Utils.castView(view, R.id.tv_quick_questioning, "field 'mTvQuickQuestioning'", TextView.class);
    view7f0b0d25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickQuickQuestion(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QASearchFragment target = this.target;
    // Nulling target first makes any later unbind call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearchContent = null;
    target.mTvCancel = null;
    target.mRvRecycleView = null;
    target.mTvQuickQuestioning = null;

    // Detaching the listeners stops them from holding the fragment after unbinding.
    view7f0b0ced.setOnClickListener(null);
    view7f0b0ced = null;
    view7f0b0d25.setOnClickListener(null);
    view7f0b0d25 = null;
  }
}
