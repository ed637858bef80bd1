/*
 * Connects a ConnoisseurPaySuccessFragment to its inflated views. The constructor finds the title
 * bar and tips text in the source view, stores them on the fragment, and sends debounced clicks on
 * the close button to the fragment's onClick. unbind reverses this once: it nulls those fragment
 * fields and removes the click listener.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ConnoisseurPaySuccessFragment_ViewBinding implements Unbinder {
  private ConnoisseurPaySuccessFragment target;

  /**
   * Keeps the close button so unbind can detach its listener.
   */
  private View view2131361955;

  @UiThread
  public ConnoisseurPaySuccessFragment_ViewBinding(final ConnoisseurPaySuccessFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTipsText'", TextView.class);
    // Throws if the close button is missing, and the message names onClick as the binding that
    // needed it.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
    view2131361955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnoisseurPaySuccessFragment target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTipsText = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131361955.setOnClickListener(null);
    view2131361955 = null;
  }
}
