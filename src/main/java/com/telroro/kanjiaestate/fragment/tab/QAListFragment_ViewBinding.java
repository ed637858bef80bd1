/*
 * Connects QAListFragment's view fields to the views with matching ids inside a root view, and
 * clears them again. The constructor fills every field from the given source view, and unbind()
 * nulls them all. The private target reference is the only state kept between the two calls. A
 * second unbind() call fails.
 */
package com.telroro.kanjiaestate.fragment.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class QAListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; null means unbind() has already run.
   */
  private QAListFragment target;

  /**
   * Does every lookup eagerly, so all listed ids must exist under source before the fragment can
   * use these fields.
   */
  @UiThread
  public QAListFragment_ViewBinding(QAListFragment target, View source) {
    this.target = target;

    // Butterknife's required lookup throws IllegalStateException if the id is absent or the view
    // is not of the given class. The quoted description names the field in that error.
    target.ivBackIcon = Utils.findRequiredViewAsType(source, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitlebarAsk = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_ask, "field 'ivTitlebarAsk'", ImageView.class);
    target.ivTitlebarShare = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_share, "field 'ivTitlebarShare'", ImageView.class);
    target.etSearchTxt = Utils.findRequiredViewAsType(source, R.id.et_search_txt, "field 'etSearchTxt'", EditText.class);
    target.ivTopSearchClear = Utils.findRequiredViewAsType(source, R.id.iv_top_search_clear, "field 'ivTopSearchClear'", ImageView.class);
    target.llTitlebarSearch = Utils.findRequiredViewAsType(source, R.id.ll_titlebar_search, "field 'llTitlebarSearch'", LinearLayout.class);
    target.rvQa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rvQa'", RecyclerView.class);
    target.btAgainLoad = Utils.findRequiredViewAsType(source, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    target.rvTopTags = Utils.findRequiredViewAsType(source, R.id.rv_top_tags, "field 'rvTopTags'", RecyclerView.class);
    target.llBelowAnimationBg = Utils.findRequiredViewAsType(source, R.id.ll_below_animation_bg, "field 'llBelowAnimationBg'", LinearLayout.class);
    target.tvBelowAnimationName = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_name, "field 'tvBelowAnimationName'", TextView.class);
    target.tvBelowAnimationNum = Utils.findRequiredViewAsType(source, R.id.tv_below_animation_num, "field 'tvBelowAnimationNum'", TextView.class);
    // These three fields are plain View, so the untyped lookup is used and no cast is checked.
    target.vTagsTopLine = Utils.findRequiredView(source, R.id.v_tags_top_line, "field 'vTagsTopLine'");
    target.vTagsBelowLine = Utils.findRequiredView(source, R.id.v_tags_below_line, "field 'vTagsBelowLine'");
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
    // The id iv_want_ask does not follow the field name, so renaming either side means changing
    // this line.
    target.mWantAskView = Utils.findRequiredViewAsType(source, R.id.iv_want_ask, "field 'mWantAskView'", ImageView.class);
  }

  /**
   * Must run at most once per binding, and only after the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    QAListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call stop at the null check above.
    this.target = null;

    // Nulling each field stops the fragment from keeping these views reachable after unbinding.
    target.ivBackIcon = null;
    target.tvTitle = null;
    target.ivTitlebarAsk = null;
    target.ivTitlebarShare = null;
    target.etSearchTxt = null;
    target.ivTopSearchClear = null;
    target.llTitlebarSearch = null;
    target.rvQa = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.rvTopTags = null;
    target.llBelowAnimationBg = null;
    target.tvBelowAnimationName = null;
    target.tvBelowAnimationNum = null;
    target.vTagsTopLine = null;
    target.vTagsBelowLine = null;
    target.vTopBg = null;
    target.mWantAskView = null;
  }
}
