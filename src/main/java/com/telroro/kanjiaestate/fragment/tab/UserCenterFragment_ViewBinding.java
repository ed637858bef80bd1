/*
 * Binds the views of a user-center layout onto a UserCenterFragment, routes their clicks back to
 * it, and undoes both on unbind. The constructor finds each view in the given source by resource
 * id, casts it to the field's type and stores it on the target. Ten of those views also get a
 * DebouncingOnClickListener that calls target.onClick. Those ten views are also kept in this
 * object's own fields so that unbind can remove their listeners after it clears the fragment's
 * fields. unbind may be called only once, after the constructor has finished.
 */
package com.telroro.kanjiaestate.fragment.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.custom.CustomViewpagerBanner;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null; a null here is how a second
   * unbind call is detected.
   */
  private UserCenterFragment target;

  /**
   * Each view field holds one of the ten views given a click listener, kept only so unbind can
   * remove that listener later.
   */
  private View view2131362574;

  private View view2131364123;

  private View view2131364282;

  private View view2131362800;

  private View view2131362916;

  private View view2131362787;

  private View view2131362949;

  private View view2131362951;

  private View view2131362950;

  private View view2131364124;

  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    target.llUserBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_user_below_bg, "field 'llUserBelowBg'", LinearLayout.class);
    // Reused as scratch for each clickable view: it is found once, cast into the target's field,
    // stored in its own field here, and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment' and method 'onClick'");
    target.ivFragmentMyPhotoUserFragment = Utils.castView(view, R.id.iv_fragment_my_photo_user_fragment, "field 'ivFragmentMyPhotoUserFragment'", ImageView.class);
    view2131362574 = view;
    // All ten listeners forward to the same target.onClick, so that method must tell the views
    // apart by the id of v; the debouncing base class lets a rapid double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister' and method 'onClick'");
    target.tvFragmentMyLoginRegister = Utils.castView(view, R.id.tv_fragment_my_login_register, "field 'tvFragmentMyLoginRegister'", TextView.class);
    view2131364123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.llPointBgConllection = Utils.findRequiredViewAsType(source, R.id.ll_point_bg_conllection, "field 'llPointBgConllection'", LinearLayout.class);
    target.rlCollectionAndBrowse = Utils.findRequiredViewAsType(source, R.id.rl_collection_and_browse, "field 'rlCollectionAndBrowse'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "field 'tvMyCollection' and method 'onClick'");
    target.tvMyCollection = Utils.castView(view, R.id.tv_my_collection, "field 'tvMyCollection'", TextView.class);
    view2131364282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection_bg, "field 'llCollectionBg' and method 'onClick'");
    target.llCollectionBg = Utils.castView(view, R.id.ll_collection_bg, "field 'llCollectionBg'", LinearLayout.class);
    view2131362800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSubscribeNum = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_num, "field 'tvSubscribeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_subscribe_bg, "field 'llSubscribeBg' and method 'onClick'");
    target.llSubscribeBg = Utils.castView(view, R.id.ll_subscribe_bg, "field 'llSubscribeBg'", LinearLayout.class);
    view2131362916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBrowseNum = Utils.findRequiredViewAsType(source, R.id.tv_browse_num, "field 'tvBrowseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_browse_bg, "field 'llBrowseBg' and method 'onClick'");
    target.llBrowseBg = Utils.castView(view, R.id.ll_browse_bg, "field 'llBrowseBg'", LinearLayout.class);
    view2131362787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView and the banner are only bound here; their adapters and content are left to
    // the fragment.
    target.rvUserGongge = Utils.findRequiredViewAsType(source, R.id.rv_user_gongge, "field 'rvUserGongge'", RecyclerView.class);
    target.viewpagerCollection = Utils.findRequiredViewAsType(source, R.id.viewpager_collection, "field 'viewpagerCollection'", CustomViewpagerBanner.class);
    view = Utils.findRequiredView(source, R.id.ll_user_feedback_bg, "field 'llUserFeedbackBg' and method 'onClick'");
    target.llUserFeedbackBg = Utils.castView(view, R.id.ll_user_feedback_bg, "field 'llUserFeedbackBg'", LinearLayout.class);
    view2131362949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_share_bg, "field 'llUserShareBg' and method 'onClick'");
    target.llUserShareBg = Utils.castView(view, R.id.ll_user_share_bg, "field 'llUserShareBg'", LinearLayout.class);
    view2131362951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_juli_bg, "field 'llUserJuliBg' and method 'onClick'");
    target.llUserJuliBg = Utils.castView(view, R.id.ll_user_juli_bg, "field 'llUserJuliBg'", LinearLayout.class);
    view2131362950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_my_v, "field 'tvFragmentMyV' and method 'onClick'");
    target.tvFragmentMyV = Utils.castView(view, R.id.tv_fragment_my_v, "field 'tvFragmentMyV'", TextView.class);
    view2131364124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // vTopBg is bound as a plain View with no cast, so any view type in the layout under that id
    // is accepted.
    target.vTopBg = Utils.findRequiredView(source, R.id.v_top_bg, "field 'vTopBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be nulled right away while the local is used for
    // the clearing below.
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before the clearing means a repeated call stops at the check above rather than
    // dereferencing the already-nulled view fields.
    this.target = null;

    target.llUserBelowBg = null;
    target.ivFragmentMyPhotoUserFragment = null;
    target.tvFragmentMyLoginRegister = null;
    target.llPointBgConllection = null;
    target.rlCollectionAndBrowse = null;
    target.tvMyCollection = null;
    target.tvCollectionNum = null;
    target.llCollectionBg = null;
    target.tvSubscribeNum = null;
    target.llSubscribeBg = null;
    target.tvBrowseNum = null;
    target.llBrowseBg = null;
    target.rvUserGongge = null;
    target.viewpagerCollection = null;
    target.llUserFeedbackBg = null;
    target.llUserShareBg = null;
    target.llUserJuliBg = null;
    target.tvFragmentMyV = null;
    target.vTopBg = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so these
    // views no longer keep the fragment reachable; the field is then nulled as well.
    view2131362574.setOnClickListener(null);
    view2131362574 = null;
    view2131364123.setOnClickListener(null);
    view2131364123 = null;
    view2131364282.setOnClickListener(null);
    view2131364282 = null;
    view2131362800.setOnClickListener(null);
    view2131362800 = null;
    view2131362916.setOnClickListener(null);
    view2131362916 = null;
    view2131362787.setOnClickListener(null);
    view2131362787 = null;
    view2131362949.setOnClickListener(null);
    view2131362949 = null;
    view2131362951.setOnClickListener(null);
    view2131362951 = null;
    view2131362950.setOnClickListener(null);
    view2131362950 = null;
    view2131364124.setOnClickListener(null);
    view2131364124 = null;
  }
}
