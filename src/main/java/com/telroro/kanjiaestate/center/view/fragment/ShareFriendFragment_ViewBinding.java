/*
 * ButterKnife binding for ShareFriendFragment. It binds the title bar and QR image view to the
 * fragment's fields and sends clicks on the share button to onClick. The button itself gets no
 * field. unbind clears these once and throws IllegalStateException if called again.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ShareFriendFragment_ViewBinding implements Unbinder {
  private ShareFriendFragment target;

  private View btOtherShareTypeView;

  @UiThread
  public ShareFriendFragment_ViewBinding(final ShareFriendFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivShareCode = Utils.findRequiredViewAsType(source, R.id.iv_share_code, "field 'ivShareCode'", ImageView.class);
    // The button is looked up only to attach the click listener, which is why no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.bt_other_share_type, "method 'onClick'");
    btOtherShareTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareFriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null marks the binding as released, so a repeated unbind fails the check
    // above.
    this.target = null;

    target.titleBar = null;
    target.ivShareCode = null;

    // Removes the listener so the button no longer holds a reference to the fragment.
    btOtherShareTypeView.setOnClickListener(null);
    btOtherShareTypeView = null;
  }
}
