/*
 * Builds the five drop-down panels over one shared store of options, in which each option's
 * selected flag holds the current choice. setHouseCondition fills the store by reflection, and
 * applyPreset and removeCondition change flags. Each of these ends in refreshViews, which pushes
 * data only into panels that getView has already built; a panel built later stays empty until
 * refreshViews runs again. Clicks in the panels change flags and report a title through
 * mInnerDoneListener, which also records a typed price range. getSelectedConditions and
 * buildFilter read the flags back, and a typed range takes the place of any chosen preset price.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.model.entity.HouseListRequest;
import com.telroro.kanjiaestate.house.view.view.betterDoubleGrid.BetterDoubleGridView;
import com.telroro.kanjiaestate.widget.filter.FilterType;
import com.telroro.kanjiaestate.widget.filter.adapter.BaseFilterAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.LeftSimpleTextAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.MenuAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.MultiCheckTextAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.SimpleTextAdapter;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;
import com.telroro.kanjiaestate.widget.filter.typeview.DoubleListView;
import com.telroro.kanjiaestate.widget.filter.typeview.DoubleMultiCheckListView;
import com.telroro.kanjiaestate.widget.filter.typeview.HouseDoubleListView;
import com.telroro.kanjiaestate.widget.filter.typeview.PriceDoubleListView;
import com.telroro.kanjiaestate.widget.filter.typeview.SingleListView;
import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 房源列表筛选菜单: the menus of the house list's DropDownMenu (区域, 价格, 户型, 更多, 排序).
 * The options come from /v4/project/assigned; their selected flags are the filter, which
 * buildFilter turns into the request's HouseListRequest.Filter. The map's menu adapter and the
 * price view share its ClearPriceInterface.
 */
public class FilterMenuAdapter implements MenuAdapter {

    /**
     * These positions also index mTitles; a single-choice menu's title falls back to its entry
     * when 不限 is picked.
     */
    public static final int MENU_DISTRICT = 0;
    public static final int MENU_PRICE = 1;
    public static final int MENU_ROOM = 2;
    public static final int MENU_MORE = 3;
    public static final int MENU_SORT = 4;

    /**
     * Resets the typed price of the price view; key is the price unit now chosen ("c" total, "f"
     * unit price). Called when the user switches between 总价 and 单价 or picks a preset range.
     */
    public interface ClearPriceInterface {
        void clearPrice(String key);
    }

    private final Context mContext;
    private final String[] mTitles;
    /**
     * The outer listener; it may be null, in which case confirmations are only recorded here.
     */
    private final OnFilterDoneListener mOnFilterDoneListener;

    /**
     * The panel fields stay null until getView builds each panel, and refreshViews skips any that
     * are null.
     */
    private SingleListView<HouseFilterCondition.FilterCondition> districtConditions;
    private PriceDoubleListView<FilterType, HouseFilterCondition.FilterCondition> priceConditions;
    private HouseDoubleListView<FilterType, HouseFilterCondition.FilterCondition> houseRoomConditions;
    private BetterDoubleGridView moreConditions;
    private SingleListView<HouseFilterCondition.FilterCondition> sortConditions;
    /**
     * Set to the price panel when it is built, so price resets do nothing before then.
     */
    private ClearPriceInterface clearPriceInterface;

    /**
     * Options by condition key ("a" 区域, "c" 总价, "f" 单价, "d" 户型, "g" 面积, "e", "l", "j",
     * "h" 更多, "s" 排序), in the order the server gave them.
     */
    private Map<String, List<HouseFilterCondition.FilterCondition>> mFilterConditions = new LinkedHashMap<>();
    /**
     * Whether each group allows several choices; it is handed to the more grid along with its
     * groups.
     */
    private Map<String, Boolean> mFilterConditionIsMoreSelect = new HashMap<>();
    /**
     * Left column of the 户型 panel, rebuilt by setRoomData; provideRightList reads it by position.
     */
    private List<FilterType> roomFilterTypes = new ArrayList<>();
    /**
     * Price key of the left column now shown. It starts as total price and follows left and right
     * clicks and setPriceData.
     */
    private String leftPriceKey = HouseFilterCondition.KEY_TOTAL_PRICE;
    /**
     * A typed price range ("300,500"; an empty end is open), under the key of its unit ("c" 万 or "f" 元/㎡).
     */
    private String mCustomPriceKey;
    /**
     * Null together with mCustomPriceKey whenever no typed range is active.
     */
    private String mCustomPriceValue;

    public FilterMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener) {
        mContext = context;
        mTitles = titles;
        mOnFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public int getMenuCount() {
        // Null titles mean no menus at all.
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // The district and sort lists keep 160dp free below them, and the other panels keep 80dp.
        return position == MENU_DISTRICT || position == MENU_SORT ? SizeUtils.dp2px(160) : SizeUtils.dp2px(80);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // Each call builds a new panel and overwrites its field, so only the most recent panel
        // receives refreshViews updates.
        switch (position) {
            case MENU_DISTRICT:
                return createDistrictView();
            case MENU_PRICE:
                return createPriceView();
            case MENU_ROOM:
                return createRoomView();
            case MENU_MORE:
                return createMoreView();
            case MENU_SORT:
                return createSortView();
            default:
                // Positions beyond the five menus reuse the container's existing child.
                return parentContainer.getChildAt(position);
        }
    }

    /**
     * Forwards a menu's confirmation; a typed price range is kept for buildFilter first.
     */
    private final OnFilterDoneListener mInnerDoneListener = new OnFilterDoneListener() {
        @Override
        public void onFilterDone(String positionTitle, String priceType, String minPrice, String maxPrice, boolean selected) {
            // Only the price panel reports a non-empty price type, and any type other than 单价
            // counts as total price. For example, type 单价 with min 8000 and an empty max stores
            // the single-price key with the value "8000,".
            if (!TextUtils.isEmpty(priceType)) {
                mCustomPriceKey = "单价".equals(priceType) ? HouseFilterCondition.KEY_SINGLE_PRICE : HouseFilterCondition.KEY_TOTAL_PRICE;
                mCustomPriceValue = minPrice + "," + maxPrice;
            }
            if (mOnFilterDoneListener != null) {
                mOnFilterDoneListener.onFilterDone(positionTitle, priceType, minPrice, maxPrice, selected);
            }
        }
    };

    private void onFilterDone(String text, boolean checkState) {
        // The list menus report an empty price type, so a typed price range survives picking a
        // district or a sort.
        mInnerDoneListener.onFilterDone(text, "", "", "", checkState);
    }

    private SimpleTextAdapter<HouseFilterCondition.FilterCondition> textAdapter() {
        // Starts with no list; rows arrive through setList in refreshViews.
        return new SimpleTextAdapter<HouseFilterCondition.FilterCondition>(mContext, null) {
            @Override
            public String provideText(HouseFilterCondition.FilterCondition filterCondition) {
                return filterCondition.name;
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setBackgroundResource(android.R.color.white);
            }
        };
    }

    /**
     * 区域
     */
    private View createDistrictView() {
        // A click clears the group, selects the item and reports it. Picking 不限 shows the menu's
        // own title and reports the check state as false.
        districtConditions = new SingleListView<HouseFilterCondition.FilterCondition>(mContext)
                .adapter(textAdapter())
                .onItemClick(item -> {
                    selectSingle(HouseFilterCondition.KEY_DISTRICT, item);
                    onFilterDone(isUnlimited(item) ? mTitles[MENU_DISTRICT] : item.name, !isUnlimited(item));
                });
        return districtConditions;
    }

    /**
     * 价格: 总价 and 单价 on the left, their ranges on the right, a typed range below.
     */
    @SuppressWarnings("unchecked")
    private View createPriceView() {
        priceConditions = (PriceDoubleListView<FilterType, HouseFilterCondition.FilterCondition>) new PriceDoubleListView<FilterType, HouseFilterCondition.FilterCondition>(mContext)
                .setLeftAdapter(new LeftSimpleTextAdapter<FilterType>(mContext, null) {
                    @Override
                    public String provideText(FilterType filterType) {
                        return filterType.desc;
                    }
                })
                .setRightAdapter(textAdapter())
                .setOnLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
                    @Override
                    public List<HouseFilterCondition.FilterCondition> provideRightList(FilterType item, int position) {
                        // Switching between 总价 and 单价 moves the key and resets the typed input to
                        // the new unit. It leaves the flags alone, so a range chosen under the
                        // other unit stays selected.
                        leftPriceKey = item.key;
                        priceConditions.key = leftPriceKey;
                        if (clearPriceInterface != null) {
                            clearPriceInterface.clearPrice(leftPriceKey);
                        }
                        return item.child;
                    }
                })
                .setOnRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
                    @Override
                    public void onRightItemClick(FilterType item, HouseFilterCondition.FilterCondition item2) {
                        // The option's key is the one setHouseCondition wrote. A preset range
                        // drops any typed range, and selectSingle clears both price groups before
                        // selecting this option.
                        leftPriceKey = item2.key;
                        priceConditions.key = leftPriceKey;
                        clearCustomPrice();
                        selectSingle(leftPriceKey, item2);
                        onFilterDone(isUnlimited(item2) ? mTitles[MENU_PRICE] : item2.name, !isUnlimited(item2));
                        if (clearPriceInterface != null) {
                            clearPriceInterface.clearPrice(leftPriceKey);
                        }
                        // Closes the keyboard that the typed-range input may have opened.
                        KeyboardUtils.hideSoftInput(priceConditions);
                    }
                });
        // Typed-range confirmations pass through mInnerDoneListener so mCustomPriceKey and
        // mCustomPriceValue are recorded.
        priceConditions.setOnFilterDoneListener(mInnerDoneListener);
        // From here on, clearInputPrice and the left-click handler reset this panel's input.
        clearPriceInterface = priceConditions;
        return priceConditions;
    }

    /**
     * 户型 and 面积, both multi-choice, confirmed together.
     */
    @SuppressWarnings("unchecked")
    private View createRoomView() {
        houseRoomConditions = (HouseDoubleListView<FilterType, HouseFilterCondition.FilterCondition>) new HouseDoubleListView<FilterType, HouseFilterCondition.FilterCondition>(mContext)
                .setLeftAdapter(new LeftSimpleTextAdapter<FilterType>(mContext, null) {
                    @Override
                    public String provideText(FilterType filterType) {
                        return filterType.desc;
                    }
                })
                .setRightAdapter(new MultiCheckTextAdapter<HouseFilterCondition.FilterCondition>(mContext, null) {
                    @Override
                    public boolean isChecked(HouseFilterCondition.FilterCondition filterListItem) {
                        return filterListItem.selected;
                    }

                    @Override
                    public String provideText(HouseFilterCondition.FilterCondition filterCondition) {
                        return filterCondition.name;
                    }
                })
                .setOnLeftItemClickListener(new DoubleMultiCheckListView.OnLeftItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
                    @Override
                    public List<HouseFilterCondition.FilterCondition> provideRightList(FilterType item, int position) {
                        // Reads roomFilterTypes by position; after setRoomData it holds the same
                        // lists as item.child.
                        return roomFilterTypes.get(position).child;
                    }
                })
                .setOnRightItemClickListener(new DoubleMultiCheckListView.OnRightItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
                    @Override
                    public void onRightItemClick(FilterType item, HouseFilterCondition.FilterCondition item2) {
                        // Flags change on every tap. For example, with options [不限, 1室, 2室] and 不限
                        // on: tapping 1室 turns 1室 on and 不限 off; tapping 1室 again leaves nothing
                        // on, so 不限 comes back; tapping 不限 turns every other option off.
                        List<HouseFilterCondition.FilterCondition> child = item.child;
                        if (isUnlimited(item2)) {
                            for (HouseFilterCondition.FilterCondition condition : child) {
                                condition.selected = false;
                            }
                            item2.selected = true;
                        } else {
                            item2.selected = !item2.selected;
                            // Only the first option is checked as a possible 不限 when another
                            // option is turned on.
                            if (item2.selected && isUnlimited(child.get(0))) {
                                child.get(0).selected = false;
                            }
                        }
                        boolean any = false;
                        for (HouseFilterCondition.FilterCondition condition : child) {
                            any |= condition.selected;
                        }
                        if (!any) {
                            child.get(0).selected = true;
                        }
                        ((BaseFilterAdapter) houseRoomConditions.getRightListView().getAdapter()).notifyDataSetChanged();
                    }
                });
        // The flags have already changed by the time the panel's confirm reports through
        // mInnerDoneListener.
        houseRoomConditions.setOnFilterDoneListener(mInnerDoneListener);
        return houseRoomConditions;
    }

    /**
     * 更多: type, sale state, feature and developer grids.
     */
    private View createMoreView() {
        // The grid starts empty and gets its groups only from refreshViews.
        moreConditions = new BetterDoubleGridView(mContext).build();
        moreConditions.setOnFilterDoneListener(mInnerDoneListener);
        return moreConditions;
    }

    /**
     * 排序
     */
    private View createSortView() {
        sortConditions = new SingleListView<HouseFilterCondition.FilterCondition>(mContext)
                .adapter(textAdapter())
                .onItemClick(item -> {
                    // Works like the district list, but over the sort group.
                    selectSingle(HouseFilterCondition.KEY_SORT, item);
                    onFilterDone(isUnlimited(item) ? mTitles[MENU_SORT] : item.name, !isUnlimited(item));
                });
        return sortConditions;
    }

    /**
     * Takes the options of the filter answer; each group is keyed by its condition key, each
     * option learns its key, and single-choice groups start on their first option ("不限").
     */
    @SuppressWarnings("unchecked")
    public void setHouseCondition(HouseFilterCondition filterCondition) {
        // A null answer leaves the current store and selections untouched.
        if (filterCondition == null) {
            return;
        }
        // Fresh maps replace the old ones, so earlier flags, presets and any typed range are
        // dropped.
        mFilterConditions = new LinkedHashMap<>();
        mFilterConditionIsMoreSelect = new HashMap<>();
        mCustomPriceKey = null;
        mCustomPriceValue = null;
        // Each group's key is the JSON name in the field's @SerializedName. Only public fields
        // whose declared type is FilterItem are read.
        for (Field field : HouseFilterCondition.class.getFields()) {
            SerializedName name = field.getAnnotation(SerializedName.class);
            if (name == null || field.getType() != HouseFilterCondition.FilterItem.class) {
                continue;
            }
            HouseFilterCondition.FilterItem<HouseFilterCondition.FilterCondition> item;
            try {
                item = (HouseFilterCondition.FilterItem<HouseFilterCondition.FilterCondition>) field.get(filterCondition);
            } catch (IllegalAccessException e) {
                // A field that cannot be read is skipped like an absent group.
                continue;
            }
            // Empty groups never enter the store, so every later lookup treats them as absent.
            if (item == null || item.value == null || item.value.isEmpty()) {
                continue;
            }
            String key = name.value();
            for (HouseFilterCondition.FilterCondition condition : item.value) {
                // The key is written into each option so that clicks, removeCondition and
                // getSelectedConditions can find its group.
                condition.key = key;
            }
            mFilterConditions.put(key, item.value);
            mFilterConditionIsMoreSelect.put(key, item.isMoreSelect());
        }
        // the more grid reads a flag for each of its groups
        for (String key : new String[]{"e", "l", "j", "g", "h"}) {
            // Groups missing from the answer default to multi-choice for the grid.
            if (!mFilterConditionIsMoreSelect.containsKey(key)) {
                mFilterConditionIsMoreSelect.put(key, true);
            }
        }
        // Groups that start on their first option when nothing is selected. For example, an area
        // list [不限, 50-70㎡] with no flags set gets 不限 selected. The grid's other groups may start
        // with nothing selected.
        for (String key : new String[]{HouseFilterCondition.KEY_DISTRICT, HouseFilterCondition.KEY_TOTAL_PRICE,
                HouseFilterCondition.KEY_SINGLE_PRICE, HouseFilterCondition.KEY_SORT,
                HouseFilterCondition.KEY_ROOM, HouseFilterCondition.KEY_AREA}) {
            List<HouseFilterCondition.FilterCondition> list = mFilterConditions.get(key);
            if (list != null && selectedIndex(list) < 0) {
                list.get(0).selected = true;
            }
        }
        refreshViews();
    }

    /**
     * Marks the options whose values a preset filter holds (e.g. the filter of a pushed
     * /project_list link: {"a":"22","d":["2","3"]}); the other options of those groups are
     * cleared.
     */
    public void applyPreset(Map<?, ?> preset) {
        if (preset == null) {
            return;
        }
        // Keys are matched through String.valueOf, and a key with no group in the store is
        // ignored.
        for (Map.Entry<?, ?> entry : preset.entrySet()) {
            List<HouseFilterCondition.FilterCondition> list = mFilterConditions.get(String.valueOf(entry.getKey()));
            if (list == null) {
                continue;
            }
            List<String> values = new ArrayList<>();
            // A value can be a single item or a list of items.
            if (entry.getValue() instanceof List) {
                for (Object o : (List<?>) entry.getValue()) {
                    values.add(valueText(o));
                }
            } else if (entry.getValue() != null) {
                values.add(valueText(entry.getValue()));
            }
            boolean any = false;
            for (HouseFilterCondition.FilterCondition condition : list) {
                // Values are compared as text. For example, a preset "a": 22.0 becomes "22" and
                // matches the option whose value is "22". Options not named in the preset are
                // cleared.
                condition.selected = values.contains(condition.value);
                any |= condition.selected;
            }
            // When nothing matches, the group falls back to its first option.
            if (!any) {
                list.get(0).selected = true;
            }
        }
        refreshViews();
    }

    private static String valueText(Object o) {
        // Gson reads JSON numbers as doubles: 22.0 stands for "22"
        if (o instanceof Double && (Double) o == Math.floor((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        // A non-whole double such as 2.5 stays "2.5", and every other type goes through
        // String.valueOf.
        return String.valueOf(o);
    }

    private void refreshViews() {
        // A panel is updated only if it has been built and its group exists.
        if (districtConditions != null && mFilterConditions.containsKey(HouseFilterCondition.KEY_DISTRICT)) {
            List<HouseFilterCondition.FilterCondition> list = mFilterConditions.get(HouseFilterCondition.KEY_DISTRICT);
            districtConditions.setList(list, selectedIndex(list));
        }
        if (sortConditions != null && mFilterConditions.containsKey(HouseFilterCondition.KEY_SORT)) {
            List<HouseFilterCondition.FilterCondition> list = mFilterConditions.get(HouseFilterCondition.KEY_SORT);
            sortConditions.setList(list, selectedIndex(list));
        }
        if (priceConditions != null) {
            setPriceData();
        }
        if (houseRoomConditions != null) {
            setRoomData();
        }
        if (moreConditions != null) {
            Map<String, List<HouseFilterCondition.FilterCondition>> map = new HashMap<>();
            // The area group is left out here because the 户型 panel shows it.
            for (String key : new String[]{"e", "l", "j", "h"}) {
                if (mFilterConditions.containsKey(key)) {
                    map.put(key, mFilterConditions.get(key));
                }
            }
            moreConditions.setData(map, mFilterConditionIsMoreSelect);
        }
    }

    @SuppressWarnings("unchecked")
    private void setPriceData() {
        List<FilterType> priceFilterTypes = new ArrayList<>();
        // The left column opens on the unit that has a real choice, meaning a selected index above
        // 0. For example, if total has 不限 selected and single has index 2 selected, leftIndex
        // becomes 1. If both units have a choice, the later one wins.
        int leftIndex = 0;
        for (String key : new String[]{HouseFilterCondition.KEY_TOTAL_PRICE, HouseFilterCondition.KEY_SINGLE_PRICE}) {
            if (mFilterConditions.containsKey(key)) {
                FilterType<HouseFilterCondition.FilterCondition> item = new FilterType<>();
                item.desc = HouseFilterCondition.KEY_TOTAL_PRICE.equals(key) ? "总价" : "单价";
                item.key = key;
                item.child = mFilterConditions.get(key);
                if (selectedIndex(item.child) > 0) {
                    leftIndex = priceFilterTypes.size();
                }
                priceFilterTypes.add(item);
            }
        }
        // Without any price group, both columns are set empty and nothing else is configured.
        if (priceFilterTypes.isEmpty()) {
            priceConditions.setLeftList(priceFilterTypes, -1);
            priceConditions.setRightList(null, -1);
            return;
        }
        FilterType<HouseFilterCondition.FilterCondition> left = priceFilterTypes.get(leftIndex);
        leftPriceKey = left.key;
        priceConditions.setLeftList(priceFilterTypes, leftIndex);
        priceConditions.setRightList(left.child, selectedIndex(left.child));
        priceConditions.getLeftListView().setBackgroundColor(Color.parseColor("#F3F6F9"));
        // The last argument is true only when single price is the first column, which means the
        // total price group is missing.
        priceConditions.setData(mFilterConditions, priceFilterTypes,
                HouseFilterCondition.KEY_SINGLE_PRICE.equals(priceFilterTypes.get(0).key));
        priceConditions.key = leftPriceKey;
        priceConditions.setPriceUnit(leftPriceKey);
    }

    private void setRoomData() {
        roomFilterTypes = new ArrayList<>();
        for (String key : new String[]{HouseFilterCondition.KEY_ROOM, HouseFilterCondition.KEY_AREA}) {
            if (mFilterConditions.containsKey(key)) {
                FilterType<HouseFilterCondition.FilterCondition> item = new FilterType<>();
                item.desc = HouseFilterCondition.KEY_ROOM.equals(key) ? "户型" : "面积";
                item.key = key;
                item.child = mFilterConditions.get(key);
                roomFilterTypes.add(item);
            }
        }
        if (roomFilterTypes.isEmpty()) {
            houseRoomConditions.setLeftList(roomFilterTypes, -1);
            houseRoomConditions.setRightList(null, -1);
            return;
        }
        // Always opens on the first left column with right index 0; the multi-check adapter reads
        // the real flags through isChecked.
        houseRoomConditions.setLeftList(roomFilterTypes, 0);
        houseRoomConditions.setRightList(roomFilterTypes.get(0).child, 0);
        houseRoomConditions.getLeftListView().setBackgroundColor(Color.parseColor("#F3F6F9"));
        houseRoomConditions.setData(mFilterConditions.get(HouseFilterCondition.KEY_ROOM),
                mFilterConditions.get(HouseFilterCondition.KEY_AREA));
    }

    private void selectSingle(String key, HouseFilterCondition.FilterCondition item) {
        // Runs for both list menus and price ranges.
        if (HouseFilterCondition.KEY_TOTAL_PRICE.equals(key) || HouseFilterCondition.KEY_SINGLE_PRICE.equals(key)) {
            // one price range at a time, of either unit
            clearSelection(HouseFilterCondition.KEY_TOTAL_PRICE);
            clearSelection(HouseFilterCondition.KEY_SINGLE_PRICE);
        } else {
            clearSelection(key);
        }
        item.selected = true;
    }

    private void clearSelection(String key) {
        List<HouseFilterCondition.FilterCondition> list = mFilterConditions.get(key);
        if (list != null) {
            for (HouseFilterCondition.FilterCondition condition : list) {
                condition.selected = false;
            }
        }
    }

    /**
     * 重置输入框状态
     */
    public void clearInputPrice(String key) {
        // Does nothing before the price panel is built; the panel's key then follows the given
        // unit.
        if (clearPriceInterface != null) {
            clearPriceInterface.clearPrice(key);
            priceConditions.key = key;
        }
    }

    private void clearCustomPrice() {
        mCustomPriceKey = null;
        mCustomPriceValue = null;
    }

    /**
     * Takes one chosen condition back (a chip removed from the list page): the option is
     * cleared, a single-choice group returns to its first option, and a typed price range is
     * dropped.
     */
    public void removeCondition(HouseFilterCondition.FilterCondition condition) {
        if (condition == null) {
            return;
        }
        // The typed-range chip from getSelectedConditions carries mCustomPriceValue as its value.
        // For example, removing chip "300-500万" with value "300,500" drops the typed range.
        if (condition.value != null && condition.value.equals(mCustomPriceValue)) {
            clearCustomPrice();
        }
        condition.selected = false;
        List<HouseFilterCondition.FilterCondition> list = mFilterConditions.get(condition.key);
        // A group left with no selection goes back to its first option, but only when that option
        // is 不限. For example, removing the last chosen 户型 brings back 不限.
        if (list != null && selectedIndex(list) < 0 && isUnlimited(list.get(0))) {
            list.get(0).selected = true;
        }
        refreshViews();
    }

    /**
     * The chosen options of every group but 排序, "不限" left out; a typed price range comes as
     * an option named after it ("300-500万").
     */
    public List<HouseFilterCondition.FilterCondition> getSelectedConditions() {
        List<HouseFilterCondition.FilterCondition> selected = new ArrayList<>();
        for (Map.Entry<String, List<HouseFilterCondition.FilterCondition>> entry : mFilterConditions.entrySet()) {
            // Sort is left out, so choosing a sort never adds a chip.
            if (HouseFilterCondition.KEY_SORT.equals(entry.getKey())) {
                continue;
            }
            for (HouseFilterCondition.FilterCondition condition : entry.getValue()) {
                if (condition.selected && !isUnlimited(condition)) {
                    selected.add(condition);
                }
            }
        }
        if (mCustomPriceValue != null) {
            HouseFilterCondition.FilterCondition custom = new HouseFilterCondition.FilterCondition();
            custom.key = mCustomPriceKey;
            custom.value = mCustomPriceValue;
            // The -1 limit keeps an empty last part. For example, "300," gives "300-不限万" and
            // ",500" gives "0-500万".
            String[] range = mCustomPriceValue.split(",", -1);
            String unit = HouseFilterCondition.KEY_SINGLE_PRICE.equals(mCustomPriceKey) ? "元/㎡" : "万";
            custom.name = (range[0].isEmpty() ? "0" : range[0]) + "-"
                    + (range.length > 1 && !range[1].isEmpty() ? range[1] : "不限") + unit;
            custom.selected = true;
            selected.add(custom);
        }
        return selected;
    }

    /**
     * The request filter of the chosen options: single-choice groups as one value, the others as
     * lists; "不限" (value "0") sends nothing.
     */
    public HouseListRequest.Filter buildFilter() {
        HouseListRequest.Filter filter = new HouseListRequest.Filter();
        filter.area = single(HouseFilterCondition.KEY_DISTRICT);
        filter.nearby = single(HouseFilterCondition.KEY_NEARBY);
        filter.subway = single(HouseFilterCondition.KEY_SUBWAY);
        filter.line = single(HouseFilterCondition.KEY_LOOPLINE);
        filter.total = single(HouseFilterCondition.KEY_TOTAL_PRICE);
        filter.single = single(HouseFilterCondition.KEY_SINGLE_PRICE);
        // A typed range replaces the preset one of its unit and clears the other unit's field, so
        // the request carries only one price.
        if (mCustomPriceValue != null) {
            if (HouseFilterCondition.KEY_SINGLE_PRICE.equals(mCustomPriceKey)) {
                filter.single = mCustomPriceValue;
                filter.total = null;
            } else {
                filter.total = mCustomPriceValue;
                filter.single = null;
            }
        }
        filter.type = multi(HouseFilterCondition.KEY_TYPE);
        filter.room = multi(HouseFilterCondition.KEY_ROOM);
        filter.feature = multi(HouseFilterCondition.KEY_FEATURE);
        filter.sale = multi(HouseFilterCondition.KEY_SALE);
        filter.projectArea = multi(HouseFilterCondition.KEY_AREA);
        filter.developer = multi(HouseFilterCondition.KEY_DEVELOPER);
        filter.brand = multi(HouseFilterCondition.KEY_BRAND);
        filter.sort = single(HouseFilterCondition.KEY_SORT);
        return filter;
    }

    private String single(String key) {
        List<String> values = multi(key);
        // Returns the first value chosen, or null when nothing is chosen or only 不限 is.
        return values == null ? null : values.get(0);
    }

    private List<String> multi(String key) {
        List<HouseFilterCondition.FilterCondition> list = mFilterConditions.get(key);
        if (list == null) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (HouseFilterCondition.FilterCondition condition : list) {
            if (condition.selected && !isUnlimited(condition)) {
                values.add(condition.value);
            }
        }
        // Returns null rather than an empty list, so a group with no real choice leaves its
        // request field null.
        return values.isEmpty() ? null : values;
    }

    /**
     * Returns the index of the first selected option, or -1 for a null list or one with nothing
     * selected.
     */
    private static int selectedIndex(List<HouseFilterCondition.FilterCondition> list) {
        if (list == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).selected) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isUnlimited(HouseFilterCondition.FilterCondition condition) {
        // A null option also counts as 不限. Either a value of "0" or the name 不限 is enough.
        return condition == null || "0".equals(condition.value) || "不限".equals(condition.name);
    }
}
