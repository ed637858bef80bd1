/*
 * Builds a success dialog from the dialog_order_success layout and passes taps on its single
 * button to a caller-supplied listener. The title and message depend on the integer type given to
 * the Builder. For type 2 the message is picked by testing the current time of day against fixed
 * ranges through getConsultWorkTime, which leaves the range test to DateUtils.belongCalendar.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.utils.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 订阅成功dialog
 */

public class OrderDialog extends Dialog {
    public OrderDialog(Context context) {
        this(context, 0);
    }

    public OrderDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder implements View.OnClickListener {
        private Context mContext;
        private Button mButton;
        private ButtonClickListener mButtonClickListener;
        /**
         * 1 and 2 are the only values create acts on; any other value leaves the title and content
         * text as inflated from the layout.
         */
        private int type;

        public Builder(Context context, int type) {
            this.mContext = context;
            this.type = type;
        }

        public void setButtonClickListener(ButtonClickListener buttonClickListener) {
            this.mButtonClickListener = buttonClickListener;
        }

        public OrderDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final OrderDialog dialog = new OrderDialog(mContext, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(true);
            View view = inflater.inflate(R.layout.dialog_order_success, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mButton = (Button) view.findViewById(R.id.bt_dialog_affirm);
            mButton.setOnClickListener(this);
            TextView title = (TextView) view.findViewById(R.id.tv_title);
            TextView content = (TextView) view.findViewById(R.id.tv_content);
            switch (type){
                case 1:
                    title.setText("订阅成功!");
                    break;
                case 2:
                    title.setText("预约成功!");
                    // The ranges are tried in order and the first match wins, so a boundary time
                    // such as 08:00 or 21:00 gets the message of the earliest range that
                    // belongCalendar accepts. A time that no range accepts gets the generic
                    // fallback.
                    if (getConsultWorkTime("08:00","21:00")){
                        content.setText("我们将于30分钟内联系您");
                    }else if (getConsultWorkTime("00:00","08:00")){
                        content.setText("我们将于今天中午前联系您");
                    }else if (getConsultWorkTime("21:00","24:00")){
                        content.setText("我们将于次日中午前联系您");
                    }else {
                        content.setText("我们将尽快联系您");
                    }
                    break;
            }

            return dialog;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Only one button is registered, so the tap is forwarded without checking its id.
            mButtonClickListener.onClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public interface ButtonClickListener {
            void onClick();
        }

        public boolean getConsultWorkTime(String start,String end){
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date date = null;
            Date startDate = null;
            Date endDate = null;
            try {
                // Formatting now as HH:mm and parsing it back drops the date part, so the current
                // time and both bounds fall on the same base day and can be compared directly. For
                // example, 14:30 today becomes 14:30 on that base day, which is after 08:00 and
                // before 21:00.
                date = sdf.parse(sdf.format(new Date()));
                startDate = sdf.parse(start);
                endDate = sdf.parse(end);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return DateUtils.belongCalendar(date,startDate,endDate);
        }
    }
}
