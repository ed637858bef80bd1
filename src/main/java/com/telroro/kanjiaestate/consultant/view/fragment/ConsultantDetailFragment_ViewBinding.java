/*
 * Connects a fragment's view fields to views found by id in a given layout, and sends clicks from
 * five of those views, after debouncing, to the fragment's single onClick handler. The constructor
 * does all lookups and wiring at once. It keeps the target and the five clickable views in fields
 * so that unbind can null every bound field and detach each listener. Construction must come
 * before unbind, and unbind can run only once per instance.
 */
package com.telroro.kanjiaestate.consultant.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.ButtonBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

public class ConsultantDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, which uses a null value here to detect a
   * repeated call.
   */
  private ConsultantDetailFragment target;

  /**
   * Holds the back view so unbind can remove the click listener attached to it.
   */
  private View view2131364626;

  /**
   * Holds the contact view so unbind can detach its listener.
   */
  private View view2131364630;

  /**
   * Holds the loading layout so unbind can detach its listener.
   */
  private View view2131362748;

  /**
   * Holds the pop-up contact view, which has no fragment field, so its listener can still be
   * removed on unbind.
   */
  private View view2131364638;

  /**
   * Holds the see-more view so unbind can detach its listener.
   */
  private View view2131364645;

  /**
   * Each required lookup throws if the id is missing from source, and the quoted description is
   * used in that error message, so a layout change fails right here rather than later with a null
   * field.
   */
  @UiThread
  public ConsultantDetailFragment_ViewBinding(final ConsultantDetailFragment target, View source) {
    this.target = target;

    View view;
    target.flActivity = Utils.findRequiredViewAsType(source, R.id.fl_activity, "field 'flActivity'", FrameLayout.class);
    target.introduceView = Utils.findRequiredViewAsType(source, R.id.user_info_about_detail, "field 'introduceView'", TextView.class);
    target.serviceView = Utils.findRequiredViewAsType(source, R.id.user_info_customer, "field 'serviceView'", TextView.class);
    target.indicatorLayoutParent = Utils.findRequiredViewAsType(source, R.id.user_info_indicator_layout, "field 'indicatorLayoutParent'", LinearLayout.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.user_info_pop_layout, "field 'popLayout'", LinearLayout.class);
    target.headerImageView = Utils.findRequiredViewAsType(source, R.id.user_image_header, "field 'headerImageView'", ImageView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.headerBgView = Utils.findRequiredView(source, R.id.user_image_header_bg, "field 'headerBgView'");
    target.headerPopImageView = Utils.findRequiredViewAsType(source, R.id.user_info_pop_image, "field 'headerPopImageView'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.user_scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.user_list_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonBarLayout = Utils.findRequiredViewAsType(source, R.id.user_info_barlayout, "field 'buttonBarLayout'", ButtonBarLayout.class);
    target.toolNameView = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_name, "field 'toolNameView'", TextView.class);
    target.headerToolbarImage = Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_image, "field 'headerToolbarImage'", ImageView.class);
    // The description names both the field and the method because this one lookup serves the back
    // field and the click binding.
    view = Utils.findRequiredView(source, R.id.user_info_back, "field 'backView' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is stored.
    target.backView = Utils.castView(view, R.id.user_info_back, "field 'backView'", ImageView.class);
    view2131364626 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener wired here calls the same onClick, so the fragment must tell the views
        // apart by the view it receives.
        target.onClick(p0);
      }
    });
    target.shareView = Utils.findRequiredViewAsType(source, R.id.user_info_share, "field 'shareView'", ImageView.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.user_info_indicator, "field 'indicatorLayout'", HorizontalScrollView.class);
    target.toolLine2 = Utils.findRequiredView(source, R.id.user_info_toolbar_line2, "field 'toolLine2'");
    target.collageView = Utils.findRequiredViewAsType(source, R.id.user_info_collage, "field 'collageView'", TextView.class);
    target.roleView = Utils.findRequiredViewAsType(source, R.id.user_info_role, "field 'roleView'", TextView.class);
    target.rolePopView = Utils.findRequiredViewAsType(source, R.id.user_info_pop_role, "field 'rolePopView'", TextView.class);
    target.nickNameView = Utils.findRequiredViewAsType(source, R.id.user_info_nickname2, "field 'nickNameView'", TextView.class);
    target.toolLine1 = Utils.findRequiredView(source, R.id.user_info_toolbar_line1, "field 'toolLine1'");
    target.infoTitles = Utils.findRequiredViewAsType(source, R.id.user_info_list_title, "field 'infoTitles'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.user_info_contact, "field 'contactView' and method 'onClick'");
    target.contactView = Utils.castView(view, R.id.user_info_contact, "field 'contactView'", TextView.class);
    view2131364630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_see_more, "field 'seeMoreView' and method 'onClick'");
    target.seeMoreView = Utils.castView(view, R.id.user_info_see_more, "field 'seeMoreView'", ImageView.class);
    view2131364645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.user_info_about_me, "field 'tagsLayout'", FlowTagLayout.class);
    target.aboutView = Utils.findRequiredView(source, R.id.user_info_about, "field 'aboutView'");
    // The loading layout is stored untyped yet still gets a click listener, so taps on the loading
    // area reach onClick as well.
    view = Utils.findRequiredView(source, R.id.layout_loading, "field 'loadingLayout' and method 'onClick'");
    target.loadingLayout = view;
    view2131362748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loadingTipView = Utils.findRequiredViewAsType(source, R.id.tv_page_loading, "field 'loadingTipView'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'loadingView'", LottieAnimationView.class);
    // Only a listener is attached here; the fragment keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.user_info_pop_contact, "method 'onClick'");
    view2131364638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The array holds three views in order: nickname, toolbar name and pop-up name. The toolbar
    // name view is the same object already bound to toolNameView, so both fields refer to one
    // view.
    target.nameViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.user_info_nickname, "field 'nameViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_info_toolbar_name, "field 'nameViews'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.user_info_pop_name, "field 'nameViews'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a second
    // unbind call hits the check below and throws instead of clearing twice.
    ConsultantDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the views, so the views can be
    // freed while the fragment itself lives on.
    target.flActivity = null;
    target.introduceView = null;
    target.serviceView = null;
    target.indicatorLayoutParent = null;
    target.popLayout = null;
    target.headerImageView = null;
    target.headerBgView = null;
    target.headerPopImageView = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.buttonBarLayout = null;
    target.toolNameView = null;
    target.headerToolbarImage = null;
    target.backView = null;
    target.shareView = null;
    target.indicatorLayout = null;
    target.toolLine2 = null;
    target.collageView = null;
    target.roleView = null;
    target.rolePopView = null;
    target.nickNameView = null;
    target.toolLine1 = null;
    target.infoTitles = null;
    target.contactView = null;
    target.seeMoreView = null;
    target.tagsLayout = null;
    target.aboutView = null;
    target.loadingLayout = null;
    target.loadingTipView = null;
    target.loadingView = null;
    target.nameViews = null;

    // Each anonymous listener captures the target, so removing the listeners breaks the link from
    // the views back to the fragment. Nulling the stored views afterwards drops this object's own
    // references to them.
    view2131364626.setOnClickListener(null);
    view2131364626 = null;
    view2131364630.setOnClickListener(null);
    view2131364630 = null;
    view2131364645.setOnClickListener(null);
    view2131364645 = null;
    view2131362748.setOnClickListener(null);
    view2131362748 = null;
    view2131364638.setOnClickListener(null);
    view2131364638 = null;
  }
}
