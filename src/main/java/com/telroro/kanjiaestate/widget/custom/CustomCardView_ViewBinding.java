/*
 * Finds each child view of the card by id in source and stores it in the matching field of
 * CustomCardView, in a fixed order; because a required lookup throws, a missing id leaves every
 * field after it unset. unbind later nulls each field and the saved target, so the card keeps no
 * references to its children.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

/**
 * Binds the house card of CustomCardView: picture, video mark, name, sale state, address,
 * area, labels, prices, content title, tags, root and the brand service line.
 */
public class CustomCardView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks a binding that was already cleared.
     */
    private CustomCardView target;

    @UiThread
    public CustomCardView_ViewBinding(CustomCardView target) {
        // The view is its own source, since its layout is inflated into it.
        this(target, target);
    }

    /**
     * Lookups search source's view tree, while the results go into target's fields.
     */
    @UiThread
    public CustomCardView_ViewBinding(CustomCardView target, View source) {
        // Saved before the lookups, so the binding holds the target even if a lookup then throws.
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        // The iv_label ids name text views, not images.
        target.ivHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'ivHeadPic'", ImageView.class);
        // The quoted text names the field in the exception message, so it should match the field
        // it fills.
        target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvSellState = Utils.findRequiredViewAsType(source, R.id.tv_sell_state, "field 'tvSellState'", TextView.class);
        target.tvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'tvHouseAddress'", TextView.class);
        target.tvAcrecage = Utils.findRequiredViewAsType(source, R.id.tv_acrecage, "field 'tvAcrecage'", TextView.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", TextView.class);
        target.ivlabelOpenTime = Utils.findRequiredViewAsType(source, R.id.iv_label_open_time, "field 'ivlabelOpenTime'", TextView.class);
        // Bound as a LinearLayout; the layout must hold one under cl_price or the lookup throws.
        target.clPrice = Utils.findRequiredViewAsType(source, R.id.cl_price, "field 'clPrice'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
        target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
        target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
        target.ivLabelBg = Utils.findRequiredViewAsType(source, R.id.iv_label_bg, "field 'ivLabelBg'", TextView.class);
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.ivBrandIcon = Utils.findRequiredViewAsType(source, R.id.iv_brand_icon, "field 'ivBrandIcon'", ImageView.class);
        target.tvBrandService = Utils.findRequiredViewAsType(source, R.id.tv_brand_service, "field 'tvBrandService'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared before the view's fields are nulled.
        CustomCardView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Must list the same fields as the constructor; a field bound there but missed here stays
        // set after unbind.
        target.ivHeadPic = null;
        target.ivVideo = null;
        target.tvHouseName = null;
        target.tvSellState = null;
        target.tvHouseAddress = null;
        target.tvAcrecage = null;
        target.ivLabel = null;
        target.ivlabelOpenTime = null;
        target.clPrice = null;
        target.tvPrice = null;
        target.tvUnitPrice = null;
        target.tvContentTitle = null;
        target.ftTags = null;
        target.ivLabelBg = null;
        target.clRoot = null;
        target.ivBrandIcon = null;
        target.tvBrandService = null;
    }
}
