/*
 * Connects QuestionAnswerFragment's layout to its view fields: the back icon, the list and the
 * retry area, the top search bar, the tag row and its divider lines, the animation labels and the
 * speed-dial menu. The constructor fills every field from the source view, and unbind sets them
 * all back to null. Unbind can run only once per binding.
 */
package com.telroro.kanjiaestate.intelligence.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialView;

public final class QuestionAnswerFragment_ViewBinding implements Unbinder {
  private QuestionAnswerFragment target;

  @UiThread
  public QuestionAnswerFragment_ViewBinding(QuestionAnswerFragment target, View source) {
    this.target = target;

    // A typed lookup checks the view's class as well as its presence, so a mismatch fails at bind
    // time instead of on first use.
    target.ivBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
    target.rvQa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rvQa'", RecyclerView.class);
    target.btAgainLoad = Utils.findRequiredViewAsType(source, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.ivSearchTop = Utils.findRequiredViewAsType(source, R.id.iv_search_top, "field 'ivSearchTop'", ImageView.class);
    target.llserchTopFrame = Utils.findRequiredViewAsType(source, R.id.ll_search_top_frame, "field 'llserchTopFrame'", LinearLayout.class);
    target.etSearchTopTxt = Utils.findRequiredViewAsType(source, R.id.et_search_top_txt, "field 'etSearchTopTxt'", EditText.class);
    target.ivSearchTopClear = Utils.findRequiredViewAsType(source, R.id.iv_search_top_clear, "field 'ivSearchTopClear'", ImageView.class);
    target.tvsearchTopCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_top_cancel, "field 'tvsearchTopCancel'", TextView.class);
    target.rlSearchTop = Utils.findRequiredViewAsType(source, R.id.rl_search_top, "field 'rlSearchTop'", RelativeLayout.class);
    target.rvTopTags = Utils.findRequiredViewAsType(source, R.id.rv_top_tags, "field 'rvTopTags'", RecyclerView.class);
    target.llBelowAnimationBg = Utils.findRequiredViewAsType(source, R.id.ll_below_animation_bg, "field 'llBelowAnimationBg'", LinearLayout.class);
    target.tvBelowAnimationName = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_name, "field 'tvBelowAnimationName'", TextView.class);
    target.tvBelowAnimationNum = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_num, "field 'tvBelowAnimationNum'", TextView.class);
    // These three line views, and vBelowBg, are fetched as plain View, so any view type in the
    // layout fits them.
    target.vTagsTopLine = Utils.findRequiredView(source, R.id.v_tags_top_line, "field 'vTagsTopLine'");
    target.vTagsBelowLine = Utils.findRequiredView(source, R.id.v_tags_below_line, "field 'vTagsBelowLine'");
    // R field names match resource IDs exactly, including case, so this ID's capital letter must
    // match the layout.
    target.vTagsBelowTopLine = Utils.findRequiredView(source, R.id.v_tags_below_Top_line, "field 'vTagsBelowTopLine'");
    // The speed-dial field must be a SpeedDialView or a subclass of it, or binding fails.
    target.speedDialView = Utils.findRequiredViewAsType(source, R.id.speedDial, "field 'speedDialView'", SpeedDialView.class);
    target.vBelowBg = Utils.findRequiredView(source, R.id.v_below_bg, "field 'vBelowBg'");
  }

  @Override
  public void unbind() {
    QuestionAnswerFragment target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment keeps no views from a
    // layout that is gone. A new field must be added both above and here.
    target.ivBackIcon = null;
    target.rvQa = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.ivSearchTop = null;
    target.llserchTopFrame = null;
    target.etSearchTopTxt = null;
    target.ivSearchTopClear = null;
    target.tvsearchTopCancel = null;
    target.rlSearchTop = null;
    target.rvTopTags = null;
    target.llBelowAnimationBg = null;
    target.tvBelowAnimationName = null;
    target.tvBelowAnimationNum = null;
    target.vTagsTopLine = null;
    target.vTagsBelowLine = null;
    target.vTagsBelowTopLine = null;
    target.speedDialView = null;
    target.vBelowBg = null;
  }
}
