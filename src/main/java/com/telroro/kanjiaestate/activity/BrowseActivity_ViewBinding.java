package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the browse history list, its empty and no-network panels, and sends clicks on the
 * back icon, the pick-a-house button and the reload button to BrowseActivity.onClick.
 */
public class BrowseActivity_ViewBinding implements Unbinder {
    private BrowseActivity target;

    private View ivBackPicView;
    private View btSelectGoodHouseView;
    private View btAgainLoadView;

    @UiThread
    public BrowseActivity_ViewBinding(BrowseActivity target) {
        // The decor view is the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BrowseActivity_ViewBinding(final BrowseActivity target, View source) {
        this.target = target;

        View view;
        // Required views throw when the layout lacks the id or holds a view of another type.
        view = Utils.findRequiredView(source, R.id.iv_back_pic, "field 'ivBackPic' and method 'onClick'");
        target.ivBackPic = Utils.castView(view, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
        ivBackPicView = view;
        // Debounced: a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvBrowse = Utils.findRequiredViewAsType(source, R.id.rv_browse, "field 'rvBrowse'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_select_good_house, "field 'btSelectGoodHouse' and method 'onClick'");
        target.btSelectGoodHouse = Utils.castView(view, R.id.bt_select_good_house, "field 'btSelectGoodHouse'", Button.class);
        btSelectGoodHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.llNodataCollectionBg = Utils.findRequiredViewAsType(source, R.id.ll_nodata_collection_bg, "field 'llNodataCollectionBg'", LinearLayout.class);
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad' and method 'onClick'");
        target.btAgainLoad = Utils.castView(view, R.id.bt_again_load, "field 'btAgainLoad'", Button.class);
        btAgainLoadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowseActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackPic = null;
        target.tvTitle = null;
        target.rvBrowse = null;
        target.btSelectGoodHouse = null;
        target.llNodataCollectionBg = null;
        target.llNoNet = null;
        target.btAgainLoad = null;
        target.tvNodata = null;

        // The listeners hold the activity through target, so they are removed too.
        ivBackPicView.setOnClickListener(null);
        ivBackPicView = null;
        btSelectGoodHouseView.setOnClickListener(null);
        btSelectGoodHouseView = null;
        btAgainLoadView.setOnClickListener(null);
        btAgainLoadView = null;
    }
}
