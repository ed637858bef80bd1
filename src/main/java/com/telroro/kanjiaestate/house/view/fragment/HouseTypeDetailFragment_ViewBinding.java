/*
 * Binds a HouseTypeDetailFragment to its inflated layout: the constructor looks up each view by
 * resource id inside the given root, casts it to the field's declared type and stores it in the
 * fragment's field. It attaches a click listener to three of those views, and each one forwards to
 * the fragment's onViewClicked. unbind reverses all of this by nulling the fragment's fields and
 * removing the listeners. The object is built once per inflated root, and unbind may run only once
 * after that; a second call throws.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.hhl.library.FlowTagLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Implements Unbinder so the fragment can keep this object and release its views through unbind
 * without knowing the concrete binding type.
 */
public class HouseTypeDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; null here marks the bindings as already cleared.
   */
  private HouseTypeDetailFragment target;

  /**
   * These keep the three clickable views apart from the fragment's fields, so unbind can still
   * reach them after it has nulled those fields.
   */
  private View ivAvatarView;
  private View ilBtConsultConnoisseurView;
  private View ivDialogSinglePriceView;

  @UiThread
  public HouseTypeDetailFragment_ViewBinding(final HouseTypeDetailFragment target, View source) {
    this.target = target;

    // Temporary reused for each view that needs both a field and a click listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.vpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'vpPic'", ViewPager.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowTagLayout.class);
    target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBuildFace = Utils.findRequiredViewAsType(source, R.id.tv_build_face, "field 'tvBuildFace'", TextView.class);
    target.tvInsideSpace = Utils.findRequiredViewAsType(source, R.id.tv_inside_space, "field 'tvInsideSpace'", TextView.class);
    target.tvOrientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tvOrientation'", TextView.class);
    target.tvFloorHeight = Utils.findRequiredViewAsType(source, R.id.tv_floor_height, "field 'tvFloorHeight'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvBelongHouse = Utils.findRequiredViewAsType(source, R.id.tv_belong_house, "field 'tvBelongHouse'", TextView.class);
    // vConsultant and the other plain View fields are stored without a cast, so any view class
    // under that id is accepted.
    target.vConsultant = Utils.findRequiredView(source, R.id.v_consultant, "field 'vConsultant'");
    // The lookup and the cast are split here so that the same View instance can be cast into the
    // field and also kept in ivAvatarView for the listener.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the clicked view, so onViewClicked has to
        // tell the avatar, consult button and price icon apart, for example by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvGoodDescribe = Utils.findRequiredViewAsType(source, R.id.tv_good_describe, "field 'tvGoodDescribe'", TextView.class);
    target.tvBadDescribe = Utils.findRequiredViewAsType(source, R.id.tv_bad_describe, "field 'tvBadDescribe'", TextView.class);
    target.tvRoomDescribe = Utils.findRequiredViewAsType(source, R.id.tv_room_describe, "field 'tvRoomDescribe'", TextView.class);
    target.vOtherType = Utils.findRequiredView(source, R.id.v_other_type, "field 'vOtherType'");
    target.tvOtherTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_type_title, "field 'tvOtherTypeTitle'", TextView.class);
    target.rvOtherType = Utils.findRequiredViewAsType(source, R.id.rv_other_type, "field 'rvOtherType'", RecyclerView.class);
    target.vSamePriceType = Utils.findRequiredView(source, R.id.v_same_price_type, "field 'vSamePriceType'");
    target.tvSamePriceTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_same_price_type_title, "field 'tvSamePriceTypeTitle'", TextView.class);
    target.rvSamePriceType = Utils.findRequiredViewAsType(source, R.id.rv_same_price_type, "field 'rvSamePriceType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.il_bt_consult_connoisseur, "field 'ilBtConsultConnoisseur' and method 'onViewClicked'");
    // This one is cast to TextView, so the view under il_bt_consult_connoisseur must be a TextView
    // or a subclass of it.
    target.ilBtConsultConnoisseur = Utils.castView(view, R.id.il_bt_consult_connoisseur, "field 'ilBtConsultConnoisseur'", TextView.class);
    ilBtConsultConnoisseurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodComment = Utils.findRequiredViewAsType(source, R.id.tv_good_comment, "field 'tvGoodComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_single_price, "field 'ivDialogSinglePrice' and method 'onViewClicked'");
    target.ivDialogSinglePrice = Utils.castView(view, R.id.iv_dialog_single_price, "field 'ivDialogSinglePrice'", ImageView.class);
    ivDialogSinglePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTag is filled from R.id.il_tv_tag, so a rename on either the field or the id must keep
    // this pairing.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.il_tv_tag, "field 'tvTag'", TextView.class);
    target.llOrientationFloorBg = Utils.findRequiredViewAsType(source, R.id.ll_orientation_floor_bg, "field 'llOrientationFloorBg'", LinearLayout.class);
    target.tvBedroomTitle = Utils.findRequiredViewAsType(source, R.id.tv_bedroom_title, "field 'tvBedroomTitle'", TextView.class);
    target.tvBedroomContent = Utils.findRequiredViewAsType(source, R.id.tv_bedroom_content, "field 'tvBedroomContent'", TextView.class);
    target.tvLiveroomTitle = Utils.findRequiredViewAsType(source, R.id.tv_liveroom_title, "field 'tvLiveroomTitle'", TextView.class);
    target.tvLiveroomContent = Utils.findRequiredViewAsType(source, R.id.tv_liveroom_content, "field 'tvLiveroomContent'", TextView.class);
    target.tvRestaurantTitle = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_title, "field 'tvRestaurantTitle'", TextView.class);
    target.tvRestaurantContent = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_content, "field 'tvRestaurantContent'", TextView.class);
    target.tvKitchenTitle = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_title, "field 'tvKitchenTitle'", TextView.class);
    target.tvKitchenContent = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_content, "field 'tvKitchenContent'", TextView.class);
    target.tvToiletTitle = Utils.findRequiredViewAsType(source, R.id.tv_toilet_title, "field 'tvToiletTitle'", TextView.class);
    target.tvToiletContent = Utils.findRequiredViewAsType(source, R.id.tv_toilet_content, "field 'tvToiletContent'", TextView.class);
    target.tvTerraceTitle = Utils.findRequiredViewAsType(source, R.id.tv_terrace_title, "field 'tvTerraceTitle'", TextView.class);
    target.tvTerraceContent = Utils.findRequiredViewAsType(source, R.id.tv_terrace_content, "field 'tvTerraceContent'", TextView.class);
    // The view under ll_below_bg must be a LeavePhoneNumBottomBar or a subclass, or the cast
    // fails.
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and clears the field before doing anything else, so a repeated
    // call fails at the null check instead of touching the fragment twice.
    HouseTypeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so that the fragment stops holding views from a layout that is being
    // torn down; fragment code that reads these fields after unbind gets null.
    target.titleBar = null;
    target.vpPic = null;
    target.tvPicNum = null;
    target.tvTypeName = null;
    target.flTags = null;
    target.tvSinglePrice = null;
    target.tvTotalPrice = null;
    target.tvBuildFace = null;
    target.tvInsideSpace = null;
    target.tvOrientation = null;
    target.tvFloorHeight = null;
    target.tvType = null;
    target.tvBelongHouse = null;
    target.vConsultant = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvSchool = null;
    target.tvGoodDescribe = null;
    target.tvBadDescribe = null;
    target.tvRoomDescribe = null;
    target.vOtherType = null;
    target.tvOtherTypeTitle = null;
    target.rvOtherType = null;
    target.vSamePriceType = null;
    target.tvSamePriceTypeTitle = null;
    target.rvSamePriceType = null;
    target.ilBtConsultConnoisseur = null;
    target.tvGoodComment = null;
    target.ivDialogSinglePrice = null;
    target.tvTag = null;
    target.llOrientationFloorBg = null;
    target.tvBedroomTitle = null;
    target.tvBedroomContent = null;
    target.tvLiveroomTitle = null;
    target.tvLiveroomContent = null;
    target.tvRestaurantTitle = null;
    target.tvRestaurantContent = null;
    target.tvKitchenTitle = null;
    target.tvKitchenContent = null;
    target.tvToiletTitle = null;
    target.tvToiletContent = null;
    target.tvTerraceTitle = null;
    target.tvTerraceContent = null;
    target.llBelowBg = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners stops
    // the three views from keeping the fragment reachable, and a click after unbind no longer
    // calls onViewClicked.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    ilBtConsultConnoisseurView.setOnClickListener(null);
    ilBtConsultConnoisseurView = null;
    ivDialogSinglePriceView.setOnClickListener(null);
    ivDialogSinglePriceView = null;
  }
}
