/*
 * Looks up the 17 views of one house row and stores them in the fields of a RvFindHouseHolder when
 * it is constructed, then clears the same fields in unbind. Each lookup carries its field name, so
 * a layout that does not match fails at once and names the field. After unbind the holder's view
 * fields are null, so the holder must not use them again.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;

/**
 * Binds one house row of SearchEastateListAdapter: picture, name, price, address, area, tags,
 * collection box, the notice line below and the sold-out cover.
 */
public class SearchEastateListAdapter$RvFindHouseHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only while the bindings are live; unbind sets it to null.
     */
    private SearchEastateListAdapter.RvFindHouseHolder target;

    /**
     * Runs on the main thread, because it reads the row's view tree.
     */
    @UiThread
    public SearchEastateListAdapter$RvFindHouseHolder_ViewBinding(SearchEastateListAdapter.RvFindHouseHolder target, View source) {
        // Stored before any lookup so that unbind can later reach the holder.
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.tvRecommendSellOut = Utils.findRequiredViewAsType(source, R.id.tv_recommend_sell_out, "field 'tvRecommendSellOut'", TextView.class);
        target.tvHouseState = Utils.findRequiredViewAsType(source, R.id.tv_house_state, "field 'tvHouseState'", TextView.class);
        // ft_tags must be a FlowTagLayout in the layout, or the type check throws when the holder
        // is created.
        target.ftTags = Utils.findRequiredViewAsType(source, R.id.ft_tags, "field 'ftTags'", FlowTagLayout.class);
        target.tvHouseBelowContent = Utils.findRequiredViewAsType(source, R.id.tv_house_below_content, "field 'tvHouseBelowContent'", TextView.class);
        target.tvHouseBelowTime = Utils.findRequiredViewAsType(source, R.id.tv_house_below_time, "field 'tvHouseBelowTime'", TextView.class);
        target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LinearLayout.class);
        target.tvHouseExpensiveTag = Utils.findRequiredViewAsType(source, R.id.tv_house_expensive_tag, "field 'tvHouseExpensiveTag'", TextView.class);
        target.ckCollection = Utils.findRequiredViewAsType(source, R.id.ck_collection, "field 'ckCollection'", CheckBox.class);
        target.tvHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_house_price, "field 'tvHousePrice'", TextView.class);
        target.tvHouseAdress = Utils.findRequiredViewAsType(source, R.id.tv_house_adress, "field 'tvHouseAdress'", TextView.class);
        target.tvHouseAcreage = Utils.findRequiredViewAsType(source, R.id.tv_house_acreage, "field 'tvHouseAcreage'", TextView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.ivHousePic = Utils.findRequiredViewAsType(source, R.id.iv_house_pic, "field 'ivHousePic'", ImageView.class);
        target.rlHouseBg = Utils.findRequiredViewAsType(source, R.id.rl_house_bg, "field 'rlHouseBg'", RelativeLayout.class);
        target.ivSpecialPriceIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_price_icon, "field 'ivSpecialPriceIcon'", ImageView.class);
        target.ivHouseTagIcon = Utils.findRequiredViewAsType(source, R.id.iv_house_tag_icon, "field 'ivHouseTagIcon'", ImageView.class);
        // The id and the field name differ here: layout_sell_out fills rlSellOutLayout, so
        // renaming either one means changing this line.
        target.rlSellOutLayout = Utils.findRequiredViewAsType(source, R.id.layout_sell_out, "field 'rlSellOutLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the field can be cleared before the holder's views are.
        SearchEastateListAdapter.RvFindHouseHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field set in the constructor is cleared here, so a new binding must be added to
        // both lists.
        target.tvRecommendSellOut = null;
        target.tvHouseState = null;
        target.ftTags = null;
        target.tvHouseBelowContent = null;
        target.tvHouseBelowTime = null;
        target.llBelowBg = null;
        target.tvHouseExpensiveTag = null;
        target.ckCollection = null;
        target.tvHousePrice = null;
        target.tvHouseAdress = null;
        target.tvHouseAcreage = null;
        target.tvHouseName = null;
        target.ivHousePic = null;
        target.rlHouseBg = null;
        target.ivSpecialPriceIcon = null;
        target.ivHouseTagIcon = null;
        target.rlSellOutLayout = null;
    }
}
