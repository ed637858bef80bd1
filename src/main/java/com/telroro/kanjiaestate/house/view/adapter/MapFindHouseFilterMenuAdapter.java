/*
 * Builds the four drop-down panels of a map house-search filter menu and fills them from a map of
 * condition lists keyed by single letters. Position 0 is a single-choice list, 1 a two-column
 * price list (total or unit price), 2 a two-column multi-check list for area and room type, and 3
 * a grid of further conditions. getView must have built each panel before setHouseConditonEntity
 * or the other data, refresh and getter methods run, because those methods write to the panel
 * fields without creating them. Selection state is held in the selected flags of the shared
 * FilterCondition objects, which both the click handlers and the set*Data methods change in place.
 * Finished choices reach the OnFilterDoneListener either through onFilterDone or through the
 * panels that are handed the same listener.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.view.view.betterDoubleGrid.BetterDoubleGridView;
import com.telroro.kanjiaestate.widget.filter.FilterType;
import com.telroro.kanjiaestate.widget.filter.adapter.BaseFilterAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.LeftSimpleTextAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.MenuAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.MultiCheckTextAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.SimpleTextAdapter;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterDoneListener;
import com.telroro.kanjiaestate.widget.filter.interfaces.OnFilterItemClickListener;
import com.telroro.kanjiaestate.widget.filter.typeview.DoubleListView;
import com.telroro.kanjiaestate.widget.filter.typeview.DoubleMultiCheckListView;
import com.telroro.kanjiaestate.widget.filter.typeview.HouseDoubleListView;
import com.telroro.kanjiaestate.widget.filter.typeview.PriceDoubleListView;
import com.telroro.kanjiaestate.widget.filter.typeview.SingleListView;
import com.telroro.kanjiaestate.widget.filter.util.CommonUtil;
import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Menu count and titles come from the titles array, and each menu position from 0 to 3 maps to one
 * panel that getView builds.
 */
public class MapFindHouseFilterMenuAdapter implements MenuAdapter {

    /**
     * The four panels are assigned only in getView; the setters, refresh methods and getters below
     * use them directly, so the matching position must have been requested first.
     */
    private SingleListView<HouseFilterCondition.FilterCondition> districtConditions;
    private PriceDoubleListView<FilterType, HouseFilterCondition.FilterCondition> priceConditions;
    private HouseDoubleListView<FilterType, HouseFilterCondition.FilterCondition> houseRoomConditions;
    private BetterDoubleGridView moreConditions;

    private Context mContext;
    private OnFilterDoneListener mOnFilterDoneListener;

    private String[] mTitles;
    /**
     * Per-key flags handed to the more-conditions panel; it starts as an empty map and is replaced
     * wholesale by setHouseConditonEntity.
     */
    private Map<String, Boolean> mFilterConditionIsMoreSelect;
    /**
     * Left-column entries of the room panel, rebuilt by setRoomData; the left click handler
     * indexes it by position, so its order must match the list given to the panel.
     */
    private List<FilterType> roomFilterTypes;
    /**
     * Condition lists by key ("b" district list, "c" total price, "f" unit price, "g" area, "d"
     * room type, plus "e", "l", "j" and "h" for the more panel); null until setHouseConditonEntity
     * receives a non-empty map, and the click handlers read it directly.
     */
    @SuppressWarnings({"CanBeFinal", "NullableProblems"})
    private Map<String, List<HouseFilterCondition.FilterCondition>> mFilterConditions;
    //默认的key值为：f
    private String leftPriceKey = "f";
    /**
     * Points at the price panel once it is built and is set again on each right-hand price click;
     * clearInputPrice does nothing while it is null.
     */
    private FilterMenuAdapter.ClearPriceInterface clearPriceInterface;

    /**
     * Only stores the arguments; no panel exists until getView is called for its position.
     */
    @SuppressWarnings("ConstantConditions")
    public MapFindHouseFilterMenuAdapter(Context context, String[] titles, OnFilterDoneListener onFilterDoneListener) {
        mFilterConditionIsMoreSelect = new HashMap<>();
        mContext = context;
        mTitles = titles;
        mOnFilterDoneListener = onFilterDoneListener;
    }

    @Override
    public int getMenuCount() {
        // A null titles array means no menus at all.
        return mTitles == null ? 0 : mTitles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        // There is no bounds check, so position must be below getMenuCount.
        return mTitles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // Every panel gets the same 200 dp bottom margin, converted to pixels for the screen
        // density, whatever the position.
        return SizeUtils.dp2px(200);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // The existing child is returned only for positions outside 0 to 3 (null if there is
        // none); positions 0 to 3 always build a new panel and overwrite its field, so earlier
        // panel state is dropped.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = createSubwayView();
                break;
            case 1:
                view = createPriceView();
                break;
            case 2:
                view = createRoomView();
                break;
            case 3:
                view = createMoreView();
                break;
            default:
                break;
        }
        return view;
    }

    /**
     * Passes the menu text and whether a real value was chosen; the three middle arguments are
     * always empty strings from here.
     */
    private void onFilterDone(String text, boolean checkState) {
        if (mOnFilterDoneListener != null) {
            mOnFilterDoneListener.onFilterDone(text, "", "", "", checkState);
        }
    }

    /**
     * 区域公交
     */
    private View createSubwayView() {
        // Single-choice list that shows each condition's name; a click first updates the "b"
        // selected flags, then reports "地铁" with false when the item's value is "0" and true
        // otherwise.
        districtConditions = new SingleListView<HouseFilterCondition.FilterCondition>(mContext)
                .adapter(new SimpleTextAdapter<HouseFilterCondition.FilterCondition>(mContext, null) {
                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }

                    @Override
                    public String provideText(HouseFilterCondition.FilterCondition filterCondition) {
                        return filterCondition.name;
                    }
                }).onItemClick(new OnFilterItemClickListener<HouseFilterCondition.FilterCondition>() {
                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onItemClick(HouseFilterCondition.FilterCondition item) {
                        // The flags are updated before the listener fires, so anything reading
                        // mFilterConditions in the callback already sees the new choice.
                        selectFirstFilter(item);
                        if (item.value.equals("0")) {
                            onFilterDone("地铁", false);
                        } else {
                            onFilterDone("地铁", true);
                        }
                    }
                });
        return districtConditions;
    }

    /**
     * 价格
     */
    private View createPriceView() {
        // Left column lists the price types built by setPriceData, right column the conditions of
        // the chosen type.
        priceConditions = (PriceDoubleListView<FilterType, HouseFilterCondition.FilterCondition>) new PriceDoubleListView<FilterType, HouseFilterCondition.FilterCondition>(mContext)
                .setLeftAdapter(new LeftSimpleTextAdapter<FilterType>(mContext, null) {
                    @Override
                    public String provideText(FilterType filterType) {
                        return filterType.desc;
                    }

                    @Override
                    protected void initCheckedTextView(TextView checkedTextView) {

                    }
                })
                .setRightAdapter(new SimpleTextAdapter<HouseFilterCondition.FilterCondition>(mContext, null) {
                    @Override
                    public String provideText(HouseFilterCondition.FilterCondition filterCondition) {
                        return filterCondition.name;
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .setOnLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public List<HouseFilterCondition.FilterCondition> provideRightList(FilterType item, int position) {
                        // Switching the left type stores its key on both this adapter and the
                        // panel and resets the price input for that key before the right list is
                        // returned unchanged.
                        List<HouseFilterCondition.FilterCondition> list = item.child;
                        CommonUtil.isEmpty(list);
                        leftPriceKey = item.key;
                        priceConditions.key = leftPriceKey;
                        //切换总价或单价时，重置输入框状态
                        if (clearPriceInterface != null)
                            clearPriceInterface.clearPrice(leftPriceKey);
                        return list;
                    }
                })
                .setOnRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onRightItemClick(FilterType item, HouseFilterCondition.FilterCondition item2) {
                        // Reassigned to the panel here so the clearPrice call below always has a
                        // target.
                        clearPriceInterface = priceConditions;
                        // The key comes from the clicked condition itself, so selectSecondFilter
                        // looks it up in the list stored under that key.
                        leftPriceKey = item2.key;
                        priceConditions.key = leftPriceKey;
                        // selectSecondFilter clears every flag in both "c" and "f", so at most one
                        // price condition stays selected across both types.
                        selectSecondFilter(leftPriceKey, item2);//筛选

                        //点击不限的情况
                        if (item2.value.equals("0")) {
                            // Value "0" is the unrestricted entry, which reports the price menu as
                            // unchecked.
                            onFilterDone("价格", false);
                        } else {
                            onFilterDone("价格", true);
                        }

                        // After reporting, the typed price input is reset for the current key and
                        // the soft keyboard is closed.
                        clearPriceInterface.clearPrice(leftPriceKey);
                        KeyboardUtils.hideSoftInput(priceConditions);
                    }
                });


        // The panel also receives the done listener, so it can report selections itself without
        // going through onFilterDone.
        priceConditions.setOnFilterDoneListener(mOnFilterDoneListener);
        clearPriceInterface = priceConditions;
        return priceConditions;
    }

    /**
     * 重置输入框状态
     */
    public void clearInputPrice(String key) {
        // Public reset for the price input; it does nothing before the price panel exists, and
        // otherwise also syncs the panel's key to the given one.
        if (clearPriceInterface != null) {
            clearPriceInterface.clearPrice(key);
            priceConditions.key = key;
        }
    }

    /**
     * 户型面积
     */
    private View createRoomView() {
        // Left column lists area and room type; the right column is multi-check, and its checked
        // state is read straight from each condition's selected flag.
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
                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public List<HouseFilterCondition.FilterCondition> provideRightList(FilterType item, int position) {
                        // Reads roomFilterTypes by position instead of using item, so setRoomData
                        // must have filled it in the same order as the left list.
                        return roomFilterTypes.get(position).child;
                    }
                })
                .setOnRightItemClickListener(new DoubleMultiCheckListView.OnRightItemClickListener<FilterType, HouseFilterCondition.FilterCondition>() {
                    @SuppressWarnings("ConstantConditions")
                    @Override
                    public void onRightItemClick(FilterType rawItem, HouseFilterCondition.FilterCondition item2) {
                        // "不限" is exclusive: choosing it clears all others, while choosing any
                        // other entry toggles it and unchecks "不限". Example: [不限 on, 1室, 2室], tap
                        // 1室 gives [off, on, off]; tap 1室 again leaves nothing on, so the fallback
                        // below turns 不限 back on.
                        FilterType<HouseFilterCondition.FilterCondition> item = rawItem;
                        // 当前item点击的是"不限"
                        if (item2.name.equals("不限")) {
                            for (HouseFilterCondition.FilterCondition rightDataItem : item.child) {
                                rightDataItem.selected = false;
                            }
                            item2.selected = true;
                        } else {
                            item2.selected = !item2.selected;
                            // Only index 0 is unchecked, and only when its name is "不限", so the
                            // unrestricted entry is expected to be first.
                            if (item2.selected && "不限".equals(item.child.get(0).name)) {
                                item.child.get(0).selected = false;
                            }
                        }

                        //如果一个都没选中，则选中第一项（不限）
                        boolean flag = false;
                        // Checks whether any entry remains selected after the toggle.
                        for (HouseFilterCondition.FilterCondition rightDataItem : item.child) {
                            if (rightDataItem.selected) {
                                flag = true;
                            }
                        }
                        if (!flag) {
                            // The fallback selects index 0, which relies on the list being
                            // non-empty.
                            item.child.get(0).selected = true;
                        }


                        //刷新
                        ((BaseFilterAdapter) houseRoomConditions.getRightListView().getAdapter()).notifyDataSetChanged();

                    }

                });


        // Done events for this panel come from the panel itself, since its click handlers here
        // only change flags.
        houseRoomConditions.setOnFilterDoneListener(mOnFilterDoneListener);
        return houseRoomConditions;
    }

    /**
     * 更多
     */
    private View createMoreView() {
        // The grid starts empty; its lists arrive later through setMoreData.
        moreConditions = new BetterDoubleGridView(mContext).build();

        moreConditions.setOnFilterDoneListener(mOnFilterDoneListener);
        return moreConditions;
    }

    /**
     * A null or empty map is ignored and all earlier data stays in place; otherwise both maps are
     * replaced and the four panels are refilled in menu order, with the two indexes choosing the
     * price type shown first and its checked item.
     */
    public void setHouseConditonEntity(Map<String, List<HouseFilterCondition.FilterCondition>> houseFilterConditionEntity,
                                       Map<String, Boolean> isMoreSelect,
                                       int priceLeftIndex, int priceRightIndex) {
        if (houseFilterConditionEntity != null && houseFilterConditionEntity.size() > 0) {
            mFilterConditions = houseFilterConditionEntity;
            mFilterConditionIsMoreSelect = isMoreSelect;

            setDistrictData();// 区域
            setPriceData(priceLeftIndex, priceRightIndex);// 价格
            setRoomData();// 户型面积
            setMoreData();// 更多
        }
    }

    public void setDistrictData() {
        if (mFilterConditions != null && mFilterConditions.containsKey("b")) {
            // The district list is shown with position 0 checked, whatever the selected flags say.
            districtConditions.setList(mFilterConditions.get("b"), 0);
        }
    }

    /**
     * Price types are added in a fixed order, "c" then "f", each only if present, so leftIndex
     * must fall within that list. Example: both keys present and leftIndex 1 shows the unit-price
     * list with rightIndex checked; only "f" present puts it at index 0.
     */
    private void setPriceData(int leftIndex, int rightIndex) {
        List<FilterType> priceFilterTypes = new ArrayList<>();

        // c(总价)，f(单价)
        if (mFilterConditions != null && mFilterConditions.containsKey("c")) {
            FilterType<HouseFilterCondition.FilterCondition> item = new FilterType<>();
            item.desc = "总价";
            item.child = mFilterConditions.get("c");
            item.key = "c";
            priceFilterTypes.add(item);
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("f")) {
            FilterType<HouseFilterCondition.FilterCondition> item = new FilterType<>();
            item.desc = "单价";
            item.child = mFilterConditions.get("f");
            item.key = "f";
            priceFilterTypes.add(item);

        }

        // The unit defaults to "c" and is replaced by the chosen type's key when there is at least
        // one type.
        priceConditions.setPriceUnit("c");
        if (priceFilterTypes.size() > 0 && priceFilterTypes.get(leftIndex) != null) {
            //设置默认单位
            priceConditions.setPriceUnit(priceFilterTypes.get(leftIndex).key);

            priceConditions.setLeftList(priceFilterTypes, leftIndex);
            priceConditions.setRightList(priceFilterTypes.get(leftIndex).child, rightIndex);
            //设置默认选中项
            priceConditions.setRightLastChecked(rightIndex);

            priceConditions.getLeftListView().setBackgroundColor(Color.parseColor("#F3F6F9"));
            // Gives the panel the full condition map as well as the type list built here.
            priceConditions.setData(mFilterConditions, priceFilterTypes, false);
        } else {
            // With no price data, both columns are cleared and nothing is checked (-1).
            priceConditions.setLeftList(priceFilterTypes, -1);
            priceConditions.setRightList(null, -1);
        }
    }

    /**
     * 户型面积
     */
    private void setRoomData() {
        // Area ("g") comes before room type ("d") in the left column; each list gets index 0
        // forced on when nothing in it is selected, so each must be non-empty with its
        // unrestricted entry first.
        roomFilterTypes = new ArrayList<>();
        // g(面积)，d(户型)
        if (mFilterConditions != null && mFilterConditions.containsKey("g")) {
            FilterType<HouseFilterCondition.FilterCondition> item2 = new FilterType<>();
            item2.desc = "面积";
            item2.child = mFilterConditions.get("g");
            item2.key = "g";
            roomFilterTypes.add(item2);
            boolean select = false;
            // Stops at the first selected entry, since one is enough to keep the existing choice.
            for (HouseFilterCondition.FilterCondition item : mFilterConditions.get("g")) {
                if (item.selected) {
                    select = true;
                    break;
                }
            }
            if (!select) {
                //如果没有选中存在，那么不限为默认选中
                mFilterConditions.get("g").get(0).selected = true;
            }
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("d")) {
            FilterType<HouseFilterCondition.FilterCondition> item1 = new FilterType<>();
            item1.desc = "户型";
            item1.child = mFilterConditions.get("d");
            item1.key = "d";
            roomFilterTypes.add(item1);
            boolean select = false;
            for (HouseFilterCondition.FilterCondition item : mFilterConditions.get("d")) {
                if (item.selected) {
                    select = true;
                    break;
                }
            }
            if (!select) {
                //如果没有选中存在，那么不限为默认选中
                mFilterConditions.get("d").get(0).selected = true;
            }
        }
        // The panel opens on the first type with its first entry checked.
        if (roomFilterTypes.size() > 0) {
            houseRoomConditions.setLeftList(roomFilterTypes, 0);
            houseRoomConditions.setRightList(roomFilterTypes.get(0).child, 0);
            houseRoomConditions.setRightLastChecked(0);
            houseRoomConditions.getLeftListView().setBackgroundColor(Color.parseColor("#F3F6F9"));
            // setData takes the room-type list before the area list, the reverse of the
            // left-column order; a missing key passes null.
            houseRoomConditions.setData(mFilterConditions.get("d"), mFilterConditions.get("g"));
        } else {
            houseRoomConditions.setLeftList(roomFilterTypes, -1);
            houseRoomConditions.setRightList(null, -1);
        }
    }

    /**
     * 重置户型数据的选中状态
     */
    public void refreshRoomData(List<HouseFilterCondition.FilterCondition> data1, List<HouseFilterCondition.FilterCondition> data2) {
        // Arguments go straight to the panel in the same order as setRoomData uses: room-type
        // list, then area list.
        houseRoomConditions.setData(data1, data2);
    }

    /**
     * 重置更多数据的选中状态
     */
    public void refreshMoreData(List<HouseFilterCondition.FilterCondition> data1, List<HouseFilterCondition.FilterCondition> data2,
                                List<HouseFilterCondition.FilterCondition> data3, List<HouseFilterCondition.FilterCondition> data4) {
        // The fourth slot is always null here, and the stored more-select flags are passed along
        // with the four lists.
        moreConditions.refreshData(data1, data2, data3, null, data4,mFilterConditionIsMoreSelect);
    }

    /**
     * 更多
     */
    public void setMoreData() {
        // Only keys that exist are copied, so missing ones are absent from the map given to the
        // grid rather than mapped to null.
        Map<String, List<HouseFilterCondition.FilterCondition>> map = new HashMap<>();
        if (mFilterConditions != null && mFilterConditions.containsKey("e")) {
            map.put("e", mFilterConditions.get("e"));
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("l")) {
            map.put("l", mFilterConditions.get("l"));
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("j")) {
            map.put("j", mFilterConditions.get("j"));
        }
        if (mFilterConditions != null && mFilterConditions.containsKey("h")) {
            map.put("h", mFilterConditions.get("h"));
        }

        moreConditions.setData(map, mFilterConditionIsMoreSelect);

    }

    /**
     * 取消总价和单价的选中，再选中当前项
     */
    private void selectSecondFilter(String key, HouseFilterCondition.FilterCondition item) {
        // Both price lists are cleared, not just the one under key, so a choice in one type
        // removes any choice in the other.
        if (mFilterConditions.get("f") != null) {
            for (int i = 0; i < mFilterConditions.get("f").size(); i++) {
                mFilterConditions.get("f").get(i).selected = false;
            }
        }

        if (mFilterConditions.get("c") != null) {
            for (int i = 0; i < mFilterConditions.get("c").size(); i++) {
                mFilterConditions.get("c").get(i).selected = false;
            }
        }

        if (mFilterConditions.containsKey(key)) {
            // indexOf matches by equals, so item must be an element of the list under key; a match
            // of -1 would make get throw.
            mFilterConditions.get(key).get(mFilterConditions.get(key).indexOf(item)).selected = true;
        }
    }


    /**
     * 选中区域中的当前项，其余取消选中
     */
    private void selectFirstFilter(HouseFilterCondition.FilterCondition item) {
        // Without a "b" list nothing changes; otherwise every flag is cleared and only the clicked
        // item is set, giving single selection.
        if (mFilterConditions.containsKey("b")) {
            for (int i = 0; i < mFilterConditions.get("b").size(); i++) {
                mFilterConditions.get("b").get(i).selected = false;
            }
            mFilterConditions.get("b").get(mFilterConditions.get("b").indexOf(item)).selected = true;
        }

    }


    //返回户型的选中状态
    public Map<Integer, Boolean> getSelectedRoomMap() {
        // These getters read the panels' own state, so they need the matching panel to have been
        // built.
        return houseRoomConditions.getSelectedRoomPosMap();
    }

    //返回更多中类型的选中状态
    public Map<Integer, Boolean> getSelectedTypeMap() {
        return moreConditions.getSelectedTypeMap();
    }

    //返回更多中发售状态的选中状态
    public Map<Integer, Boolean> getSelectedSaleMap() {
        return moreConditions.getSelectedSaleMap();
    }

    //返回面积的选中状态
    public Map<Integer, Boolean> getSelectedAreaMap() {
        return houseRoomConditions.getSelectedAreaPosMap();
    }

    //返回更多中特色的选中状态
    public Map<Integer, Boolean> getSelectedFeatureMap() {
        return moreConditions.getSelectedFeatureMap();
    }

    //返回更多中开发商的选中状态
    public Map<Integer, Boolean> getSelectedDevelopMap() {
        return moreConditions.getSelectedDevelopMap();
    }

}
