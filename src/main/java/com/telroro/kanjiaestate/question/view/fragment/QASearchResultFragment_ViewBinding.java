/*
 * Binds QASearchResultFragment's four fields to layout views by ID. Clicks on the back icon,
 * search box and help banner all go to onViewClicked, which tells them apart by view ID. unbind
 * clears the fields and detaches the three listeners once, and a second call throws
 * IllegalStateException.
 */
package com.telroro.kanjiaestate.question.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.edittext.ClearEditText;

public class QASearchResultFragment_ViewBinding implements Unbinder {
  private QASearchResultFragment target;

  private View view7f0b0911;

  private View view7f0afe8f;

  private View view7f0b0d1b;

  @UiThread
  public QASearchResultFragment_ViewBinding(final QASearchResultFragment target, View source) {
    this.target = target;

    View view;
    // Not cast because the field is a plain View, and it gets no click listener.
    target.vBgWhite = Utils.findRequiredView(source, R.id.v_bg_white, "field 'vBgWhite'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0b0911 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search box is bound as a clickable view, which is why tapping it pops back instead of
    // editing.
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'etSearchContent' and method 'onViewClicked'");
    target.etSearchContent = Utils.castView(view, R.id.et_search_content, "field 'etSearchContent'", ClearEditText.class);
    view7f0afe8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qa_banner_help, "field 'tvQaBannerHelp' and method 'onViewClicked'");
    target.tvQaBannerHelp = Utils.castView(view, R.id.tv_qa_banner_help, "field 'tvQaBannerHelp'", TextView.class);
    view7f0b0d1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QASearchResultFragment target = this.target;
    // Nulling target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBgWhite = null;
    target.ivBack = null;
    target.etSearchContent = null;
    target.tvQaBannerHelp = null;

    // Each stored clickable view has its listener removed before its field is cleared.
    view7f0b0911.setOnClickListener(null);
    view7f0b0911 = null;
    view7f0afe8f.setOnClickListener(null);
    view7f0afe8f = null;
    view7f0b0d1b.setOnClickListener(null);
    view7f0b0d1b = null;
  }
}
