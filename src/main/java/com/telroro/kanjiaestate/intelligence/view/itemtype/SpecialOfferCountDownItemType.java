/*
 * Holds one discounted home of a special-offer card and renders it as a feed row. The holder fills
 * in the house number, the area, the struck-through original price and the special price, and
 * shows the rush button only when isShow is "1". A tap on that button records two tracking events
 * from the row's fields plus the card fields it inherits. It then hands a get-special dialog and a
 * see-house discount to DiscountUtils.setDiscount through the hosting FragmentActivity.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.graphics.Paint;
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
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

/**
 * 特价房卡片中的一套特价房; "抢特价" leaves a phone number for it
 */
public final class SpecialOfferCountDownItemType extends IntelligenceViewModel<SpecialOfferCountDownItemType.SpecialOfferCountDownViewHolder> {

    private String houseNum;
    private String acreage;
    private String price;
    private String specialPrice;
    private String endDateTime;
    private String projectId;
    /**
     * "1" 显示抢特价按钮
     */
    private String isShow;
    private String type;
    /**
     * 在本卡片特价房中的序号与总数
     */
    private int specialIndex;
    private int specialSize;

    public SpecialOfferCountDownItemType() {
    }

    /**
     * Stores the values as given, with no null checks; bind turns a null or empty text field into
     * an empty string, so missing values show as blank.
     */
    public SpecialOfferCountDownItemType(String houseNum, String acreage, String price, String specialPrice,
                                         String endDateTime, String projectId, String isShow, String type,
                                         int specialIndex, int specialSize) {
        this.houseNum = houseNum;
        this.acreage = acreage;
        this.price = price;
        this.specialPrice = specialPrice;
        this.endDateTime = endDateTime;
        this.projectId = projectId;
        this.isShow = isShow;
        this.type = type;
        this.specialIndex = specialIndex;
        this.specialSize = specialSize;
    }

    @NonNull
    @Override
    public SpecialOfferCountDownViewHolder newViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
        return new SpecialOfferCountDownViewHolder(itemView, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_special_offer;
    }

    @Override
    public int viewType() {
        return 5;
    }

    public static final class SpecialOfferCountDownViewHolder extends BaseViewHolder<SpecialOfferCountDownItemType> {

        private final TextView mHouseNum;
        private final TextView mAcreage;
        private final TextView mPrice;
        private final TextView mSpecialPrice;
        private final TextView mRush;

        public SpecialOfferCountDownViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            mHouseNum = itemView.findViewById(R.id.tv_special_house_num);
            mAcreage = itemView.findViewById(R.id.tv_special_acreage);
            mPrice = itemView.findViewById(R.id.tv_special_price);
            mSpecialPrice = itemView.findViewById(R.id.tv_special_special_price);
            mRush = itemView.findViewById(R.id.tv_special_rush);
            // The strike-through flag is added once here, not in bind, because the TextView keeps
            // it across every rebind of a recycled holder; ORing keeps whatever flags the layout
            // already set.
            mPrice.setPaintFlags(mPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Only the rush button gets a click listener, so the rest of the row reacts to no tap.
            mRush.setOnClickListener(this);
        }

        @Override
        public void bind(@NonNull SpecialOfferCountDownItemType data) {
            // Each text is reset on every bind, even to an empty string, so a recycled holder
            // never keeps the previous item's text.
            mHouseNum.setText(TextUtils.isEmpty(data.houseNum) ? "" : data.houseNum);
            mAcreage.setText(TextUtils.isEmpty(data.acreage) ? "" : data.acreage);
            mPrice.setText(TextUtils.isEmpty(data.price) ? "" : data.price);
            mSpecialPrice.setText(TextUtils.isEmpty(data.specialPrice) ? "" : data.specialPrice);
            // Any isShow other than exactly "1", null included, hides the button with GONE, so it
            // takes no layout space either.
            mRush.setVisibility("1".equals(data.isShow) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(@NonNull View view, @NonNull SpecialOfferCountDownItemType data) {
            // The dialog needs getSupportFragmentManager, so in any other context the tap is
            // ignored and nothing is tracked.
            if (!(mAdapter.mContext instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity activity = (FragmentActivity) mAdapter.mContext;
            // The click event takes the inherited card fields plus this item's fields; its
            // argument order differs from the confirm call below (specialIndex last here), so
            // match each signature when editing.
            IntelligenceTrance.buryPointLeaveClick(data.fragmentPageType, data.cardType, data.originalIndex, data.cardID,
                    data.type, data.specialPrice, data.price, data.houseNum, data.projectId, data.specialIndex);
            // The confirm-tracking data from buryPointLeaveConfirm is handed to setDiscountMap
            // before setDiscount is called with the dialog and discount.
            DiscountUtils.setDiscountMap(IntelligenceTrance.buryPointLeaveConfirm(data.fragmentPageType, data.originalIndex, data.cardID,
                    data.type, data.projectId, data.specialIndex, data.specialPrice, data.price, data.houseNum));
            // The dialog title is "特价：" followed by the special price, e.g. specialPrice "280万"
            // gives "特价：280万"; the house number, "抢特价" and the string resource are passed along
            // with it.
            DiscountUtils.setDiscount(activity, activity.getSupportFragmentManager(),
                    DiscountDialogFactory.makeDiscountDialogForGetSpecial("特价：" + data.specialPrice, data.houseNum, "抢特价", R.string.abtest_content_special_price),
                    DiscountFactory.makeDiscountForSeeHouse("900433", data.projectId));
        }
    }
}
