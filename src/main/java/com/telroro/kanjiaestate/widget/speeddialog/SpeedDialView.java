/*
 * Builds the dial in code as a vertical LinearLayout: a column of action rows, hidden while
 * closed, sits above a ConstraintLayout holding the 48dp main button. open, close and toggle share
 * mIsOpen. open and close return early when the state would not change, so onToggleChanged fires
 * once per real change. Opening also inserts a dim overlay into the parent, and closing removes
 * it. mActionItems keeps the items in add order, while the rows are shown newest first.
 */
package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telroro.kanjiaestate.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷提问浮标: a round main button that opens a column of action items above it. Each item added
 * goes above the ones before, so the first one added sits next to the main button. While open, a
 * dim overlay lies behind it over the parent; tapping the overlay closes it.
 * <ul>
 * <li>Tapping an item calls OnActionSelectedListener; the dial closes when it returns false.</li>
 * <li>Tapping the main button calls OnChangeListener.onMainActionSelected; the dial toggles when
 * it returns false.</li>
 * <li>Every open and close calls OnChangeListener.onToggleChanged.</li>
 * </ul>
 */
public class SpeedDialView extends LinearLayout {

    private final LinearLayout mActionsLayout;
    private final ConstraintLayout mMainFabLayout;
    private final ImageView mMainFab;
    private final List<SpeedDialActionItem> mActionItems = new ArrayList<>();
    /**
     * Non-null only while open with a ViewGroup parent; showOverlay and hideOverlay are its only
     * writers.
     */
    private View mOverlay;
    private boolean mIsOpen;

    private OnActionSelectedListener mOnActionSelectedListener;
    private OnChangeListener mOnChangeListener;
    private OnOverlayLayoutClickLisener mOnOverlayLayoutClickLisener;

    public SpeedDialView(Context context) {
        this(context, null);
    }

    public SpeedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);

        mActionsLayout = new LinearLayout(context);
        mActionsLayout.setOrientation(VERTICAL);
        mActionsLayout.setGravity(Gravity.END);
        // Starts GONE because the dial begins closed, matching mIsOpen false.
        mActionsLayout.setVisibility(GONE);
        LayoutParams actionsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        actionsParams.gravity = Gravity.END;
        addView(mActionsLayout, actionsParams);

        mMainFabLayout = new ConstraintLayout(context);
        mMainFab = new ImageView(context);
        // A generated id lets views in mMainFabLayout constrain against the button, as
        // SpeedDialLayoutView does with its tip.
        mMainFab.setId(View.generateViewId());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.parseColor("#00C0EB"));
        mMainFab.setBackground(circle);
        mMainFab.setImageResource(R.drawable.icon_house_detail_chat);
        mMainFab.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ConstraintLayout.LayoutParams fabParams = new ConstraintLayout.LayoutParams(dp(48), dp(48));
        fabParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        fabParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        fabParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        mMainFabLayout.addView(mMainFab, fabParams);
        mMainFab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener counts as not handled, so the button toggles.
                if (mOnChangeListener == null || !mOnChangeListener.onMainActionSelected()) {
                    toggle();
                }
            }
        });
        LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mainParams.gravity = Gravity.END;
        // Leaves 12dp between the lowest action row and the main button.
        mainParams.topMargin = dp(12);
        addView(mMainFabLayout, mainParams);
    }

    /**
     * The layout holding the main button; its layout params are LinearLayout.LayoutParams.
     */
    public ConstraintLayout getMainFabLayout() {
        return mMainFabLayout;
    }

    /**
     * Package-private so SpeedDialLayoutView can anchor its tip to the button's id.
     */
    ImageView getMainFab() {
        return mMainFab;
    }

    public FabWithLabelView addActionItem(SpeedDialActionItem actionItem) {
        final FabWithLabelView view = new FabWithLabelView(getContext(), actionItem);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item passed is the one this row was built from, read at click time.
                if (mOnActionSelectedListener == null
                        || !mOnActionSelectedListener.onActionSelected(view.getActionItem())) {
                    close();
                }
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        params.topMargin = dp(10);
        // Index 0 puts each new row on top: adding A then B shows B, then A, then the main button,
        // while mActionItems holds A, B.
        mActionsLayout.addView(view, 0, params);
        mActionItems.add(actionItem);
        return view;
    }

    public void removeActionItem(SpeedDialActionItem actionItem) {
        for (int i = 0; i < mActionsLayout.getChildCount(); i++) {
            View child = mActionsLayout.getChildAt(i);
            // Rows are matched to the item by identity, and only the first match is removed.
            if (child instanceof FabWithLabelView && ((FabWithLabelView) child).getActionItem() == actionItem) {
                mActionsLayout.removeViewAt(i);
                break;
            }
        }
        // List.remove uses equals, which SpeedDialActionItem does not override, so the list entry
        // is also matched by identity; it is dropped even when no row matched.
        mActionItems.remove(actionItem);
    }

    public void clearActionItems() {
        mActionsLayout.removeAllViews();
        mActionItems.clear();
    }

    /**
     * The items in the order they were added.
     */
    public List<SpeedDialActionItem> getActionItems() {
        // Returns the live list; changing it does not add or remove any row.
        return mActionItems;
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    private void open() {
        if (mIsOpen) {
            return;
        }
        mIsOpen = true;
        mActionsLayout.setVisibility(VISIBLE);
        // The overlay is added after the rows become visible; with no ViewGroup parent the dial
        // opens without one.
        showOverlay();
        if (mOnChangeListener != null) {
            // Called after state and visibility are set, so isOpen() already reports true inside
            // the callback.
            mOnChangeListener.onToggleChanged(true);
        }
    }

    public void close() {
        // Returning early when already closed lets the item tap and the overlay tap both call
        // close() without a second onToggleChanged.
        if (!mIsOpen) {
            return;
        }
        mIsOpen = false;
        mActionsLayout.setVisibility(GONE);
        hideOverlay();
        if (mOnChangeListener != null) {
            mOnChangeListener.onToggleChanged(false);
        }
    }

    private void toggle() {
        if (mIsOpen) {
            close();
        } else {
            open();
        }
    }

    public void setOnActionSelectedListener(OnActionSelectedListener onActionSelectedListener) {
        this.mOnActionSelectedListener = onActionSelectedListener;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }

    public void setOverlayLayoutClickLisener(OnOverlayLayoutClickLisener onOverlayLayoutClickLisener) {
        this.mOnOverlayLayoutClickLisener = onOverlayLayoutClickLisener;
    }

    /**
     * The overlay goes into the parent right behind this view, covering the parent.
     */
    private void showOverlay() {
        ViewParent parent = getParent();
        // The mOverlay check keeps a second overlay from stacking on the first.
        if (!(parent instanceof ViewGroup) || mOverlay != null) {
            return;
        }
        ViewGroup group = (ViewGroup) parent;
        mOverlay = new View(getContext());
        mOverlay.setBackgroundColor(Color.parseColor("#66000000"));
        mOverlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // close() runs before the overlay listener, so the dial is already closed when
                // that listener is called.
                close();
                if (mOnOverlayLayoutClickLisener != null) {
                    mOnOverlayLayoutClickLisener.onOverlayLayoutClick();
                }
            }
        });
        // Inserting at this view's index moves this view up one place, so the overlay draws under
        // the dial but over the siblings before it; MATCH_PARENT makes it cover the parent.
        group.addView(mOverlay, group.indexOfChild(this), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void hideOverlay() {
        if (mOverlay != null) {
            // Removes the overlay from the parent that holds it now, read from the overlay itself,
            // not from getParent().
            if (mOverlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
            }
            mOverlay = null;
        }
    }

    /**
     * Package-private for SpeedDialLayoutView; truncates, so dp(48) at density 2.625 is 126 px.
     */
    int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface OnActionSelectedListener {
        /**
         * @return true to keep the dial open
         */
        boolean onActionSelected(SpeedDialActionItem actionItem);
    }

    public interface OnChangeListener {
        /**
         * @return true when handled, so the dial does not toggle
         */
        boolean onMainActionSelected();

        /**
         * Called once per real open or close, after the rows and the overlay have changed.
         */
        void onToggleChanged(boolean isOpen);
    }

    public interface OnOverlayLayoutClickLisener {
        /**
         * Called only for overlay taps, after the dial has closed.
         */
        void onOverlayLayoutClick();
    }
}
