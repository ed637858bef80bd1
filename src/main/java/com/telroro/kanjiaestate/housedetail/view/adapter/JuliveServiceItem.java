/*
 * Builds a selectable row of service entries on a house detail page. After getLayoutId clears the
 * guards, handleConvert runs once: initData stores the context, holder and entry list, getItemView
 * inflates one icon view per entry, and entry 0 is shown selected with its description and button
 * text. Tapping an icon sets clickedPosition, repaints every entry from the parallel
 * icons/arrows/contents lists and refreshes the text. Tapping either button sends the current
 * selection to clickCallBt, which opens a discount dialog through iconClick or otherDiscount only
 * when the context is a HouseDetailActivity. Every handler reads fields that initData sets.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public class JuliveServiceItem implements SubItemInterface<HouseDetailEntity>, View.OnClickListener {

    /**
     * Set at the start of handleConvert, so a later bind does nothing until getLayoutId clears it,
     * even when the entity carried no guarantee data.
     */
    private boolean isShowAgain;
    /**
     * Becomes true once the selected entry has been rendered; getItemView receives it to pick the
     * selected or plain look.
     */
    private boolean isShowFirst;
    private Context mContext;
    private String projectId;
    //记录当前选中的frequency，默认第一个icon
    private int clickedPosition = 0;

    private LinearLayout.LayoutParams layoutParams;
    private ArrayList<HouseDetailEntity.GuaranteeDetailInfo> popupInfo;
    private ImageLoader mImageLoader;
    private BaseViewHolder holder;
    /**
     * Holds the wrapped description of a type-7 entry; it is computed once by changeAutoLine, and
     * getLayoutId does not clear it.
     */
    private String noCallText;

    /**
     * Index i in these three lists is the view of popupInfo entry i, because getItemView appends
     * to them in loop order.
     */
    private ArrayList<ImageView> icons;
    private ArrayList<ImageView> arrows;
    private ArrayList<TextView> contents;

    private JuliveServiceItem() {
    }

    public static JuliveServiceItem newInstance() {
        // The constructor is private, so this is the only way to get an instance, and each
        // instance keeps its own selection state.
        return new JuliveServiceItem();
    }


    @Override
    public int getLayoutId() {
        // Requesting the layout clears both guards and the selection, so the next handleConvert
        // rebuilds the section once with entry 0 selected.
        isShowAgain = false;
        isShowFirst = false;
        clickedPosition = 0;
        return R.layout.house_detail_julive_service;
    }

    @Override
    public void handleConvert(BaseViewHolder holder, Context context, HouseDetailEntity item) {
        if (isShowAgain || item == null)
            return;
        isShowAgain = true;
        HouseDetailEntity.GuaranteeInfo guaranteeInfo = item.getObjData();
        if (guaranteeInfo == null)
            return;

        initData(context, holder, guaranteeInfo);
        // Both the title and the "see detail" view open getGuaranteeToUrl through PageSkipUtils;
        // only the first argument to the reporting call differs, 1 for the title and 2 for detail.
        holder.setText(R.id.tv_item_title, guaranteeInfo.getGuaranteeTitle());
        holder.getView(R.id.tv_item_title).setOnClickListener(v -> {
            //1:点击服务标题
            HouseDetailBuryPointUtils.buryPointJuliveServiceClickViewMore(1, guaranteeInfo.getGuaranteeToUrl());
            PageSkipUtils.onSkipByProtocol(mContext, guaranteeInfo.getGuaranteeToUrl());
        });
        holder.getView(R.id.tv_see_detail).setOnClickListener(v -> {
            //2:点击查看详情
            HouseDetailBuryPointUtils.buryPointJuliveServiceClickViewMore(2, guaranteeInfo.getGuaranteeToUrl());
            PageSkipUtils.onSkipByProtocol(mContext, guaranteeInfo.getGuaranteeToUrl());
        });
        // The flag chooses which button is visible; setButtonText writes to both and onClick
        // handles both, so either one works.
        if (Constants.AB_BRANDUPGRADE) {
            if (!TextUtils.isEmpty(guaranteeInfo.getGuaranteeSubTitle())) {
                holder.setText(R.id.tv_item_title_des, guaranteeInfo.getGuaranteeSubTitle());
                holder.getView(R.id.tv_item_title_des).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.tv_item_title_des).setVisibility(View.GONE);
            }
            holder.getView(R.id.bt_click).setVisibility(View.GONE);
            holder.getView(R.id.bt_click2).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_item_title_des).setVisibility(View.GONE);
            holder.getView(R.id.bt_click).setVisibility(View.VISIBLE);
            holder.getView(R.id.bt_click2).setVisibility(View.GONE);
        }

        LinearLayout llJuliveService = holder.getView(R.id.ll_julive_service);
        for (int i = 0; i < popupInfo.size(); i++) {
            // The first pass gets isShowFirst false and builds entry 0 selected; the flag then
            // turns true, so the other entries are built plain.
            View itemView = getItemView(i, popupInfo.get(i), isShowFirst);
            llJuliveService.addView(itemView);
            holder.getView(R.id.bt_click).setOnClickListener(this);
            holder.getView(R.id.bt_click2).setOnClickListener(this);
            if (!isShowFirst) {
                isShowFirst = true;
                // clickedPosition is 0 here after getLayoutId, so the content and button text come
                // from entry 0.
                setJuliveContent();
                setButtonText(popupInfo.get(i).getButtonText());
            }
        }
    }

    private void setButtonText(String buttonText) {
        holder.setText(R.id.bt_click, buttonText);
        holder.setText(R.id.bt_click2, buttonText);
        holder.getView(R.id.bt_click2).requestLayout();
    }

    private void initData(Context context, BaseViewHolder holder, HouseDetailEntity.GuaranteeInfo gInfo) {
        mContext = context;
        this.holder = holder;
        // The cast requires getGuaranteeInfoList to return an ArrayList.
        popupInfo = (ArrayList<HouseDetailEntity.GuaranteeDetailInfo>) gInfo.getGuaranteeInfoList();
        icons = new ArrayList();
        arrows = new ArrayList();
        contents = new ArrayList();
        // All entry views share this one params object, with weight 1.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        // For any other context projectId keeps its old value, and iconClick and otherDiscount do
        // nothing there anyway.
        if (context instanceof HouseDetailActivity)
            projectId = ((HouseDetailActivity) context).getHouseDetailFragment().mProjectId;
    }

    /*构建功能图标*/
    private View getItemView(int i, HouseDetailEntity.GuaranteeDetailInfo houseTag, boolean isShowFirst) {
        // The item is inflated without a parent, so its layout params come from the layoutParams
        // set below.
        View view = LayoutInflater.from(mContext).inflate(R.layout.house_detail_julive_item, null);
        ImageView iconView = view.findViewById(R.id.iv_icon);
        TextView tagText = view.findViewById(R.id.tv_content);
        ImageView arrow = view.findViewById(R.id.iv_arrow);
        icons.add(iconView);
        arrows.add(arrow);
        contents.add(tagText);

        iconView.setOnClickListener(this);
        // The image loader is fetched once from the app component and reused by onClick for
        // repainting.
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
        }

        // An empty title leaves the text from the inflated layout.
        if (!StringUtils.isEmpty(houseTag.getGuaranteeListTitle())) {
            tagText.setText(houseTag.getGuaranteeListTitle());
        }

        // A selected entry gets the select icon, a visible arrow and bold text. A plain entry
        // loads its normal icon only when that URL is non-empty.
        if (!isShowFirst) {
            mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(houseTag.getGuaranteeListSelectIcon(), iconView));
            arrow.setVisibility(View.VISIBLE);
            tagText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            if (!StringUtil.isEmpty(houseTag.getGuaranteeListIcon()))
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(houseTag.getGuaranteeListIcon(), iconView));
        }
        // The entry index is stored on the icon under R.id.julive_service, and onClick reads it
        // back to know which entry was tapped.
        iconView.setTag(R.id.julive_service, i);
        view.setLayoutParams(layoutParams);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_icon:
                // Every icon is tagged with an int in getItemView, so the unboxing cast holds for
                // any tapped icon.
                clickedPosition = (int) v.getTag(R.id.julive_service);
                setJuliveContent();
                setButtonText(popupInfo.get(clickedPosition).getButtonText());
                // Repaints all entries, not only the old and new selection: for example, tapping
                // index 2 of 4 bolds entry 2 with its select icon and arrow, and resets 0, 1 and 3
                // to normal.
                for (int i = 0; i < popupInfo.size(); i++) {
                    if (i == clickedPosition) {
                        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(popupInfo.get(i).getGuaranteeListSelectIcon(), icons.get(i)));
                        contents.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        arrows.get(i).setVisibility(View.VISIBLE);
                    } else {
                        contents.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForHomeNewJinGang(popupInfo.get(i).getGuaranteeListIcon(), icons.get(i)));
                        arrows.get(i).setVisibility(View.GONE);
                    }
                }
                // Types 1 and 8 report "1", 2 and 9 report "2", 3 and 10 report "3", and 7 reports
                // "4"; other types are not reported.
                switch (popupInfo.get(clickedPosition).getGuaranteeListType()) {
                    case 1:
                    case 8:
                        HouseDetailBuryPointUtils.buryPointClickJuliveIcon(clickedPosition, "1");
                        break;
                    case 2:
                    case 9:
                        HouseDetailBuryPointUtils.buryPointClickJuliveIcon(clickedPosition, "2");
                        break;
                    case 3:
                    case 10:
                        HouseDetailBuryPointUtils.buryPointClickJuliveIcon(clickedPosition, "3");
                        break;
                    case 7:
                        HouseDetailBuryPointUtils.buryPointClickJuliveIcon(clickedPosition, "4");
                        break;
                }
                break;
            case R.id.bt_click:
            case R.id.bt_click2:
                clickCallBt(clickedPosition);
                break;
        }
    }

    /*点击按钮*/
    private void clickCallBt(int clickedPosition) {
        // Types 1, 2, 3, 7 and 9 build their dialog in iconClick from the texts given here, 8 and
        // 10 pass a ready dialog builder to otherDiscount, and any other type does nothing.
        switch (popupInfo.get(clickedPosition).getGuaranteeListType()) {
            case 1:
                // The only caller passes the clickedPosition field, so this.clickedPosition and
                // the parameter hold the same value.
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(this.clickedPosition, "1", "900411");
                iconClick(R.drawable.ic_house_detail_coupon, R.drawable.ic_house_detail_coupon_success, "领取低价保障", "一键领取低价保障，放心购好房！",
                        "领取成功", "稍后客服人员将回电为您沟通低价保障，请留意来电！", "900411", "1", "一键领取低价保障，放心购好房！");
                break;
            case 2:
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(this.clickedPosition, "2", "900394");
                iconClick(R.drawable.ic_house_detail_consult_price, R.drawable.ic_house_detail_consult_price_success, "让咨询师联系我", "专属咨询师按需匹配楼盘，帮您避坑！",
                        "提交成功", "稍后客服将回电为您安排咨询师答疑，请留意来电！", "900394", "2", "专属咨询师按需匹配楼盘，帮您避坑！");
                break;
            case 3:
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(this.clickedPosition, "3", "900395");
                iconClick(R.drawable.ic_house_detail_car, R.drawable.ic_house_detail_car_success, "预约专车看房", "全程免费，专人带看，往返接送！",
                        "提交成功", "稍后客服将回电为您安排看房行程，请留意来电！", "900395", "3", "全程免费，专人带看，往返接送！");
                break;
            case 7:
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(this.clickedPosition, "4", "900396");
                iconClick(R.drawable.ic_house_detail_consult_price, R.drawable.ic_house_detail_consult_price_success, "我要咨询", "隐私保护，服务专业，有问必答！",
                        "提交成功", "稍后客服将回电为您答疑，请留意来电！", "900396", "4", "隐私保护，服务专业，有问必答！");
                break;
            case 8:
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(this.clickedPosition, "1", "900466");
                otherDiscount("900466", "1", DiscountDialogFactory.makeDiscountDialogForCommon(
                        R.drawable.ic_house_list_recommend, mContext.getString(R.string.dialog_login_title_help_find_house),
                        mContext.getString(R.string.dialog_login_content_help_recommend),
                        R.drawable.ic_house_list_recommend_success, "提交成功", "",
                        R.string.dialog_success_home_content_help_recommend, "确认", "居理专业咨询师，帮您寻找全城内适合您的房源~"));
                break;
            case 9:
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(clickedPosition, "2", "900467");
                iconClick(R.drawable.ic_house_detail_car, R.drawable.ic_house_detail_car_success, "预约专车看房", "全程免费，专人带看，往返接送！",
                        "提交成功", "稍后客服将回电为您安排看房行程，请留意来电！", "900467", "2", "全程免费，专人带看，往返接送！");
                break;
            case 10:
                HouseDetailBuryPointUtils.buryPointClickLeavePhoneEntry(clickedPosition, "3", "900465");
                otherDiscount("900465", "3", DiscountDialogFactory.makeDiscountDialogForOrderSeeHouse());
                break;
        }

    }

    /**
     * Creates the dialog builder from the icons and texts, then pairs it with a DiscountFactory
     * builder for the activity id, the stored projectId, page "p_project_details" and the
     * buryPointLeaveConfirm result. DiscountUtils.setDiscount then receives the activity's support
     * FragmentManager.
     */
    private void iconClick(int iconId, int iconSuccessId, String iconTitle, String discountTip, String infoTitle, String infoTip, String activityId, String BIType, String discountDialogTip) {
        if (mContext instanceof HouseDetailActivity) {
            HouseDetailActivity mActivity = (HouseDetailActivity) mContext;
            DiscountDialogBuilder dialogBuilder = DiscountDialogFactory.makeDiscountDialogForGetJuliveService(iconId, iconTitle, discountTip, iconSuccessId, infoTitle, infoTip, discountDialogTip);
            String pageId = "p_project_details";
            DiscountBuilder discountBuilder = DiscountFactory.makeDiscountForJuliveService(activityId, projectId, pageId,
                    HouseDetailBuryPointUtils.buryPointLeaveConfirm(clickedPosition, BIType));
            DiscountUtils.setDiscount(mContext, mActivity.getSupportFragmentManager(), dialogBuilder, discountBuilder);
        }
    }

    /**
     * Matches iconClick except that the caller supplies the dialog builder.
     */
    private void otherDiscount(String activityId, String BIType, DiscountDialogBuilder dialogBuilder) {
        if (mContext instanceof HouseDetailActivity) {
            HouseDetailActivity aty = (HouseDetailActivity) mContext;
            DiscountBuilder discountBuilder =
                    DiscountFactory.makeDiscountForJuliveService(activityId,
                            projectId, "p_project_details",
                            HouseDetailBuryPointUtils.buryPointLeaveConfirm(clickedPosition,BIType));
            DiscountUtils.setDiscount(mContext, aty.getSupportFragmentManager(), dialogBuilder, discountBuilder);
        }
    }

    private void setJuliveContent() {
        // The paid procedure, when present, follows the description after a blank line:
        // description "A" and procedure "B" give "A\n\nB".
        StringBuilder mStringBuilder = new StringBuilder(popupInfo.get(clickedPosition).getGuaranteeListDesc());
        if (!StringUtils.isEmpty(popupInfo.get(clickedPosition).getGuaranteeListPaidProcedure())) {
            mStringBuilder.append("\n\n");
            mStringBuilder.append(popupInfo.get(clickedPosition).getGuaranteeListPaidProcedure());
        }
        // Only type-7 text is wrapped by hand. After the first wrap the cached noCallText is shown
        // and the rebuilt string is ignored.
        if (popupInfo.get(clickedPosition).getGuaranteeListType() == 7) {
            if (TextUtils.isEmpty(noCallText))
                changeAutoLine(mStringBuilder.toString());
            else
                holder.setText(R.id.tv_juliver_service_content, noCallText);
        } else {
            holder.setText(R.id.tv_juliver_service_content, mStringBuilder.toString());
        }
    }

    private void changeAutoLine(String str) {
        TextView tvWord = holder.getView(R.id.tv_juliver_service_content);
        tvWord.setText(str);
        //其他等UI加载完再改变句子的显示
        tvWord.post(() -> {
            // Wrapping runs in the posted callback, and its result is cached so later selections
            // of a type-7 entry skip the measuring.
            noCallText = autoSplitText(tvWord);
            tvWord.setText(noCallText);
        });
    }

    /**
     * 自动将传入的content进行截断换行，返回换行处理后的文本
     *
     * @param tvString 需要处理文本的tvString控件
     * @return 自动根据tvString控件点方宽高进行换行处理后的文本
     */
    private String autoSplitText(final TextView tvString) {
        final String rawText = tvString.getText().toString(); //原始文本
        final Paint tvPaint = tvString.getPaint(); //paint，包含字体等信息
        // Usable width is the view width minus horizontal padding: width 300 with padding 20 each
        // side leaves 260.
        final float tvWidth = tvString.getWidth() - tvString.getPaddingLeft() - tvString.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Example: usable width 100 and four characters 30 wide each. After three the
                // width is 90; the fourth makes 120, so "\n" is written, the width resets and cnt
                // steps back so that character starts the new line, giving "abc\nd".
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    float charWidth = tvPaint.measureText(String.valueOf(ch));
                    lineWidth += charWidth;
                    // A character that alone is wider than the view still starts a line of its own.
                    if (lineWidth <= tvWidth || lineWidth == charWidth) {
                        sbNewText.append(ch);
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        --cnt;
                    }
                }
            }
            // A break is added after every source line, including ones that fit, which restores
            // the original breaks between lines.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // The final added break is removed unless the raw text itself ended with one; for
            // example, "ab" becomes "ab\n" and then "ab" again.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }

        return sbNewText.toString();
    }
}
