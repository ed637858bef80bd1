/*
 * Binds recommended-project cards: convert fills each row from a HotProjectList entry (image,
 * name, status, price, area, tags, icons) and wires its clicks. Tapping a card logs an analytics
 * event and opens HouseDetailsPageActivity with the project id. On lists longer than eight, the
 * eighth row also shows an extra block; tapping it logs an entry event, stores confirm-event
 * fields with DiscountUtils and opens a discount dialog. The constructor's list is both the row
 * data and mHotProjectList, which convert reads for the eighth-row rule and the bottom margins;
 * mTabId goes into every event map, as "-1" when null.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailsPageActivity;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentListDataEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RecommendAdapter extends BaseQuickAdapter<HomeNewFragmentListDataEntity.HotProjectList, BaseViewHolder> {
    private ImageLoader imageLoader;
    /**
     * The same list handed to super as row data. convert reads its size for the eighth-row block
     * and for the last-row margin.
     */
    List<HomeNewFragmentListDataEntity.HotProjectList> mHotProjectList;
    /**
     * Its getId() supplies the see-house discount id used when the eighth-row block is tapped.
     */
    private HomeNewFragmentListDataEntity.projectListSloganInfo hotprojectslogan;
    private FragmentActivity mActivity;
    /**
     * Tab id added to every analytics map; null is sent as "-1".
     */
    private String mTabId;

    RecommendAdapter(ImageLoader imageLoader, List<HomeNewFragmentListDataEntity.HotProjectList> hotProjectList, HomeNewFragmentListDataEntity.projectListSloganInfo hotprojectslogan, FragmentActivity fragmentActivity, String tabId) {
        // Every row inflates rv_item_recommend_card.
        super(R.layout.rv_item_recommend_card, hotProjectList);
        this.imageLoader = imageLoader;
        this.hotprojectslogan = hotprojectslogan;
        this.mActivity = fragmentActivity;
        this.mHotProjectList = hotProjectList;
        this.mTabId = tabId;
    }

    /**
     * Called for each bound row. A null entry sets nothing, so the recycled row keeps whatever it
     * last showed.
     */
    protected void convert(BaseViewHolder holder, HomeNewFragmentListDataEntity.HotProjectList data) {
        if (data != null) {
            // The block shows only when the list has more than 8 entries and this holder is at
            // adapter position 7, the eighth row. With 9 entries row 7 shows it; with exactly 8
            // entries no row does.
            if (mHotProjectList.size() > 8 && holder.getAdapterPosition() == 7) {
                // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and false makes it
                // GONE.
                holder.setGone(R.id.rl_two_style, true);
                // A new listener is set on each bind and replaces any set by an earlier binding of
                // this holder.
                holder.getView(R.id.rl_two_style).setOnClickListener(v -> {
                    // 重复点击
                            CommonUtils.handleDoubleClick(holder.getView(R.id.rl_two_style), 2000L);
                            // 导流点击埋点
                            buryPointLeaveEntry();
                            // The entry event is sent first. The confirm-event fields are then
                            // stored through DiscountUtils before setDiscount is called.
                            buryPointLeaveConfirm();
                            // The dialog pairs the help-find-house title and content with a
                            // success image and text. The discount is built from op type "900325",
                            // the same op type buryPointLeaveEntry logs, and the slogan id.
                            DiscountUtils.setDiscount(mContext, mActivity.getSupportFragmentManager(),
                                    DiscountDialogFactory.makeDiscountDialogForCommon(R.drawable.ic_house_list_recommend,
                                            mContext.getString(R.string.dialog_login_title_help_find_house),
                                            mContext.getString(R.string.dialog_login_content_help_recommend),
                                            R.drawable.ic_house_list_recommend_success,
                                            "提交成功", R.string.dialog_success_home_content_help_recommend),
                                    DiscountFactory.makeDiscountForSeeHouse("900325", hotprojectslogan.getId()));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                );
            } else {
                // All other rows hide the block. This matters because holders are recycled, and a
                // holder that showed the block at position 7 can be reused at another position.
                holder.setGone(R.id.rl_two_style, false);
            }
            // Without an ImageLoader the picture is not loaded at all.
            if (imageLoader != null) {
                imageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeRecommendImage(data.getIndexImg(), (ImageView) holder.getView(R.id.iv_house_pic)));
            }
            holder.setText(R.id.tv_house_name, data.getName());
            // 项目状态
            if (data.getStatus() != null) {
                // The status text is its name, and CommonUtils styles the tag from the status
                // value.
                holder.setGone(R.id.tv_house_state, true);
                holder.setText(R.id.tv_house_state, data.getStatus().getName());
                CommonUtils.setNewHouseStateTag(mContext, data.getStatus().getValue(), holder.getView(R.id.tv_house_state));
            } else {
                holder.setGone(R.id.tv_house_state, false);
            }

            // 价格
            HomeNewFragmentListDataEntity.HotProjectList.CardPriceInfo cardPrice = data.getCardPrice();
            if (cardPrice != null) {
                TextView tvHousePrice = holder.getView(R.id.tv_house_price);
                // SpanUtils applies a style to the text appended just before it, so the 11dp gray
                // covers only the label plus "\r", while value and unit keep the default style. An
                // empty or null label adds nothing. E.g. label "均价", value "3", unit "万" gives
                // "均价\r3万" with only "均价" small and gray.
                tvHousePrice.setText(new SpanUtils().append(TextUtils.isEmpty(cardPrice.getLabel()) ? "" : cardPrice.getLabel() + "\r")
                        .setFontSize(11, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .append(cardPrice.getValue() + cardPrice.getUnit())
                        .create()
                );
            } else {
                // Clears the price so a recycled row does not keep an earlier project's text.
                holder.setText(R.id.tv_house_price, "");
            }

            String address = data.getTradeAreaDesc();
            // TextUtils.isEmpty also covers null; either way a missing address hides the view.
            if (address != null && !TextUtils.isEmpty(address)) {
                // 地址
                holder.setGone(R.id.tv_house_adress, true);
                holder.setText(R.id.tv_house_adress, address);
            } else {
                holder.setGone(R.id.tv_house_adress, false);
            }
            HomeNewFragmentListDataEntity.HotProjectList.AcreageInfo acreage = data.getAcreage();
            HomeNewFragmentListDataEntity.HotProjectList.AcreageInfo acAcreage = data.getAcAcreage();

            TextView tvHouseAcreage = holder.getView(R.id.tv_house_acreage);
            // The build-area text depends on showType: 2 shows the entries as a range, 1
            // concatenates them, and 0 falls back to the inner area. Any other value leaves the
            // view visible without setting its text.
            if (acreage != null) {
                tvHouseAcreage.setVisibility(View.VISIBLE);
                int showType = acreage.getShowType();
                String unit = acreage.getUnit();
                List<String> listAcreage = acreage.getAcreage();
                String value = "";
                if (showType == 2) {
                    for (int i = 0; i < listAcreage.size(); i++) {
                        // The first entry gets a trailing "-" and later entries are appended as
                        // is, so ["80", "120"] with unit "㎡" gives "建面  80-120㎡".
                        value = i == 0 ? value + listAcreage.get(i) + "-" : value + listAcreage.get(i);
                    }
                    tvHouseAcreage.setText("建面  " + value + unit);
                } else if (showType == 1) {
                    for (int i = 0; i < listAcreage.size(); i++) {
                        // Entries are joined with no separator; a single entry ["95"] with unit
                        // "㎡" gives "建面  95㎡".
                        value = value + listAcreage.get(i);
                    }
                    tvHouseAcreage.setText("建面  " + value + unit);
                } else if (showType == 0) { //建面为空 取套内
                    if (acAcreage != null) {
                        showAcAcreage(acAcreage, tvHouseAcreage);
                    } else {
                        // INVISIBLE rather than GONE keeps the line's space in the card.
                        tvHouseAcreage.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                // With no build-area info, the row takes the same inner-area fallback as showType
                // 0.
                if (acAcreage != null) {
                    showAcAcreage(acAcreage, tvHouseAcreage);
                } else {
                    tvHouseAcreage.setVisibility(View.INVISIBLE);
                }
            }

            // 原标签
            List<String> tags = data.getTags();
            FlowTagLayout flowTagLayout = holder.getView(R.id.ft_tags);
            // A new TagAdapter is created on each bind and attached before onlyAddAll loads the
            // tags into it.
            if (tags != null && tags.size() > 0) {
                flowTagLayout.setVisibility(View.VISIBLE);
                TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_line);
                flowTagLayout.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(tags);
            } else {
                flowTagLayout.setVisibility(View.GONE);
            }
            // 动态标签
            HomeNewFragmentListDataEntity.HotProjectList.dynamicTagInfo dynamicTagInfo = data.getDynamicTag();
            LinearLayout llBelow = holder.getView(R.id.ll_below_bg);
            // The strip needs a non-null date and non-empty content; the date itself is only
            // checked for null.
            if (dynamicTagInfo != null && dynamicTagInfo.getDate() != null
                    && dynamicTagInfo.getContent() != null && !TextUtils.isEmpty(dynamicTagInfo.getContent())) {
                llBelow.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_house_below_content, dynamicTagInfo.getContent());
                holder.setText(R.id.tv_house_below_time, dynamicTagInfo.getDate());
            } else {
                llBelow.setVisibility(View.GONE);
            }
            int isSpecialpriceHouse = data.getIsSpecialpriceHouse();
            ImageView ivSpecialPriceIcon = holder.getView(R.id.iv_special_price_icon);
            ImageView ivHosueTagIcon = holder.getView(R.id.iv_house_tag_icon);
            //是否是变价房
            if (1 == isSpecialpriceHouse) {
                ivSpecialPriceIcon.setVisibility(View.VISIBLE);
                ivHosueTagIcon.setVisibility(View.GONE);
            } else { //不是变价房
                ivSpecialPriceIcon.setVisibility(View.GONE);
                String appActitvityPic = data.getAppAcitivitypic();
                if (appActitvityPic != null && !TextUtils.isEmpty(appActitvityPic)) {
                    ivHosueTagIcon.setVisibility(View.VISIBLE);
                    ImageUtils.load(mContext, appActitvityPic, -1, ivHosueTagIcon);

                } else {
                    ivHosueTagIcon.setVisibility(View.GONE);
                }
            }

            //客户价值标签
            String cooperationTag = data.getCooperationTag();
            TextView cooperationTagTxt = holder.getView(R.id.tv_house_expensive_tag);
            // Hidden when the tag is null or empty.
            if (cooperationTag != null && !TextUtils.isEmpty(cooperationTag)) {
                cooperationTagTxt.setVisibility(View.VISIBLE);
                cooperationTagTxt.setText(cooperationTag);
            } else {
                cooperationTagTxt.setVisibility(View.GONE);
            }
            // On click, the card event is logged, then the 2000 ms repeat guard is applied, then
            // the details page opens with the project id under the "project" extra.
            holder.getView(R.id.rl_house_bg).setOnClickListener(new View.OnClickListener() {  // 正常列表区域开盘页面跳转
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //点击项目卡片埋点
                    buryPointProjectCard(data, holder.getLayoutPosition());
                    // 重复点击
                    CommonUtils.handleDoubleClick(holder.getView(R.id.rl_house_bg), 2000L);
                    // 跳转页面
                    Intent intent = new Intent(mContext, HouseDetailsPageActivity.class);
                    intent.putExtra("project", data.getProjectId());
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //item之间的间距
            if (mHotProjectList != null && mHotProjectList.size() > 0) {
                // Rows before the last get a 30dp bottom margin and the last row gets 0. With 5
                // entries, positions 0 to 3 get 30dp and position 4 gets none.
                if (holder.getAdapterPosition() < mHotProjectList.size() - 1) {
                    RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl_house_bg);
                    // New params are built from the current ones with only the margins set, then
                    // assigned back so the layout applies them.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(relativeLayout.getLayoutParams());
                    params.setMargins(0, 0, 0, ConvertUtils.dp2px(30));
                    relativeLayout.setLayoutParams(params);
                } else {
                    RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl_house_bg);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(relativeLayout.getLayoutParams());
                    params.setMargins(0, 0, 0, 0);
                    relativeLayout.setLayoutParams(params);
                }
            }
        }
    }


    /**
     * Sends e_click_recommend_card with fixed page, module and item fields plus the row index and
     * project id. The double-brace HashMap is an anonymous subclass whose initializer fills it,
     * reading data, layoutPosition and mTabId.
     */
    private void buryPointProjectCard(HomeNewFragmentListDataEntity.HotProjectList data, int layoutPosition) {
        Statistics.onEvent("e_click_recommend_card", new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_home_recommend");
            put("fromItem", "i_project_card");
            put("toPage", "p_project_details");
            put("fromItemIndex", layoutPosition);
            put("project_id", data.getProjectId());
            if (mTabId == null) {
                put("tab_id", "-1");
            } else {
                put("tab_id", mTabId);
            }
        }});

    }

    /**
     * Uses the same formatting as the build-area branches but with the "套内" prefix. It sets the
     * view VISIBLE first, so a showType other than 1 or 2 leaves it visible without setting text.
     */
    private void showAcAcreage(HomeNewFragmentListDataEntity.HotProjectList.AcreageInfo acreage, TextView tvAcreage) {
        tvAcreage.setVisibility(View.VISIBLE);
        int showType = acreage.getShowType();
        String unit = acreage.getUnit();
        List<String> listAcAcreage = acreage.getAcreage();
        String value = "";
        if (showType == 2) {
            for (int i = 0; i < listAcAcreage.size(); i++) {
                value = i == 0 ? value + listAcAcreage.get(i) + "-" : value + listAcAcreage.get(i);
            }
            tvAcreage.setText("套内  " + value + unit);
        } else if (showType == 1) {
            for (int i = 0; i < listAcAcreage.size(); i++) {
                value = value + listAcAcreage.get(i);
            }
            tvAcreage.setText("套内  " + value + unit);
        }
    }

    //进入离开页面
    private void buryPointLeaveEntry() {
        // Sent as soon as the eighth-row block is tapped. op_type matches the op type given to
        // DiscountFactory, and login_state is 1 when LoginManager reports a login, otherwise 2.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {{
            put("fromPage", "p_home");
            put("fromModule", "m_home_recommend");
            put("fromItem", "i_leave_phone_entry");
            put("op_type", "900325");
            put("toPage", "p_home");
            if (mTabId == null) {
                put("tab_id", "-1");
            } else {
                put("tab_id", mTabId);
            }
            if (LoginManager.isLogin()) {
                put("login_state", 1);
            } else {
                put("login_state", 2);
            }
        }});
    }

    //确认获取优惠
    private void buryPointLeaveConfirm() {
        // Unlike the other two event helpers, this one does not call Statistics; it only hands the
        // confirm-event fields to DiscountUtils.setDiscountMap.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("fromPage", "p_home");
        hashMap.put("toPage", "p_home");
        hashMap.put("fromItem", "i_confirm_leave_phone");
        hashMap.put("fromModule", "m_home_recommend");
        if (mTabId == null) {
            hashMap.put("tab_id", "-1");
        } else {
            hashMap.put("tab_id", mTabId);
        }
        DiscountUtils.setDiscountMap(hashMap);
    }
}
