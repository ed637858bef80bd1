/*
 * ButterKnife binding for ModifyUserNameFragment. The constructor finds the title bar, input field
 * and clear icon in the inflated view and assigns them to the fragment's fields. It also sends
 * clicks on the icon to viewOnClick through a debouncing listener. unbind undoes all of this and
 * works only once.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ModifyUserNameFragment_ViewBinding implements Unbinder {
  private ModifyUserNameFragment target;

  private View ivUpdataUserNameView;

  @UiThread
  public ModifyUserNameFragment_ViewBinding(final ModifyUserNameFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type; the message names the field that
    // failed.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.etUpdataUserName = Utils.findRequiredViewAsType(source, R.id.et_updata_user_name, "field 'etUpdataUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_updata_user_name, "field 'mIvUpdataUserName' and method 'viewOnClick'");
    target.mIvUpdataUserName = Utils.castView(view, R.id.iv_updata_user_name, "field 'mIvUpdataUserName'", ImageView.class);
    ivUpdataUserNameView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // clears the field and logs one event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewOnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserNameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so a second unbind hits the
    // IllegalStateException above.
    this.target = null;

    target.mTitleBar = null;
    target.etUpdataUserName = null;
    target.mIvUpdataUserName = null;

    // Removes the listener so the icon no longer holds a reference to the fragment.
    ivUpdataUserNameView.setOnClickListener(null);
    ivUpdataUserNameView = null;
  }
}
