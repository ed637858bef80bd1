/*
 * Connects each view field of HouseDetailInformationMoreActivity to its view in the activity's
 * layout and clears them again. Binding happens once, in a constructor: the one-argument form uses
 * the window's decor view as the root and delegates to the two-argument form, which looks up every
 * id under that root and assigns the result straight to the activity's package-visible fields.
 * unbind reverses this by nulling the same fields, so after it the activity must not use them. No
 * listeners are attached here, so unbind has nothing else to release.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;

/**
 * Binds the project facts screen: tags, prices, dates, ratios, property and utility rows, the
 * presale permit list, the title bar icons and the leave-phone bar at the bottom.
 */
public class HouseDetailInformationMoreActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set by the constructor and cleared by unbind, which uses it to
     * tell a first call from a repeated one.
     */
    private HouseDetailInformationMoreActivity target;

    /**
     * Binds against the whole window, so an id anywhere in the activity's layout is found.
     */
    @UiThread
    public HouseDetailInformationMoreActivity_ViewBinding(HouseDetailInformationMoreActivity target) {
        // The decor view is the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view that contains all the ids, such as an inflated root; every lookup is
     * relative to it. The first lookup that fails throws out of the constructor, and the fields
     * assigned before it stay set.
     */
    @UiThread
    public HouseDetailInformationMoreActivity_ViewBinding(HouseDetailInformationMoreActivity target, View source) {
        // Stored first so unbind can reach the activity later.
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        // The plain View fields are divider lines and need no cast.
        target.flHouseTag = Utils.findRequiredViewAsType(source, R.id.fl_house_tag, "field 'flHouseTag'", FlowTagLayout.class);
        target.ivHotRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_hot_right_icon, "field 'ivHotRightIcon'", ImageView.class);
        target.ivSpecialIcon = Utils.findRequiredViewAsType(source, R.id.iv_special_icon, "field 'ivSpecialIcon'", ImageView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvSinglePrice = Utils.findRequiredViewAsType(source, R.id.tv_single_price, "field 'tvSinglePrice'", TextView.class);
        target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
        // The address text is bound here, while its icon and background layout, ivAdressIcon and
        // llAdressBg, are bound near the end.
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
        target.tvHotType = Utils.findRequiredViewAsType(source, R.id.tv_hot_type, "field 'tvHotType'", TextView.class);
        target.tvDevelopers = Utils.findRequiredViewAsType(source, R.id.tv_developers, "field 'tvDevelopers'", TextView.class);
        target.tvMakeHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_make_house_time, "field 'tvMakeHouseTime'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvDecoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tvDecoration'", TextView.class);
        target.tvAgeLimit = Utils.findRequiredViewAsType(source, R.id.tv_age_limit, "field 'tvAgeLimit'", TextView.class);
        target.tvGreenRatio = Utils.findRequiredViewAsType(source, R.id.tv_green_ratio, "field 'tvGreenRatio'", TextView.class);
        target.tvCarRatio = Utils.findRequiredViewAsType(source, R.id.tv_car_ratio, "field 'tvCarRatio'", TextView.class);
        // The plot ratio, property fee and water and electricity rows each bind a text, an icon, a
        // LinearLayout background and a divider View, in that order.
        target.tvPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_plot_ratio, "field 'tvPlotRatio'", TextView.class);
        target.ivPlotRatioIcon = Utils.findRequiredViewAsType(source, R.id.iv_plot_ratio_icon, "field 'ivPlotRatioIcon'", ImageView.class);
        target.llPlotRatioBg = Utils.findRequiredViewAsType(source, R.id.ll_plot_ratio_bg, "field 'llPlotRatioBg'", LinearLayout.class);
        target.vPlotRatio = Utils.findRequiredView(source, R.id.v_plot_ratio, "field 'vPlotRatio'");
        target.tvPropertyPrice = Utils.findRequiredViewAsType(source, R.id.tv_property_price, "field 'tvPropertyPrice'", TextView.class);
        target.ivPropertyIcon = Utils.findRequiredViewAsType(source, R.id.iv_property_icon, "field 'ivPropertyIcon'", ImageView.class);
        target.llPropertyBg = Utils.findRequiredViewAsType(source, R.id.ll_property_bg, "field 'llPropertyBg'", LinearLayout.class);
        target.vPropertyLine = Utils.findRequiredView(source, R.id.v_property_line, "field 'vPropertyLine'");
        target.tvWaterElectricity = Utils.findRequiredViewAsType(source, R.id.tv_water_electricity, "field 'tvWaterElectricity'", TextView.class);
        target.ivWaterIcon = Utils.findRequiredViewAsType(source, R.id.iv_water_icon, "field 'ivWaterIcon'", ImageView.class);
        target.llWaterElectricityBg = Utils.findRequiredViewAsType(source, R.id.ll_water_electricity_bg, "field 'llWaterElectricityBg'", LinearLayout.class);
        target.vWaterElectricity = Utils.findRequiredView(source, R.id.v_water_electricity, "field 'vWaterElectricity'");
        target.tvWarm = Utils.findRequiredViewAsType(source, R.id.tv_warm, "field 'tvWarm'", TextView.class);
        // Only the RecyclerView is bound; no layout manager or adapter is set in this class.
        target.rvPresalePremit = Utils.findRequiredViewAsType(source, R.id.rv_presale_premit, "field 'rvPresalePremit'", RecyclerView.class);
        // The title bar's title, back, share and favourite views get no click listeners in this
        // class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivBackPic = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'ivBackPic'", ImageView.class);
        target.ivBackTitlebarShare = Utils.findRequiredViewAsType(source, R.id.iv_back_titlebar_share, "field 'ivBackTitlebarShare'", ImageView.class);
        // Bound as a CheckBox so its checked state can be read and set without a further cast.
        target.ckBackCollection = Utils.findRequiredViewAsType(source, R.id.ck_back_collection, "field 'ckBackCollection'", CheckBox.class);
        target.tvPropertyCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_company, "field 'tvPropertyCompany'", TextView.class);
        target.ivAdressIcon = Utils.findRequiredViewAsType(source, R.id.iv_adress_icon, "field 'ivAdressIcon'", ImageView.class);
        target.llAdressBg = Utils.findRequiredViewAsType(source, R.id.ll_adress_bg, "field 'llAdressBg'", LinearLayout.class);
        // The layout must declare this id as a LeavePhoneNumBottomBar, or the type check throws.
        target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
    }

    /**
     * Must run on the main thread; after it, every field listed below reads null. An override in a
     * subclass binding has to call super so these fields are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the check, so the fields can be cleared through it after
        // this.target is reset.
        HouseDetailInformationMoreActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields, so a second call fails at the check instead of clearing again.
        this.target = null;

        // Nulls every field the constructor set, in the same order, so the two lists must change
        // together whenever a field is added or removed.
        target.flHouseTag = null;
        target.ivHotRightIcon = null;
        target.ivSpecialIcon = null;
        target.tvHouseName = null;
        target.tvTotalPrice = null;
        target.tvSinglePrice = null;
        target.tvOpenTime = null;
        target.tvAdress = null;
        target.tvHotType = null;
        target.tvDevelopers = null;
        target.tvMakeHouseTime = null;
        target.tvType = null;
        target.tvDecoration = null;
        target.tvAgeLimit = null;
        target.tvGreenRatio = null;
        target.tvCarRatio = null;
        target.tvPlotRatio = null;
        target.ivPlotRatioIcon = null;
        target.llPlotRatioBg = null;
        target.vPlotRatio = null;
        target.tvPropertyPrice = null;
        target.ivPropertyIcon = null;
        target.llPropertyBg = null;
        target.vPropertyLine = null;
        target.tvWaterElectricity = null;
        target.ivWaterIcon = null;
        target.llWaterElectricityBg = null;
        target.vWaterElectricity = null;
        target.tvWarm = null;
        target.rvPresalePremit = null;
        target.tvTitle = null;
        target.ivBackPic = null;
        target.ivBackTitlebarShare = null;
        target.ckBackCollection = null;
        target.tvPropertyCompany = null;
        target.ivAdressIcon = null;
        target.llAdressBg = null;
        // A field missing from this list would still point at its view after unbind.
        target.llBelowBg = null;
    }
}
