/*
 * Binds the views of a trip comment screen to fields of TripCommentActivity, sends clicks on three
 * of them to its onClick method, and undoes all of this in unbind. The constructor looks up each
 * view by id under a source view and fails if a view is missing or has the wrong type. It keeps
 * the three clickable views in its own fields so that unbind can detach their listeners after the
 * activity's fields are cleared. unbind is meant to run once after construction, and a second call
 * throws.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class TripCommentActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. Null afterwards means the bindings are cleared, which is what unbind's
   * guard checks.
   */
  private TripCommentActivity target;

  /**
   * These keep the clickable views because unbind nulls the target's fields before it removes the
   * listeners and still needs the views then.
   */
  private View viewBackPic;
  private View viewTripCommentPic;
  private View viewBtTripComment;

  @UiThread
  public TripCommentActivity_ViewBinding(TripCommentActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TripCommentActivity_ViewBinding(final TripCommentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The description string names the field and method in that error,
    // and castView below throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    viewBackPic = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share target.onClick, which has to tell them apart by the id
        // of v.
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_trip_comment_pic, "field 'ivTripCommentPic' and method 'onClick'");
    target.ivTripCommentPic = Utils.castView(view, R.id.iv_trip_comment_pic, "field 'ivTripCommentPic'", ImageView.class);
    viewTripCommentPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTripCommentConsultant = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_consultant, "field 'tvTripCommentConsultant'", TextView.class);
    target.tvTripCommentConsultantName = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_consultant_name, "field 'tvTripCommentConsultantName'", TextView.class);
    target.tvTripCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_time, "field 'tvTripCommentTime'", TextView.class);
    target.tvTripCommentData = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_data, "field 'tvTripCommentData'", TextView.class);
    target.tvTripCommentHouse = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_house, "field 'tvTripCommentHouse'", TextView.class);
    target.flTripCommentHouseName = Utils.findRequiredViewAsType(source, R.id.fl_trip_comment_house_name, "field 'flTripCommentHouseName'", CMFlowLayout.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.vTripComment = Utils.findRequiredView(source, R.id.v_trip_comment, "field 'vTripComment'");
    target.tvTripCommentType = Utils.findRequiredViewAsType(source, R.id.tv_trip_comment_type, "field 'tvTripCommentType'", TextView.class);
    target.srv = Utils.findRequiredViewAsType(source, R.id.srv, "field 'srv'", StarRatingView.class);
    target.llTripCommentType = Utils.findRequiredViewAsType(source, R.id.ll_trip_comment_type, "field 'llTripCommentType'", LinearLayout.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowTagLayout'", TagFlowLayout.class);
    target.ll_radio = Utils.findRequiredViewAsType(source, R.id.ll_radio, "field 'll_radio'", LinearLayout.class);
    target.etTripCommentContent = Utils.findRequiredViewAsType(source, R.id.et_trip_comment_content, "field 'etTripCommentContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_trip_comment, "field 'btTripComment' and method 'onClick'");
    target.btTripComment = Utils.castView(view, R.id.bt_trip_comment, "field 'btTripComment'", Button.class);
    viewBtTripComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cast to ScrollView. A different view type under this id fails here at bind time, not later.
    target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", ScrollView.class);
    target.rlTripBg = Utils.findRequiredViewAsType(source, R.id.rl_trip_bg, "field 'rlTripBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripCommentActivity target = this.target;
    // A second unbind, or one after the target was cleared, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later call hits the guard even though the fields
    // below are nulled one by one.
    this.target = null;

    target.ivBackPic = null;
    target.tvTitle = null;
    target.ivTripCommentPic = null;
    target.tvTripCommentConsultant = null;
    target.tvTripCommentConsultantName = null;
    target.tvTripCommentTime = null;
    target.tvTripCommentData = null;
    target.tvTripCommentHouse = null;
    target.flTripCommentHouseName = null;
    target.vTripComment = null;
    target.tvTripCommentType = null;
    target.srv = null;
    target.llTripCommentType = null;
    target.flowTagLayout = null;
    target.ll_radio = null;
    target.etTripCommentContent = null;
    target.btTripComment = null;
    target.loginLl = null;
    target.rlTripBg = null;

    // Removing the listeners drops the anonymous listeners, which capture the target, so the views
    // no longer hold on to the activity.
    viewBackPic.setOnClickListener(null);
    viewBackPic = null;
    viewTripCommentPic.setOnClickListener(null);
    viewTripCommentPic = null;
    viewBtTripComment.setOnClickListener(null);
    viewBtTripComment = null;
  }
}
