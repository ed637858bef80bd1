/*
 * Builds the bar in code: a horizontal row of an avatar strip and a one-line text that fills the
 * rest of the width and ends in an ellipsis. Each setData clears the strip first, so avatars never
 * pile up across calls, and an empty text falls back to DEFAULT_TEXT. A tap anywhere on the bar
 * calls the listener, if one is set.
 */
package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ChatUserInfoListRes;

/**
 * 最近咨询提示条: a dark rounded bar with up to three round avatars and a line of text, e.g. who
 * chatted about the house in the last hour or the last online-service message. A tap goes to
 * OnLaterChatClickLisener. The page shows and hides the bar itself.
 */
public class LaterChatInfoListView extends LinearLayout {

    private static final int MAX_AVATARS = 3;
    private static final String DEFAULT_TEXT = "咨询师在线，欢迎咨询";

    private final LinearLayout mAvatarLayout;
    private final TextView mTextView;
    private OnLaterChatClickLisener mOnLaterChatClickLisener;

    public LaterChatInfoListView(Context context) {
        this(context, null);
    }

    public LaterChatInfoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Paddings, the corner radius and sizes are given in dp and turned into pixels by dp().
        setPadding(dp(12), dp(6), dp(12), dp(6));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC031A1F"));
        background.setCornerRadius(dp(18));
        setBackground(background);

        mAvatarLayout = new LinearLayout(context);
        mAvatarLayout.setOrientation(HORIZONTAL);
        addView(mAvatarLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTextView.setSingleLine(true);
        mTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 gives the text whatever width the avatars leave, so a long message
        // is cut with an ellipsis instead of pushing the avatars aside.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        textParams.leftMargin = dp(6);
        addView(mTextView, textParams);

        // The listener is read at tap time, so it may be set after construction or left unset.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLaterChatClickLisener != null) {
                    mOnLaterChatClickLisener.onLaterChatClick();
                }
            }
        });
    }

    /**
     * A line of text without avatars.
     */
    public void setData(String text) {
        // Clears any avatars left by an earlier setData(ChatUserInfoListRes).
        mAvatarLayout.removeAllViews();
        mTextView.setText(TextUtils.isEmpty(text) ? DEFAULT_TEXT : text);
    }

    /**
     * The users' avatars (at most three) and the message; an empty result shows the default line.
     */
    public void setData(ChatUserInfoListRes data) {
        mAvatarLayout.removeAllViews();
        // A null answer or list shows no avatars; with five users only the first three show, since
        // count is min(3, 5).
        if (data != null && data.list != null) {
            int count = Math.min(MAX_AVATARS, data.list.size());
            for (int i = 0; i < count; i++) {
                ImageView avatar = new ImageView(getContext());
                // Each avatar is 24dp square, and from the second one on a margin of -6dp overlaps
                // it with the one before, so three avatars take 24 + 18 + 18 = 60dp.
                LayoutParams params = new LayoutParams(dp(24), dp(24));
                if (i > 0) {
                    // The avatars overlap a little.
                    params.leftMargin = -dp(6);
                }
                mAvatarLayout.addView(avatar, params);
                // Glide crops each avatar to a circle and shows headbitmap while the image loads.
                Glide.with(getContext())
                        .load(data.list.get(i).avatar)
                        .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.headbitmap))
                        .into(avatar);
            }
        }
        // The message is read even when the list is null, so an answer with only text still shows
        // it.
        String text = data == null ? null : data.msg;
        mTextView.setText(TextUtils.isEmpty(text) ? DEFAULT_TEXT : text);
    }

    public void setOnLaterChatClickLisener(OnLaterChatClickLisener onLaterChatClickLisener) {
        this.mOnLaterChatClickLisener = onLaterChatClickLisener;
    }

    private int dp(float value) {
        // The cast truncates toward zero; for example, 6dp at density 2.75 gives 16.5, so 16px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface OnLaterChatClickLisener {
        void onLaterChatClick();
    }
}
