/*
 * Binds one recommended-estate card in the house detail list, choosing both the layout and the
 * binding path from the Constants.AB_BRANDUPGRADE flag. handleConvert stores the context, casts
 * the row data to an EastateInfo and passes it to initGuessBrandData or initGuessData. Both paths
 * fill in the image, name, sale state, price, acreage, type/area line, a promotion label, tags and
 * a missing-tag hint, log an exposure event, and install a click handler that opens the estate's
 * detail page and logs the click. The context must be a HouseDetailActivity, because both paths
 * read its HouseDetailFragment for the title row position and the tab id.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.fragment.HouseDetailFragment;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 猜你喜欢
 */

public class RecommendBuildItem implements SubItemInterface<HouseDetailEntity> {

    /**
     * Replaced on every handleConvert call and read by all helper methods for resources, image
     * loading and the activity cast, so the helpers only work after handleConvert has run for the
     * current row.
     */
    private Context mContext;

    /**
     * The constructor is private, so instances are created only through newInstance.
     */
    private RecommendBuildItem() {}

    public static RecommendBuildItem newInstance() {
        return new RecommendBuildItem();
    }

    @Override
    public int getLayoutId() {
        // This is the same flag that handleConvert checks, so the inflated layout always matches
        // the binding path. The brand layout must hold the views the brand path looks up
        // (ll_ft_tags, iv_brand_logo), and the other layout must hold tv_brand_service and
        // iv_brand_icon.
        if (Constants.AB_BRANDUPGRADE) {
            return R.layout.house_detail_build_item_brand;
        } else {
            return R.layout.house_detail_build_item;

        }
    }

    @Override
    public void handleConvert(BaseViewHolder helper, Context mContext, HouseDetailEntity item) {
        this.mContext = mContext;
        // The cast assumes the row's object data is an EastateInfo. A null result is tolerated,
        // because both binders skip all work when the estate is null.
        HouseDetailEntity.EastateInfo eastateInfo = (HouseDetailEntity.EastateInfo) item.getObjData();

        if (Constants.AB_BRANDUPGRADE) {
            initGuessBrandData(helper, eastateInfo);
        } else {
            initGuessData(helper, eastateInfo);
        }
    }

    /**
     * 初始化数据品牌升级
     */
    private void initGuessBrandData(final BaseViewHolder helper, final HouseDetailEntity.EastateInfo mEastateInfo) {
        // When the estate is null, none of the row's views are touched.
        if (mEastateInfo != null) {
            HouseDetailFragment houseDetailFragment = ((HouseDetailActivity) mContext).getHouseDetailFragment();
            // This is the position within the recommendation block: the adapter position minus the
            // title row position minus one. For example, a title at 5 and this row at 6 gives 0.
            // The value is final so the click lambda reports the same index as the exposure event.
            final int index = helper.getAdapterPosition() - ((HouseDetailActivity) mContext).getHouseDetailFragment().likeBuildTitleIndex - 1;
            // An exposure event is logged each time this method binds the row, with the index sent
            // as a string.
            HouseDetailBuryPointUtils.buryPointRecommendBuildExposure(index + "", mEastateInfo.getProjectId(), houseDetailFragment.tabId);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseImage(mEastateInfo.getIndexImg(),
                            (ImageView) helper.getView(R.id.iv_head_pic)));
            // The video badge shows only when the stored "ab_test_video" value is "B" and the
            // estate has a video. In BaseViewHolder, setGone with true makes the view VISIBLE and
            // with false makes it GONE.
            if (SPUtils.get("ab_test_video").equals("B") && mEastateInfo.isVideo()){
                helper.setGone(R.id.iv_video,true);
            }else {
                helper.setGone(R.id.iv_video,false);
            }

            // An empty name uses setVisible(false), which makes the view INVISIBLE and so keeps
            // its space, unlike the setGone calls around it.
            if (!TextUtils.isEmpty(mEastateInfo.getName())) {
                helper.setText(R.id.tv_house_name, mEastateInfo.getName());
                helper.setVisible(R.id.tv_house_name,true);
            } else {
                helper.setVisible(R.id.tv_house_name,false);
            }

            // The sale-state badge needs a status with both a value and a name. The name becomes
            // the text, and the value chooses the badge styling through
            // CommonUtils.setNewHouseStateTag.
            if (mEastateInfo.getStatus() == null || TextUtils.isEmpty(mEastateInfo.getStatus().getValue()) || TextUtils.isEmpty(mEastateInfo.getStatus().getName())) {
                helper.setGone(R.id.tv_sell_state, false);
            } else {
                helper.setGone(R.id.tv_sell_state, true);
                helper.setText(R.id.tv_sell_state, mEastateInfo.getStatus().getName());
                CommonUtils.setNewHouseStateTag(mContext, mEastateInfo.getStatus().getValue(), helper.getView(R.id.tv_sell_state));
            }

            TextView tvPrice = helper.getView(R.id.tv_price);
            // The price and unit views are filled together by showCurrentPrice, which also covers
            // a missing price bean.
            showCurrentPrice(helper.getView(R.id.tv_unit_price), tvPrice, mEastateInfo.getNewCurrentRateBean());

            HouseDetailEntity.BuildAcreageInfo acreage = mEastateInfo.getAcreage();
            // Acreage is formatted by list size. With text "x", values [89, 120] and unit "u", the
            // result is "x89-120u"; a single value 89 gives "x89u". An empty list or three or more
            // values show the unit alone. A null acreage or null list leaves the view's current
            // text unchanged.
            if (acreage != null && acreage.getAcreage() != null) {
                if (acreage.getAcreage().size() == 1) {
                    helper.setText(R.id.tv_acrecage, acreage.getAcreageText() + acreage.getAcreage().get(0) + acreage.getUnit());
                } else if (acreage.getAcreage().size() == 2) {
                    helper.setText(R.id.tv_acrecage, acreage.getAcreageText() + acreage.getAcreage().get(0) + "-" +
                            acreage.getAcreage().get(1) + acreage.getUnit());
                } else {
                    helper.setText(R.id.tv_acrecage, acreage.getUnit());
                }
            }

            HouseDetailEntity.ProjectTypeInfo projectType = mEastateInfo.getProjectType();
            String tradeAreaDesc = mEastateInfo.getTradeAreaDesc();
            // The address line shows "type/area", for example "Villa/North", only when both parts
            // are non-empty; otherwise the line is GONE.
            if (projectType == null || TextUtils.isEmpty(projectType.getName()) || tradeAreaDesc == null || TextUtils.isEmpty(tradeAreaDesc)) {
                helper.setGone(R.id.tv_house_address, false);
            } else {
                helper.setGone(R.id.tv_house_address, true);
                helper.setText(R.id.tv_house_address, String.format("%s/%s", projectType.getName(), tradeAreaDesc));
            }

            int isSpecialPriceHouse = mEastateInfo.getIsSpecialPriceHouse();
            String isDiscount = mEastateInfo.getIsDiscount();
            String hotSale = mEastateInfo.getHotSale();
            String openTime = mEastateInfo.getOpenTime();
            TextView ivLabel = helper.getView(R.id.iv_label);
            FlowTagLayout fVIew = helper.getView(R.id.ft_tags);
            TextView tvContent = helper.getView(R.id.tv_content_title);
            TextView ivLabelOpenTime = helper.getView(R.id.iv_label_open_time);
            // Promotion labels follow a priority: the special price flag equal to 1 comes first,
            // then a discount of "1" with the pay info, then the hot-sale text with no icon (res
            // 0). The open time appears only when none of these applies.
            if (isSpecialPriceHouse == 1) {
                showTagBrandContent(ivLabel, ivLabelOpenTime, tvContent, mEastateInfo.getSpecialPriceHouseDesc(), R.drawable.iv_label_special);
            } else if (!TextUtils.isEmpty(isDiscount) && isDiscount.equals("1")) {
                showTagBrandContent(ivLabel, ivLabelOpenTime, tvContent, mEastateInfo.getPayInfo(), R.drawable.iv_label_fav);
            } else if (!TextUtils.isEmpty(hotSale)) {
                showTagBrandContent(ivLabel, ivLabelOpenTime, tvContent, hotSale, 0);
            } else {
                // This fallback branch clears the label icon and the content text explicitly,
                // because a view holder reused from an earlier row may still show them.
                if (!TextUtils.isEmpty(openTime)) {
                    ivLabelOpenTime.setText(openTime);
                    ivLabelOpenTime.setVisibility(View.VISIBLE);
                } else {
                    ivLabelOpenTime.setVisibility(View.GONE);
                }
                ivLabel.setCompoundDrawables(null, null, null, null);
                ivLabel.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);

            }

            List<String> tags = mEastateInfo.getTags();
            LinearLayout llFTags = helper.getView(R.id.ll_ft_tags);
            ImageView ivLogo = helper.getView(R.id.iv_brand_logo);
            // Safe-shop estates show the brand logo and keep the tag row visible even when no tag
            // fits; the reserved width grows from 170 dp to 258 dp. Other estates show the tag row
            // only when setFlTags reports that tags were placed.
            if (mEastateInfo.getIsSafeShop()) {
                ivLogo.setVisibility(View.VISIBLE);
                llFTags.setVisibility(View.VISIBLE);
                setFlTags(llFTags, fVIew, tags, 170 + 88);
            } else {
                ivLogo.setVisibility(View.GONE);
                if (setFlTags(llFTags, fVIew, tags, 170)) {
                    llFTags.setVisibility(View.VISIBLE);
                } else {
                    llFTags.setVisibility(View.GONE);
                }
            }


            //缺失标签提示
            String lackTag = mEastateInfo.getLackTag();
            // The missing-tag hint is shown with its text only when lackTag is non-empty, and is
            // GONE otherwise.
            TextView lackTagView = helper.getView(R.id.iv_label_bg);
            if (!TextUtils.isEmpty(lackTag)) {
                lackTagView.setVisibility(View.VISIBLE);
                lackTagView.setText(lackTag);
            } else {
                lackTagView.setVisibility(View.GONE);
            }
            View cl_root = helper.getView(R.id.cl_root);
            // A click opens the detail page for this estate's project id through
            // FragmentUtils.houseDetail. It then logs the click with the same index as the
            // exposure event, reading tabId from the captured fragment at click time.
            cl_root.setOnClickListener(v -> {
                FragmentUtils.houseDetail(mContext, mEastateInfo.getProjectId());
                HouseDetailBuryPointUtils.buryPointRecommendBuildCard(index + "", houseDetailFragment.tabId, mEastateInfo.getProjectId());
            });

        }
    }

    /**
     * Returns true only when the tags were placed in fVIew, and false when the list is null or
     * empty or the measured width does not fit. heightPadding is the width in dp reserved beside
     * the tags. llFTags is never changed here; the caller sets its visibility from the result.
     */
    private boolean setFlTags(LinearLayout llFTags,FlowTagLayout fVIew,List<String> tags,float heightPadding){
        if (tags == null || tags.size() <= 0) {
            fVIew.setVisibility(View.GONE);
            return false;
        } else {
            //测量理论长度
            float textpaintWidth = getTextpaintWidth(tags, fVIew);

            // Fit test example: a 1080 px screen at density 3 with heightPadding 170 leaves 1080 -
            // 510 = 570 px, so the first tag's text must be narrower than that. A measured width
            // of zero also hides the tags.
            if (textpaintWidth > 0 && textpaintWidth < ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(heightPadding)) {
                fVIew.setVisibility(View.VISIBLE);
                // A new TagAdapter with the gray solid tag layout is created on every bind. The
                // tags are added only after the adapter is attached to fVIew.
                TagAdapter adapters = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_solid);
                fVIew.setAdapter(adapters);
                adapters.onlyAddAll(tags);

            } else {
                fVIew.setVisibility(View.GONE);
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化数据
     */
    private void initGuessData(final BaseViewHolder helper, final HouseDetailEntity.EastateInfo mEastateInfo) {
        if (mEastateInfo != null) {
            // The steps match the brand path up to the promotion label. The differences here are
            // that tags appear only in the fallback branch, and that a brand-service line is built
            // and aligned below.
            HouseDetailFragment houseDetailFragment = ((HouseDetailActivity) mContext).getHouseDetailFragment();
            final int index = helper.getAdapterPosition() - ((HouseDetailActivity) mContext).getHouseDetailFragment().likeBuildTitleIndex - 1;
            HouseDetailBuryPointUtils.buryPointRecommendBuildExposure(index + "", mEastateInfo.getProjectId(), houseDetailFragment.tabId);
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                    ImageConfigFactory.makeConfigForHouseImage(mEastateInfo.getIndexImg(),
                            (ImageView) helper.getView(R.id.iv_head_pic)));
            if (SPUtils.get("ab_test_video").equals("B") && mEastateInfo.isVideo()){
                helper.setGone(R.id.iv_video,true);
            }else {
                helper.setGone(R.id.iv_video,false);
            }

            if (!TextUtils.isEmpty(mEastateInfo.getName())) {
                helper.setText(R.id.tv_house_name, mEastateInfo.getName());
                helper.setVisible(R.id.tv_house_name,true);
            } else {
                helper.setVisible(R.id.tv_house_name,false);
            }

            if (mEastateInfo.getStatus() == null || TextUtils.isEmpty(mEastateInfo.getStatus().getValue()) || TextUtils.isEmpty(mEastateInfo.getStatus().getName())) {
                helper.setGone(R.id.tv_sell_state, false);
            } else {
                helper.setGone(R.id.tv_sell_state, true);
                helper.setText(R.id.tv_sell_state, mEastateInfo.getStatus().getName());
                CommonUtils.setNewHouseStateTag(mContext, mEastateInfo.getStatus().getValue(), helper.getView(R.id.tv_sell_state));
            }

            TextView tvPrice = helper.getView(R.id.tv_price);
            showCurrentPrice(helper.getView(R.id.tv_unit_price), tvPrice, mEastateInfo.getNewCurrentRateBean());

            HouseDetailEntity.BuildAcreageInfo acreage = mEastateInfo.getAcreage();
            if (acreage != null && acreage.getAcreage() != null) {
                if (acreage.getAcreage().size() == 1) {
                    helper.setText(R.id.tv_acrecage, acreage.getAcreageText() + acreage.getAcreage().get(0) + acreage.getUnit());
                } else if (acreage.getAcreage().size() == 2) {
                    helper.setText(R.id.tv_acrecage, acreage.getAcreageText() + acreage.getAcreage().get(0) + "-" +
                            acreage.getAcreage().get(1) + acreage.getUnit());
                } else {
                    helper.setText(R.id.tv_acrecage, acreage.getUnit());
                }
            }

            HouseDetailEntity.ProjectTypeInfo projectType = mEastateInfo.getProjectType();
            String tradeAreaDesc = mEastateInfo.getTradeAreaDesc();
            if (projectType == null || TextUtils.isEmpty(projectType.getName()) || tradeAreaDesc == null || TextUtils.isEmpty(tradeAreaDesc)) {
                helper.setGone(R.id.tv_house_address, false);
            } else {
                helper.setGone(R.id.tv_house_address, true);
                helper.setText(R.id.tv_house_address, String.format("%s/%s", projectType.getName(), tradeAreaDesc));
            }

            int isSpecialPriceHouse = mEastateInfo.getIsSpecialPriceHouse();
            String isDiscount = mEastateInfo.getIsDiscount();
            String hotSale = mEastateInfo.getHotSale();
            String openTime = mEastateInfo.getOpenTime();
            TextView ivLabel = helper.getView(R.id.iv_label);
            FlowTagLayout fVIew = helper.getView(R.id.ft_tags);
            TextView tvContent = helper.getView(R.id.tv_content_title);
            TextView ivLabelOpenTime = helper.getView(R.id.iv_label_open_time);
            if (isSpecialPriceHouse == 1) {
                // Unlike showTagBrandContent, showTagContent also hides fVIew, so in this path
                // tags show only when no promotion label applies.
                showTagContent(ivLabel, ivLabelOpenTime, fVIew, tvContent, mEastateInfo.getSpecialPriceHouseDesc(), R.drawable.iv_label_special);
            } else if (!TextUtils.isEmpty(isDiscount) && isDiscount.equals("1")) {
                showTagContent(ivLabel, ivLabelOpenTime, fVIew, tvContent, mEastateInfo.getPayInfo(), R.drawable.iv_label_fav);
            } else if (!TextUtils.isEmpty(hotSale)) {
                showTagContent(ivLabel, ivLabelOpenTime, fVIew, tvContent, hotSale, 0);
            } else {
                if (!TextUtils.isEmpty(openTime)) {
                    ivLabelOpenTime.setText(openTime);
                    ivLabelOpenTime.setVisibility(View.VISIBLE);
                } else {
                    ivLabelOpenTime.setVisibility(View.GONE);
                }
                ivLabel.setCompoundDrawables(null, null, null, null);
                ivLabel.setVisibility(View.GONE);
                tvContent.setVisibility(View.GONE);

                // This repeats the setFlTags check inline with a fixed 170 dp reserve, and with no
                // container view to toggle.
                List<String> tags = mEastateInfo.getTags();
                if (tags == null || tags.size() <= 0) {
                    fVIew.setVisibility(View.GONE);
                } else {
                    //测量理论长度
                    float textpaintWidth = getTextpaintWidth(tags, fVIew);

                    if (textpaintWidth > 0 && textpaintWidth < ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(170)) {
                        fVIew.setVisibility(View.VISIBLE);
                        TagAdapter adapters = new TagAdapter(mContext, R.layout.rv_item_tag_txt_gray_solid);
                        fVIew.setAdapter(adapters);
                        adapters.onlyAddAll(tags);

                    } else {
                        fVIew.setVisibility(View.GONE);
                    }
                }
            }

            TextView brandService = helper.getView(R.id.tv_brand_service);
            ImageView ivBrandIcon = helper.getView(R.id.iv_brand_icon);
            // Sets 8 dp of padding between the left icon and the brand-service text.
            brandService.setCompoundDrawablePadding(ConvertUtils.dp2px(8));

            List<String> brandDesc = mEastateInfo.getBrandDesc();

            // The brand line uses at most the first two descriptions: ["A", "B", "C"] becomes "•A
            // •B" at 11 sp in the brand colour, with the tag icon on the left and the bg_brand
            // background. A null or empty list clears the text and hides the view.
            if (brandDesc != null && brandDesc.size() > 0) {
                Drawable drawableLeft = ArmsUtils.getDrawablebyResource(mContext, R.drawable.iv_label_tag);
                brandService.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                brandService.setBackgroundResource(R.drawable.bg_brand);
                String brandText = "•" + brandDesc.get(0);
                if (brandDesc.size() > 1) {
                    brandText += "  •" + brandDesc.get(1);
                }
                CharSequence content = new SpanUtils()
                        .append(brandText)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_47b3e3))
                        .setFontSize(11, true)
                        .create();
                brandService.setText(content);
                brandService.setVisibility(View.VISIBLE);
            } else {
                brandService.setText("");
                brandService.setVisibility(View.GONE);
            }

            // This runs after the brand text is set, because setLayoutAlignment measures
            // brandService's current text to choose its constraints.
            setLayoutAlignment(helper, brandService, ivBrandIcon);

            //缺失标签提示
            String lackTag = mEastateInfo.getLackTag();
            TextView lackTagView = helper.getView(R.id.iv_label_bg);
            if (!TextUtils.isEmpty(lackTag)) {
                lackTagView.setVisibility(View.VISIBLE);
                lackTagView.setText(lackTag);
            } else {
                lackTagView.setVisibility(View.GONE);
            }
            View cl_root = helper.getView(R.id.cl_root);
            cl_root.setOnClickListener(v -> {
                FragmentUtils.houseDetail(mContext, mEastateInfo.getProjectId());
                HouseDetailBuryPointUtils.buryPointRecommendBuildCard(index + "", houseDetailFragment.tabId, mEastateInfo.getProjectId());
            });

        }
    }

    /**
     * Shows the promotion icon only when res is positive, and the text only when it is non-empty;
     * the tags and open time are hidden in every case. The width cap is the screen minus 2 × 20
     * dp, 120 dp and 16 dp. On a 1080 px screen at density 3 that is 1080 - 120 - 360 - 48 = 552
     * px, and text measured at 552 px or wider gets that max width with an end ellipsis.
     */
    private void showTagContent(TextView ivLabel, TextView ivLabelOpenTime, FlowTagLayout fVIew, TextView tvContent, String str, int res) {
        if (res <= 0) {
            ivLabel.setCompoundDrawables(null, null, null, null);
            ivLabel.setVisibility(View.GONE);
        } else {
            // The drawable needs explicit bounds because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws with whatever bounds are set; here they come from
            // the drawable's minimum size.
            Drawable drawableLeft = mContext.getResources().getDrawable(res);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            ivLabel.setCompoundDrawables(drawableLeft, null, null, null);
            ivLabel.setVisibility(View.VISIBLE);
        }
        fVIew.setVisibility(View.GONE);
        ivLabelOpenTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(str)) {
            tvContent.setVisibility(View.VISIBLE);
            int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(120) - ConvertUtils.dp2px(16);
            float textWidth = getTextWidth(tvContent, str);
            tvContent.setText(str);
            if (textWidth > 0 && textWidth >= width) {
                tvContent.setMaxWidth(width);
                tvContent.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            tvContent.setVisibility(View.GONE);
        }

    }

    /**
     * Works the same as showTagContent but leaves the tag layout alone, because the brand path
     * sets tag visibility itself after this call.
     */
    private void showTagBrandContent(TextView ivLabel, TextView ivLabelOpenTime, TextView tvContent, String str, int res) {
        if (res <= 0) {
            ivLabel.setCompoundDrawables(null, null, null, null);
            ivLabel.setVisibility(View.GONE);
        } else {
            Drawable drawableLeft = mContext.getResources().getDrawable(res);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            ivLabel.setCompoundDrawables(drawableLeft, null, null, null);
            ivLabel.setVisibility(View.VISIBLE);
        }
        ivLabelOpenTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(str)) {
            tvContent.setVisibility(View.VISIBLE);
            int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(120) - ConvertUtils.dp2px(16);
            float textWidth = getTextWidth(tvContent, str);
            tvContent.setText(str);
            if (textWidth > 0 && textWidth >= width) {
                tvContent.setMaxWidth(width);
                tvContent.setEllipsize(TextUtils.TruncateAt.END);
            }
        } else {
            tvContent.setVisibility(View.GONE);
        }

    }

    /**
     * 测量textview 宽度
     */
    private float getTextWidth(TextView tVIew, String str) {
        //测量控件的实际宽度
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        tVIew.measure(w, h);


        //实例化画笔并指定字号
        TextPaint paint = new TextPaint();
        // The returned width comes from a fresh TextPaint sized 11 sp, that is 11 × scaledDensity
        // px (33 px at a scaledDensity of 3), and not from the view's own paint.
        paint.setTextSize(11 * mContext.getResources().getDisplayMetrics().scaledDensity);
        //开始测量
        return paint.measureText(str);

    }

    /**
     * Returns the 11 sp paint width of the first tag only. data.get(0) is read without a check, so
     * callers must pass a non-empty list; both callers check for this first.
     */
    private float getTextpaintWidth(List<String> data, FlowTagLayout fl_tags) {
        //测量fl_tags的实际宽度
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        fl_tags.measure(w, h);


        //实例化画笔并指定字号
        TextPaint paint = new TextPaint();
        paint.setTextSize(11 * mContext.getResources().getDisplayMetrics().scaledDensity);
        //开始测量第一个标签
        float allContent = paint.measureText(data.get(0));

        return allContent;

    }

    /**
     * Measures the brand text with a default-sized TextPaint and compares it to the screen minus
     * 40 dp and 62 dp, which is 774 px for a 1080 px screen at density 3. If the text fits, its
     * left edge aligns to tv_house_address and the end constraint is unset; otherwise it is pinned
     * to the parent's end with both left constraints unset. The method also sets 10/12 dp
     * horizontal padding, always hides ivBrandIcon, and returns the root layout.
     */
    @NonNull
    private ConstraintLayout setLayoutAlignment(BaseViewHolder holder, TextView brandService, ImageView ivBrandIcon) {
        ConstraintLayout clRoot = holder.getView(R.id.cl_root);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) brandService.getLayoutParams();
        TextPaint textPaint = new TextPaint();
        int width = (int) textPaint.measureText(brandService.getText().toString());
        int tvHouseAddressWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20) * 2 - ConvertUtils.dp2px(70 - 8);

        brandService.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(12), 0);
        ivBrandIcon.setVisibility(View.GONE);
        if (tvHouseAddressWidth >= width) {
            layoutParams.leftToLeft = R.id.tv_house_address;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        } else {
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToRight = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
        }
        // The modified params are assigned back so the new constraints are applied at the next
        // layout.
        brandService.setLayoutParams(layoutParams);
        return clRoot;
    }

    /**
     * 售价、单位显示
     */
    private void showCurrentPrice(TextView tvUnitPrice, TextView tvPrice, HouseDetailEntity.NewCurrentRateBean currentRateBean) {
        // Two or more prices, with the first two non-empty, show "first-second" (["1.2", "1.5"]
        // gives "1.2-1.5"); any entries beyond the second are ignored. Exactly one non-empty price
        // shows alone. Both cases need a non-null unit and use 17 sp bold. Every other case shows
        // the 12 sp placeholder text and hides the unit.
        if (currentRateBean != null) {
            if (currentRateBean.getUnit() != null && currentRateBean.getPrice() != null
                    && currentRateBean.getPrice().size() > 1
                    && !TextUtils.isEmpty(currentRateBean.getPrice().get(0)) && !TextUtils.isEmpty(currentRateBean.getPrice().get(1))) {
                CharSequence currentAvePrice = new SpanUtils().
                        append(currentRateBean.getPrice().get(0) + "-" + currentRateBean.getPrice().get(1))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true)
                        .setBold()
                        .create();
                tvPrice.setText(currentAvePrice);
                setUnitCurrentPrice(tvUnitPrice, currentRateBean, View.VISIBLE);
            } else if (currentRateBean.getUnit() != null && currentRateBean.getPrice() != null
                    && currentRateBean.getPrice().size() == 1 && !TextUtils.isEmpty(currentRateBean.getPrice().get(0))) {
                CharSequence currentAvePrice = new SpanUtils()
                        .append(currentRateBean.getPrice().get(0))
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_fa5f35))
                        .setFontSize(17, true)
                        .setBold()
                        .create();
                tvPrice.setText(currentAvePrice);
                setUnitCurrentPrice(tvUnitPrice, currentRateBean, View.VISIBLE);
            } else {
                CharSequence currentAvePrice = new SpanUtils()
                        .append("售价待定").setFontSize(12, true)
                        .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                        .setBold()
                        .create();
                tvPrice.setText(currentAvePrice);
                // With a null bean, setUnitCurrentPrice only hides the unit view and leaves its
                // earlier text in place.
                setUnitCurrentPrice(tvUnitPrice, null, View.GONE);
            }
        } else {
            CharSequence currentAvePrice = new SpanUtils()
                    .append("售价待定").setFontSize(12, true)
                    .setForegroundColor(mContext.getResources().getColor(R.color.color_77808a))
                    .setTypeface(Typeface.DEFAULT_BOLD)
                    .create();
            tvPrice.setText(currentAvePrice);
            setUnitCurrentPrice(tvUnitPrice, null, View.GONE);
        }
    }

    private void setUnitCurrentPrice(TextView tvUnitPrice, HouseDetailEntity.NewCurrentRateBean newCurrentRateBean, int visibility) {
        // Visibility is applied first in all cases; the unit text is written only for a non-null
        // bean whose unit is non-empty.
        tvUnitPrice.setVisibility(visibility);

        if (newCurrentRateBean != null && !TextUtils.isEmpty(newCurrentRateBean.getUnit())) {
            tvUnitPrice.setText(newCurrentRateBean.getUnit());
        }
    }
}
