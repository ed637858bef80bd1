package com.telroro.kanjiaestate.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.adapter.MenuAdapter;
import com.telroro.kanjiaestate.widget.filter.view.FixedTabIndicator;

import java.util.HashMap;
import java.util.Map;

/**
 * 下拉筛选菜单: a row of tabs (mFixedTabIndicator) over the page's content. Tapping a tab drops
 * its menu view down over a dim mask (mContainer); tapping it again or the mask closes it.
 * titleSelected holds, per tab position, whether the page considers that menu active.
 * <p>
 * The base layout puts the tabs at the top and the content below them; a subclass can arrange
 * its children itself by overriding init and setContentView. After inflation the menu gets an
 * empty content view, so it only covers what lies behind it while a menu is open.
 */
public class DropDownMenu extends RelativeLayout {

    private static final int ANIMATION_DURATION = 200;

    protected FixedTabIndicator mFixedTabIndicator;
    protected FrameLayout mContainer;
    public Map<Integer, Boolean> titleSelected = new HashMap<>();

    private OnItemClickLisener mItemClickLisener;
    /**
     * The tab last opened; setCurrentIndicatorText writes to it, also after the menu closed.
     */
    private int mCurrentPosition = -1;
    private Animation mMaskInAnimation;
    private Animation mMenuInAnimation;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Adds the tabs at the top and the mask below them.
     */
    protected void init() {
        mFixedTabIndicator = new FixedTabIndicator(getContext());
        mFixedTabIndicator.setId(R.id.fixed_tab_indicator);
        addView(mFixedTabIndicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (50 * getResources().getDisplayMetrics().density)));
        mContainer = new FrameLayout(getContext());
        mContainer.setBackgroundColor(Color.parseColor("#7f000000"));
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(BELOW, R.id.fixed_tab_indicator);
        addView(mContainer, params);
        mContainer.setVisibility(GONE);
        initListener();
        initAnimation();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setContentView(new FrameLayout(getContext()));
    }

    /**
     * Puts the page's content below the tabs, under the mask.
     */
    public void setContentView(View contentView) {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(BELOW, R.id.fixed_tab_indicator);
        addView(contentView, indexOfChild(mContainer), params);
    }

    protected void initListener() {
        mFixedTabIndicator.setOnItemClickListener(new FixedTabIndicator.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, boolean open) {
                if (open) {
                    show(position);
                } else {
                    close();
                }
                if (mItemClickLisener != null) {
                    mItemClickLisener.onItemClickLisener(v, position, open);
                }
            }
        });
        mContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
    }

    protected void initAnimation() {
        mMaskInAnimation = new AlphaAnimation(0f, 1f);
        mMaskInAnimation.setDuration(ANIMATION_DURATION);
        mMenuInAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
        mMenuInAnimation.setDuration(ANIMATION_DURATION);
    }

    /**
     * Builds the tabs and puts each menu's view into the mask frame, hidden until its tab opens.
     */
    public void setMenuAdapter(MenuAdapter menuAdapter) {
        mFixedTabIndicator.setTitles(menuAdapter);
        mContainer.removeAllViews();
        for (int i = 0; i < menuAdapter.getMenuCount(); i++) {
            View view = menuAdapter.getView(i, mContainer);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = menuAdapter.getBottomMargin(i);
            // Taps on the menu itself must not reach the mask, which would close it.
            view.setClickable(true);
            view.setVisibility(GONE);
            mContainer.addView(view, i, params);
        }
    }

    private void show(int position) {
        if (position < 0 || position >= mContainer.getChildCount()) {
            return;
        }
        mCurrentPosition = position;
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        if (mContainer.getVisibility() != VISIBLE) {
            mContainer.setVisibility(VISIBLE);
            mContainer.startAnimation(mMaskInAnimation);
        }
        mContainer.getChildAt(position).startAnimation(mMenuInAnimation);
    }

    public boolean isShowing() {
        return mContainer.getVisibility() == VISIBLE;
    }

    /**
     * 关闭菜单
     */
    public void close() {
        if (!isShowing()) {
            return;
        }
        mContainer.setVisibility(GONE);
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setVisibility(GONE);
        }
        mFixedTabIndicator.resetCurrentPos();
    }

    /**
     * Sets the text of the tab last opened.
     */
    public void setCurrentIndicatorText(String text, boolean selected) {
        mFixedTabIndicator.setPositionText(mCurrentPosition, text, selected);
    }

    /**
     * Sets a tab's text; its colour follows titleSelected.
     */
    public void setPositionIndicatorText(int position, String text) {
        mFixedTabIndicator.setPositionText(position, text, Boolean.TRUE.equals(titleSelected.get(position)));
    }

    public void setPositionIndicatorTextAndColor(int position, String text, boolean selected) {
        mFixedTabIndicator.setPositionText(position, text, selected);
    }

    public void setItemClickLisener(OnItemClickLisener itemClickLisener) {
        this.mItemClickLisener = itemClickLisener;
    }

    public interface OnItemClickLisener {
        /**
         * A tab was tapped; isCommitClick is true when the tap opened its menu.
         */
        void onItemClickLisener(View v, int position, boolean isCommitClick);
    }
}
