/*
 * Builds the RecyclerView list of estate search results, with extra rows placed around the result
 * cards. A brand header can sit at the top, and a consultant/banner slot sits at adapter position
 * 10 once there are ten or more results. With no results the list shows a no-result row followed
 * by a consultant recommendation row, and with five or fewer results and no sell-out
 * recommendation active, the recommendation row is added as a footer. The owner feeds data through
 * the setters and setTotalAndSellOutNum; that method sets mShowSellOut and picks the one card that
 * gets the sell-out overlay. getItemViewType and getItemCount apply the same offset rules, and
 * onBindViewHolder reverses them to turn adapter positions back into indexes in mEastateData. Card
 * taps log analytics and open HouseDetailsPageActivity, while the recommendation buttons open
 * discount dialogs through DiscountUtils.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.widget.dialog.CounselorDialog;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 项目列表
 */

public class SearchEastateListAdapter extends RecyclerView.Adapter {
    /**
     * Outer context used for strings, colors, image loading, dialogs and starting the detail
     * activity; the layouts themselves are inflated with the parent's context.
     */
    private Context mContext;
    /**
     * A non-null list, even an empty one, reserves position 0 for the brand header when there are
     * results, because every position check tests only for null.
     */
    private List<SearchEastateResponse.Brand> mBrandList;
    /**
     * Owned list that is never null; setNewEastateData and addEastateData copy elements into it
     * instead of keeping the caller's list.
     */
    private List<SearchEastateResponse.EastateInfo> mEastateData = new ArrayList<>();
    /**
     * A banner counts toward the slot at position 10 only when its img is non-empty, while any
     * non-null consultant counts on its own.
     */
    private SearchEastateResponse.ProjectBanner mProjectBanner;
    private SearchEastateResponse.RecommendConsultant mRecommendConsultant;
    /**
     * The single card that gets the sell-out overlay, matched by project_id in
     * RvFindHouseHolder.setData; only a first-page call to setTotalAndSellOutNum clears it.
     */
    private SearchEastateResponse.EastateInfo mSellOutInfo;
    private FragmentManager mFragmentManager;
    private String mPageName;
    private String mOpType;
    /**
     * When false and there are one to five results, a recommendation footer row is appended after
     * the last card.
     */
    private boolean mShowSellOut = false;
    /**
     * Sent as the query of card-click events; a null or empty value is sent as "".
     */
    private String mSearchContent;
    /**
     * Consultant bound into the recommendation row; its button only gets a click listener when
     * this is non-null.
     */
    private SearchEastateResponse.OrderEmployee mOrderEmployee;

    /**
     * pageName becomes fromPage and toPage in the analytics maps, and opType is sent with the
     * consultant leave-phone event and the IM discount.
     */
    public SearchEastateListAdapter(Context context, FragmentManager fragmentManager,
                                    String pageName, String opType) {
        this.mContext = context;
        this.mFragmentManager = fragmentManager;
        this.mPageName = pageName;
        this.mOpType = opType;
    }

    /**
     * None of the setters calls a notify method, so the owner must notify the adapter after
     * changing data or the row count and types go stale.
     */
    public void setBrandData(List<SearchEastateResponse.Brand> brandList) {
        this.mBrandList = brandList;
    }

    public void setProjectBanner(SearchEastateResponse.ProjectBanner projectBanner) {
        this.mProjectBanner = projectBanner;
    }

    /**
     * Clears and refills the list in place, so the argument must be non-null; addAll throws on
     * null.
     */
    public void setNewEastateData(List<SearchEastateResponse.EastateInfo> eastateData) {
        mEastateData.clear();
        mEastateData.addAll(eastateData);
    }

    /**
     * Appends the next loaded page after the current items without touching the sell-out pick.
     */
    public void addEastateData(List<SearchEastateResponse.EastateInfo> eastateData) {
        mEastateData.addAll(eastateData);
    }

    public void setOrderEmployee(SearchEastateResponse.OrderEmployee orderEmployee) {
        this.mOrderEmployee = orderEmployee;
    }

    public void setRecommendConsultant(SearchEastateResponse.RecommendConsultant recommendConsultant) {
        this.mRecommendConsultant = recommendConsultant;
    }

    /**
     * 设置总数和售罄数，决定是否展示售罄推荐
     *
     * @param exists
     * @param page
     * @param totalNum
     * @param sellOutNum
     */
    public void setTotalAndSellOutNum(ArrayList<SearchEastateResponse.EastateInfo> exists,
                                      int page,
                                      int totalNum,
                                      int sellOutNum) {

        // The flag is true when sellOutNum is at least 3, or when totalNum is at most 5 and equals
        // sellOutNum. For example, total 4 with sell-out 4 gives true, total 5 with 2 gives false,
        // total 20 with 3 gives true, and total 20 with 2 gives false.
        if (totalNum <= 5) {
            if (totalNum != sellOutNum) {
                if (sellOutNum < 3) {
                    mShowSellOut = false;
                } else {
                    mShowSellOut = true;
                }
            } else {
                mShowSellOut = true;
            }
        } else {
            if (sellOutNum >= 3) {
                mShowSellOut = true;
            } else {
                mShowSellOut = false;
            }
        }
        // A first page drops the previous pick, and later pages keep it, so the overlay stays on
        // the same card while more pages load.
        if (page == 1) {
            mSellOutInfo = null;
        }
        // Runs only while nothing is picked, so a later page can still choose a card if the
        // earlier lists had too few matches.
        if (mShowSellOut && mSellOutInfo == null) {
            // Caps the target at 3, so sellOutNum 7 picks the third matching entry and sellOutNum
            // 2 picks the second.
            int targetSellOutNum = sellOutNum >= 3 ? 3 : sellOutNum;
            if (targetSellOutNum > 0) {
                int count = targetSellOutNum;
                // exists must be non-null here. count drops only on entries whose status value is
                // "3", and it reaches zero only right after such a drop, so the picked item is
                // always a matching one. If the list holds fewer matches than the target,
                // mSellOutInfo stays null.
                for (SearchEastateResponse.EastateInfo eastateInfo : exists) {
                    if (eastateInfo != null && eastateInfo.status != null &&
                            "3".equals(eastateInfo.status.value)) {
                        count--;
                    }
                    if (count == 0) {
                        mSellOutInfo = eastateInfo;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder = null;
        if (viewType == 111) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_search_brands, parent, false);
            mHolder = new HeaderHolder(view);
        } else if (viewType == 222) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.rv_item_house_card, parent, false);
            // Only the card layout gets 20dp horizontal padding, converted to pixels by SizeUtils.
            view.setPadding(SizeUtils.dp2px(20), 0, SizeUtils.dp2px(20), 0);
            mHolder = new RvFindHouseHolder(view);
        } else if (viewType == 333) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_house_no_result, parent, false);
            mHolder = new NoResultHolder(view);
        } else if (viewType == 444) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hot_project_slogan, parent, false);
            mHolder = new RvProjectListSlogan(view);
        } else if (viewType == 555) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_house_search_recommend, parent, false);
            mHolder = new RecommendHolder(view);
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        if (holder1 instanceof RvFindHouseHolder) {
            RvFindHouseHolder holder = (RvFindHouseHolder) holder1;
            // Undoes the row offsets: the header shifts data by one, and the slot at 10 shifts
            // later rows by one more. With a header and a banner, positions 1 to 9 map to indexes
            // 0 to 8, 10 is the slot and 11 maps to 9. Without a header, 0 to 9 map directly and
            // 11 maps to 10.
            if (mBrandList != null) {
                position -= 1;
            }
            if (((mProjectBanner != null && !TextUtils.isEmpty(mProjectBanner.img)) || mRecommendConsultant != null) && position >= 10) {
                position -= 1;
            }
            holder.setData(mEastateData.get(position), position);
        } else if (holder1 instanceof HeaderHolder) {
            HeaderHolder holder = (HeaderHolder) holder1;
            holder.setData(mBrandList);
        } else if (holder1 instanceof RvProjectListSlogan) {
            RvProjectListSlogan holder = (RvProjectListSlogan) holder1;
            holder.setData(mRecommendConsultant, mProjectBanner);
        } else if (holder1 instanceof RecommendHolder) {
            RecommendHolder holder = (RecommendHolder) holder1;
            holder.setData(mOrderEmployee);
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (mEastateData.size() > 0) {
            // Position 10 is tested before the header, so the slot wins there; it only exists when
            // getItemCount adds it for ten or more results.
            if (position == 10 && ((mProjectBanner != null &&
                    !TextUtils.isEmpty(mProjectBanner.img)) || mRecommendConsultant != null)) {
                return 444;
            } else if (position == 0 && mBrandList != null) {
                return 111;
            } else if (mEastateData.size() <= 5 && position > (mEastateData.size() - 1) + (mBrandList == null ? 0 : 1) && !mShowSellOut) {
                return 555;
            }
            return 222;
        }
        // Empty results give exactly two rows, matching getItemCount: the no-result row at 0 and
        // the recommendation row at 1.
        if (position == 0) {
            return 333;
        }
        return 555;
    }

    @Override
    public int getItemCount() {
        // These counts must stay in step with getItemViewType and onBindViewHolder, or the list
        // requests positions that have no matching type or data index.
        int mFirstItem = mBrandList == null ? 0 : 1;
        // An empty result list always gives two rows, and the brand header is not added in this
        // case.
        if (mEastateData.size() == 0) {
            return 2;
        }
        // Few results without sell-out add the footer: 4 results plus a header give 4 + 1 + 1 = 6
        // rows.
        if (mEastateData.size() <= 5 && !mShowSellOut) {
            return mEastateData.size() + 1 + mFirstItem;
        }
        if (mEastateData.size() > 0) {
            // The slot is counted only from ten results. 12 results with a header and a banner
            // give 14 rows, while 8 results with a header and a banner give 9 rows and no slot.
            if (((mProjectBanner != null && !TextUtils.isEmpty(mProjectBanner.img)) || mRecommendConsultant != null) && mEastateData.size() >= 10) {
                return mEastateData.size() + 1 + mFirstItem;
            } else {
                return mEastateData.size() + mFirstItem;
            }
        }
        return 1;
    }

    /**
     * 看房列表
     */
    public class RvFindHouseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_recommend_sell_out)
        TextView tvRecommendSellOut;
        @BindView(R.id.tv_house_state)
        TextView tvHouseState;
        @BindView(R.id.ft_tags)
        FlowTagLayout ftTags;
        @BindView(R.id.tv_house_below_content)
        TextView tvHouseBelowContent;
        @BindView(R.id.tv_house_below_time)
        TextView tvHouseBelowTime;
        @BindView(R.id.ll_below_bg)
        LinearLayout llBelowBg;
        @BindView(R.id.tv_house_expensive_tag)
        TextView tvHouseExpensiveTag;
        @BindView(R.id.ck_collection)
        CheckBox ckCollection;
        @BindView(R.id.tv_house_price)
        TextView tvHousePrice;
        @BindView(R.id.tv_house_adress)
        TextView tvHouseAdress;
        @BindView(R.id.tv_house_acreage)
        TextView tvHouseAcreage;
        @BindView(R.id.tv_house_name)
        TextView tvHouseName;
        @BindView(R.id.iv_house_pic)
        ImageView ivHousePic;
        @BindView(R.id.rl_house_bg)
        RelativeLayout rlHouseBg;
        @BindView(R.id.iv_special_price_icon)
        ImageView ivSpecialPriceIcon;
        @BindView(R.id.iv_house_tag_icon)
        ImageView ivHouseTagIcon;
        @BindView(R.id.layout_sell_out)
        RelativeLayout rlSellOutLayout;

        /**
         * Collects each entry's value in order, so a multi-choice filter is sent as one list.
         */
        private List<String> arrayListToString(List<CurrenCityInfo> currenCityInfoList) {
            List<String> stringList = new ArrayList<>();
            for (CurrenCityInfo currenCityInfo : currenCityInfoList) {
                stringList.add(currenCityInfo.value);
            }
            return stringList;
        }

        /**
         * Wraps a single value in a new list, so single-choice filters are sent in the same list
         * form as the others.
         */
        private List<String> toList(String str) {
            List<String> stringList = new ArrayList<>();
            stringList.add(str);
            return stringList;
        }

        public RvFindHouseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binds one result card. Holders are recycled, so most parts set both their shown and
         * their hidden state to avoid keeping views from a previous item. The position argument is
         * not used.
         */
        public void setData(SearchEastateResponse.EastateInfo eastateInfo, int position) {
            if (eastateInfo == null) return;
            // Only the card whose project_id equals the picked item's shows the overlay, and the
            // picked item's project_id must be non-null.
            if (mSellOutInfo != null && mSellOutInfo.project_id.equals(eastateInfo.project_id)) {
                rlSellOutLayout.setVisibility(View.VISIBLE);
            } else {
                rlSellOutLayout.setVisibility(View.GONE);
            }
            // A no-op listener makes the overlay clickable, so it takes the taps it receives
            // instead of passing them on.
            rlSellOutLayout.setOnClickListener(v -> {
                // 拦截点击，不做任何操作
            });
            tvRecommendSellOut.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Chooses the op_type from the page name and passes the same value to both the
                    // click event and the see-house discount.
                    String opType;
                    if ("p_project_list".equals(mPageName)) {
                        opType = "900331";
                    } else {
                        opType = "900324";
                    }
                    // Logs the entry click first, then hands over the confirm map with an empty
                    // adviser id, which buryPointLeaveConfirm leaves out, before the
                    // help-recommend dialog is set up.
                    buryPointClickLeavePhoneEntry("m_help_recommend", opType);
                    buryPointLeaveConfirm("", "m_help_recommend");
                    DiscountUtils.setDiscount(mContext,
                            mFragmentManager,
                            DiscountDialogFactory.makeDiscountDialogForCommon(
                                    R.drawable.ic_house_list_recommend,
                                    mContext.getString(R.string.dialog_login_title_help_recommend),
                                    mContext.getString(R.string.dialog_login_content_help_recommend),
                                    R.drawable.ic_house_list_recommend_success,
                                    "提交成功",
                                    R.string.dialog_success_home_content_help_recommend),
                            DiscountFactory.makeDiscountForSeeHouse(opType, ""));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(eastateInfo.index_img, ivHousePic));
            tvHouseName.setText(eastateInfo.name);
            if (eastateInfo.status != null) {
                tvHouseState.setVisibility(View.VISIBLE);
                tvHouseState.setText(eastateInfo.status.name);
                CommonUtils.setNewHouseStateTag(mContext, eastateInfo.status.value, tvHouseState);
            } else {
                tvHouseState.setVisibility(View.GONE);
            }
            SearchEastateResponse.CardPriceInfo card_price = eastateInfo.card_price;
            if (card_price != null) {
                // The label is followed by "\r" and styled at 11dp in gray, while value and unit
                // stay unstyled. With no label, an empty styled span comes first, so the text
                // starts with value plus unit.
                tvHousePrice.setText(
                        new SpanUtils()
                                .append(TextUtils.isEmpty(card_price.label) ? "" : card_price.label + "\r")
                                .setFontSize(11, true)
                                .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                                .append(card_price.value + card_price.unit)
                                .create()
                );
            } else {
                tvHousePrice.setText("");
            }
            String trade_area_desc = eastateInfo.trade_area_desc;
            if (trade_area_desc != null && !TextUtils.isEmpty(trade_area_desc)) {
                tvHouseAdress.setVisibility(View.VISIBLE);
                tvHouseAdress.setText(trade_area_desc);
            } else {
                tvHouseAdress.setVisibility(View.GONE);
            }
            SearchEastateResponse.AcreageInfo acreage = eastateInfo.acreage;
            SearchEastateResponse.AcreageInfo ac_acreage = eastateInfo.ac_acreage;

            // Built-up area comes first; show_type 0 or a missing built-up area falls back to the
            // internal area through showAcAcreage. With neither, the view is INVISIBLE, so the
            // card keeps the row's height.
            if (acreage != null) {

                tvHouseAcreage.setVisibility(View.VISIBLE);
                int show_type = acreage.show_type;
                String unit = acreage.unit;
                List<String> a1 = acreage.acreage;
                String sizeString = "";
                // show_type 2 puts a dash after the first value and appends the rest: ["60","160"]
                // with unit "㎡" gives "建面  60-160㎡".
                if (show_type == 2) { // 范围 60-160
                    for (int i = 0; i < a1.size(); i++) {
                        if (i == 0) {
                            sizeString += (a1.get(i) + "-");
                        } else {
                            sizeString += a1.get(i);
                        }
                    }
                    tvHouseAcreage.setText("建面  " + sizeString + unit);
                } else if (show_type == 1) { // 指定
                    for (int i = 0; i < a1.size(); i++) {
                        sizeString += a1.get(i);
                    }
                    tvHouseAcreage.setText("建面  " + sizeString + unit);
                } else if (show_type == 0) { // 套内面积
                    if (ac_acreage != null) {
                        showAcAcreage(ac_acreage, tvHouseAcreage);
                    } else {
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (ac_acreage != null) { // 没有建面 有套内面积
                showAcAcreage(ac_acreage, tvHouseAcreage);
            } else {
                tvHouseAcreage.setVisibility(View.INVISIBLE);
            }
            List<String> tags = eastateInfo.tags;
            if (tags != null && tags.size() > 0) {
                ftTags.setVisibility(View.VISIBLE);
                // A new TagAdapter is created on every bind, so a recycled row never keeps the
                // tags of its earlier item.
                TagAdapter tagAdapter = new TagAdapter<String>(mContext, R.layout.rv_item_tag_txt_gray_line);
                ftTags.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(tags);
            } else {
                ftTags.setVisibility(View.GONE);
            }

            SearchEastateResponse.SpecialTagInfo dynamic_tag = eastateInfo.dynamic_tag;
            // The dynamic tag row is shown only with a non-null date and non-empty content.
            if (dynamic_tag != null && dynamic_tag.date != null && dynamic_tag.content != null && !TextUtils.isEmpty(dynamic_tag.content)) {
                llBelowBg.setVisibility(View.VISIBLE);
                tvHouseBelowContent.setText(dynamic_tag.content);
                tvHouseBelowTime.setText(dynamic_tag.date);
            } else {
                llBelowBg.setVisibility(View.GONE);
            }

            // A special-price card shows only the special-price icon. Otherwise a non-empty
            // activity image is loaded into the tag icon, with -1 passed as the third argument to
            // ImageUtils.load.
            if (1 == eastateInfo.is_special_price_house) {
                ivSpecialPriceIcon.setVisibility(View.VISIBLE);
                ivHouseTagIcon.setVisibility(View.GONE);
            } else {
                ivSpecialPriceIcon.setVisibility(View.GONE);
                String app_acitivity_pic = eastateInfo.app_acitivity_pic;
                if (app_acitivity_pic != null && !TextUtils.isEmpty(app_acitivity_pic)) {
                    ivHouseTagIcon.setVisibility(View.VISIBLE);
                    ImageUtils.load(mContext, app_acitivity_pic, -1, ivHouseTagIcon);
                } else {
                    ivHouseTagIcon.setVisibility(View.GONE);
                }
            }
            String cooperation_tag = eastateInfo.cooperation_tag;
            if (cooperation_tag != null && !TextUtils.isEmpty(cooperation_tag)) {
                tvHouseExpensiveTag.setVisibility(View.VISIBLE);
                tvHouseExpensiveTag.setText(cooperation_tag);
            } else {
                tvHouseExpensiveTag.setVisibility(View.GONE);
            }

            rlHouseBg.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    CommonUtils.handleDoubleClick(rlHouseBg, 2000L);
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", eastateInfo.project_id);
                    Map<String, Object> map = new HashMap<>();

                    // Cached filter selections are read under keys 1 to 4 and sent as area, price,
                    // acreage and other-filter fields; a null or empty cache sends none of them.
                    Map<Integer, List<CurrenCityInfo>> filterData = CacheUtils.getInstance().
                            getFindHouseData();
                    if (filterData != null && filterData.size() > 0) {
                        List<CurrenCityInfo> areaList = filterData.get(1);
                        List<CurrenCityInfo> priceList = filterData.get(2);
                        List<CurrenCityInfo> acreageList = filterData.get(3);
                        List<CurrenCityInfo> filterList = filterData.get(4);
                        if (areaList != null && !areaList.isEmpty()) {
                            CurrenCityInfo currenCityInfo = areaList.get(0);
                            // The first entry's typeKey names the field for the whole area list:
                            // "a" district, "b" subway, "x" nearby, "i" loop. Any other key sends
                            // no area field.
                            if ("a".equals(currenCityInfo.typeKey)) {
                                map.put("district", arrayListToString(areaList));
                            } else if ("b".equals(currenCityInfo.typeKey)) {
                                map.put("subway", arrayListToString(areaList));
                            } else if ("x".equals(currenCityInfo.typeKey)) {
                                map.put("nearby", arrayListToString(areaList));
                            } else if ("i".equals(currenCityInfo.typeKey)) {
                                map.put("loop", arrayListToString(areaList));
                            }
                        }

                        if (priceList != null && !priceList.isEmpty()) {
                            map.put("whole_price", arrayListToString(priceList));
                            if (priceList != null && priceList.size() > 0) {
                                CurrenCityInfo currenCityInfo = priceList.get(0);
                                String priceKey = currenCityInfo.valueKey;
                                // Only a two-part valueKey from the first price entry is sent. For
                                // example, "100,300" is rebuilt as input_total_price "100,300",
                                // and a key without exactly one comma adds nothing.
                                String[] split = priceKey.split(",");
                                if (split.length == 2) {
                                    map.put("input_total_price", split[0] + "," + split[1]);
                                }
                            }
                        }

                        if (acreageList != null && !acreageList.isEmpty()) {
                            map.put("room_size", arrayListToString(acreageList));
                        }

                        if (filterList != null && !filterList.isEmpty()) {
                            // Each entry goes to a field chosen by its typeKey, and a later entry
                            // with the same key replaces the earlier one, so only the last value
                            // per key is sent.
                            for (CurrenCityInfo currenCityInfo : filterList) {
                                if ("j".equals(currenCityInfo.typeKey)) {
                                    map.put("sale_status", toList(currenCityInfo.value));
                                } else if ("e".equals(currenCityInfo.typeKey)) {
                                    map.put("project_type", toList(currenCityInfo.value));
                                } else if ("g".equals(currenCityInfo.typeKey)) {
                                    map.put("proportion", toList(currenCityInfo.value));
                                } else if ("h".equals(currenCityInfo.typeKey)) {
                                    map.put("features", toList(currenCityInfo.value));
                                } else if ("f".equals(currenCityInfo.typeKey)) {
                                    map.put("unit_price", toList(currenCityInfo.value));
                                }
                            }
                        }

                    }


                    map.put("fromPage", mPageName);
                    map.put("fromItem", "i_project_card");
                    // getLayoutPosition is the adapter position, so the header and the slot are
                    // counted: with a header, the first card reports "1".
                    map.put("fromItemIndex", getLayoutPosition() + "");
                    map.put("toPage", "p_project_details_project");
                    map.put("project_id", eastateInfo.project_id);
                    map.put("query", TextUtils.isEmpty(mSearchContent) ? "" : mSearchContent);
                    Statistics.onEvent("e_click_project_card", map);

                    // The hide_filter_pop event is posted before the detail activity starts, and
                    // the project id travels in the extra "project".
                    EventBus.getDefault().post(new EventBusBean("hide_filter_pop"));
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    /**
     * 没有结果
     */
    public class NoResultHolder extends RecyclerView.ViewHolder {

        /**
         * Holds no views; the no-result layout is shown exactly as inflated.
         */
        public NoResultHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 合作品牌
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_brand_logo)
        ImageView mBrandLogoView;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only the first brand's logo is loaded. A null or empty list returns early and leaves the
         * view's current image.
         */
        public void setData(List<SearchEastateResponse.Brand> brands) {
            if (brands == null || brands.size() == 0) {
                return;
            }

            SearchEastateResponse.Brand brand = brands.get(0);
            ImageUtils.load(mContext, ImageUtils.getResizeUrl(mBrandLogoView, brand.img_path), new GlideRoundTransform(mContext), R.drawable.ic_brand_logo, mBrandLogoView);

        }
    }

    /**
     * 推荐咨询师与项目横幅
     */
    public class RvProjectListSlogan extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView mTitleView;
        @BindView(R.id.rv_recommended)
        RecyclerView mRecommendedView;
        @BindView(R.id.ll_recommended)
        LinearLayout mRecommendedLayout;
        @BindView(R.id.iv_slogan)
        ImageView mSloganView;
        @BindView(R.id.ll_slogan)
        LinearLayout mSloganLayout;
        /**
         * Holds the item view's context, which hides the adapter's mContext inside this holder.
         */
        Context mContext;

        public RvProjectListSlogan(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mContext = itemView.getContext();
        }

        public void setData(SearchEastateResponse.RecommendConsultant recommendConsultant,
                            SearchEastateResponse.ProjectBanner projectBanner) {
            if (recommendConsultant != null) {
                mTitleView.setText(recommendConsultant.title);
                mTitleView.setOnClickListener((v) -> {
                    buryPointClickNoteEntry();
                    CounselorDialog dialog = new CounselorDialog(mContext);
                    dialog.show();
                });
                // Each bind creates a new horizontal layout manager and a new adapter for the
                // consultant list.
                RecyclerView.LayoutManager layoutManagers = new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL, false);
                ArmsUtils.configRecyclerView(mRecommendedView, layoutManagers);
                RecommendConsultantAdapter recommendConsultantAdapter = new RecommendConsultantAdapter(
                        mPageName,
                        mFragmentManager,
                        recommendConsultant.list);
                mRecommendedView.setAdapter(recommendConsultantAdapter);
                // Clearing first stops rebinds from stacking scroll listeners, each of which would
                // log its own slide event.
                mRecommendedView.clearOnScrollListeners();
                mRecommendedView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // A slide is logged when the list enters SETTLING, which comes after a
                        // fling or an animated scroll, not after a drag that ends at rest.
                        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                            buryPointSlideAdviserCard();
                        }
                    }
                });
                mRecommendedLayout.setVisibility(View.VISIBLE);
            } else {
                mRecommendedLayout.setVisibility(View.GONE);
            }
            // The banner needs a non-empty img. Tapping it follows url through PageSkipUtils and
            // logs fromPage as the fixed "p_project_list" instead of mPageName.
            if (projectBanner != null && !TextUtils.isEmpty(projectBanner.img)) {
                ImageUtils.load(mContext, projectBanner.img,
                        new GlideRoundTransform(mContext),
                        R.drawable.accountbitmap,
                        mSloganView);
                mSloganView.setOnClickListener((v) -> {
                    PageSkipUtils.onSkipByProtocol(mContext, projectBanner.url);
                    Statistics.onEvent("e_click_banner", new HashMap<String, Object>() {
                        {
                            put("fromPage", "p_project_list");
                            put("to_url", projectBanner.url);
                            put("banner_id", projectBanner.id);
                        }
                    });
                });
                mSloganLayout.setVisibility(View.VISIBLE);
            } else {
                mSloganLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 推荐咨询师
     */
    public class RecommendHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tips)
        TextView mTipsText;
        @BindView(R.id.btn_recommend)
        Button mRecommendButton;

        public RecommendHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * This row appears only for zero results or one to five results, and each case gets its
         * own tip text.
         */
        public void setData(SearchEastateResponse.OrderEmployee orderEmployee) {
            if (mEastateData.size() == 0) {
                mTipsText.setText("站内暂未找到相关楼盘，问问咨询师吧~");
            } else if (mEastateData.size() <= 5) {
                mTipsText.setText("更多楼盘正在努力开发中，详情问问咨询师吧~");
            }
            // The button handler logs the leave-phone entry with the adapter's mOpType and then
            // opens the consultant discount dialog.
            if (orderEmployee != null) {
                mRecommendButton.setOnClickListener(v -> {
                    CommonUtils.handleDoubleClick(mRecommendButton, 1200L);
                    buryPointClickLeavePhoneEntry("m_adviser_recommend", mOpType);
                    setDiscountLogic(orderEmployee, "m_adviser_recommend");
                });
            }
        }
    }

    /**
     * Uses the same joining rules as the built-up area but with the "套内" prefix, and makes the
     * view VISIBLE before setting the text.
     */
    private void showAcAcreage(SearchEastateResponse.AcreageInfo ac_acreage, TextView tvHouseAcreage) {
        tvHouseAcreage.setVisibility(View.VISIBLE);
        int show_type = ac_acreage.show_type;
        String unit = ac_acreage.unit;
        List<String> a1 = ac_acreage.acreage;
        String sizeString = "";
        if (show_type == 2) { // 范围 60-160
            for (int i = 0; i < a1.size(); i++) {
                if (i == 0) {
                    sizeString += (a1.get(i) + "-");
                } else {
                    sizeString += a1.get(i);
                }
            }

            tvHouseAcreage.setText("套内  " + sizeString + unit);
        } else if (show_type == 1) { // 指定
            for (int i = 0; i < a1.size(); i++) {
                sizeString += a1.get(i);
            }

            tvHouseAcreage.setText("套内  " + sizeString + unit);
        }
    }

    /**
     * With a null orderEmployee, no confirm map is handed over and the consultant dialog receives
     * a null employee. Otherwise avatar, name, see count and order count are copied into an
     * EmployeeEntity.
     */
    private void setDiscountLogic(SearchEastateResponse.OrderEmployee orderEmployee, String fromModule) {
        EmployeeEntity employeeEntity = null;
        if (orderEmployee != null) {
            buryPointLeaveConfirm(orderEmployee.employee_id, fromModule);
            employeeEntity = new EmployeeEntity(orderEmployee.avatar,
                    orderEmployee.employee_name,
                    orderEmployee.see_num,
                    orderEmployee.order_num,
                    "");
        }
        DiscountUtils.setDiscount(mContext,
                mFragmentManager,
                DiscountDialogFactory.makeDiscountDialogForOrderConsultant(R.drawable.ic_area_rank_no_top,
                        employeeEntity),
                DiscountFactory.makeDiscountForIM(mOpType, ""));
    }


    /**
     * The map goes to DiscountUtils.setDiscountMap instead of Statistics, and adviser_id is added
     * only when non-empty. The query comes from Constants.SEARCH_CONDITION, not from
     * mSearchContent.
     */
    private void buryPointLeaveConfirm(String adviserId, String fromModule) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromModule", fromModule);
        params.put("fromItem", "i_confirm_leave_phone");
        params.put("toPage", mPageName);
        params.put("query", Constants.SEARCH_CONDITION);
        if (!TextUtils.isEmpty(adviserId)) {
            params.put("adviser_id", adviserId);
        }
        DiscountUtils.setDiscountMap(params);
    }


    /**
     * login_state is 1 when LoginManager reports a login and 2 otherwise. The map is filled inside
     * an anonymous HashMap subclass.
     */
    private void buryPointClickLeavePhoneEntry(String fromModule, String opType) {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", fromModule);
                put("fromItem", "i_leave_phone_entry");
                put("toPage", mPageName);
                put("op_type", opType);
                put("query", Constants.SEARCH_CONDITION);
                if (LoginManager.isLogin()) {
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }
            }
        });
    }

    /**
     * Sent on each scroll-state change to SETTLING in the consultant list, as wired up in
     * RvProjectListSlogan.
     */
    private void buryPointSlideAdviserCard() {
        Statistics.onEvent("e_slide_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_ad");
                put("fromItem", "i_adviser_card");
                put("toPage", mPageName);
            }
        });
    }

    /**
     * Sent when the consultant title is tapped, just before the CounselorDialog opens, with
     * toModule marking the note module.
     */
    private void buryPointClickNoteEntry() {
        Statistics.onEvent("e_click_note_entry", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_adviser_ad");
                put("fromItem", "i_note_entry");
                put("toPage", mPageName);
                put("toModule", "m_adviser_note");
            }
        });
    }
}
