/*
 * Connects ConsultantDetailActivity's view fields to the views in its layout and sends clicks on
 * the back image and on both bottom chat texts to the activity's onClick. The constructor looks up
 * and casts every view by id and attaches the click listeners. unbind later clears the same fields
 * and detaches those listeners. The target field links the two steps: unbind needs it to be set
 * and clears it, so each binding object can be unbound once.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.hhl.library.FlowTagLayout;

public class ConsultantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings were
   * already cleared.
   */
  private ConsultantDetailActivity target;

  /**
   * Held only so unbind can detach its click listener; the next two fields serve the same purpose
   * for the other clickable views.
   */
  private View view2131362500;

  private View view2131363883;

  private View view2131363882;

  @UiThread
  public ConsultantDetailActivity_ViewBinding(ConsultantDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultantDetailActivity_ViewBinding(final ConsultantDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, which is why the description names
    // both; the view is then cast separately so the listener can be attached to the uncast view.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    view2131362500 = view;
    // Clicks go through ButterKnife's debouncing listener, so rapid repeated taps on the back
    // image are damped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each plain field is looked up and cast in one call; a missing view or a view of the wrong
    // type fails here and names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvExplainTitle = Utils.findRequiredViewAsType(source, R.id.tv_explain_title, "field 'tvExplainTitle'", TextView.class);
    target.tvExplainContent = Utils.findRequiredViewAsType(source, R.id.tv_explain_content, "field 'tvExplainContent'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.llNoContact = Utils.findRequiredViewAsType(source, R.id.ll_no_contact, "field 'llNoContact'", LinearLayout.class);
    target.rlNoResult = Utils.findRequiredViewAsType(source, R.id.rl_no_result, "field 'rlNoResult'", RelativeLayout.class);
    target.ivConsultantDetailPic = Utils.findRequiredViewAsType(source, R.id.iv_consultant_detail_pic, "field 'ivConsultantDetailPic'", ImageView.class);
    target.tvConsultantDetailName = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_name, "field 'tvConsultantDetailName'", TextView.class);
    target.tvConsultantDetailSchool = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_school, "field 'tvConsultantDetailSchool'", TextView.class);
    target.tvConsultantDetailConsultNum = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_consult_num, "field 'tvConsultantDetailConsultNum'", TextView.class);
    target.tvConsultantDetailDealNum = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_deal_num, "field 'tvConsultantDetailDealNum'", TextView.class);
    target.tvConsultantDetailReviewNum = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_review_num, "field 'tvConsultantDetailReviewNum'", TextView.class);
    target.tvConsultantDetailSatisfied = Utils.findRequiredViewAsType(source, R.id.tv_consultant_detail_satisfied, "field 'tvConsultantDetailSatisfied'", TextView.class);
    target.flConsultantDetailTagBg = Utils.findRequiredViewAsType(source, R.id.fl_consultant_detail_tag_bg, "field 'flConsultantDetailTagBg'", FlowTagLayout.class);
    // Both bottom chat texts share target.onClick, so the activity must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_bottom_chat_txt, "field 'tvBottomChatTxt' and method 'onClick'");
    target.tvBottomChatTxt = Utils.castView(view, R.id.tv_bottom_chat_txt, "field 'tvBottomChatTxt'", TextView.class);
    view2131363883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_chat, "field 'tvBottomChat' and method 'onClick'");
    target.tvBottomChat = Utils.castView(view, R.id.tv_bottom_chat, "field 'tvBottomChat'", TextView.class);
    view2131363882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views come from the support library, the tab-layout library and the app's own
    // widget package; the layout must declare those exact types or the cast fails.
    target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", NestedScrollView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultantDetailActivity target = this.target;
    // A second unbind call fails here instead of running on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that any later call to unbind hits the check
    // above.
    this.target = null;

    // Nulling the fields means the activity no longer holds its views once bindings are released.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.tvExplainTitle = null;
    target.tvExplainContent = null;
    target.tvSelect = null;
    target.llNoContact = null;
    target.rlNoResult = null;
    target.ivConsultantDetailPic = null;
    target.tvConsultantDetailName = null;
    target.tvConsultantDetailSchool = null;
    target.tvConsultantDetailConsultNum = null;
    target.tvConsultantDetailDealNum = null;
    target.tvConsultantDetailReviewNum = null;
    target.tvConsultantDetailSatisfied = null;
    target.flConsultantDetailTagBg = null;
    target.tvBottomChatTxt = null;
    target.tvBottomChat = null;
    target.slView = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing each listener drops the anonymous listener, which still holds the activity through
    // the captured target.
    view2131362500.setOnClickListener(null);
    view2131362500 = null;
    view2131363883.setOnClickListener(null);
    view2131363883 = null;
    view2131363882.setOnClickListener(null);
    view2131363882 = null;
  }
}
