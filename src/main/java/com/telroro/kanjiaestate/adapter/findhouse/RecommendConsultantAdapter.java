/*
 * Binds consultant cards shown at the end of a house list; the rows come in through the
 * constructor. The page name and fragment manager given at construction are passed on: the name
 * goes to the consultant page, and the manager goes to the dialog of the phone flow. This adapter
 * itself logs no statistics events.
 */
package com.telroro.kanjiaestate.adapter.findhouse;

import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 项目列表终点的推荐咨询师: avatar, name and school; a tap opens the consultant, "预约看房"
 * leaves a phone with that consultant.
 */
public class RecommendConsultantAdapter extends BaseQuickAdapter<SearchEastateResponse.Consultant, BaseViewHolder> {

    private final String mPageName;
    private final FragmentManager mFragmentManager;

    public RecommendConsultantAdapter(String pageName, FragmentManager fragmentManager,
                                      @Nullable List<SearchEastateResponse.Consultant> data) {
        super(R.layout.item_house_recommend_consultant, data);
        this.mPageName = pageName;
        this.mFragmentManager = fragmentManager;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEastateResponse.Consultant item) {
        // A null row is left unbound and keeps whatever its reused views already show.
        if (item == null) {
            return;
        }
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.avatar, (ImageView) helper.getView(R.id.iv_head)));
        helper.setText(R.id.tv_name, item.employee_name);
        helper.setText(R.id.tv_academy, item.academy);
        // In this library setVisible(false) makes the view invisible, not gone, so an empty school
        // keeps its space in the card.
        helper.setVisible(R.id.tv_academy, !TextUtils.isEmpty(item.academy));
        // The message line is always hidden in this list.
        helper.setGone(R.id.tv_msg, false);
        helper.setText(R.id.tv_online, "预约看房");
        helper.getView(R.id.tv_online).setOnClickListener(v -> {
            // The prompt text goes in with its %s placeholder; this adapter does not fill it in.
            EmployeeEntity entity = new EmployeeEntity(item.avatar, item.employee_name, item.see_num, item.order_num,
                    "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～");
            // The context comes from BaseQuickAdapter, and the dialog uses the fragment manager
            // given at construction.
            DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory
                            .makeDiscountDialogForHomeOrderConsultant(R.drawable.ic_area_rank_no_top, "预约看房", entity),
                    DiscountFactory.makeDiscountForIM("900302", ""));
        });
        helper.getView(R.id.ll_card).setOnClickListener(v ->
                FragmentUtils.skipCounselorDetail(mContext, mPageName, item.employee_id));
    }
}
