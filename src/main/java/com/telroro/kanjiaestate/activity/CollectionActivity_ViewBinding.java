/*
 * Binds the views of the collection activity's layout to the matching fields of a
 * CollectionActivity and routes clicks on five of them to its onClick method. The constructor
 * looks up each view by id, checks its type, stores it on the target, and for clickable views
 * attaches a debouncing listener that forwards to target.onClick, so the activity tells the
 * buttons apart by view id. Those five clickable views are also kept here, because unbind must
 * later detach their listeners. Call unbind once, after which both the target fields and the
 * listener links are cleared.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  /**
   * Each of these five fields holds a view that received a click listener in the constructor, so
   * unbind can remove it; views without click handling are stored only on the target.
   */
  private View viewIvBackPic;

  private View viewBtAgainLoad;

  private View viewBtSelectGoodHouse;

  private View viewBtDeleteEdit;

  private View viewTvTitlebarCollection;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout; the content view must already be set or the required lookups fail.
   */
  @UiThread
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not present under source, and the description string
    // names the field and method in that error; castView then throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
    target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
    viewIvBackPic = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that need no click handler are found and type-checked in one call, which throws on a
    // missing id or a wrong class just like the two-step lookups.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.rv_collection, "field 'rvCollection'", RecyclerView.class);
    target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
    target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
    viewBtAgainLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_select_good_house, "field 'btSelectGoodHouse' and method 'onClick'");
    target.btSelectGoodHouse = Utils.castView(view, R.id.bt_select_good_house, "field 'btSelectGoodHouse'", Button.class);
    viewBtSelectGoodHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ckAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_delete_edit, "field 'btDeleteEdit' and method 'onClick'");
    target.btDeleteEdit = Utils.castView(view, R.id.bt_delete_edit, "field 'btDeleteEdit'", Button.class);
    viewBtDeleteEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlCheckAll = Utils.findRequiredViewAsType(source, R.id.rl_check_all, "field 'rlCheckAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection' and method 'onClick'");
    target.tvTitlebarCollection = Utils.castView(view, R.id.tv_titlebar_collection, "field 'tvTitlebarCollection'", TextView.class);
    viewTvTitlebarCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    target.llNodataCollectionBg = Utils.findRequiredViewAsType(source, R.id.ll_nodata_collection_bg, "field 'llNodataCollectionBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind call
    // reaches the check above and throws IllegalStateException instead of clearing again.
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields drops its references to the views, so the views can be released
    // together with the layout.
    target.ivBackPic = null;
    target.tvTitle = null;
    target.rvCollection = null;
    target.llNoNet = null;
    target.btAgainLoad = null;
    target.btSelectGoodHouse = null;
    target.ckAll = null;
    target.btDeleteEdit = null;
    target.rlCheckAll = null;
    target.tvTitlebarCollection = null;
    target.tvNodata = null;
    target.llNodataCollectionBg = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the activity; the stored view reference is then dropped as well.
    viewIvBackPic.setOnClickListener(null);
    viewIvBackPic = null;
    viewBtAgainLoad.setOnClickListener(null);
    viewBtAgainLoad = null;
    viewBtSelectGoodHouse.setOnClickListener(null);
    viewBtSelectGoodHouse = null;
    viewBtDeleteEdit.setOnClickListener(null);
    viewBtDeleteEdit = null;
    viewTvTitlebarCollection.setOnClickListener(null);
    viewTvTitlebarCollection = null;
  }
}
