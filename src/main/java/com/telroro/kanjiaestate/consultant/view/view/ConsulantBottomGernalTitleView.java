package com.telroro.kanjiaestate.consultant.view.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.consultant.model.entity.EmployeeInfo;
import com.jess.arms.utils.ArmsUtils;

/**
 * 咨询师底部弹框的标题栏: the consultant's avatar, name and counts, a "免费咨询" button and a close
 * button. While the sheet is dragged open the counts line fades out and the bar lifts a little.
 */
public class ConsulantBottomGernalTitleView extends LinearLayout {

    /**
     * A tap on "免费咨询".
     */
    public interface OnConsultClickLisener {
        void onConsultClick();
    }

    private ImageView mAvatarView;
    private TextView mNameView;
    private TextView mNumView;
    private TextView mConsultView;
    private ImageView mCloseView;

    public ConsulantBottomGernalTitleView(Context context) {
        this(context, null);
    }

    public ConsulantBottomGernalTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        LayoutInflater.from(context).inflate(R.layout.view_consultant_bottom_title, this, true);
        mAvatarView = findViewById(R.id.iv_bottom_title_avatar);
        mNameView = findViewById(R.id.tv_bottom_title_name);
        mNumView = findViewById(R.id.tv_bottom_title_num);
        mConsultView = findViewById(R.id.tv_bottom_title_consult);
        mCloseView = findViewById(R.id.iv_bottom_title_close);
    }

    /**
     * A null consultant leaves the bar empty but keeps its buttons.
     */
    public void setData(EmployeeInfo employeeInfo) {
        if (employeeInfo == null) {
            return;
        }
        mNameView.setText(employeeInfo.name == null ? "" : employeeInfo.name);
        mNumView.setText(String.format("带看%s次 · 成交%s单", employeeInfo.see_num == null ? "0" : employeeInfo.see_num,
                employeeInfo.order_num == null ? "0" : employeeInfo.order_num));
        if (!TextUtils.isEmpty(employeeInfo.headerUrl)) {
            ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader().loadImage(getContext(),
                    ImageConfigFactory.makeConfigForConsultantCircleAvatar(employeeInfo.headerUrl, mAvatarView));
        }
    }

    public void setOnCloseClick(OnClickListener listener) {
        mCloseView.setOnClickListener(listener);
    }

    public void setOnConsultClick(final OnConsultClickLisener listener) {
        mConsultView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConsultClick();
            }
        });
    }

    /**
     * slideOffset is the sheet's BottomSheetCallback offset: 0 at its peek height, 1 fully open,
     * below 0 while it is dragged down to hide.
     */
    public void translantTitle(float slideOffset) {
        float open = Math.max(0f, Math.min(1f, slideOffset));
        mNumView.setAlpha(1f - open);
        setTranslationY(-open * mNumView.getHeight());
    }
}
