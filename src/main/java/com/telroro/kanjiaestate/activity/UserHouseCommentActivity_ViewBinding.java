/*
 * Looks up each view of UserHouseCommentActivity's layout by resource id, casts it to its declared
 * widget type and stores it in the activity's fields. It also attaches click handling to the back
 * image, the comment button and the feedback background text. All binding happens once in the
 * constructor, which must run on the UI thread after the layout is set. All three clickable views
 * forward to the same target.onClick, so that method has to tell them apart by the clicked view.
 * unbind reverses the binding by nulling every field and detaching the three listeners, and a
 * second call throws instead of doing nothing.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.hhl.library.FlowTagLayout;

public class UserHouseCommentActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and relies on that null to
   * detect a repeated call.
   */
  private UserHouseCommentActivity target;

  /**
   * The three clickable views are kept apart from the activity's fields so unbind can still remove
   * their listeners after it has cleared those fields.
   */
  private View ivBackPicView;
  private View btHouseCommentView;
  private View tvFeedbackBgView;

  @UiThread
  public UserHouseCommentActivity_ViewBinding(UserHouseCommentActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserHouseCommentActivity_ViewBinding(final UserHouseCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if no view has the id, and castView then
    // throws if the view is not an ImageView. A layout mismatch therefore shows up at bind time
    // rather than as a later null or cast error.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    ivBackPicView = view;
    // The debouncing listener drops further clicks until a re-enable it posts to the main thread
    // has run, and that flag is shared by every debouncing listener. A fast double tap therefore
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step with findRequiredViewAsType.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rbHouseComment = Utils.findRequiredViewAsType(source, R.id.rb_house_comment, "field 'rbHouseComment'", RatingBar.class);
    target.tvHouseStarCommentText = Utils.findRequiredViewAsType(source, R.id.tv_house_star_comment_text, "field 'tvHouseStarCommentText'", TextView.class);
    target.tvHousePeopleStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_people_status, "field 'tvHousePeopleStatus'", TextView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    target.rvHouseComment = Utils.findRequiredViewAsType(source, R.id.rv_house_comment, "field 'rvHouseComment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_house_comment, "field 'btHouseComment' and method 'onClick'");
    target.btHouseComment = Utils.castView(view, R.id.bt_house_comment, "field 'btHouseComment'", Button.class);
    btHouseCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.iv_feedback, "field 'ivFeedback'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback_bg, "field 'tvFeedbackBg' and method 'onClick'");
    target.tvFeedbackBg = Utils.castView(view, R.id.tv_feedback_bg, "field 'tvFeedbackBg'", TextView.class);
    tvFeedbackBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.jfl = Utils.findRequiredViewAsType(source, R.id.jfl, "field 'jfl'", CMFlowLayout.class);
    target.scLl = Utils.findRequiredViewAsType(source, R.id.sc_ll, "field 'scLl'", ScrollView.class);
    target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
    target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
    target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
    target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
    target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
    target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
    target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
    target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
    target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
    target.ivSpecialPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_price_icon, "field 'ivSpecialPriceIcon'", ImageView.class);
    target.ivHouseTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_tag_icon, "field 'ivHouseTagIcon'", ImageView.class);
    target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHouseCommentActivity target = this.target;
    // Copying target into a local before nulling the field lets the rest of the method clear the
    // activity's fields while this binding already counts as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so the activity no longer
    // holds the view hierarchy after unbinding.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.rbHouseComment = null;
    target.tvHouseStarCommentText = null;
    target.tvHousePeopleStatus = null;
    target.etFeedback = null;
    target.rvHouseComment = null;
    target.btHouseComment = null;
    target.ivFeedback = null;
    target.tvFeedbackBg = null;
    target.jfl = null;
    target.scLl = null;
    target.ivHousePic = null;
    target.tvHouseName = null;
    target.tvHouseState = null;
    target.tvHousePrice = null;
    target.tvHouseAdress = null;
    target.tvHouseAcreage = null;
    target.tvHouseExpensiveTag = null;
    target.ftTags = null;
    target.tvHouseBelowContent = null;
    target.tvHouseBelowTime = null;
    target.llBelowBg = null;
    target.ivSpecialPriceIcon = null;
    target.ivHouseTagIcon = null;
    target.rlHouseBg = null;

    // Detaching matters because each anonymous listener captures target, so a view still holding
    // one would keep the activity reachable.
    ivBackPicView.setOnClickListener(null);
    ivBackPicView = null;
    btHouseCommentView.setOnClickListener(null);
    btHouseCommentView = null;
    tvFeedbackBgView.setOnClickListener(null);
    tvFeedbackBgView = null;
  }
}
