/*
 * Binds a SeekHouseFragment's view fields to views looked up by resource id in a given root view,
 * and routes clicks on six of those views to the fragment's onClick. The constructor assigns every
 * field and installs the listeners. It keeps each clickable view in a private field so that unbind
 * can later detach its listener. unbind clears the target reference first, then the fragment's
 * fields, then the listeners, so the binding can be undone only once.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.jaygoo.widget.RangeSeekBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SeekHouseFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SeekHouseFragment target;

  /**
   * Holds the tv_price view so that unbind can remove the listener set on it.
   */
  private View view7f0901fe;

  /**
   * Holds the rl_district view for listener removal in unbind.
   */
  private View view7f0901a5;

  /**
   * Holds the btn_confirm view, not the mobile-clear icon; the assignment is in the constructor's
   * last block.
   */
  private View view7f09004e;

  /**
   * Holds the iv_clear_mobile view for listener removal in unbind.
   */
  private View view7f09008f;

  /**
   * Holds the tv_count_down view for listener removal in unbind.
   */
  private View view7f090399;

  /**
   * Holds the iv_clear_mobile_new view for listener removal in unbind.
   */
  private View view7f090347;

  /**
   * Every id looked up here must exist in source with a matching type. The Butter Knife helpers
   * fail with an exception whose message carries the quoted field description, so a layout that
   * lacks, for example, tv_price stops construction there.
   */
  @UiThread
  public SeekHouseFragment_ViewBinding(final SeekHouseFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mBannerImage'", ImageView.class);
    target.mPriceLayout = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'mPriceLayout'", RelativeLayout.class);
    // The lookup and the cast are split for clickable views because the uncast view is also kept
    // in a field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mPriceText' and method 'onClick'");
    target.mPriceText = Utils.castView(view, R.id.tv_price, "field 'mPriceText'", TextView.class);
    view7f0901fe = view;
    // The listener captures the final constructor parameter rather than this.target, so it keeps
    // reaching the fragment even after unbind nulls the field. That is why unbind also removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same onClick with the clicked view, so the fragment has
        // to tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.mPriceBar = Utils.findRequiredViewAsType(source, R.id.rsb_price, "field 'mPriceBar'", RangeSeekBar.class);
    view = Utils.findRequiredView(source, R.id.rl_district, "field 'mDistrictLayout' and method 'onClick'");
    target.mDistrictLayout = Utils.castView(view, R.id.rl_district, "field 'mDistrictLayout'", RelativeLayout.class);
    view7f0901a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDistrictText = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'mDistrictText'", TextView.class);
    target.mRoomTypeLayout = Utils.findRequiredViewAsType(source, R.id.rl_room_type, "field 'mRoomTypeLayout'", RelativeLayout.class);
    target.mRoomTypeFlow = Utils.findRequiredViewAsType(source, R.id.tfl_room_type, "field 'mRoomTypeFlow'", TagFlowLayout.class);
    target.mSpecialLayout = Utils.findRequiredViewAsType(source, R.id.rl_special, "field 'mSpecialLayout'", RelativeLayout.class);
    target.mSpecialFlow = Utils.findRequiredViewAsType(source, R.id.tfl_special, "field 'mSpecialFlow'", TagFlowLayout.class);
    target.mMobileText = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mMobileText'", EditText.class);
    target.mCaptchaText = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'mCaptchaText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_mobile, "field 'mClearMobile' and method 'onClick'");
    target.mClearMobile = Utils.castView(view, R.id.iv_clear_mobile, "field 'mClearMobile'", ImageView.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mCountDown' and method 'onClick'");
    target.mCountDown = Utils.castView(view, R.id.tv_count_down, "field 'mCountDown'", TextView.class);
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.layout_contact, "field 'mContactLayout'", RelativeLayout.class);
    target.mNewContactLayout = Utils.findRequiredViewAsType(source, R.id.layout_contact_new, "field 'mNewContactLayout'", RelativeLayout.class);
    target.mNewMobileText = Utils.findRequiredViewAsType(source, R.id.et_mobile_new, "field 'mNewMobileText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_mobile_new, "field 'mNewClearMobile' and method 'onClick'");
    target.mNewClearMobile = Utils.castView(view, R.id.iv_clear_mobile_new, "field 'mNewClearMobile'", ImageView.class);
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmButton' and method 'onClick'");
    target.mConfirmButton = Utils.castView(view, R.id.btn_confirm, "field 'mConfirmButton'", TextView.class);
    view7f09004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    SeekHouseFragment target = this.target;
    // A second call fails here before touching anything, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mBannerImage = null;
    target.mPriceLayout = null;
    target.mPriceText = null;
    target.mPriceBar = null;
    target.mDistrictLayout = null;
    target.mDistrictText = null;
    target.mRoomTypeLayout = null;
    target.mRoomTypeFlow = null;
    target.mSpecialLayout = null;
    target.mSpecialFlow = null;
    target.mMobileText = null;
    target.mCaptchaText = null;
    target.mClearMobile = null;
    target.mCountDown = null;
    target.mContactLayout = null;
    target.mNewContactLayout = null;
    target.mNewMobileText = null;
    target.mNewClearMobile = null;
    target.mConfirmButton = null;

    // Detaching matters because each listener holds the fragment. A view that outlives the
    // fragment would otherwise keep it reachable and could still deliver clicks to it.
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f0901a5.setOnClickListener(null);
    view7f0901a5 = null;
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
    view7f09004e.setOnClickListener(null);
    view7f09004e = null;
  }
}
