/*
 * Builds the floating chat card in code and places it in the bottom-right corner of an activity's
 * content frame. The one shared instance keeps the card it last added in mFloatingView. showView
 * first removes any previous card, so at most one card is tracked at a time. Tapping the card
 * removes it and opens the service chat through SobotUtils.startSobot. The × removes it without
 * opening the chat.
 */
package com.telroro.kanjiaestate.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.zhichi.SobotUtils;

import java.util.ArrayList;

/**
 * 在线客服悬浮窗：页面右下角的一张小卡片（客服头像、标题、内容），点开进入在线客服并带上楼盘卡片和问题。
 * 同一时间只有一张，显示新卡片时旧的移除。
 */
public class FloatingUtils {

    /**
     * Fixed card width in dp; the height wraps its content.
     */
    private static final int CARD_WIDTH_DP = 240;
    private static final int MARGIN_DP = 16;
    /**
     * Gap in dp between the card and the bottom edge of the content frame, larger than the side
     * gap.
     */
    private static final int BOTTOM_MARGIN_DP = 72;

    /**
     * The card most recently added by showView, or null. It is set only after the card is added
     * and cleared at the start of removeView, so a second removeView does nothing.
     */
    private View mFloatingView;

    private FloatingUtils() {
    }

    public static FloatingUtils getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final FloatingUtils INSTANCE = new FloatingUtils();
    }

    /**
     * Shows the card over activity's content. A tap opens the service chat with house and
     * questions (either may be null) and removes the card; the × removes it only.
     *
     * @param face    客服头像链接，可为空
     * @param title   标题，如“在线客服”
     * @param content 内容
     */
    public void showView(final Activity activity, String face, String title, String content,
                         final GlobalHouseEntity house, final ArrayList<ProjectQuestion> questions) {
        // A finishing activity gets no card.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The old card is removed before the root lookup, so it is gone even if the new card
        // cannot be added.
        removeView(false);
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }

        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        // dp() converts to pixels at the screen density; at density 2 this padding is 20 px.
        int padding = dp(activity, 10);
        card.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(activity, 8));
        background.setStroke(1, Color.parseColor("#E6E6E6"));
        card.setBackground(background);

        ImageView avatar = new ImageView(activity);
        int avatarSize = dp(activity, 40);
        card.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        if (!TextUtils.isEmpty(face)) {
            Glide.with(activity).load(face).apply(RequestOptions.circleCropTransform()).into(avatar);
        } else {
            // With no avatar link the avatar view takes no space, and the text column widens to
            // fill it.
            avatar.setVisibility(View.GONE);
        }

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        // Zero width with weight 1 lets the text column take whatever space the avatar and ×
        // leave, so long content wraps instead of pushing the × off the card.
        LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        textsParams.leftMargin = dp(activity, 8);
        card.addView(texts, textsParams);

        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#031A1F"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        texts.addView(titleView);

        TextView contentView = new TextView(activity);
        contentView.setText(content);
        contentView.setTextColor(Color.parseColor("#8D9799"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        contentView.setMaxLines(2);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        texts.addView(contentView);

        TextView closeView = new TextView(activity);
        closeView.setText("×");
        closeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        closeView.setPadding(dp(activity, 8), 0, 0, 0);
        card.addView(closeView);
        // The × handles its own click, so a tap on it does not also trigger the card's listener
        // and open the chat.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeView(false);
            }
        });

        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is removed before the chat opens; house and questions are passed as
                // given, null included.
                removeView(false);
                SobotUtils.startSobot(activity, house, questions);
            }
        });

        // The content frame is a FrameLayout, so these params with BOTTOM | END gravity pin the
        // card to the bottom-right, offset by the margins below.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(activity, CARD_WIDTH_DP),
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.rightMargin = dp(activity, MARGIN_DP);
        params.bottomMargin = dp(activity, BOTTOM_MARGIN_DP);
        root.addView(card, params);
        mFloatingView = card;
    }

    /**
     * Removes the card if one is shown; animate fades it out first.
     */
    public void removeView(boolean animate) {
        final View view = mFloatingView;
        // Clearing the field first means a card added by showView during a fade is not removed
        // when that fade ends.
        mFloatingView = null;
        if (view == null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        final ViewGroup parent = (ViewGroup) view.getParent();
        if (animate) {
            // The parent is held in a local so the end action still removes this view after 200
            // ms, even though mFloatingView may already point elsewhere.
            view.animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    parent.removeView(view);
                }
            });
        } else {
            parent.removeView(view);
        }
    }

    private static int dp(Activity activity, int dp) {
        // Adding 0.5 rounds to the nearest pixel: 40 dp at density 2.75 is 110.0 + 0.5, which
        // gives 110.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
