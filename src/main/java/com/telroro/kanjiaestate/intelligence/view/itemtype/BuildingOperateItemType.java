/*
 * Shows a card's footer: a tag, a time and at most one action button. bind picks the button from
 * the item. Subscription info comes first and shows subscribe or subscribed; otherwise a clickable
 * item shows the discount action; otherwise the button is hidden. A tap on the button follows the
 * same order and passes a dialog and a discount, built with the project id, to
 * DiscountUtils.setDiscount together with a FragmentActivity and its fragment manager.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 卡片底部操作栏: tag, time and one action. A card with subscription info offers to subscribe to
 * the project's news; a clickable card (底价 / 未结束的特价房) offers the discount. Both leave a
 * phone number through DiscountUtils.
 */
public final class BuildingOperateItemType extends IntelligenceViewModel<BuildingOperateItemType.BuildingOperateViewHolder> {

    private String tag;
    private String time;
    /**
     * Used only when subInfo is null.
     */
    private boolean clickable;
    /**
     * When non-null it decides the button even if clickable is also true; its value field marks
     * whether the user is already subscribed.
     */
    private Intelligence.IntelligenceInfo.SubInfo subInfo;
    private String projectId;
    private String payInfo;
    private int seeProjectNum;

    public BuildingOperateItemType() {
    }

    public BuildingOperateItemType(String tag, String time, boolean clickable,
                                   Intelligence.IntelligenceInfo.SubInfo subInfo, String projectId) {
        // Shorter form that sets payInfo to an empty string and seeProjectNum to zero.
        this(tag, time, clickable, subInfo, projectId, "", 0);
    }

    public BuildingOperateItemType(String tag, String time, boolean clickable,
                                   Intelligence.IntelligenceInfo.SubInfo subInfo, String projectId,
                                   String payInfo, int seeProjectNum) {
        this.tag = tag;
        this.time = time;
        this.clickable = clickable;
        this.subInfo = subInfo;
        this.projectId = projectId;
        this.payInfo = payInfo;
        this.seeProjectNum = seeProjectNum;
    }

    @NonNull
    @Override
    public BuildingOperateViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new BuildingOperateViewHolder(itemView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_building_operate;
    }

    @Override
    public int viewType() {
        return 14;
    }

    public static final class BuildingOperateViewHolder extends BaseViewHolder<BuildingOperateItemType> {

        private final TextView mTag;
        private final TextView mTime;
        private final TextView mButton;

        public BuildingOperateViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mTag = itemView.findViewById(R.id.tv_operate_tag);
            mTime = itemView.findViewById(R.id.tv_operate_time);
            mButton = itemView.findViewById(R.id.tv_operate_button);
            // Only the button reacts to taps, not the whole row.
            mButton.setOnClickListener(this);
        }

        @Override
        public void bind(@NonNull BuildingOperateItemType data) {
            mTag.setText(TextUtils.isEmpty(data.tag) ? "" : data.tag);
            mTime.setText(TextUtils.isEmpty(data.time) ? "" : data.time);
            // Example: value 1 shows the subscribed text and disables the button, so it takes no
            // more taps; any other value shows subscribe and enables it.
            if (data.subInfo != null) {
                mButton.setVisibility(View.VISIBLE);
                // value 1: 已订阅
                mButton.setText(data.subInfo.value == 1 ? R.string.discover_operate_subscribed : R.string.discover_operate_subscribe);
                mButton.setEnabled(data.subInfo.value != 1);
            } else if (data.clickable) {
                mButton.setVisibility(View.VISIBLE);
                mButton.setText(R.string.discover_operate_discount);
                // Enabled is set again because a recycled button may have been disabled by a
                // subscribed item.
                mButton.setEnabled(true);
            } else {
                mButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(@NonNull View view, @NonNull BuildingOperateItemType data) {
            // The dialog needs a support fragment manager, so when the context is not a
            // FragmentActivity the tap does nothing.
            if (!(mAdapter.mContext instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity activity = (FragmentActivity) mAdapter.mContext;
            // Same branch order as bind, so the action matches the label the user saw; when both
            // conditions are false the button was hidden and no branch runs.
            if (data.subInfo != null) {
                // 订阅楼盘动态
                DiscountUtils.setDiscount(activity, activity.getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSub("10020", data.projectId));
            } else if (data.clickable) {
                // 领取优惠
                DiscountUtils.setDiscount(activity, activity.getSupportFragmentManager(),
                        DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse(),
                        DiscountFactory.makeDiscountForSeeHouse("10003", data.projectId));
            }
        }
    }
}
