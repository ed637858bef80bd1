/*
 * Builds a map search filter layout when setContentView is called, not in init, which does
 * nothing. Three views already inside it, a title, a condition view and a fast condition view, are
 * looked up and detached along with all other children. They are then added back around a new tab
 * indicator and the caller's content using RelativeLayout rules. A half-transparent mask goes in
 * last, below the tabs, and starts hidden, before the inherited listener and animation setup runs.
 * The getters expose the tab bar, the content and the mask.
 */
package com.telroro.kanjiaestate.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.view.FixedTabIndicator;

/**
 * ========================
 * 地图多条件过滤器
 * ========================
 */

public class MapFindDropDownMenu extends DropDownMenu {

	private View mContentView;

	public MapFindDropDownMenu(Context context) {
		super(context);
	}

	public MapFindDropDownMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapFindDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void init() {
		//空实现
	}

	@Override
	public void setContentView(View contentView) {
		// Looked up before removeAllViews, because afterwards they are no longer in this view's
		// hierarchy; all three ids must be present when this is called.
		View mapFindHouseTitle = findViewById(R.id.mtv_map_find_house_title);
		View conditionView = findViewById(R.id.mfl_condition);
		View fastConditionView = findViewById(R.id.filter_fast_condition_view);
		// 添加内容视图
		this.mContentView = contentView;
		removeAllViews();
		addView(mapFindHouseTitle, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		mFixedTabIndicator = new FixedTabIndicator(getContext());
		mFixedTabIndicator.setId(R.id.fixed_tab_indicator);
		RelativeLayout.LayoutParams paramsFixed = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50));
		mFixedTabIndicator.setPadding(0, 0, ConvertUtils.dp2px(20), 0);
		paramsFixed.addRule(RelativeLayout.BELOW, R.id.mtv_map_find_house_title);
		addView(mFixedTabIndicator, paramsFixed);
		RelativeLayout.LayoutParams paramsCondition = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		paramsCondition.addRule(RelativeLayout.BELOW, R.id.fixed_tab_indicator);
		addView(conditionView, paramsCondition);
		RelativeLayout.LayoutParams paramsFastCondition = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Both condition views sit directly below the tabs, so they share the same area and
		// overlap.
		paramsFastCondition.addRule(RelativeLayout.BELOW, R.id.fixed_tab_indicator);
		addView(fastConditionView, paramsFastCondition);
		RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// The content is anchored below mfl_condition, not below the fast condition view.
		paramsContent.addRule(RelativeLayout.BELOW, R.id.mfl_condition);
		addView(mContentView, paramsContent);
		//添加菜单弹出时，背后的遮罩
		mContainer = new FrameLayout(getContext());
		mContainer.setBackgroundColor(Color.parseColor("#7f000000"));
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		params.addRule(RelativeLayout.BELOW, R.id.fixed_tab_indicator);
		// Added after the content so it draws over it; because it starts below the tabs, the tab
		// bar stays uncovered.
		addView(mContainer, params);
		mContainer.setVisibility(GONE);
		initListener();
		initAnimation();
	}

	/**
	 * 获取固定tab父视图
	 */
	public View getFixedTab() {
		return mFixedTabIndicator;
	}

	/**
	 * 获取viewcontent父视图
	 */
	public View getContentView() {
		return mContentView;
	}

	/**
	 * 获取遮罩层
	 */
	public View getContainerView() {
		return mContainer;
	}

}
