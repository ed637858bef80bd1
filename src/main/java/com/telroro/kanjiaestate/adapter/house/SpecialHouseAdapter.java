/*
 * Lists special-price houses from immutable Row values. Each bind fills the unit, the area, the
 * struck-through original price and the special price, and loads the picture when one exists. It
 * also writes a countdown computed from the phone clock corrected by NtpUtil's offset. The
 * countdown is computed once per bind and is not refreshed here, so it changes only when the row
 * is bound again.
 */
package com.telroro.kanjiaestate.adapter.house;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.utils.NtpUtil;
import com.jess.arms.utils.ArmsUtils;

/**
 * 特价房列表: unit, area, the price and the special price, and the time left before the offer
 * starts or ends (the server clock: NtpUtil's offset is added to the phone's).
 */
public class SpecialHouseAdapter extends BaseQuickAdapter<SpecialHouseAdapter.Row, BaseViewHolder> {

    /**
     * One special-price house; times in Unix seconds.
     */
    public static class Row {
        public final String projectId;
        public final String projectName;
        public final String indexImg;
        public final String houseNum;
        public final String acreage;
        public final String price;
        public final String specialPrice;
        /**
         * start and end are compared with a seconds value in countDownText, so both must be in
         * seconds as well.
         */
        public final long start;
        public final long end;

        public Row(String projectId, String projectName, String indexImg, String houseNum, String acreage,
                   String price, String specialPrice, long start, long end) {
            this.projectId = projectId;
            this.projectName = projectName;
            this.indexImg = indexImg;
            this.houseNum = houseNum;
            this.acreage = acreage;
            this.price = price;
            this.specialPrice = specialPrice;
            this.start = start;
            this.end = end;
        }
    }

    public SpecialHouseAdapter() {
        super(R.layout.rv_item_special_house);
    }

    @Override
    protected void convert(BaseViewHolder helper, Row item) {
        helper.setText(R.id.tv_special_name, item.projectName);
        helper.setText(R.id.tv_special_num, item.houseNum);
        // For example, acreage "89" shows "89㎡", and price "300" shows "原价300万". An empty value
        // leaves its text blank.
        helper.setText(R.id.tv_special_acreage, TextUtils.isEmpty(item.acreage) ? "" : item.acreage + "㎡");
        TextView price = helper.getView(R.id.tv_special_price);
        price.setText(TextUtils.isEmpty(item.price) ? "" : "原价" + item.price + "万");
        // The flag is OR'd in, so setting it again on every bind of a recycled view changes
        // nothing.
        price.setPaintFlags(price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_special_now, TextUtils.isEmpty(item.specialPrice) ? "" : "特价" + item.specialPrice + "万");
        helper.setText(R.id.tv_special_count_down, countDownText(item));
        ImageView pic = helper.getView(R.id.iv_special_pic);
        if (TextUtils.isEmpty(item.indexImg)) {
            // setGone with false hides the picture; with true the picture is shown and then
            // loaded.
            helper.setGone(R.id.iv_special_pic, false);
        } else {
            helper.setGone(R.id.iv_special_pic, true);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseImage(item.indexImg, pic));
        }
    }

    /**
     * "距开始 1天02:03:04", "距结束 …" or "已结束".
     */
    static String countDownText(Row item) {
        // This is phone time plus NtpUtil's offset, in milliseconds, cut down to whole seconds.
        long now = (System.currentTimeMillis() + NtpUtil.getTimeDif()) / 1000;
        // At now == start the start branch is skipped and the end countdown shows; at now == end
        // the text reads "已结束".
        if (now < item.start) {
            return "距开始 " + duration(item.start - now);
        }
        if (now < item.end) {
            return "距结束 " + duration(item.end - now);
        }
        return "已结束";
    }

    private static String duration(long seconds) {
        // For example, 93784 seconds is 1 day with 7384 left, which formats as 02:03:04 and gives
        // "1天02:03:04". Under one day, no day part is shown.
        long days = seconds / 86400;
        long rest = seconds % 86400;
        String time = String.format("%02d:%02d:%02d", rest / 3600, rest % 3600 / 60, rest % 60);
        return days > 0 ? days + "天" + time : time;
    }
}
