/*
 * Turns a flat list of typed rows into a mixed search-result list. The constructor maps each type
 * code to a layout and sends taps on house rows to the detail page, and convert dispatches each
 * bound row by its type to the code that fills that layout. House and guessed-house rows share one
 * binder, convertHouse. The closing row is filled by convertBottomTips from a list of consultant
 * and slogan entries. The image loader is fetched on the first bind and then shared by every
 * binder, including the nested consultant adapter, and the consultant button defers to an outside
 * listener when one has been set.
 */
package com.telroro.kanjiaestate.house.view.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.house.model.entity.HouseListEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源列表页 adapter: the flat rows HouseListPresenter builds, each a HouseListEntity with a type
 * code: 111 brand developer, 222 house, 333 no result, 444 bottom tips, 555 consultant card,
 * 777 "guess you like" title, 666 guessed house. Tapping a house opens its details.
 */
public class HouseListPageAdaper extends BaseMultiItemQuickAdapter<HouseListEntity, BaseViewHolder> {

    /**
     * convert binds only these codes; a row of any other type falls to the default branch and
     * keeps its view as inflated.
     */
    public static final int TYPE_BRAND = 111;
    public static final int TYPE_HOUSE = 222;
    public static final int TYPE_NO_RESULT = 333;
    public static final int TYPE_BOTTOM_TIPS = 444;
    public static final int TYPE_CONSULTANT = 555;
    public static final int TYPE_GUESS_ITEM = 666;
    public static final int TYPE_GUESS_TITLE = 777;

    /**
     * Fetched in convert from the app component on the first bind and kept for every later bind,
     * so it stays null until a row has been bound.
     */
    private ImageLoader mImageLoader;
    /**
     * Called by the consultant card's button ("问问咨询师").
     */
    private View.OnClickListener mConsultListener;

    public HouseListPageAdaper() {
        // Starts empty; rows arrive later through the base adapter's data setters.
        super(new ArrayList<>());
        addItemType(TYPE_BRAND, R.layout.item_search_brands);
        addItemType(TYPE_HOUSE, R.layout.item_house_seek_result);
        addItemType(TYPE_NO_RESULT, R.layout.item_house_no_result);
        addItemType(TYPE_BOTTOM_TIPS, R.layout.hot_project_slogan);
        addItemType(TYPE_CONSULTANT, R.layout.item_house_search_recommend);
        // Guessed houses reuse the house layout, and convert sends both codes to convertHouse, so
        // a change to that layout or binder affects both sections.
        addItemType(TYPE_GUESS_ITEM, R.layout.item_house_seek_result);
        addItemType(TYPE_GUESS_TITLE, R.layout.item_house_list_guess_title);
        // Only rows whose object is a GlobalHouseEntity open a detail page, keyed by its project
        // id. Brand, tips, consultant and title rows do nothing on tap, and neither does a
        // position the adapter no longer holds.
        setOnItemClickListener((adapter, view, position) -> {
            HouseListEntity row = (HouseListEntity) adapter.getItem(position);
            if (row != null && row.getObjData() instanceof GlobalHouseEntity) {
                FragmentUtils.houseDetail(view.getContext(), ((GlobalHouseEntity) row.getObjData()).getProjectId());
            }
        });
    }

    /**
     * May be set at any time: the button reads the field when it is tapped, not when it is bound,
     * so a later call still reaches rows already on screen.
     */
    public void setConsultListener(View.OnClickListener consultListener) {
        mConsultListener = consultListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseListEntity item) {
        // The loader is reached through mContext, which the base adapter holds by the time rows
        // are bound, so it is fetched here once and cached.
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }
        switch (item.getItemType()) {
            case TYPE_BRAND:
                // The brand row's object must be a BrandDeveloperList; the logo loads through the
                // house-image config, and a tap follows its jump url through the protocol router.
                HouseListEntity.BrandDeveloperList brand = (HouseListEntity.BrandDeveloperList) item.getObjData();
                ImageView logo = helper.getView(R.id.iv_brand_logo);
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(brand.getLogo(), logo));
                logo.setOnClickListener(v -> PageSkipUtils.onSkipByProtocol(mContext, brand.getJump_url()));
                break;
            case TYPE_HOUSE:
            case TYPE_GUESS_ITEM:
                convertHouse(helper, (GlobalHouseEntity) item.getObjData());
                break;
            case TYPE_BOTTOM_TIPS:
                convertBottomTips(helper, item.getObjData());
                break;
            case TYPE_CONSULTANT:
                // The tips line is always set as given, while the button keeps the layout's own
                // text when the server's text is empty.
                HouseListEntity.OrderemployeeInfo info = (HouseListEntity.OrderemployeeInfo) item.getObjData();
                helper.setText(R.id.tv_tips, info.getTips());
                if (!TextUtils.isEmpty(info.getButton_text())) {
                    helper.setText(R.id.btn_recommend, info.getButton_text());
                }
                // With no outside listener, a tap falls back to the seek-house page.
                helper.getView(R.id.btn_recommend).setOnClickListener(v -> {
                    if (mConsultListener != null) {
                        mConsultListener.onClick(v);
                    } else {
                        FragmentUtils.skipSeekHouse(mContext);
                    }
                });
                break;
            // These rows are static layouts with nothing to bind.
            case TYPE_NO_RESULT:
            case TYPE_GUESS_TITLE:
            default:
                break;
        }
    }

    /**
     * Each field is shown or hidden on every bind, in both branches, because a recycled holder may
     * still hold the previous house's text and visibility.
     */
    private void convertHouse(BaseViewHolder helper, GlobalHouseEntity item) {
        // A house row with no object keeps whatever the holder showed before.
        if (item == null) {
            return;
        }
        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(item.getImage(),
                (ImageView) helper.getView(R.id.iv_house_pic)));
        helper.setText(R.id.tv_house_name, item.getName());
        // In this adapter setGone(id, true) shows the view and false hides it; the status tag is
        // styled from the status value by the common helper.
        if (item.getStatus() != null) {
            helper.setText(R.id.tv_house_state, item.getStatus().getName());
            CommonUtils.setNewHouseStateTag(mContext, item.getStatus().getValue(), (TextView) helper.getView(R.id.tv_house_state));
            helper.setGone(R.id.tv_house_state, true);
        } else {
            helper.setGone(R.id.tv_house_state, false);
        }
        if (item.getCardPrice() != null) {
            GlobalHouseEntity.CardPrice cardPrice = item.getCardPrice();
            // Label and value form one spanned string. The label, followed by "\r", is 11sp and
            // grey, while value and unit keep the view's style: label "均价", value "30000", unit
            // "元/㎡" show a small grey "均价" and then "30000元/㎡". With no label, only the value part
            // appears.
            helper.setText(R.id.tv_house_price, new SpanUtils()
                    .append(TextUtils.isEmpty(cardPrice.getLabel()) ? "" : cardPrice.getLabel() + "\r")
                    .setFontSize(11, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .append(cardPrice.getValue() + cardPrice.getUnit())
                    .create());
        } else {
            helper.setText(R.id.tv_house_price, "");
        }
        if (!TextUtils.isEmpty(item.getTradeAreaDesc())) {
            helper.setText(R.id.tv_house_address, item.getTradeAreaDesc());
            helper.setGone(R.id.tv_house_address, true);
        } else {
            helper.setGone(R.id.tv_house_address, false);
        }
        GlobalHouseEntity.Acreage acreage = item.getAcreage();
        // Only the first and last entries are shown: ["89", "110", "143"] with unit "㎡" gives "建面
        // 89-143㎡", and a single ["89"] gives "建面 89㎡".
        if (acreage != null && !acreage.getAcreage().isEmpty()) {
            List<String> values = acreage.getAcreage();
            String desc = values.size() == 1 ? values.get(0) : values.get(0) + "-" + values.get(values.size() - 1);
            helper.setText(R.id.tv_house_acreage, String.format("建面 %s%s", desc, acreage.getUnit()));
            // setVisible hides with INVISIBLE, so the acreage line keeps its space when empty,
            // unlike the fields hidden with setGone.
            helper.setVisible(R.id.tv_house_acreage, true);
        } else {
            helper.setVisible(R.id.tv_house_acreage, false);
        }
        if (!TextUtils.isEmpty(item.getCooperationTag())) {
            helper.setText(R.id.tv_house_expensive_tag, item.getCooperationTag());
            helper.setGone(R.id.tv_house_expensive_tag, true);
        } else {
            helper.setGone(R.id.tv_house_expensive_tag, false);
        }
        FlowTagLayout flTag = helper.getView(R.id.ftl_tags);
        // A new tag adapter is made on each bind, so a recycled row never keeps the previous
        // house's tags.
        if (item.getTags().size() > 0) {
            TagAdapter<String> tagAdapter = new TagAdapter<>(mContext, R.layout.rv_item_tag_txt_gray_line);
            flTag.setAdapter(tagAdapter);
            tagAdapter.onlyAddAll(item.getTags());
            flTag.setVisibility(View.VISIBLE);
        } else {
            flTag.setVisibility(View.GONE);
        }
    }

    /**
     * 列表终点: the consultants who can help and the slogan picture, whichever the answer holds.
     */
    private void convertBottomTips(BaseViewHolder helper, Object data) {
        // Both blocks start hidden so a recycled row shows only the parts present in this row's
        // data; data that is not a List leaves both hidden.
        helper.setGone(R.id.ll_recommended, false);
        helper.setGone(R.id.ll_slogan, false);
        if (!(data instanceof List)) {
            return;
        }
        // Entries of other types are skipped; if the list holds two entries of the same kind, the
        // later one overwrites the views set by the earlier one.
        for (Object tip : (List<?>) data) {
            if (tip instanceof HouseListEntity.EmployeeInfo) {
                HouseListEntity.EmployeeInfo employeeInfo = (HouseListEntity.EmployeeInfo) tip;
                helper.setGone(R.id.ll_recommended, true);
                if (!TextUtils.isEmpty(employeeInfo.getTitle())) {
                    helper.setText(R.id.tv_title, employeeInfo.getTitle());
                }
                RecyclerView recyclerView = helper.getView(R.id.rv_recommended);
                // The nested list gets a fresh horizontal layout manager and adapter each time
                // this row is bound.
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                BaseQuickAdapter<HouseListEntity.EmployeeInfo.EmployeeList, BaseViewHolder> employees =
                        new BaseQuickAdapter<HouseListEntity.EmployeeInfo.EmployeeList, BaseViewHolder>(R.layout.item_house_recommend_consultant) {
                            @Override
                            protected void convert(BaseViewHolder holder, HouseListEntity.EmployeeInfo.EmployeeList employee) {
                                holder.setText(R.id.tv_name, employee.getEmployee_name());
                                holder.setText(R.id.tv_msg, employee.getMsg());
                                holder.setText(R.id.tv_academy, employee.getAcademy());
                                // The nested adapter borrows the outer adapter's loader and
                                // context, both already set by the time this row is bound.
                                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(
                                        employee.getAvatar(), (ImageView) holder.getView(R.id.iv_head)));
                            }
                        };
                // A tapped consultant opens its detail page with "p_project_list" as the source
                // page name.
                employees.setOnItemClickListener((adapter, view, position) -> {
                    HouseListEntity.EmployeeInfo.EmployeeList employee = (HouseListEntity.EmployeeInfo.EmployeeList) adapter.getItem(position);
                    if (employee != null) {
                        FragmentUtils.skipCounselorDetail(mContext, "p_project_list", employee.getEmployee_id());
                    }
                });
                recyclerView.setAdapter(employees);
                employees.setNewData(employeeInfo.getList());
            } else if (tip instanceof HouseListEntity.ProjectSloganInfo) {
                HouseListEntity.ProjectSloganInfo slogan = (HouseListEntity.ProjectSloganInfo) tip;
                // The slogan image loads with the house-image config and opens its jump url
                // through the protocol router when tapped.
                helper.setGone(R.id.ll_slogan, true);
                ImageView sloganImage = helper.getView(R.id.iv_slogan);
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(slogan.getImg(), sloganImage));
                sloganImage.setOnClickListener(v -> PageSkipUtils.onSkipByProtocol(mContext, slogan.getJump_url()));
            }
        }
    }
}
