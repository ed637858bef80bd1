/*
 * Binds recommended-community cards for a valuation screen. Each card shows a selling point, cover
 * image, price, trade area and a like toggle. convert fills every field from the RecommendList
 * item and puts a checked-change listener on the like CheckBox. When the box is checked, that
 * listener calls the registered OnItemCheckedLikeListener and then raises the item's own like
 * status and count, so the next bind shows the new state. If no listener has been set through
 * setOnItemCheckedLikeListener, the checked path leaves the item untouched.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.HouseMeasureRecommendEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;

/**
 * 小区估价 推荐小区
 */
public class HouseMeasureRecommendAdapter extends BaseQuickAdapter<HouseMeasureRecommendEntity.RecommendList, BaseViewHolder> {
    private OnItemCheckedLikeListener mOnItemCheckedLikeListener;

    public HouseMeasureRecommendAdapter() {
        super(R.layout.item_house_measure_recommend);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final HouseMeasureRecommendEntity.RecommendList item) {
        // Read once at bind time; the like callback reports this index rather than asking the
        // holder for its position when tapped.
        int layoutPosition = helper.getLayoutPosition();
        if (item != null) {
            if (item.getSellPoint() != null) {
                helper.setText(R.id.tv_item_content, item.getSellPoint());
            }
            if (item.getIndexImg() != null) {
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForHomeRecommendImage(
                                item.getIndexImg(), ((ImageView) helper.getView(R.id.iv_item_icon))));
            }

            if (item.getPriceInfo() != null) {
                HouseMeasureRecommendEntity.RecommendList.PriceInfoData priceInfo = item.getPriceInfo();
                String value = priceInfo.getValue();
                String unit = priceInfo.getUnit();
                helper.setText(R.id.tv_item_price, priceInfo.getLabel());
                helper.setText(R.id.tv_item_price, String.format("%s%s", value, unit));
            }

            if (item.getTradeAreaDesc() != null) {
                helper.setText(R.id.tv_item_city, item.getTradeAreaDesc());
            }

            final CheckBox cbLike = helper.getView(R.id.cb_item_like);
            // A count of 0 shows the invitation text; any other count is put in front of the
            // suffix, so 12 renders as "12人表示喜欢".
            if (item.getLikeCount() == 0) {
                helper.setText(R.id.cb_item_like, "快来喜欢我");
            } else {
                helper.setText(R.id.cb_item_like, item.getLikeCount() + "人表示喜欢");
            }

            // Status 1 gets the filled icon; any other value, including the 2 written on uncheck,
            // gets the plain one.
            if (item.getLikeStatus() == 1) {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.itemlove);
                // setCompoundDrawables draws with the bounds already on the drawable, so they must
                // be set first; halving draws a 48×48 intrinsic icon at 24×24.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
                cbLike.setCompoundDrawables(drawable, null, null, null);   //设置左图标
            } else {
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.itemlove_nomal);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
                cbLike.setCompoundDrawables(drawable, null, null, null);   //设置左图标
            }

            cbLike.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                CommonUtils.handleDoubleClick(cbLike, 2000L);
                // The like bookkeeping runs inside the callback given to checkLogin, so it takes
                // effect only when that callback is invoked; isChecked is the value delivered with
                // the checked change.
                LoginManager.checkLogin(mContext, result -> {
                    if (isChecked) {
                        if (mOnItemCheckedLikeListener != null) {
                            // The three arguments after the project id are fixed at 1 for this
                            // screen, followed by the bind-time position.
                            mOnItemCheckedLikeListener.onItemCheckedLike(item.getProjectId(),
                                    1, cbLike, 1, 1, layoutPosition);
                            item.setLikeStatus(1);
                            item.setLikeCount(Integer.valueOf(item.getLikeCount()) + 1);
                        }
                    } else {
                        // Unchecking only records status 2 on the item; no listener call is made
                        // and the count stays as it was.
                        item.setLikeStatus(2);
                    }
                });
            });
        }
    }

    /**
     * Replaces any earlier listener; with null, later checks skip both the callback and the local
     * status and count update.
     */
    public void setOnItemCheckedLikeListener(OnItemCheckedLikeListener mOnItemCheckedLikeListener) {
        this.mOnItemCheckedLikeListener = mOnItemCheckedLikeListener;
    }

    /**
     * 点击喜欢的监听
     */
    public interface OnItemCheckedLikeListener {
        void onItemCheckedLike(String projectId, int likeType, CheckBox cbLike, int fromType, int fromOperationType, int position);
    }
}
