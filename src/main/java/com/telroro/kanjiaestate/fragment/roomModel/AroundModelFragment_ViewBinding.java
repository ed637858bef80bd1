/*
 * Connects the views of an AroundModelFragment layout (map, tabs, pager, comment block, status and
 * plan texts, house lists and empty or offline states) to the fragment's fields, then releases
 * them. The constructor looks up every required view in source by id and stores it on the target.
 * Four controls also get debounced click listeners that all forward to target.onClick: the
 * consultant frame, the comment button, the image and the retry button. unbind is the only way
 * back: it nulls every field, detaches those four listeners and may run just once.
 */
package com.telroro.kanjiaestate.fragment.roomModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.telroro.kanjiaestate.R;

public class AroundModelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and a null value is what makes a second unbind throw.
   */
  private AroundModelFragment target;

  /**
   * These four saved views are the clickable controls. They are kept apart from the target's
   * fields because unbind clears those fields before removing the listeners.
   */
  private View view2131362268;

  private View view2131361920;

  private View view2131362611;

  private View view2131361914;

  @UiThread
  public AroundModelFragment_ViewBinding(final AroundModelFragment target, View source) {
    this.target = target;

    View view;
    // Only the MapView reference is stored here; this binding calls none of its lifecycle methods.
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
    target.tvLocationArround = Utils.findRequiredViewAsType(source, R.id.tv_location_arround, "field 'tvLocationArround'", TextView.class);
    target.tlAround = Utils.findRequiredViewAsType(source, R.id.tl_around, "field 'tlAround'", TabLayout.class);
    target.vpAround = Utils.findRequiredViewAsType(source, R.id.vp_around, "field 'vpAround'", ViewPager.class);
    target.ivCommentAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_avatar, "field 'ivCommentAvatar'", ImageView.class);
    target.ivCommentPic = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'ivCommentPic'", ImageView.class);
    // Each clickable control is bound in the same four steps: find the raw view, cast it into the
    // field, save it for unbind, then attach the listener. The cast throws if the layout element
    // is not a FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_consultant, "field 'flConsultant' and method 'onClick'");
    target.flConsultant = Utils.castView(view, R.id.fl_consultant, "field 'flConsultant'", FrameLayout.class);
    view2131362268 = view;
    // All four listeners call the single target.onClick, so that method must branch on the clicked
    // view. The debounce drops a repeated click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_comment_say, "field 'btCommentSay' and method 'onClick'");
    target.btCommentSay = Utils.castView(view, R.id.bt_comment_say, "field 'btCommentSay'", Button.class);
    view2131361920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'tvCommentName'", TextView.class);
    target.tvRegionalContent = Utils.findRequiredViewAsType(source, R.id.tv_regional_content, "field 'tvRegionalContent'", TextView.class);
    // The checkbox is bound as a field only; this binding attaches no listener to it.
    target.cbCommentPullAndDown = Utils.findRequiredViewAsType(source, R.id.cb_comment_pull_and_down, "field 'cbCommentPullAndDown'", CheckBox.class);
    target.rlAroundCommentBg = Utils.findRequiredViewAsType(source, R.id.rl_around_comment_bg, "field 'rlAroundCommentBg'", RelativeLayout.class);
    // The type checked here is RelativeLayout. If the layout element's class changes, this type
    // must change with it or the lookup fails when the binding is built.
    target.llLocationAround = Utils.findRequiredViewAsType(source, R.id.ll_location_around, "field 'llLocationAround'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a plain View with no cast, so any widget class under this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvNowStatus = Utils.findRequiredViewAsType(source, R.id.tv_now_status, "field 'tvNowStatus'", TextView.class);
    target.tvNowStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_now_status_content, "field 'tvNowStatusContent'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.tvPlanContent = Utils.findRequiredViewAsType(source, R.id.tv_plan_content, "field 'tvPlanContent'", TextView.class);
    target.tvBad = Utils.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
    target.tvBadContent = Utils.findRequiredViewAsType(source, R.id.tv_bad_content, "field 'tvBadContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view2131362611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEnvironmentPlanBg = Utils.findRequiredViewAsType(source, R.id.rl_environment_plan_bg, "field 'rlEnvironmentPlanBg'", RelativeLayout.class);
    target.tvAroundHouse = Utils.findRequiredViewAsType(source, R.id.tv_around_house, "field 'tvAroundHouse'", TextView.class);
    target.rvAroundHouse = Utils.findRequiredViewAsType(source, R.id.rv_around_house, "field 'rvAroundHouse'", RecyclerView.class);
    target.tvRecommendHouse = Utils.findRequiredViewAsType(source, R.id.tv_recommend_house, "field 'tvRecommendHouse'", TextView.class);
    target.rvRecommendHouse = Utils.findRequiredViewAsType(source, R.id.rv_recommend_house, "field 'rvRecommendHouse'", RecyclerView.class);
    target.ivNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.iv_nodata_find_house, "field 'ivNodataFindHouse'", ImageView.class);
    target.tvNodataFindHouse = Utils.findRequiredViewAsType(source, R.id.tv_nodata_find_house, "field 'tvNodataFindHouse'", TextView.class);
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
    // The retry button; the same four steps as the other clickable controls.
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    view2131361914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    // The last lookup. Because every view is required, any id missing from the inflated layout
    // stops the constructor with an exception before the target is fully bound.
    target.tvCommentTag = Utils.findRequiredViewAsType(source, R.id.tv_comment_tag, "field 'tvCommentTag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field nulled first, so the already-cleared check
    // holds even if a later step throws.
    AroundModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the order they were bound, so each assignment in the constructor
    // has a matching null here.
    target.mvMap = null;
    target.tvLocationArround = null;
    target.tlAround = null;
    target.vpAround = null;
    target.ivCommentAvatar = null;
    target.ivCommentPic = null;
    target.flConsultant = null;
    target.btCommentSay = null;
    target.tvCommentName = null;
    target.tvRegionalContent = null;
    target.cbCommentPullAndDown = null;
    target.rlAroundCommentBg = null;
    target.llLocationAround = null;
    target.tvTitle = null;
    target.view = null;
    target.tvNowStatus = null;
    target.tvNowStatusContent = null;
    target.tvPlan = null;
    target.tvPlanContent = null;
    target.tvBad = null;
    target.tvBadContent = null;
    target.ivImg = null;
    target.rlEnvironmentPlanBg = null;
    target.tvAroundHouse = null;
    target.rvAroundHouse = null;
    target.tvRecommendHouse = null;
    target.rvRecommendHouse = null;
    target.ivNodataFindHouse = null;
    target.tvNodataFindHouse = null;
    target.rlNoResult = null;
    target.btAgainLoad = null;
    target.llNoNet = null;
    target.tvCommentTag = null;

    // Each saved view has its listener removed and is then dropped, which leaves no listener
    // pointing back at the target.
    view2131362268.setOnClickListener(null);
    view2131362268 = null;
    view2131361920.setOnClickListener(null);
    view2131361920 = null;
    view2131362611.setOnClickListener(null);
    view2131362611 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
