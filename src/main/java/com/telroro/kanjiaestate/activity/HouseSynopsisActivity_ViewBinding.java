/*
 * Wires the views of a HouseSynopsisActivity layout into that activity's fields, and sends clicks
 * on the back image, the all-type text and the reload button to the activity's onClick. The
 * constructor looks up each view under a source root and keeps the three clickable views in
 * private fields. unbind later uses those private fields to detach the listeners, and it nulls
 * every activity field the constructor set. Binding runs on the UI thread. unbind works once per
 * binding, because a second call finds target already cleared and throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;

public class HouseSynopsisActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. The constructor sets it and unbind clears it, and unbind
   * treats null as the sign that the bindings are already gone.
   */
  private HouseSynopsisActivity target;

  /**
   * Kept only so unbind can remove the click listener from this same view. The reference stays
   * usable after unbind has nulled the matching activity field.
   */
  private View ivBackPicView;
  private View allTypeView;
  private View againLoadView;

  @UiThread
  public HouseSynopsisActivity_ViewBinding(HouseSynopsisActivity target) {
    // Searches from the window's decor view, so each id looked up below must be in the activity's
    // inflated content. The content must be set before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseSynopsisActivity_ViewBinding(final HouseSynopsisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent. The view is fetched untyped first so it can be cast for the field and also keep a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // DebouncingOnClickListener drops further clicks until a re-enable task posted to the main
    // thread runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast together. A view whose class doesn't
    // match the declared type raises an IllegalStateException here instead of failing later when
    // the field is used.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSynopsisTitle = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_title, "field 'tvSynopsisTitle'", TextView.class);
    target.tvSynopsisContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_content, "field 'tvSynopsisContent'", TextView.class);
    target.tvSynopsisCharacteristic = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_characteristic, "field 'tvSynopsisCharacteristic'", TextView.class);
    target.llSynopsisCharacteristicItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_characteristic_item, "field 'llSynopsisCharacteristicItem'", LinearLayout.class);
    target.tvSynopsisAttention = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_attention, "field 'tvSynopsisAttention'", TextView.class);
    target.llSynopsisAttentionItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_attention_item, "field 'llSynopsisAttentionItem'", LinearLayout.class);
    target.tvSynopsisPeroration = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_peroration, "field 'tvSynopsisPeroration'", TextView.class);
    target.tvSynopsisPerorationContent = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_peroration_content, "field 'tvSynopsisPerorationContent'", TextView.class);
    target.rlSynopsisBg = Utils.findRequiredViewAsType(source, R.id.rl_synopsis_bg, "field 'rlSynopsisBg'", RelativeLayout.class);
    target.tvSynopsisLatelyGoHouse = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_lately_go_house, "field 'tvSynopsisLatelyGoHouse'", TextView.class);
    target.llSynopsisLatelyItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_lately_item, "field 'llSynopsisLatelyItem'", LinearLayout.class);
    target.tvSynopsisHotType = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_hot_type, "field 'tvSynopsisHotType'", TextView.class);
    target.llSynopsisHotTypeItem = Utils.findRequiredViewAsType(source, R.id.ll_synopsis_hot_type_item, "field 'llSynopsisHotTypeItem'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_synopsis_all_type, "field 'tvSynopsisAllType' and method 'onClick'");
    target.tvSynopsisAllType = Utils.castView(view, R.id.tv_synopsis_all_type, "field 'tvSynopsisAllType'", TextView.class);
    allTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSynopsisCharacteristicNodata = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_characteristic_nodata, "field 'tvSynopsisCharacteristicNodata'", TextView.class);
    target.tvSynopsisAttentionNodata = Utils.findRequiredViewAsType(source, R.id.tv_synopsis_attention_nodata, "field 'tvSynopsisAttentionNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    againLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    // Bound as the custom LeavePhoneNumBottomBar type, so the layout must use that class for this
    // id or the cast fails.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseSynopsisActivity target = this.target;
    // target is read into a local, checked, then cleared before any other work. A repeated unbind
    // therefore throws instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field the constructor set stops the activity from holding its views after
    // unbinding.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvSynopsisTitle = null;
    target.tvSynopsisContent = null;
    target.tvSynopsisCharacteristic = null;
    target.llSynopsisCharacteristicItem = null;
    target.tvSynopsisAttention = null;
    target.llSynopsisAttentionItem = null;
    target.tvSynopsisPeroration = null;
    target.tvSynopsisPerorationContent = null;
    target.rlSynopsisBg = null;
    target.tvSynopsisLatelyGoHouse = null;
    target.llSynopsisLatelyItem = null;
    target.tvSynopsisHotType = null;
    target.llSynopsisHotTypeItem = null;
    target.tvSynopsisAllType = null;
    target.tvSynopsisCharacteristicNodata = null;
    target.tvSynopsisAttentionNodata = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.llBelowBg = null;

    // The listeners capture target, so removing them stops the views from calling into the
    // activity. This relies on the private view references, not on the activity fields nulled
    // above.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    allTypeView.setOnClickListener(null);
    allTypeView = null;
    againLoadView.setOnClickListener(null);
    againLoadView = null;
  }
}
