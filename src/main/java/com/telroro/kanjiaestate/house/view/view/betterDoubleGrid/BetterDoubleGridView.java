/*
 * Hosts a multi-section selection grid for house filter conditions inside a white LinearLayout,
 * inflating its layout and binding the grid and buttons on construction. build() must run before
 * setData, refreshData or any button click, because it creates the DoubleGridAdapter those methods
 * use. The five condition lists are kept here and also handed to the adapter, and their sizes
 * decide which grid positions fill a whole row. Clear resets each condition's selected flag in
 * place, while confirm notifies the listener and then copies those flags into the adapter's
 * per-section maps that the getters return.
 */
package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;

import java.util.List;
import java.util.Map;

public class BetterDoubleGridView extends LinearLayout {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.ll_confirm_container)
	LinearLayout llConfirmContainer;

	/**
	 * Created only in build(), so it stays null until build() has been called.
	 */
	private DoubleGridAdapter doubleGridAdapter;
	private OnFilterDoneListener mOnFilterDoneListener;

	/**
	 * A list is null when the data map has no entry for its key, and that section then counts as
	 * zero grid positions.
	 */
	private List<HouseFilterCondition.FilterCondition> mTypeList;
	private List<HouseFilterCondition.FilterCondition> mDevelopList;
	private List<HouseFilterCondition.FilterCondition> mSaleList;
	private List<HouseFilterCondition.FilterCondition> mAreaList;
	private List<HouseFilterCondition.FilterCondition> mFeatureList;

	public BetterDoubleGridView(Context context) {
		this(context, null);
	}

	public BetterDoubleGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public BetterDoubleGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context);
	}

	/**
	 * Binding must come after inflation, because the bound views exist only once the layout has
	 * been inflated into this view.
	 */
	private void init(Context context) {
		setBackgroundColor(Color.WHITE);
		inflate(context, R.layout.merge_filter_double_grid, this);
		ButterKnife.bind(this, this);
	}

	public BetterDoubleGridView build() {
		// Each row has four columns: an option takes one cell and a section start takes all four.
		// For example, with 3 type options and 2 sale options, typeSize is 4 and saleSize is 3.
		// Positions 0, 4 and 7 then span the full row, while 1 to 3 and 5 to 6 are single cells.
		final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				// The sizes are read again on every call, so the layout follows whichever lists
				// are currently stored. The last check matches the position just after all five
				// sections, and an item there also fills the whole row.
				if (position == 0
						|| position == typeSize()
						|| position == typeSize() + saleSize()
						|| position == typeSize() + saleSize() + areaSize()
						|| position == typeSize() + saleSize() + areaSize() + featureSize()
						|| position == typeSize() + saleSize() + areaSize() + featureSize() + developerSize()) {
					return 4;
				} else {
					return 1;
				}
			}
		});
		recyclerView.setLayoutManager(gridLayoutManager);
		((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
		doubleGridAdapter = new DoubleGridAdapter(getContext());
		recyclerView.setAdapter(doubleGridAdapter);
		return this;
	}

	public BetterDoubleGridView setOnFilterDoneListener(OnFilterDoneListener mOnFilterDoneListener) {
		this.mOnFilterDoneListener = mOnFilterDoneListener;
		return this;
	}

	@OnClick({R.id.tv_clear_condition, R.id.tv_confirm_condition})
	public void clickDone(View view) {
		switch (view.getId()) {
			case R.id.tv_clear_condition:
				// Only the flags on the condition objects are reset before the grid redraws. The
				// adapter's position maps keep the last confirmed values until confirm runs again.
				if (mTypeList != null) {
					for (int i = 0; i<mTypeList.size(); i++) {
						mTypeList.get(i).selected = false;
					}
				}
				if (mDevelopList != null) {
					for (int i = 0; i<mDevelopList.size(); i++) {
						mDevelopList.get(i).selected = false;
					}
				}
				if (mSaleList != null) {
					for (int i = 0; i<mSaleList.size(); i++) {
						mSaleList.get(i).selected = false;
					}
				}
				if (mFeatureList != null) {
					for (int i = 0; i<mFeatureList.size(); i++) {
						mFeatureList.get(i).selected = false;
					}
				}
				if (mAreaList != null) {
					for (int i = 0; i<mAreaList.size(); i++) {
						mAreaList.get(i).selected = false;
					}
				}
				doubleGridAdapter.notifyDataSetChanged();
				break;
			case R.id.tv_confirm_condition:
				// The listener is called before the maps are updated. A listener that reads the
				// selected maps during the callback therefore sees the previously confirmed
				// selection.
				if (mOnFilterDoneListener != null) mOnFilterDoneListener.onFilterDone("筛选", "", "", "", true);
				if (mTypeList != null) {
					for (int i = 0; i<mTypeList.size(); i++) {
						// Map keys are indexes within each list, not grid positions. If a list is
						// shorter than an earlier one, its old higher keys stay in the map.
						doubleGridAdapter.selectedTypePosMap.put(i, mTypeList.get(i).selected);
					}
				}
				if (mDevelopList != null) {
					for (int i = 0; i<mDevelopList.size(); i++) {
						doubleGridAdapter.selectedDevelopPosMap.put(i, mDevelopList.get(i).selected);
					}
				}
				if (mSaleList != null) {
					for (int i = 0; i<mSaleList.size(); i++) {
						doubleGridAdapter.selectedSalePosMap.put(i, mSaleList.get(i).selected);
					}
				}
				if (mFeatureList != null) {
					for (int i = 0; i<mFeatureList.size(); i++) {
						doubleGridAdapter.selectedFeaturePosMap.put(i, mFeatureList.get(i).selected);
					}
				}
				if (mAreaList != null) {
					for (int i = 0; i<mAreaList.size(); i++) {
						doubleGridAdapter.selectedAreaPosMap.put(i, mAreaList.get(i).selected);
					}
				}
				break;
		}
	}

	/**
	 * Returns the adapter's own map rather than a snapshot, so callers see later confirms, and any
	 * change a caller makes also reaches the adapter.
	 */
	public Map<Integer, Boolean> getSelectedTypeMap() {
		return doubleGridAdapter.selectedTypePosMap;
	}

	public Map<Integer, Boolean> getSelectedSaleMap() {
		return doubleGridAdapter.selectedSalePosMap;
	}

	public Map<Integer, Boolean> getSelectedAreaMap() {
		return doubleGridAdapter.selectedAreaPosMap;
	}

	public Map<Integer, Boolean> getSelectedFeatureMap() {
		return doubleGridAdapter.selectedFeaturePosMap;
	}

	public Map<Integer, Boolean> getSelectedDevelopMap() {
		return doubleGridAdapter.selectedDevelopPosMap;
	}
	
	public void setData(final Map<String, List<HouseFilterCondition.FilterCondition>> data,
	                    Map<String, Boolean> filterData){
		// A missing key leaves that section null, so it has no title or options and the sections
		// after it move up.
		mTypeList = data.get("e");
		mDevelopList = data.get("l");
		mSaleList = data.get("j");
		mAreaList = data.get("g");
		mFeatureList = data.get("h");
		doubleGridAdapter.setData(mTypeList, mDevelopList, mSaleList, mAreaList, mFeatureList, filterData);
	}
	
	public void refreshData(List<HouseFilterCondition.FilterCondition> typeList,
	                        List<HouseFilterCondition.FilterCondition> developList,
	                        List<HouseFilterCondition.FilterCondition> saleList,
	                        List<HouseFilterCondition.FilterCondition> areaList,
	                        List<HouseFilterCondition.FilterCondition> featureList,
	                        Map<String, Boolean> filterData){
		// The stored lists are replaced, so span sizes, clear and confirm use the new lists.
		mTypeList = typeList;
		mDevelopList = developList;
		mSaleList = saleList;
		mAreaList = areaList;
		mFeatureList = featureList;
		doubleGridAdapter.setData(typeList, developList, saleList, areaList, featureList, filterData);
	}

	//各类型选项占用的条目数（含标题），用于位置计算
	public int typeSize() {
		// A null list contributes no positions at all, not even a title.
		return mTypeList == null ? 0 : mTypeList.size() + 1;
	}

	public int developerSize() {
		return mDevelopList == null ? 0 : mDevelopList.size() + 1;
	}

	public int featureSize() {
		return mFeatureList == null ? 0 : mFeatureList.size() + 1;
	}

	public int saleSize() {
		return mSaleList == null ? 0 : mSaleList.size() + 1;
	}

	public int areaSize() {
		return mAreaList == null ? 0 : mAreaList.size() + 1;
	}

}
