/*
 * Connects HousePicActivity's six view fields to its layout and routes clicks on the back image
 * and the all-photo text to the activity's onClick(View). The pager, the MagicIndicator and two
 * text views are only looked up and cast. unbind clears the fields, then detaches the two
 * listeners, and throws if called again.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerFixed;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the @BindView fields and @OnClick methods of HousePicActivity, written by hand in the
 * form ButterKnife 8 generates from those annotations. Every lookup is required.
 */
public class HousePicActivity_ViewBinding implements Unbinder {
  private HousePicActivity target;

  /**
   * ivBackView and tvAllphotoView keep the two clicked views so unbind can still reach them after
   * the target's fields are nulled.
   */
  private View ivBackView;

  private View tvAllphotoView;

  @UiThread
  public HousePicActivity_ViewBinding(HousePicActivity target) {
    // The decor view is the search root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousePicActivity_ViewBinding(final HousePicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Both listeners call the same target.onClick, which must branch on the view id; the
    // debouncing wrapper drops clicks that arrive before the main thread has finished handling the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allphoto, "field 'mTvAllphoto' and method 'onClick'");
    target.mTvAllphoto = Utils.castView(view, R.id.tv_allphoto, "field 'mTvAllphoto'", TextView.class);
    tvAllphotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager is cast to ViewPagerFixed, so the view under the viewpager id must be that class
    // or castView throws naming mViewpager.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPagerFixed.class);
    target.mMagicindicator = Utils.findRequiredViewAsType(source, R.id.magicindicator, "field 'mMagicindicator'", MagicIndicator.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousePicActivity target = this.target;
    // Nulling target before the fields lets a repeated unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvAllphoto = null;
    target.mViewpager = null;
    target.mMagicindicator = null;
    target.mTvIndex = null;
    target.mTvDesc = null;

    // Removing the listeners drops their captured reference to the activity; these fields are
    // never null here because the constructor sets both or throws.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllphotoView.setOnClickListener(null);
    tvAllphotoView = null;
  }
}
