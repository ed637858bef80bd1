/*
 * Binds consultant cards on a project detail page and wires three tap targets. Each row shows an
 * avatar, a name and optional academy and message lines. Tapping "预约看房" logs a leave-phone entry
 * event and opens a discount dialog with op type 900302, handing over a prepared confirm-event
 * map. Tapping the avatar or the card body logs an adviser-card click and opens the consultant
 * detail page. The project id and fragment manager come from the constructor and are shared by
 * every row and every event.
 */
package com.telroro.kanjiaestate.adapter.house;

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
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房源详情- 推荐顾问adapter
 */
public class RecommendConsultantAdapter extends BaseQuickAdapter<EastateRes.Consultant, BaseViewHolder> {
    /**
     * Fetched from the app component on the first bind and reused for every later row.
     */
    private ImageLoader mImageLoader;
    private String mProjectId;
    private FragmentManager mFragmentManager;

    public RecommendConsultantAdapter(String projectId, FragmentManager fragmentManager, @Nullable List<EastateRes.Consultant> data) {
        super(R.layout.item_house_recommend_consultant, data);
        this.mProjectId = projectId;
        this.mFragmentManager = fragmentManager;
    }

    @Override
    protected void convert(final BaseViewHolder helper, EastateRes.Consultant item) {
        if (item != null) {
            if (mImageLoader == null) {
                mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
            }
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantCircleAvatar(item.avatar, (ImageView) helper.getView(R.id.iv_head)));
            helper.setText(R.id.tv_name, item.employee_name);
            // In BaseViewHolder, setVisible(false) makes the view INVISIBLE and keeps its space,
            // while setGone(false) below removes the message line from the layout entirely.
            if (!TextUtils.isEmpty(item.academy)) {
                helper.setText(R.id.tv_academy, item.academy);
                helper.setVisible(R.id.tv_academy, true);
            } else {
                helper.setVisible(R.id.tv_academy, false);
            }

            if (!TextUtils.isEmpty(item.msg)) {
                helper.setText(R.id.tv_msg, item.msg);
                helper.setGone(R.id.tv_msg, true);
            } else {
                helper.setGone(R.id.tv_msg, false);
            }

            helper.setText(R.id.tv_online, "预约看房");
            // getAdapterPosition is read inside each click handler, so the logged index is the
            // row's position at tap time, even after rows are inserted above it.
            helper.getView(R.id.tv_online).setOnClickListener(v -> {
                //项目详情页-点击顾问卡片上的“预约看房”入口
                buryPointLeavePhoneEntry(helper.getAdapterPosition(), item.employee_id);
                int discountDialogNoCardId = R.drawable.ic_area_rank_no_top;
                String discountDialogNoCardTitle = "预约看房";
                // The %s placeholder is not filled here; the raw template is handed to the dialog
                // inside the EmployeeEntity.
                String discountDialogContentTemplate = "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～";
                EmployeeEntity entity = new EmployeeEntity(item.avatar, item.employee_name, item.see_num, item.order_num, discountDialogContentTemplate);
                // The confirm-event map is built at tap time, before any confirmation, and is
                // passed as the last argument of makeDiscountForIM, carrying the same index and
                // ids as the entry event.
                DiscountUtils.setDiscount(mContext, mFragmentManager, DiscountDialogFactory
                        .makeDiscountDialogForHomeOrderConsultant(discountDialogNoCardId, discountDialogNoCardTitle, entity),
                        DiscountFactory.makeDiscountForIM("900302", mProjectId, "p_project_details_project",
                                buryPointConfirmLeavePhone(helper.getAdapterPosition(), item.employee_id)));
            });

            // click_position tells the two ways into the detail page apart: 1 for the avatar here,
            // 2 for the card body below.
            helper.getView(R.id.iv_head).setOnClickListener(v -> {
                //项目详情页-点击顾问头像
                buryPointClickAdviserCard(helper.getAdapterPosition(), item.employee_id, 1);
                FragmentUtils.skipCounselorDetail(mContext, "p_project_details_project", item.employee_id);
            });

            helper.getView(R.id.ll_card).setOnClickListener(v -> {
                //项目详情页-点击顾问卡片
                buryPointClickAdviserCard(helper.getAdapterPosition(), item.employee_id, 2);
                FragmentUtils.skipCounselorDetail(mContext, "p_project_details_project", item.employee_id);
            });
        }
    }

    /**
     * 点击顾问卡片
     */
    private void buryPointClickAdviserCard(int position, String adviserId, int clickPosition) {
        // Double-brace initialisation creates an anonymous HashMap subclass that holds a reference
        // to this adapter, which is how it reads mProjectId.
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_details_project");
                put("fromModule", "m_adviser_recommend");
                put("fromItem", "i_adviser_card");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_adviser_details");
                put("project_id", mProjectId);
                put("adviser_id", adviserId);
                put("click_position", String.valueOf(clickPosition));
            }
        });
    }

    /**
     * 留电入口
     */
    private void buryPointLeavePhoneEntry(int position, String adviserId) {
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_details_project");
                put("fromModule", "m_adviser_recommend");
                put("fromItem", "i_leave_phone_entry");
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_project_details_project");
                put("op_type", "900302");
                // Sent as the Integer 1 or 2, while every other value in this map is a String.
                put("login_state", LoginManager.isLogin() ? 1 : 2);
                put("project_id", mProjectId);
                put("adviser_id", adviserId);
            }
        });
    }

    /**
     * 确认留电
     */
    private Map buryPointConfirmLeavePhone(int position, String adviserId) {
        // Returned for the discount to carry; unlike the entry event, it has no op_type or
        // login_state.
        Map<String, Object> m = new HashMap<>();
        m.put("fromPage", "p_project_details_project");
        m.put("fromModule", "m_adviser_recommend");
        m.put("fromItem", "i_confirm_leave_phone");
        m.put("fromItemIndex", String.valueOf(position));
        m.put("toPage", "p_project_details_project");
        m.put("project_id", mProjectId);
        m.put("adviser_id", adviserId);
        return m;
    }
}
