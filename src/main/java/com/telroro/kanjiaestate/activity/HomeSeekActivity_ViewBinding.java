/*
 * Connects HomeSeekActivity's ten view fields to the views in its inflated layout and sends clicks
 * on four of them to the activity's single onClick(View). The constructor looks up each id under
 * the source view, casts it to the field's declared type and stores it on the target. It also
 * keeps the clickable views in this object's own fields so unbind can detach their listeners after
 * the target is released. Construct only after the layout is in place, and call unbind at most
 * once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class HomeSeekActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeSeekActivity target;

  /**
   * Holds the tv_clear view so unbind can remove its listener; the other three View fields do the
   * same for the choose-city text, the cancel text and the again-load button.
   */
  private View view2131363931;

  private View view2131363928;

  private View view2131363915;

  private View view2131361914;

  @UiThread
  public HomeSeekActivity_ViewBinding(HomeSeekActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeSeekActivity_ViewBinding(final HomeSeekActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the description when the id is
    // absent, and castView does the same when the view is not a TextView, so a layout change fails
    // here rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.tv_choose_city, "field 'mChooseCityText' and method 'onClick'");
    target.mChooseCityText = Utils.castView(view, R.id.tv_choose_city, "field 'mChooseCityText'", TextView.class);
    view2131363928 = view;
    // All four listeners forward to the same target.onClick, which must tell the clicks apart by
    // view id; the debouncing wrapper drops clicks that arrive before the main thread has finished
    // handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_search, "field 'mCancelSearchText' and method 'onClick'");
    target.mCancelSearchText = Utils.castView(view, R.id.tv_cancel_search, "field 'mCancelSearchText'", TextView.class);
    view2131363915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so they are found and cast in one call and are not remembered
    // for unbind.
    target.mSearchContentText = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mSearchContentText'", EditText.class);
    target.mIvSearchKeywordClear = Utils.findRequiredViewAsType(source, R.id.iv_search_keyword_clear, "field 'mIvSearchKeywordClear'", ImageView.class);
    target.mSearchSuggestRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_suggest, "field 'mSearchSuggestRecyclerView'", RecyclerView.class);
    target.mSearchHotRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_hot, "field 'mSearchHotRecyclerView'", RecyclerView.class);
    target.mSearchHistoryView = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'mSearchHistoryView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'mClearView' and method 'onClick'");
    target.mClearView = Utils.castView(view, R.id.tv_clear, "field 'mClearView'", TextView.class);
    view2131363931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'mAgainLoadButton' and method 'onClick'");
    target.mAgainLoadButton = Utils.castView(view, R.id.bt_again_load, "field 'mAgainLoadButton'", Button.class);
    view2131361914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNoNetLayout = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'mNoNetLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSeekActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the activity holds no view references
    // after unbind; a field added above must also be added here.
    target.mChooseCityText = null;
    target.mCancelSearchText = null;
    target.mSearchContentText = null;
    target.mIvSearchKeywordClear = null;
    target.mSearchSuggestRecyclerView = null;
    target.mSearchHotRecyclerView = null;
    target.mSearchHistoryView = null;
    target.mClearView = null;
    target.mAgainLoadButton = null;
    target.mNoNetLayout = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity;
    // these fields cannot be null here because the constructor either set all four or threw.
    view2131363928.setOnClickListener(null);
    view2131363928 = null;
    view2131363915.setOnClickListener(null);
    view2131363915 = null;
    view2131363931.setOnClickListener(null);
    view2131363931 = null;
    view2131361914.setOnClickListener(null);
    view2131361914 = null;
  }
}
