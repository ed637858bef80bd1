package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housepic.JSTabLayout;

/**
 * Binds HousePicActivity. Back and all-photos clicks go to onClick, and discount and phone clicks
 * go to onViewClicked, so each method sees only its own pair of views.
 */
public class HousePicActivity_ViewBinding implements Unbinder {
  private HousePicActivity target;

  private View view2131362498;

  private View view2131363826;

  private View view2131364064;

  private View view2131364532;

  @UiThread
  public HousePicActivity_ViewBinding(HousePicActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePicActivity_ViewBinding(final HousePicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view2131362498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_allphoto, "field 'mTvAllphoto' and method 'onClick'");
    target.mTvAllphoto = Utils.castView(view, R.id.tv_allphoto, "field 'mTvAllphoto'", TextView.class);
    view2131363826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    // A missing id throws, and the message names tvDiscount and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    view2131364064 = view;
    // Debounced so a rapid repeat tap is dropped rather than handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_phone, "field 'tvTelPhone' and method 'onViewClicked'");
    target.tvTelPhone = Utils.castView(view, R.id.tv_tel_phone, "field 'tvTelPhone'", TextView.class);
    view2131364532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvViewPic = Utils.findRequiredViewAsType(source, R.id.rv_view_pic, "field 'rvViewPic'", RecyclerView.class);
    target.myTab = Utils.findRequiredViewAsType(source, R.id.my_tab, "field 'myTab'", JSTabLayout.class);
    // The field and id names are spelled differently; each must match its declaration exactly for
    // the binding to compile.
    target.clFullScreenVideoConier = Utils.findRequiredViewAsType(source, R.id.cl_full_screen_video_coniner, "field 'clFullScreenVideoConier'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePicActivity target = this.target;
    // A repeated unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvIndex = null;
    target.mTvAllphoto = null;
    target.mTvDesc = null;
    target.tvDiscount = null;
    target.tvTelPhone = null;
    target.rvViewPic = null;
    target.myTab = null;
    target.clFullScreenVideoConier = null;

    // Clearing the listeners releases the captured activity from views that may outlive it.
    view2131362498.setOnClickListener(null);
    view2131362498 = null;
    view2131363826.setOnClickListener(null);
    view2131363826 = null;
    view2131364064.setOnClickListener(null);
    view2131364064 = null;
    view2131364532.setOnClickListener(null);
    view2131364532 = null;
  }
}
