package com.telroro.kanjiaestate.housedetail.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.housedetail.view.DraggerLayout;
import com.telroro.kanjiaestate.widget.LaterChatInfoListView;
import com.telroro.kanjiaestate.widget.LeavePhoneNumBottomBar;
import com.telroro.kanjiaestate.widget.speeddialog.SpeedDialLayoutView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds the house detail page of HouseDetailFragment: its list, title bar, tabs, no-network
 * panel, chat info list, bottom bar, speed dial, full-screen video holder and drag layout.
 */
public class HouseDetailFragment_ViewBinding implements Unbinder {
    private HouseDetailFragment target;

    @UiThread
    public HouseDetailFragment_ViewBinding(HouseDetailFragment target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        // The tab line and the reload button are held as plain views.
        target.rvHousedetail = Utils.findRequiredViewAsType(source, R.id.rv_housedetail, "field 'rvHousedetail'", RecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
        target.tablayoutLineBottom = Utils.findRequiredView(source, R.id.tablayout_line_bottom, "field 'tablayoutLineBottom'");
        target.llNoNet = Utils.findRequiredViewAsType(source, R.id.ll_no_net, "field 'llNoNet'", LinearLayout.class);
        target.btAgainLoad = Utils.findRequiredView(source, R.id.bt_again_load, "field 'btAgainLoad'");
        target.laterChatInfoListView = Utils.findRequiredViewAsType(source, R.id.view_later_chat_info_list, "field 'laterChatInfoListView'", LaterChatInfoListView.class);
        target.llBelowBg = Utils.findRequiredViewAsType(source, R.id.ll_below_bg, "field 'llBelowBg'", LeavePhoneNumBottomBar.class);
        target.speedDialView = Utils.findRequiredViewAsType(source, R.id.speedDial, "field 'speedDialView'", SpeedDialLayoutView.class);
        target.clFullScreenVideoConiner = Utils.findRequiredViewAsType(source, R.id.cl_full_screen_video_coniner, "field 'clFullScreenVideoConiner'", ConstraintLayout.class);
        target.draggerLayout = Utils.findRequiredViewAsType(source, R.id.dragger_layout, "field 'draggerLayout'", DraggerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseDetailFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHousedetail = null;
        target.titleBar = null;
        target.tabLayout = null;
        target.tablayoutLineBottom = null;
        target.llNoNet = null;
        target.btAgainLoad = null;
        target.laterChatInfoListView = null;
        target.llBelowBg = null;
        target.speedDialView = null;
        target.clFullScreenVideoConiner = null;
        target.draggerLayout = null;
    }
}
