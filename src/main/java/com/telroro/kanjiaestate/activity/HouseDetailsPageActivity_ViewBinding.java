/*
 * Connects HouseDetailsPageActivity's thirty view fields to its layout and sends clicks on ten of
 * them to the activity's one onClick(View), and unbind reverses both. Most of the bound views form
 * two parallel sets, each with a back image, a share image, a check box and three clickable
 * layouts paired with text views. A view pager, plain View separators and three custom widgets
 * make up the rest. Every lookup is required, so the constructor must run after the layout exists,
 * and unbind may run only once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialLayoutView;

public class HouseDetailsPageActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind nulls it first so a second call is caught.
   */
  private HouseDetailsPageActivity target;

  /**
   * Each of the ten View fields keeps one clickable view so unbind can detach its listener:
   * view2131362842, view2131362841 and view2131362840 hold ll_house_detail_page, house and
   * comment, view2131362499 and view2131362502 the first back and share images, view2131362562 and
   * view2131362563 the second ones, and view2131362820, view2131362819 and view2131362818 the
   * ll_eastate_detail page, house and comment layouts.
   */
  private View view2131362842;

  private View view2131362840;

  private View view2131362841;

  private View view2131362499;

  private View view2131362502;

  private View view2131362562;

  private View view2131362563;

  private View view2131362820;

  private View view2131362819;

  private View view2131362818;

  @UiThread
  public HouseDetailsPageActivity_ViewBinding(HouseDetailsPageActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailsPageActivity_ViewBinding(final HouseDetailsPageActivity target, View source) {
    this.target = target;

    View view;
    // view2, view1, view3 and the line views are stored as plain View, so findRequiredView alone
    // is enough with no cast, though a missing id still throws an IllegalStateException.
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The view is found, cast and assigned before its listener is set, so a view of the wrong type
    // fails in castView before any listener exists for it.
    view = Utils.findRequiredView(source, R.id.ll_house_detail_page, "field 'llHouseDetailPage' and method 'onClick'");
    target.llHouseDetailPage = Utils.castView(view, R.id.ll_house_detail_page, "field 'llHouseDetailPage'", LinearLayout.class);
    view2131362842 = view;
    // Every listener here forwards to the same target.onClick, which must branch on the clicked
    // view's id; the debouncing wrapper drops clicks that arrive before the main thread has
    // finished handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.ll_house_detail_house, "field 'llHouseDetailHouse' and method 'onClick'");
    target.llHouseDetailHouse = Utils.castView(view, R.id.ll_house_detail_house, "field 'llHouseDetailHouse'", LinearLayout.class);
    view2131362841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.ll_house_detail_comment, "field 'llHouseDetailComment' and method 'onClick'");
    target.llHouseDetailComment = Utils.castView(view, R.id.ll_house_detail_comment, "field 'llHouseDetailComment'", LinearLayout.class);
    view2131362840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and the text and layout views below get no listener, so they are found and cast in
    // one step and not kept by this object.
    target.vpHouseDetail = Utils.findRequiredViewAsType(source, R.id.vp_house_detail, "field 'vpHouseDetail'", ViewPager.class);
    target.tvHouseDetailPage = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_page, "field 'tvHouseDetailPage'", TextView.class);
    target.tvHouseDetailHouse = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_house, "field 'tvHouseDetailHouse'", TextView.class);
    target.tvHouseDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_comment, "field 'tvHouseDetailComment'", TextView.class);
    target.rlDetailHouse = Utils.findRequiredViewAsType(source, R.id.rl_detail_house, "field 'rlDetailHouse'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_icon, "field 'ivBackIcon' and method 'onClick'");
    target.ivBackIcon = Utils.castView(view, R.id.iv_back_icon, "field 'ivBackIcon'", ImageView.class);
    view2131362499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_share, "field 'ivBackShare' and method 'onClick'");
    target.ivBackShare = Utils.castView(view, R.id.iv_back_share, "field 'ivBackShare'", ImageView.class);
    view2131362502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both collection check boxes are bound without any listener in this class.
    target.ckBackCollection = Utils.findRequiredViewAsType(source, R.id.ck_back_collection, "field 'ckBackCollection'", CheckBox.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ilTopTitlebarBg = Utils.findRequiredViewAsType(source, R.id.il_top_titlebar_bg, "field 'ilTopTitlebarBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_eastate_back_icon, "field 'ivEastateBackIcon' and method 'onClick'");
    target.ivEastateBackIcon = Utils.castView(view, R.id.iv_eastate_back_icon, "field 'ivEastateBackIcon'", ImageView.class);
    view2131362562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eastate_back_share, "field 'ivEastateBackShare' and method 'onClick'");
    target.ivEastateBackShare = Utils.castView(view, R.id.iv_eastate_back_share, "field 'ivEastateBackShare'", ImageView.class);
    view2131362563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ckEastateCollection = Utils.findRequiredViewAsType(source, R.id.ck_eastate_collection, "field 'ckEastateCollection'", CheckBox.class);
    target.tvEastateDetailPage = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_page, "field 'tvEastateDetailPage'", TextView.class);
    // Bound as a plain View like the other separators, so any view type under this id is accepted.
    target.vEastateLine = Utils.findRequiredView(source, R.id.v_eastate_line, "field 'vEastateLine'");
    view = Utils.findRequiredView(source, R.id.ll_eastate_detail_page, "field 'llEastateDetailPage' and method 'onClick'");
    target.llEastateDetailPage = Utils.castView(view, R.id.ll_eastate_detail_page, "field 'llEastateDetailPage'", LinearLayout.class);
    view2131362820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEastateDetailHouse = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_house, "field 'tvEastateDetailHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eastate_detail_house, "field 'llEastateDetailHouse' and method 'onClick'");
    target.llEastateDetailHouse = Utils.castView(view, R.id.ll_eastate_detail_house, "field 'llEastateDetailHouse'", LinearLayout.class);
    view2131362819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEastateDetailComment = Utils.findRequiredViewAsType(source, R.id.tv_eastate_detail_comment, "field 'tvEastateDetailComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_eastate_detail_comment, "field 'llEastateDetailComment' and method 'onClick'");
    target.llEastateDetailComment = Utils.castView(view, R.id.ll_eastate_detail_comment, "field 'llEastateDetailComment'", LinearLayout.class);
    view2131362818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vBelowLine = Utils.findRequiredView(source, R.id.v_below_line, "field 'vBelowLine'");
    // The field named llBelowBg is cast to LeavePhoneNumBottomBar, so the layout must hold that
    // widget at ll_below_bg or castView throws naming the field.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
    target.laterChatInfoListView = Utils.findRequiredViewAsType(source, R.id.view_later_chat_info_list, "field 'laterChatInfoListView'", LaterChatInfoListView.class);
    // The custom widget classes are checked by castView like the platform ones; a layout that
    // inflates a different class under these ids fails here.
    target.speedDialView = Utils.findRequiredViewAsType(source, R.id.speedDial, "field 'speedDialView'", SpeedDialLayoutView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetailsPageActivity target = this.target;
    // A second unbind throws rather than clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared one for one against the constructor; a field added there must also be
    // nulled here or the activity keeps that view after unbind.
    target.view2 = null;
    target.llHouseDetailPage = null;
    target.view1 = null;
    target.llHouseDetailHouse = null;
    target.view3 = null;
    target.llHouseDetailComment = null;
    target.vpHouseDetail = null;
    target.tvHouseDetailPage = null;
    target.tvHouseDetailHouse = null;
    target.tvHouseDetailComment = null;
    target.rlDetailHouse = null;
    target.ivBackIcon = null;
    target.ivBackShare = null;
    target.ckBackCollection = null;
    target.llTitleBar = null;
    target.ilTopTitlebarBg = null;
    target.ivEastateBackIcon = null;
    target.ivEastateBackShare = null;
    target.ckEastateCollection = null;
    target.tvEastateDetailPage = null;
    target.vEastateLine = null;
    target.llEastateDetailPage = null;
    target.tvEastateDetailHouse = null;
    target.llEastateDetailHouse = null;
    target.tvEastateDetailComment = null;
    target.llEastateDetailComment = null;
    target.vBelowLine = null;
    target.llBelowBg = null;
    target.laterChatInfoListView = null;
    target.speedDialView = null;

    // Detaching each listener drops its captured reference to the activity; none of these fields
    // is null here because the constructor either stored all ten or threw.
    view2131362842.setOnClickListener(null);
    view2131362842 = null;
    view2131362841.setOnClickListener(null);
    view2131362841 = null;
    view2131362840.setOnClickListener(null);
    view2131362840 = null;
    view2131362499.setOnClickListener(null);
    view2131362499 = null;
    view2131362502.setOnClickListener(null);
    view2131362502 = null;
    view2131362562.setOnClickListener(null);
    view2131362562 = null;
    view2131362563.setOnClickListener(null);
    view2131362563 = null;
    view2131362820.setOnClickListener(null);
    view2131362820 = null;
    view2131362819.setOnClickListener(null);
    view2131362819 = null;
    view2131362818.setOnClickListener(null);
    view2131362818 = null;
  }
}
