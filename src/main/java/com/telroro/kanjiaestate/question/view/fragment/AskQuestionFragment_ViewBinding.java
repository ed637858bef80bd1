/*
 * Butter Knife view binding for AskQuestionFragment: the constructor finds each bound view in the
 * inflated layout, casts it into the fragment's fields and wires the commit button to
 * onViewClicked; unbind clears those fields and the listener.
 */
package com.telroro.kanjiaestate.question.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class AskQuestionFragment_ViewBinding implements Unbinder {
  private AskQuestionFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View btCommitView;

  @UiThread
  public AskQuestionFragment_ViewBinding(AskQuestionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, with an error
    // message that names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvConsultNum = Utils.findRequiredViewAsType(source, R.id.tv_consult_num, "field 'tvConsultNum'", TextView.class);
    target.tvSeeNum = Utils.findRequiredViewAsType(source, R.id.tv_see_num, "field 'tvSeeNum'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ckMore = Utils.findRequiredViewAsType(source, R.id.ck_more, "field 'ckMore'", CheckBox.class);
    target.rlHeadBg = Utils.findRequiredViewAsType(source, R.id.rl_head_bg, "field 'rlHeadBg'", RelativeLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    View view;
    // Fetched as a plain View first because the same view is both a field and a click source, then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.bt_commit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the submit
    // logic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ilHeadConsultBg = Utils.findRequiredViewAsType(source, R.id.il_head_consult_bg, "field 'ilHeadConsultBg'", ConstraintLayout.class);
    target.llContentBg = Utils.findRequiredViewAsType(source, R.id.ll_content_bg, "field 'llContentBg'", LinearLayout.class);
    target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call fails fast.
    this.target = null;

    target.titleBar = null;
    target.ivHeadPic = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvConsultNum = null;
    target.tvSeeNum = null;
    target.tvContent = null;
    target.ckMore = null;
    target.rlHeadBg = null;
    target.etContent = null;
    target.btCommit = null;
    target.ilHeadConsultBg = null;
    target.llContentBg = null;
    target.slView = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // click handler.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
