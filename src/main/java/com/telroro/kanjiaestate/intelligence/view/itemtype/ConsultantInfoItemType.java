/*
 * Describes a consultant card in the intelligence feed and binds it into a view: the item carries
 * an avatar, name, description, tags, a free-ask flag and the ids and counts its button needs.
 * MultiTypeAdapter asks the item for its layout, view type and holder; the holder finds its views
 * once, and bind fills them from whichever item it is given. A tap on the button goes through
 * onClick to handleFreeAskClick, which branches on the cardType from the base view model. Type "7"
 * opens QuestionActivity with the employee, project and question ids; type "8" records a tracking
 * event and opens the free-consultation dialog with the avatar, name, seen count and order count.
 */
package com.telroro.kanjiaestate.intelligence.view.itemtype;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.intelligence.ConsultantLabelsAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.intelligence.model.entities.Tag;
import com.telroro.kanjiaestate.intelligence.view.utils.IntelligenceTrance;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.jess.arms.utils.ArmsUtils;
import com.julive.estate.biz.widget.recycler.adapter.MultiTypeAdapter;
import com.julive.estate.biz.widget.recycler.holder.BaseViewHolder;

import java.util.List;
import java.util.Map;

/**
 * 智能顾问咨询师视图
 *
 */

public final class ConsultantInfoItemType extends IntelligenceViewModel<ConsultantInfoItemType.ConsultantInfoViewHolder> {

    /**
     * 图片
     */
    private String icon;
    /**
     * 名字
     */
    private String name;
    /**
     * 描述
     */
    private String desc;
    /**
     * 标签
     */
    private List<Tag> labels;
    /**
     * 是否显示向我提问
     */
    private boolean freeAsk;
    /**
     * Only the button flow reads these. employeeId, projectId and questionId become
     * QuestionActivity extras for type 7, and answerId is the tracked info id there. employeeId
     * also feeds the type 8 tracking calls, and seeNum and orderNum fill that dialog.
     */
    private String employeeId;
    private String projectId;
    private String questionId;
    private String answerId;
    private String seeNum;
    private String orderNum;

    public ConsultantInfoItemType() {
    }

    public ConsultantInfoItemType(
            String icon,
            String name,
            String desc,
            List<Tag> labels,
            boolean freeAsk) {
        // Leaves all six ids and counts null, so if the button on a card built this way is tapped,
        // QuestionActivity gets null extras and the dialog gets null counts.
        this(icon, name, desc, labels, freeAsk, null, null, null, null, null, null);
    }

    /**
     * The parameters take questionId before projectId, the reverse of the field order, so callers
     * must pass them in this order.
     */
    public ConsultantInfoItemType(
        String icon,
        String name,
        String desc,
        List<Tag> labels,
        boolean freeAsk,
        String employeeId,
        String questionId,
        String projectId,
        String answerId,
        String seeNum,
        String orderNum) {
        this.icon = icon;
        this.name = name;
        this.desc = desc;
        this.labels = labels;
        this.freeAsk = freeAsk;
        this.employeeId = employeeId;
        this.projectId = projectId;
        this.questionId = questionId;
        this.answerId = answerId;
        this.seeNum = seeNum;
        this.orderNum = orderNum;
    }

    @Override
    @NonNull
    public ConsultantInfoViewHolder newViewHolder(@NonNull View view, @NonNull MultiTypeAdapter adapter) {
        return new ConsultantInfoViewHolder(view, adapter);
    }

    @Override
    @LayoutRes
    public int layoutResID() {
        return R.layout.item_intelligence_consultant_info;
    }

    @Override
    public int viewType() {
        // View type 9 keeps this layout apart from the 7 and 13 returned by the other item types
        // here.
        return 9;
    }

    /**
     *  卡片列表布局的视图
     */
    public static final class ConsultantInfoViewHolder extends BaseViewHolder<ConsultantInfoItemType> {

        private ImageView ivIcon;

        private TextView tvName;

        private TextView tvDesc;

        private RecyclerView rvLabels;

        private TextView tvFreeAsk;

        private ConsultantLabelsAdapter consultantLabelsAdapter;

        public ConsultantInfoViewHolder(@NonNull View itemView, @NonNull MultiTypeAdapter adapter) {
            super(itemView, adapter);
            ivIcon = itemView.findViewById(R.id.iv_user_icon);
            tvName = itemView.findViewById(R.id.tv_user_name);
            tvDesc = itemView.findViewById(R.id.tv_user_desc);
            rvLabels = itemView.findViewById(R.id.rv_labels);
            tvFreeAsk = itemView.findViewById(R.id.tv_free_ask);
            // One labels adapter per holder, reused by every bind; it is attached to rvLabels only
            // when an item has tags.
            consultantLabelsAdapter = new ConsultantLabelsAdapter();
            // The free-ask button is the only view registered with this holder, which is why
            // onClick handles just R.id.tv_free_ask.
            tvFreeAsk.setOnClickListener(this);
        }

        @Override
        public void onClick(@NonNull View v, @NonNull ConsultantInfoItemType data) {
            // 防止快速点击
            switch (v.getId()) {
                case R.id.tv_free_ask:
                    // 2S防止快速
                    CommonUtils.handleDoubleClick(v, 2 * 1000L);
                    handleFreeAskClick(data);
                    break;
                default:
                    break;
            }

        }

        private void handleFreeAskClick(@NonNull ConsultantInfoItemType data) {
            // The switch below needs cardType to be non-null, since a String switch throws
            // NullPointerException on null; types other than "7" and "8" do nothing. Both branches
            // start their screen or dialog from mAdapter.mContext.
            String cardType = data.cardType;
            int position = data.originalIndex;
            String cardId = data.cardID;
            String infoId = data.answerId;
            int pageType = data.fragmentPageType;
            switch (cardType) {
                case "7":
                    // 卡片标识 首页(" 推荐问答 ")
                    IntelligenceTrance.buryPointConsultant(pageType, position, cardId, infoId);
                    // 向我提问
                    Intent intent = new Intent(mAdapter.mContext, QuestionActivity.class);
                    intent.putExtra("bundle_question_entrance", 1); // 智能推荐非搜索页到问答页
                    intent.putExtra("employeeId", data.employeeId);
                    intent.putExtra("project", data.projectId);
                    intent.putExtra("question_id", data.questionId);
                    intent.putExtra("to_ask_pagename", "");
                    mAdapter.mContext.startActivity(intent);
                    break;
                case "8":
                    // 卡片标识 首页(" 咨询师 ")
                    // 埋点 免费咨询
                    IntelligenceTrance.buryPointLeavePhoneEntrance(data.cardType, data.fragmentPageType, "i_free_consultation",
                            data.originalIndex, data.infoID, data.employeeId, "900435", LoginManager.isLogin());
                    // The cast requires mAdapter.mContext to be a FragmentActivity, otherwise a
                    // ClassCastException is thrown. The same card type, page type, index, info id
                    // and employee id feed both the entrance event above and the confirm map
                    // handed to the dialog.
                    itemCounselorClick(mAdapter.mContext, data.icon, data.name,
                            ((FragmentActivity) mAdapter.mContext).getSupportFragmentManager(),
                            IntelligenceTrance.buryPointLeavePhoneConfirmMap(data.cardType, data.fragmentPageType, "i_free_consultation",
                                    data.originalIndex, data.infoID, data.employeeId), data.seeNum, data.orderNum);

                    break;
                default:
                    break;
            }
        }

        /**
         * 留电入口（适用智能版本咨询师）
         * @param context 上下文
         * @param icon 头像
         * @param name 员工名称
         * @param fragmentManager 事务管理
         * @param map 埋点
         * @param num 看过次数
         * @param dealNum 下单次数
         */
        private void itemCounselorClick(Context context, String icon, String name, FragmentManager fragmentManager, Map map, String num, String dealNum) {
            // Pairs a dialog with a discount. The dialog is built from an EmployeeEntity holding
            // the avatar, name, seen count, order count and a prompt template with one %s
            // placeholder. The discount is built from the code 900435, the same one the entrance
            // tracking uses, together with the map of confirm tracking fields.
            DiscountUtils.setDiscount(context,
                    fragmentManager,
                    DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(R.drawable.ic_area_rank_no_top,
                            "免费咨询",
                            // 展示智能顾问咨询随机展示员工的头像，名字，看过，下单数
                            new EmployeeEntity(icon, name, num, dealNum,
                                    "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～")),
                    DiscountFactory.makeDiscountForIM("900435", "", "", map));

        }

        @Override
        public void bind(@NonNull ConsultantInfoItemType item) {

            // 设置头像
            ArmsUtils.obtainAppComponentFromContext(mAdapter.mContext).imageLoader().loadImage(mAdapter.mContext, ImageConfigFactory.makeConfigForConsultantCircleBlueAvatar(item.icon, ivIcon));
            // 设置名称
            if (!TextUtils.isEmpty(item.name)) {
                tvName.setText(item.name);
            } else {
                tvName.setText("");
            }
            // 设置内容，默认以Tag为准
            if (item.labels != null && !item.labels.isEmpty()) {
                tvDesc.setVisibility(View.GONE);
                rvLabels.setVisibility(View.VISIBLE);
                tvFreeAsk.setVisibility(View.VISIBLE);
                // The layout manager and adapter are set again on every bind that has tags;
                // setNewData then swaps in this item's tag list.
                rvLabels.setLayoutManager(new LinearLayoutManager(mAdapter.mContext, LinearLayoutManager.HORIZONTAL, false));
                rvLabels.setAdapter(consultantLabelsAdapter);
                consultantLabelsAdapter.setNewData(item.labels);
            } else {
                tvDesc.setVisibility(View.VISIBLE);
                rvLabels.setVisibility(View.GONE);
                tvFreeAsk.setVisibility(View.GONE);
                tvDesc.setText(TextUtils.isEmpty(item.desc) ? "" : item.desc);
            }
            // 根据接口字段判断是否显示免费咨询按钮
            if (item.freeAsk) {
                tvFreeAsk.setText(getFreeAskText(item));
                tvFreeAsk.setVisibility(View.VISIBLE);
            } else {
                tvFreeAsk.setVisibility(View.GONE);
            }

        }

        /**
         * 获取嵌入的最终内容
         */
        private String getConsultName(@NonNull ConsultantInfoItemType item) {
            // Returns an empty string for a null or empty name. A name of five or more characters
            // is cut to its first four plus "..." before the suffix, so a five-character name ends
            // up as four characters, "...", then the suffix. A name of four or fewer characters is
            // kept whole.
            if (TextUtils.isEmpty(item.name)) return "";
            StringBuffer retString = new StringBuffer();
            // 最多显示4个
            final int maxPeopleName = 4;
            if (item.name.length() > maxPeopleName) {
                retString.append(item.name.substring(0, maxPeopleName)).append("...");
            } else {
                retString.append(item.name);
            }
            return retString.append("-示例咨询师").toString();
        }

        /**
         * 获取免费咨询显示内容
         */
        private String getFreeAskText(@NonNull ConsultantInfoItemType item) {
            // Picks the button label by cardType: "7" gives 向我提问, "8" gives 免费咨询, and any other
            // type gives an empty string. bind still shows that empty label if freeAsk is set.
            String result = "";
            switch (item.cardType) {
                case "7":
                    result = "向我提问";
                    break;
                case "8":
                    result = "免费咨询";
                    break;
                default:
                    break;
            }
            return result;
        }

    }
}
