/*
 * Builds the rows of a RecyclerView filter grid from five lists of filter conditions, shown in the
 * fixed order type, sale, area, feature, developer; each non-null list adds a title row followed
 * by one row per condition. setData stores the lists and the per-section multi-select flags,
 * records each item's initial selected flag in public maps and refreshes everything.
 * getItemViewType and the position helpers turn an adapter position into a section and list index
 * from cumulative section sizes, and onBindViewHolder uses them to fill titles and items. Clicking
 * an item flips its selected flag in multi-select sections, or leaves at most one selected in
 * single-select sections, then asks RecyclerView to rebind the affected rows.
 */
package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.house.model.entity.HouseFilterCondition;
import com.telroro.kanjiaestate.house.view.view.betterDoubleGrid.holder.TitleViewHolder;
import com.telroro.kanjiaestate.widget.filter.view.FilterCheckedTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Uses the generic RecyclerView.ViewHolder type because titles and items use two unrelated holder
 * classes, chosen per position by getItemViewType.
 */
public class DoubleGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //开发商标题位置
    private int developTitlePos = 0;
    //销售状态标题位置
    private int saleTitlePos = 0;
    //面积标题位置
    private int areaTitlePos = 0;
    //特色标题位置
    private int featrueTitlePos = 0;
    //当前点击开发商位置
    private int clickDeveloperPos = 0;
    //当前点击销售状况位置
    private int clickSalePos = 0;
    //当前点击面积位置
    private int clickAreaPos = 0;
    //当前点击特色位置
    private int clickFeatruePos = 0;
    //当前点击类型位置
    private int clickTypePos = 0;

    /**
     * Used to create title holders and to load the colour state list applied to item text.
     */
    private Context mContext;
    /**
     * onCreateViewHolder builds a TitleViewHolder for TYPE_TITLE and an ItemViewHolder for
     * TYPE_ITEM.
     */
    private static final int TYPE_TITLE = 0, TYPE_ITEM = 1;

    /**
     * The lists are the references passed to setData, so clicks change the selected flag on the
     * caller's own FilterCondition objects.
     */
    private List<HouseFilterCondition.FilterCondition> developerList;//开发商
    private List<HouseFilterCondition.FilterCondition> saleList;//销售情况
    private List<HouseFilterCondition.FilterCondition> areaList;//面积
    private List<HouseFilterCondition.FilterCondition> featureList;//特色
    private List<HouseFilterCondition.FilterCondition> typeList;//类型

    /**
     * These boxed flags are used directly as if conditions in the click handlers, so a key missing
     * from setData's map leaves null here, and unboxing it throws NullPointerException when an
     * item of that section is clicked.
     */
    private Boolean mDevelopListIsMoreSeclet;//开发商是否多选
    private Boolean mSaleListIsMoreSeclet;//销售情况商是否多选
    private Boolean mAreaListIsMoreSeclet;//面积是否多选
    private Boolean mFeatureListIsMoreSeclet;//特色是否多选
    private Boolean mTypeListIsMoreSeclet;//类型是否多选

    //用于记录选中的位置
    public Map<Integer, Boolean> selectedTypePosMap = new HashMap<>();
    /**
     * Together with selectedTypePosMap, these map a list index to that item's selected flag as it
     * was when setData ran. In this class only setData writes them, and clicks change the items
     * instead. They are never cleared, so keys beyond a shorter new list keep older values.
     */
    public Map<Integer, Boolean> selectedDevelopPosMap = new HashMap<>();
    public Map<Integer, Boolean> selectedSalePosMap = new HashMap<>();
    public Map<Integer, Boolean> selectedAreaPosMap = new HashMap<>();
    public Map<Integer, Boolean> selectedFeaturePosMap = new HashMap<>();

    /**
     * Only stores the context; getItemCount returns 0 until setData supplies at least one list.
     */
    public DoubleGridAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Recomputes the later title positions on every call. Each is the previous title position
        // plus that section's size plus one, or equal to it when the list is null. Example: type
        // 3, sale 2, area null, feature 4 give sale title 4, area title 7, feature title 7 and
        // developer title 12.
        saleTitlePos = typeList == null ? 0 : typeList.size() + 1;
        areaTitlePos = saleList == null ? saleTitlePos : saleTitlePos + saleList.size() + 1;
        featrueTitlePos = areaList == null ? areaTitlePos : areaTitlePos + areaList.size() + 1;
        developTitlePos = featureList == null ? featrueTitlePos : featrueTitlePos + featureList.size() + 1;
        // Position 0 is always a title: the type title, or, when typeList is null, the next
        // present section's title, because saleTitlePos is then 0 as well.
        if (position == 0 || position == saleTitlePos || position == areaTitlePos
                || position == featrueTitlePos
                || position == developTitlePos) {
            return TYPE_TITLE;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any other view type returns null; getItemViewType only produces the two handled types.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_TITLE:
                holder = new TitleViewHolder(mContext, parent);
                break;
            case TYPE_ITEM:
                // Item rows inflate holder_item without a parent; ItemViewHolder then looks up its
                // FilterCheckedTextView by id.
                holder = new ItemViewHolder(View.inflate(parent.getContext(), R.layout.holder_item, null));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Calling getItemViewType here also refreshes the title position fields, so the title
        // branch compares against positions that match the current lists.
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                // Titles are tested from the last section back to the first. When a list is null,
                // its title position equals the next section's, so the later section, which is
                // present, wins the tie. The four later titles get 20dp top padding and the type
                // title 10dp. Padding is set on every bind because a recycled title holder can
                // move between positions.
                if (position == developTitlePos) {
                    titleViewHolder.itemView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(20), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    // bind receives the section label and that section's multi-select flag from
                    // setData.
                    titleViewHolder.bind("品牌开发商", mDevelopListIsMoreSeclet);
                } else if (position == featrueTitlePos) {
                    titleViewHolder.itemView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(20), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    titleViewHolder.bind("特色", mFeatureListIsMoreSeclet);
                } else if (position == areaTitlePos) {
                    titleViewHolder.itemView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(20), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    titleViewHolder.bind("面积", mAreaListIsMoreSeclet);
                } else if (position == saleTitlePos) {
                    titleViewHolder.itemView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(20), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    titleViewHolder.bind("售卖情况", mSaleListIsMoreSeclet);
                } else if (position == 0) {
                    titleViewHolder.itemView.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    titleViewHolder.bind("类型", mTypeListIsMoreSeclet);
                }
                break;
            case TYPE_ITEM:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                // Sections are matched by comparing the position with the cumulative ends from the
                // helper methods, in display order; a null list gives its section zero width. Type
                // items occupy positions 1 to typeList.size(), so the list index is position - 1.
                if (position < typePosition() && typeList != null) {
                    itemViewHolder.textView.setText(typeList.get(position - 1).name);
                    itemViewHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid);
                    itemViewHolder.textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_tv_filter));
                    if (typeList.get(position - 1).selected) {
                        itemViewHolder.textView.setSelected(true);
                    } else {
                        itemViewHolder.textView.setSelected(false);
                    }
                    // A new listener is set on every bind and captures the position it was bound
                    // at, so its index matches the row currently shown.
                    itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In multi-select mode the handler only flips this item's flag and
                            // rebinds this one row.
                            if (mTypeListIsMoreSeclet) {
                                if (typeList.get(position - 1).selected) {
                                    typeList.get(position - 1).selected = false;
                                } else {
                                    typeList.get(position - 1).selected = true;
                                }
                                notifyItemChanged(position);

                            } else {
                                // In single-select mode, clickTypePos remembers the position this
                                // handler last selected, with 0 meaning none because position 0 is
                                // a title. Clicking that same, still selected item again clears it
                                // and resets the memory to 0.
                                if (position == clickTypePos && typeList.get(position - 1).selected) {
                                    typeList.get(position - 1).selected = false;
                                    notifyItemChanged(position);
                                    clickTypePos = 0;
                                } else {
                                    //单选状态，只保留一个
                                    for (int i = 0; i < typeList.size(); i++) {
                                        // Otherwise every type item is cleared before this one is
                                        // set, so at most one stays selected. The range from 0
                                        // with count typePosition() rebinds the title and all type
                                        // items.
                                        typeList.get(i).selected = false;
                                    }
                                    typeList.get(position - 1).selected = true;
                                    notifyItemRangeChanged(0, typePosition());
                                    clickTypePos = position;
                                }
                            }
                            // Rebinds the clicked row once more after either branch; only the type
                            // section's handler does this.
                            notifyItemChanged(position);
                        }
                    });
                } else if (position < salePosition() && saleList != null) {
                    // Sale items start right after the sale title at typePosition(), so the index
                    // is position - typePosition() - 1. With three type items, the sale title is
                    // at 4 and position 5 maps to sale index 0.
                    itemViewHolder.textView.setText(saleList.get(position - typePosition() - 1).name);
                    itemViewHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid);
                    itemViewHolder.textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_tv_filter));
                    if (saleList.get(position - typePosition() - 1).selected) {
                        itemViewHolder.textView.setSelected(true);
                    } else {
                        itemViewHolder.textView.setSelected(false);
                    }
                    itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mSaleListIsMoreSeclet) {
                                if (saleList.get(position - typePosition() - 1).selected) {
                                    saleList.get(position - typePosition() - 1).selected = false;
                                } else {
                                    saleList.get(position - typePosition() - 1).selected = true;
                                }
                                notifyItemChanged(position);
                            } else {
                                // Same single-select rule as the type section, with clickSalePos
                                // as the memory of the last selected sale position.
                                if (position == clickSalePos && saleList.get(position - typePosition() - 1).selected) {
                                    saleList.get(position - typePosition() - 1).selected = false;
                                    notifyItemChanged(position);
                                    clickSalePos = 0;
                                } else {
                                    //单选状态，只保留一个
                                    for (int i = 0; i < saleList.size(); i++) {
                                        saleList.get(i).selected = false;
                                    }
                                    saleList.get(position - typePosition() - 1).selected = true;
                                    // Rebinds saleListSize() rows starting at typePosition() + 1,
                                    // which are exactly the sale items.
                                    notifyItemRangeChanged(typePosition() + 1, saleListSize());
                                    clickSalePos = position;
                                }
                            }
                        }
                    });
                } else if (position < areaPosition() && areaList != null) {
                    // Area items follow the area title at salePosition(). With three type items
                    // and two sale items, salePosition() is 4 + 2 + 1 = 7, so position 8 maps to
                    // area index 0.
                    itemViewHolder.textView.setText(areaList.get(position - salePosition() - 1).name);
                    itemViewHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid);
                    itemViewHolder.textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_tv_filter));
                    if (areaList.get(position - salePosition() - 1).selected) {
                        itemViewHolder.textView.setSelected(true);
                    } else {
                        itemViewHolder.textView.setSelected(false);
                    }
                    itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mAreaListIsMoreSeclet) {
                                if (areaList.get(position - salePosition() - 1).selected) {
                                    areaList.get(position - salePosition() - 1).selected = false;
                                } else {
                                    areaList.get(position - salePosition() - 1).selected = true;
                                }
                                notifyItemChanged(position);
                            } else {
                                // clickAreaPos holds the last area position this handler selected,
                                // so a second click on it deselects it instead of reselecting it.
                                if (position == clickAreaPos && areaList.get(position - salePosition() - 1).selected) {
                                    areaList.get(position - salePosition() - 1).selected = false;
                                    notifyItemChanged(position);
                                    clickAreaPos = 0;
                                } else {
                                    //单选状态，只保留一个
                                    for (int i = 0; i < areaList.size(); i++) {
                                        areaList.get(i).selected = false;
                                    }
                                    areaList.get(position - salePosition() - 1).selected = true;
                                    notifyItemRangeChanged(saleListSize() + 1, areaPosition());
                                    clickAreaPos = position;
                                }
                            }
                        }
                    });
                } else if (position < featruePosition() && featureList != null) {
                    // Feature items are indexed from areaPosition(), which is the feature title's
                    // position.
                    itemViewHolder.textView.setText(featureList.get(position - areaPosition() - 1).name);

                    // The item's style string picks the look. "1" and "2" each choose a
                    // feature-specific background and a fixed text colour. Any other value,
                    // including null, falls back to the shared selector background and colour
                    // state list used by the other sections.
                    if ("1".equals(featureList.get(position - areaPosition() - 1).style)) {
                        itemViewHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid_feature);
                        itemViewHolder.textView.setTextColor(Color.parseColor("#566366"));
                    } else if ("2".equals(featureList.get(position - areaPosition() - 1).style)) {
                        itemViewHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid_feature2);
                        itemViewHolder.textView.setTextColor(Color.parseColor("#00C0EB"));
                    } else {
                        itemViewHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid);
                        itemViewHolder.textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_tv_filter));
                    }
                    if (featureList.get(position - areaPosition() - 1).selected) {
                        itemViewHolder.textView.setSelected(true);
                    } else {
                        itemViewHolder.textView.setSelected(false);
                    }
                    itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mFeatureListIsMoreSeclet) {
                                if (featureList.get(position - areaPosition() - 1).selected) {
                                    featureList.get(position - areaPosition() - 1).selected = false;
                                } else {
                                    featureList.get(position - areaPosition() - 1).selected = true;
                                }
                                notifyItemChanged(position);
                            } else {
                                // clickFeatruePos holds the last feature position this handler
                                // selected; 0 can never be an item position, so it means none.
                                if (position == clickFeatruePos && featureList.get(position - areaPosition() - 1).selected) {
                                    featureList.get(position - areaPosition() - 1).selected = false;
                                    notifyItemChanged(position);
                                    clickFeatruePos = 0;
                                } else {
                                    //单选状态，只保留一个
                                    for (int i = 0; i < featureList.size(); i++) {
                                        featureList.get(i).selected = false;
                                    }
                                    featureList.get(position - areaPosition() - 1).selected = true;
                                    notifyItemRangeChanged(areaPosition() + 1, featruePosition());
                                    clickFeatruePos = position;
                                }
                            }
                        }
                    });
                } else {
                    // All remaining item positions belong to the developer section. When
                    // developerList is null, getItemCount ends at featruePosition(), so this
                    // branch is reached only with a non-null list. The index is position -
                    // featruePosition() - 1.
                    itemViewHolder.textView.setText(developerList.get(position - featruePosition() - 1).name);
                    itemViewHolder.textView.setBackgroundResource(R.drawable.selector_filter_grid);
                    itemViewHolder.textView.setTextColor(mContext.getResources().getColorStateList(R.color.selector_tv_filter));
                    if (developerList.get(position - featruePosition() - 1).selected) {
                        itemViewHolder.textView.setSelected(true);
                    } else {
                        itemViewHolder.textView.setSelected(false);
                    }
                    itemViewHolder.textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mDevelopListIsMoreSeclet) {
                                if (developerList.get(position - featruePosition() - 1).selected) {
                                    developerList.get(position - featruePosition() - 1).selected = false;
                                } else {
                                    developerList.get(position - featruePosition() - 1).selected = true;
                                }
                                notifyItemChanged(position);
                            } else {
                                // Single-select memory for developers works like the other
                                // sections, using clickDeveloperPos.
                                if (position == clickDeveloperPos && developerList.get(position - featruePosition() - 1).selected) {
                                    developerList.get(position - featruePosition() - 1).selected = false;
                                    notifyItemChanged(position);
                                    clickDeveloperPos = 0;
                                } else {
                                    //单选状态，只保留一个
                                    for (int i = 0; i < developerList.size(); i++) {
                                        developerList.get(i).selected = false;
                                    }
                                    developerList.get(position - featruePosition() - 1).selected = true;
                                    // Rebinds developerListSize() rows after the developer title
                                    // at featruePosition(), which are exactly the developer items.
                                    notifyItemRangeChanged(featruePosition() + 1, developerListSize());
                                    clickDeveloperPos = position;
                                }
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Each non-null list adds its size plus one title row, and a null list adds nothing; the
        // total equals developPosition(). Example: type 3, sale 2, area null, feature 4, developer
        // 5 give 4 + 3 + 0 + 5 + 6 = 18 rows.
        return (typeList == null ? 0 : typeList.size() + 1) + (developerList == null ? 0 : developerList.size() + 1) + (saleList == null ? 0 : saleList.size() + 1) + (areaList == null ? 0 : areaList.size() + 1) + (featureList == null ? 0 : featureList.size() + 1);
    }

    public void setData(List<HouseFilterCondition.FilterCondition> typeLists, List<HouseFilterCondition.FilterCondition> developerLists, List<HouseFilterCondition.FilterCondition> saleLists, List<HouseFilterCondition.FilterCondition> areaLists, List<HouseFilterCondition.FilterCondition> featureLists, Map<String, Boolean> more) {
        // more must be non-null. Each flag is looked up under the key shown, and an absent key
        // stores null.
        mTypeListIsMoreSeclet = more.get("e");
        mDevelopListIsMoreSeclet = more.get("l");
        mSaleListIsMoreSeclet = more.get("j");
        mAreaListIsMoreSeclet = more.get("g");
        mFeatureListIsMoreSeclet = more.get("h");
        typeList = typeLists;
        developerList = developerLists;
        saleList = saleLists;
        areaList = areaLists;
        featureList = featureLists;
        // The click memories reset to 0 so a position remembered from the previous lists cannot
        // trigger the deselect path on the new ones.
        clickTypePos = clickDeveloperPos = clickSalePos = clickAreaPos = clickFeatruePos = 0;

        //将初始化选中位置加入缓存
        if (typeList != null) {
            for (int i = 0; i < typeList.size(); i++) {
                // Copies each item's initial selected flag by index into the matching map.
                selectedTypePosMap.put(i, typeList.get(i).selected);
            }
        }
        if (developerList != null) {
            for (int i = 0; i < developerList.size(); i++) {
                selectedDevelopPosMap.put(i, developerList.get(i).selected);
            }
        }
        if (saleList != null) {
            for (int i = 0; i < saleList.size(); i++) {
                selectedSalePosMap.put(i, saleList.get(i).selected);
            }
        }
        if (areaList != null) {
            for (int i = 0; i < areaList.size(); i++) {
                selectedAreaPosMap.put(i, areaList.get(i).selected);
            }
        }
        if (featureList != null) {
            for (int i = 0; i < featureList.size(); i++) {
                selectedFeaturePosMap.put(i, featureList.get(i).selected);
            }
        }

        // A full refresh is used because list sizes, and with them every section boundary, may
        // have changed.
        notifyDataSetChanged();
    }

    //开发商集合长度
    public int developerListSize() {
        // Returns 0 for a null list; it serves as the item count when rebinding the developer
        // items.
        return developerList == null ? 0 : developerList.size();
    }

    //销售情况集合长度
    public int saleListSize() {
        // Returns 0 for a null list; it serves as the item count of the sale rebind and in the
        // start position of the area rebind.
        return saleList == null ? 0 : saleList.size();
    }

    //特色集合长度
    public int featureListSize() {
        return featureList == null ? 0 : featureList.size();
    }

    //类型总长度
    public int typePosition() {
        // One past the type section, which is also the sale title's position. It is 0 when
        // typeList is null, so later sections start at position 0.
        return typeList == null ? 0 : typeList.size() + 1;
    }

    //按售状况总长度
    public int salePosition() {
        // Cumulative end of the sale section. It adds saleList.size() + 1 to typePosition(), or
        // passes typePosition() through when saleList is null, giving a missing section zero
        // width.
        return saleList == null ? typePosition() : saleList.size() + typePosition() + 1;
    }

    //面积总长度
    public int areaPosition() {
        // Same pattern for area. With three type items, two sale items and no area list, it stays
        // at 7.
        return areaList == null ? salePosition() : areaList.size() + salePosition() + 1;
    }

    //特色总长度
    public int featruePosition() {
        // The feature title sits at areaPosition(), and the developer title sits at the value
        // returned here.
        return featureList == null ? areaPosition() : featureList.size() + areaPosition() + 1;
    }

    //开发商总长度
    public int developPosition() {
        // Total rows through the developer section, always equal to getItemCount().
        return developerList == null ? featruePosition() : developerList.size() + featruePosition() + 1;
    }

    //选项条目
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view an item row uses. onBindViewHolder sets its text, background, colours,
         * selected state and click listener.
         */
        public FilterCheckedTextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The cast requires tv_item in holder_item to be a FilterCheckedTextView.
            textView = (FilterCheckedTextView) itemView.findViewById(R.id.tv_item);
        }
    }

}
