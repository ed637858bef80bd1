/*
 * Fills a house listing card from a GlobalHouseEntity. At construction, the static flag
 * Constants.AB_BRANDUPGRADE picks one of two layouts to inflate, and ButterKnife then binds the
 * views. setData reads the same flag again and sends the entity to setBrandData or setCardData.
 * Both show the image, video badge, name, sale status, price, area, address, one promo label
 * chosen by priority, tags and a corner text. TextPaint width checks decide whether tags fit on
 * one row and whether the promo title is capped with an ellipsis. The flag must not change between
 * construction and setData, because the brand path uses two views that are only looked up when the
 * brand layout is inflated.
 */
package com.telroro.kanjiaestate.widget.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 自定义卡片视图
 */

public class CustomCardView extends ConstraintLayout {

    /**
     * Kept from construction and used for image loading, resource lookups and creating tag
     * adapters.
     */
    private Context mContext;

    @BindView(R.id.iv_head_pic)
    ImageView ivHeadPic;

    @BindView(R.id.iv_video)
    ImageView ivVideo;

    @BindView(R.id.tv_house_name)
    TextView tvHouseName;

    @BindView(R.id.tv_sell_state)
    TextView tvSellState;

    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;

    @BindView(R.id.tv_acrecage)
    TextView tvAcrecage;

    @BindView(R.id.iv_label)
    TextView ivLabel;

    @BindView(R.id.iv_label_open_time)
    TextView ivlabelOpenTime;

    @BindView(R.id.cl_price)
    LinearLayout clPrice;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;

    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;

    @BindView(R.id.ft_tags)
    FlowTagLayout ftTags;

    @BindView(R.id.iv_label_bg)
    TextView ivLabelBg;

    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    @BindView(R.id.iv_brand_icon)
    ImageView ivBrandIcon;

    @BindView(R.id.tv_brand_service)
    TextView tvBrandService;


    /**
     * Set only when the brand layout is inflated and null otherwise; only setBrandData reads it.
     */
    private ImageView mIvbrandLogo;
    /**
     * Set only in the brand layout; it wraps the tag flow row, and setBrandData hides the whole
     * row when no tag fits.
     */
    private LinearLayout mLlftTags;
    /**
     * Compared with getIsSafeShop(); a match shows the brand logo and reserves 258dp instead of
     * 170dp when the tag row width is checked.
     */
    private static final String SAFE_SHOP = "1";

    public CustomCardView(Context context) {
        this(context, null);
    }

    public CustomCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so every creation path ends in initView.
     */
    public CustomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(context);
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        // Inflating with this as root attaches the layout as children of the card, and inflate
        // then returns this card, so findViewById searches the card's own children.
        if (Constants.AB_BRANDUPGRADE) {
            View mRootView = LayoutInflater.from(context).inflate(R.layout.item_common_card_brand, this);
            mLlftTags = mRootView.findViewById(R.id.ll_ft_tags);
            mIvbrandLogo = mRootView.findViewById(R.id.iv_brand_logo);

        } else {
            LayoutInflater.from(context).inflate(R.layout.item_common_card, this);
        }
        // Must run after inflation so that the bound ids exist in the view tree.
        ButterKnife.bind(this);
    }

    /**
     * 设置公共卡片数据,填充视图
     */
    public void setData(GlobalHouseEntity houseEntity) {
        // Both branches fully set the shared views, so calling setData again on the same card
        // replaces the earlier content.
        if (Constants.AB_BRANDUPGRADE) {
            setBrandData(houseEntity);
        } else {
            setCardData(houseEntity);
        }
    }

    /**
     * 填充品牌同源卡片数据
     * @param houseEntity
     */
    private void setBrandData(GlobalHouseEntity houseEntity){
        //1.设置楼盘图片
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(houseEntity.getImage(), ivHeadPic));

        //2.设置视频标签
        boolean video_ab_test = SPUtils.get("ab_test_video").equals("B");
        // The badge needs both the stored preference "ab_test_video" to equal "B" and the house to
        // have video.
        if (video_ab_test && houseEntity.isVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        //3.设置卡片楼盘名称
        String name = houseEntity.getName();
        if (!TextUtils.isEmpty(name)) {
            tvHouseName.setText(name);
            tvHouseName.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the name's space, so views constrained to it keep
            // their positions.
            tvHouseName.setVisibility(View.INVISIBLE);
        }

        //4.设置售卖状态标签
        if (null != houseEntity.getStatus()) {
            String statusName = houseEntity.getStatus().getName();
            if (!TextUtils.isEmpty(statusName)) {
                tvSellState.setText(statusName);
                tvSellState.setVisibility(VISIBLE);
                // Runs after the text is set and restyles the tag from the status value.
                CommonUtils.setNewHouseStateTag(mContext, houseEntity.getStatus().getValue(), tvSellState);
            }else {
                tvSellState.setVisibility(View.GONE);
            }
        }else {
            tvSellState.setVisibility(View.GONE);
        }

        //5.设置参考价
        GlobalHouseEntity.NewCurrentRateInfo newCurrentRate = houseEntity.getNewCurrentRate();
        showCurrentPrice(tvUnitPrice, tvPrice, newCurrentRate);

        //6.设置面积
        GlobalHouseEntity.Acreage acreage = houseEntity.getAcreage();
        GlobalHouseEntity.Acreage acAcreage = houseEntity.getAcAcreage();
        makeAcreageDesc(acreage, acAcreage, tvAcrecage);

        //7.设置地址
        GlobalHouseEntity.ProjectTypeInfo projectType = houseEntity.getProjectType();
        String tradeAreaDesc = houseEntity.getTradeAreaDesc();
        // The address line needs both parts; for example, type name "A" and trade area "B" become
        // "A/B", and if either is missing the line is hidden.
        if (null == projectType || TextUtils.isEmpty(projectType.getName()) ||
                null == tradeAreaDesc || TextUtils.isEmpty(tradeAreaDesc)) {
            tvHouseAddress.setVisibility(View.GONE);
        } else {
            tvHouseAddress.setVisibility(View.VISIBLE);
            tvHouseAddress.setText(String.format("%s/%s", projectType.getName(), tradeAreaDesc));
        }
        //8.设置内容标签
        int isSpecialpricehouse = houseEntity.getIsSpecialpricehouse();
        String isdiscount = houseEntity.getIsdiscount();
        String hotsale = houseEntity.getHotsale();
        String opentime = houseEntity.getOpentime();
        // Only one promo is shown, in this order: special price (flag 1), then discount "1" with
        // pay info, then hot-sale text, and otherwise the open time alone.
        if (isSpecialpricehouse == 1) {//特价房
            String specialpricehousedesc = houseEntity.getSpecialpricehousedesc();
            showTagBrandContent(ivLabel,  ivlabelOpenTime, tvContentTitle, specialpricehousedesc, R.drawable.iv_label_special);
        }else if(!TextUtils.isEmpty(isdiscount) && isdiscount.equals("1")){//特惠
            String payinfo = houseEntity.getPayinfo();
            showTagBrandContent(ivLabel, ivlabelOpenTime, tvContentTitle, payinfo, R.drawable.iv_label_fav);
        }else if (!TextUtils.isEmpty(hotsale)) {//热销
            // Passing 0 as the drawable id means no icon; the helper treats any value of 0 or less
            // that way.
            showTagBrandContent(ivLabel, ivlabelOpenTime, tvContentTitle, hotsale, 0);
        }else{
            if (!TextUtils.isEmpty(opentime)) {
                ivlabelOpenTime.setText(opentime);
                ivlabelOpenTime.setVisibility(View.VISIBLE);
            }else{
                ivlabelOpenTime.setVisibility(View.GONE);
            }
            // Clears the icon, label and title so that nothing set by an earlier setData call on
            // this card remains when only the open time applies.
            ivLabel.setCompoundDrawables(null, null, null, null);
            ivLabel.setVisibility(View.GONE);
            tvContentTitle.setVisibility(View.GONE);
        }
        //9.设置标签图
        ArrayList<String> tags = houseEntity.getTags();
        // A safe shop always shows the logo and the tag row, and its tags must fit in the screen
        // width minus 258dp. Otherwise the row's visibility follows whether the tags fit in the
        // screen width minus 170dp.
        if (!TextUtils.isEmpty(houseEntity.getIsSafeShop()) && houseEntity.getIsSafeShop().equals(SAFE_SHOP)) {
            mLlftTags.setVisibility(VISIBLE);
            mIvbrandLogo.setVisibility(VISIBLE);
            // The result is ignored, so the row stays visible to hold the logo even when the tags
            // themselves are hidden.
            setFlTags(tags, 258);
        } else {
            mIvbrandLogo.setVisibility(GONE);
            if(setFlTags(tags, 170)){
                mLlftTags.setVisibility(VISIBLE);
            }else{
                mLlftTags.setVisibility(View.GONE);
            }
        }
        //10.设置角标文本
        String lacktag =  houseEntity.getLacktag();
        // The corner text is shown only when non-empty; otherwise it is hidden so no earlier text
        // stays.
        if(!TextUtils.isEmpty(lacktag)){
            ivLabelBg.setVisibility(View.VISIBLE);
            ivLabelBg.setText(lacktag);
        }else {
            ivLabelBg.setVisibility(View.GONE);
        }
    }

    /**
     * 填充优选数据
     * @param houseEntity
     */
    private void setCardData(GlobalHouseEntity houseEntity){
        //1.设置楼盘图片
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigFactory.makeConfigForHouseImage(houseEntity.getImage(), ivHeadPic));

        //2.设置视频标签
        boolean video_ab_test = SPUtils.get("ab_test_video").equals("B");
        if (video_ab_test && houseEntity.isVideo()) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }

        //3.设置卡片楼盘名称
        String name = houseEntity.getName();
        if (!TextUtils.isEmpty(name)) {
            tvHouseName.setText(name);
            tvHouseName.setVisibility(View.VISIBLE);
        } else {
            tvHouseName.setVisibility(View.INVISIBLE);
        }

        //4.设置售卖状态标签
        if (null != houseEntity.getStatus()) {
            String statusName = houseEntity.getStatus().getName();
            if (!TextUtils.isEmpty(statusName)) {
                tvSellState.setText(statusName);
                tvSellState.setVisibility(VISIBLE);
                CommonUtils.setNewHouseStateTag(mContext, houseEntity.getStatus().getValue(), tvSellState);
            }else {
                tvSellState.setVisibility(View.GONE);
            }
        }else {
            tvSellState.setVisibility(View.GONE);
        }

        //5.设置参考价
        GlobalHouseEntity.NewCurrentRateInfo newCurrentRate = houseEntity.getNewCurrentRate();
        showCurrentPrice(tvUnitPrice, tvPrice, newCurrentRate);

        //6.设置面积
        GlobalHouseEntity.Acreage acreage = houseEntity.getAcreage();
        GlobalHouseEntity.Acreage acAcreage = houseEntity.getAcAcreage();
        makeAcreageDesc(acreage, acAcreage, tvAcrecage);

        //7.设置地址
        GlobalHouseEntity.ProjectTypeInfo projectType = houseEntity.getProjectType();
        String tradeAreaDesc = houseEntity.getTradeAreaDesc();
        if (null == projectType || TextUtils.isEmpty(projectType.getName()) ||
                null == tradeAreaDesc || TextUtils.isEmpty(tradeAreaDesc)) {
            tvHouseAddress.setVisibility(View.GONE);
        } else {
            tvHouseAddress.setVisibility(View.VISIBLE);
            tvHouseAddress.setText(String.format("%s/%s", projectType.getName(), tradeAreaDesc));
        }
        //8.设置内容标签
        int isSpecialpricehouse = houseEntity.getIsSpecialpricehouse();
        String isdiscount = houseEntity.getIsdiscount();
        String hotsale = houseEntity.getHotsale();
        String opentime = houseEntity.getOpentime();
        if (isSpecialpricehouse == 1) {//特价房
            String specialpricehousedesc = houseEntity.getSpecialpricehousedesc();
            // showTagContent also hides ftTags, so in this layout tags appear only in the
            // open-time branch below.
            showTagContent(ivLabel, ivlabelOpenTime, ftTags, tvContentTitle, specialpricehousedesc, R.drawable.iv_label_special);
        }else if(!TextUtils.isEmpty(isdiscount) && isdiscount.equals("1")){//特惠
            String payinfo = houseEntity.getPayinfo();
            showTagContent(ivLabel, ivlabelOpenTime, ftTags, tvContentTitle, payinfo, R.drawable.iv_label_fav);
        }else if (!TextUtils.isEmpty(hotsale)) {//热销
            showTagContent(ivLabel, ivlabelOpenTime, ftTags, tvContentTitle, hotsale, 0);
        }else{
            if (!TextUtils.isEmpty(opentime)) {
                ivlabelOpenTime.setText(opentime);
                ivlabelOpenTime.setVisibility(View.VISIBLE);
            }else{
                ivlabelOpenTime.setVisibility(View.GONE);
            }
            ivLabel.setCompoundDrawables(null, null, null, null);
            ivLabel.setVisibility(View.GONE);
            tvContentTitle.setVisibility(View.GONE);
            // Tags share the row with the open time, so they are shown only when nothing else is
            // promoted.
            List<String> tags = houseEntity.getTags();
            if (null != tags && tags.size() > 0) {
                float textwidth = getTextpaintWidth(tags, ftTags);
                // Same rule as setFlTags with a 170dp reserve: only the first tag's width is
                // checked, and a zero width hides the row.
                if (textwidth > 0 && textwidth < ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(170)) {
                    ftTags.setVisibility(View.VISIBLE);
                    TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_solid);
                    ftTags.setAdapter(tagAdapter);
                    tagAdapter.onlyAddAll(tags);
                }else{
                    ftTags.setVisibility(View.GONE);
                }
            } else {
                ftTags.setVisibility(View.GONE);
            }
        }
        //9.设置品牌服务标签
        tvBrandService.setCompoundDrawablePadding(ConvertUtils.dp2px(8));
        List<String> branddesc = houseEntity.getBranddesc();
        if (null != branddesc && branddesc.size() > 0) {
            Drawable drawUp = ArmsUtils.getDrawablebyResource(mContext, R.drawable.iv_label_tag);
            tvBrandService.setCompoundDrawablesWithIntrinsicBounds(drawUp, null, null, null);
            tvBrandService.setBackgroundResource(R.drawable.bg_brand);
            // Uses at most the first two entries; for example ["A","B","C"] becomes "•A  •B" and
            // ["A"] becomes "•A".
            String brandText = "\u2022" + branddesc.get(0) + (branddesc.size() > 1 ? "  \u2022" + branddesc.get(1) : "");
            // The text is drawn at 11sp in the brand color; the size flag true makes SpanUtils
            // treat 11 as sp.
            tvBrandService.setText(new SpanUtils().append(brandText).setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3)).setFontSize(11, true).create());
            tvBrandService.setVisibility(View.VISIBLE);
        } else {
            // Clearing the text matters because setLayoutAlignment measures the current text: an
            // empty string measures 0, so the view is anchored next to the image.
            tvBrandService.setText("");
            tvBrandService.setVisibility(View.GONE);
        }

        //设置标签/优惠信息显示位置
        setLayoutAlignment(houseEntity, tvBrandService, ivBrandIcon);

        //10.设置角标文本
        String lacktag =  houseEntity.getLacktag();
        if(!TextUtils.isEmpty(lacktag)){
            ivLabelBg.setVisibility(View.VISIBLE);
            ivLabelBg.setText(lacktag);
        }else {
            ivLabelBg.setVisibility(View.GONE);
        }

    }

    /**
     * 设置标签数据
     * @param list
     * @param widthConsume
     * @return 标签是否显示
     */
    private boolean setFlTags(List<String> list, float widthConsume){
        // Returns whether the tag row is shown. Only the first tag is measured against the screen
        // width minus widthConsume dp. For example, with a 1080px screen at density 3 and 170dp
        // reserved, the limit is 1080-510=570px, so a first tag 600px wide hides the row and
        // returns false.
        boolean isShow = true;
        if(null != list && list.size() > 0){
            float textwidth = getTextpaintWidth(list, ftTags);
            // The width must be strictly below the limit; an empty first tag measures 0 and also
            // hides the row.
            if (textwidth > 0 && textwidth < ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(widthConsume)) {
                isShow = true;
                ftTags.setVisibility(View.VISIBLE);
                // A new adapter is set on each call, so the old tags are replaced instead of added
                // to.
                TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_solid);
                ftTags.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(list);
            }else{
                isShow = false;
                ftTags.setVisibility(View.GONE);
            }
        } else {
            isShow = false;
            ftTags.setVisibility(View.GONE);
        }
        return isShow;
    }

    /**
     * 设置优惠，标签显示位置
     * @param entity
     */
    @NonNull
    private void setLayoutAlignment(GlobalHouseEntity entity, TextView tvBrandService, ImageView ivBrandIcon) {
        // Measures the text currently in tvBrandService, so it must run after that text is set.
        // The text is measured at 11 times the display density, not the scaled density, and
        // compared with the screen width minus 20dp on each side and 62dp. If it fits, the view is
        // placed to the right of the head image; otherwise it is pinned to the parent end. The
        // value -1 is ConstraintLayout's UNSET and 0 is PARENT_ID.
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) tvBrandService.getLayoutParams();
        TextPaint paint = new TextPaint();
        paint.setTextSize(11 * mContext.getResources().getDisplayMetrics().density);
        int smsText = (int) paint.measureText(tvBrandService.getText().toString());
        // For example, a 1080px screen at density 3 gives 1080-120-186=774px available.
        int totalWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(62);
        tvBrandService.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(12), 0);
        // The brand icon is always hidden here, whichever side the text is anchored to.
        ivBrandIcon.setVisibility(GONE);
        layoutParams.setMargins(ConvertUtils.dp2px(10), ConvertUtils.dp2px(12), 0, 0);
        if (totalWidth >= smsText) {
            // Each branch clears the opposing constraint so that left and end anchoring are never
            // both active.
            layoutParams.leftToRight = R.id.iv_head_pic;
            layoutParams.endToEnd = -1;
        } else {
            layoutParams.endToEnd = 0;
            layoutParams.leftToRight = -1;
        }
        tvBrandService.setLayoutParams(layoutParams);
    }

    /**
     * 使用画笔计算第一个标签的宽度
     * @param tags
     * @param ftTag
     * @return
     */
    private float getTextpaintWidth(List<String> tags, FlowTagLayout ftTag){
        // Precondition: tags must be non-empty, because only tags.get(0) is measured. The measure
        // call on ftTag does not affect the returned value. The text size is 11sp converted with
        // scaledDensity, so the user's font scale changes the result.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        ftTag.measure(widthMeasureSpec, widthMeasureSpec);
        TextPaint textPaint = new TextPaint();
        final float fontSizeInSp = 11;
        textPaint.setTextSize(fontSizeInSp * mContext.getResources().getDisplayMetrics().scaledDensity);
        return textPaint.measureText(tags.get(0));
    }

    /**
     * 设置参考价
     */
    private void showCurrentPrice(TextView tvUnitPrice, TextView tvPrice, GlobalHouseEntity.NewCurrentRateInfo newCurrentRate) {
        // Shows two prices as "p0-p1", one price alone, and otherwise the grey placeholder with
        // the unit hidden. A price is shown only when unit is non-null; for example ["100","200"]
        // becomes "100-200" in 17sp bold.
        if (null != newCurrentRate) {
            // Lists with more than two entries still take this branch and show only the first two.
            if (null != newCurrentRate.unit && null != newCurrentRate.price && newCurrentRate.price.size() > 1
                    && !TextUtils.isEmpty(newCurrentRate.price.get(0)) && !TextUtils.isEmpty(newCurrentRate.price.get(1))) {
                tvPrice.setText(new SpanUtils().append(newCurrentRate.price.get(0) + "-" + newCurrentRate.price.get(1)).setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35)).setFontSize(17, true).setBold().create());
                setUnitCurrentPrice(tvUnitPrice, newCurrentRate, View.VISIBLE);
            } else if (null != newCurrentRate.unit && null != newCurrentRate.price && newCurrentRate.price.size() == 1
                    && !TextUtils.isEmpty(newCurrentRate.price.get(0))) {
                tvPrice.setText(new SpanUtils().append(newCurrentRate.price.get(0)).setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35)).setFontSize(17, true).setBold().create());
                setUnitCurrentPrice(tvUnitPrice, newCurrentRate, View.VISIBLE);
            } else {
                tvPrice.setText(new SpanUtils().append("售价待定").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_77808a)).setBold().create());
                setUnitCurrentPrice(tvUnitPrice, null, View.GONE);
            }
        } else {
            tvPrice.setText(new SpanUtils().append("售价待定").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_77808a)).setBold().create());
            setUnitCurrentPrice(tvUnitPrice, null, View.GONE);
        }
    }

    /**
     * 设置参考价单位
     */
    private void setUnitCurrentPrice(TextView tvUnitPrice, GlobalHouseEntity.NewCurrentRateInfo newCurrentRate, int visible) {
        // Visibility is applied first; the text is replaced only when a non-empty unit is given,
        // so the hidden path leaves the old text under GONE.
        tvUnitPrice.setVisibility(visible);
        if (null != newCurrentRate && !TextUtils.isEmpty(newCurrentRate.unit)) {
            tvUnitPrice.setText(newCurrentRate.unit);
        }
    }

    /**
     * 设置面积
     */
    private void makeAcreageDesc(GlobalHouseEntity.Acreage acreage, GlobalHouseEntity.Acreage acAcreage, TextView tvAcreage) {
        // Built-up area is preferred over inner area, and each list must have one or two entries
        // with the unit appended. For example ["80","120"] with unit "㎡" gives "建面 80-120㎡". Lists
        // that are empty or longer than two fall through to the next source, and if both fail the
        // view is hidden.
        String acreageStr = null;
        if (null != acreage && null != acreage.getAcreage() && acreage.getAcreage().size() > 0 && acreage.getAcreage().size() <= 2) {
            if (acreage.getAcreage().size() == 1) {
                acreageStr = acreage.getAcreage().get(0);
            } else if (acreage.getAcreage().size() == 2) {
                acreageStr = acreage.getAcreage().get(0) + "-" + acreage.getAcreage().get(1);
            }
            tvAcreage.setText(String.format("建面 %s", acreageStr + acreage.getUnit()));
            tvAcreage.setVisibility(VISIBLE);
        } else if (null != acAcreage && null != acAcreage.getAcreage() && acAcreage.getAcreage().size() > 0 && acAcreage.getAcreage().size() <= 2) {
            if (acAcreage.getAcreage().size() == 1) {
                acreageStr = acAcreage.getAcreage().get(0);
            } else if (acAcreage.getAcreage().size() == 2) {
                acreageStr = acAcreage.getAcreage().get(0) + "-" + acAcreage.getAcreage().get(1);
            }
            tvAcreage.setText(String.format("套内 %s", acreageStr + acAcreage.getUnit()));
            tvAcreage.setVisibility(VISIBLE);
        }else{
            tvAcreage.setVisibility(GONE);
        }
    }

    /**
     * 标签设置
     * @param label
     * @param labelOpenTime
     * @param tagview
     * @param title
     * @param tagName
     * @param visible
     */
    private void showTagContent(TextView label, TextView labelOpenTime, FlowTagLayout tagview, TextView title, String tagName,int visible) {
        // The parameter visible is a drawable resource id: 0 or less removes the icon, and any
        // other value is loaded and sized to its minimum bounds. The tag flow layout and the open
        // time are always hidden here because a promo takes their place.
        Drawable drawable;
        if (visible <= 0) {
            label.setCompoundDrawables(null, null, null, null);
            label.setVisibility(View.GONE);
        } else {
            drawable = mContext.getResources().getDrawable(visible);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            label.setCompoundDrawables(drawable, null, null, null);
            label.setVisibility(View.VISIBLE);
        }
        tagview.setVisibility(View.GONE);
        labelOpenTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(tagName)) {
            title.setVisibility(VISIBLE);
            // For example, a 1080px screen at density 3 gives 1080-120-360-48=552px.
            int maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 -ConvertUtils.dp2px(120) - ConvertUtils.dp2px(16);
            float titleWidth = getTextWidth(title, tagName);
            title.setText(tagName);
            // The cap and ellipsis are applied only when the measured width reaches the limit;
            // shorter titles keep whatever max width was set before.
            if(titleWidth > 0 && titleWidth >= maxWidth){
                title.setMaxWidth(maxWidth);
                title.setEllipsize(TextUtils.TruncateAt.END);
            }
         } else {
            title.setVisibility(GONE);
        }

    }

    /**
     * 标签设置
     * @param label
     * @param labelOpenTime
     * @param title
     * @param tagName
     * @param visible
     */
    private void showTagBrandContent(TextView label, TextView labelOpenTime, TextView title, String tagName,int visible) {
        // Same as showTagContent but leaves the tag flow layout alone, because setBrandData sets
        // the tags separately afterwards.
        Drawable drawable;
        if (visible <= 0) {
            label.setCompoundDrawables(null, null, null, null);
            label.setVisibility(View.GONE);
        } else {
            drawable = mContext.getResources().getDrawable(visible);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            label.setCompoundDrawables(drawable, null, null, null);
            label.setVisibility(View.VISIBLE);
        }

        labelOpenTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(tagName)) {
            title.setVisibility(VISIBLE);
            int maxWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 -ConvertUtils.dp2px(120) - ConvertUtils.dp2px(16);
            float titleWidth = getTextWidth(title, tagName);
            title.setText(tagName);
            if(titleWidth > 0 && titleWidth >= maxWidth){
                title.setMaxWidth(maxWidth);
                title.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            title.setVisibility(GONE);
        }

    }

    /**
     * 使用画笔计算宽度
     * @param textTitle
     * @param text
     * @return
     */
    private float getTextWidth(TextView textTitle, String text){
        // Measures at a fixed 11sp with scaledDensity rather than the TextView's own size; the
        // measure call on textTitle does not change the returned width.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        textTitle.measure(widthMeasureSpec, widthMeasureSpec);
        TextPaint textPaint = new TextPaint();
        final float fontSizeInSp = 11;
        textPaint.setTextSize(fontSizeInSp * mContext.getResources().getDisplayMetrics().scaledDensity);
        return textPaint.measureText(text);
    }
}
