/*
 * A compound ConstraintLayout row that shows one house from a GlobalHouseEntity on the map house
 * list. Each constructor inflates item_map_house_list_d into this view and binds the child views,
 * so setData can be called right after construction. setData works through the entity in a fixed
 * order: pictures and video badges, name and promotion label, sale state and price colours, price,
 * area, address, favourite icon, tags, and the promotion text. Each block sets its views'
 * visibility on every call, and the video helpers read the "ab_test_video" preference through
 * SPUtils.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.consult.TagAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.hhl.library.FlowTagLayout;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Each section of setData picks one layout among several alternatives based on entity fields, so a
 * row can be rebound with a different item.
 */
public class MapHouseListItemD extends ConstraintLayout {

    @BindView(R.id.group_small_pic)
    Group groupSmallPic;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.tv_sell_state)
    TextView tvSellState;
    @BindView(R.id.iv_collection_d)
    ImageView ivCollection;
    @BindView(R.id.tv_collection_d)
    TextView tvCollection;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @BindView(R.id.tv_acrecage)
    TextView tvAcrecage;
    @BindView(R.id.tv_house_address)
    TextView tvHouseAddress;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_video1)
    ImageView ivVideo1;
    @BindView(R.id.tv_pic_num1)
    TextView tvPicNum1;
    @BindView(R.id.tv_pic_num2)
    TextView tvPicNum2;
    @BindView(R.id.tv_pic_num3)
    TextView tvPicNum3;
    @BindView(R.id.iv_head_pic)
    ImageView ivHeadPic;
    @BindView(R.id.iv_head_pic1)
    ImageView ivHeadPic1;
    @BindView(R.id.iv_head_pic2)
    ImageView ivHeadPic2;
    @BindView(R.id.iv_head_pic3)
    ImageView ivHeadPic3;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_project_label)
    TextView tvProjectLabel;
    @BindView(R.id.ft_tags)
    FlowTagLayout ftTags;
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;

    /**
     * Kept for resource colours, the app component's image loader and TagAdapter construction
     * during setData.
     */
    private Context mContext;

    public MapHouseListItemD(Context context) {
        super(context);
        initView(context);

    }

    public MapHouseListItemD(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MapHouseListItemD(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    /**
     * Inflating with this as the root adds the layout's children directly under this view, so
     * ButterKnife.bind must run after inflation to find them; every constructor ends here.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.item_map_house_list_d, this);
        ButterKnife.bind(this);
    }


    /**
     * Calls setImageView first, then fills the text views. The price colour is only changed when a
     * status is present; otherwise it keeps whatever colour it had before.
     */
    public void setData(GlobalHouseEntity item) {

        setImageView(item);

        tvHouseName.setText(item.getName());

        // Only one label is shown, and the first match wins: special price, then discount "1",
        // then a non-empty hot-sale value, then a non-empty open time; with none of these the
        // label is removed.
        if (item.getIsSpecialpricehouse() == 1) {
            ivLabel.setVisibility(VISIBLE);
            ivLabel.setImageResource(R.drawable.map_build_price);
        } else if (item.getIsdiscount().equals("1")) {
            ivLabel.setVisibility(VISIBLE);
            ivLabel.setImageResource(R.drawable.map_build_low_price);
        } else if (!TextUtils.isEmpty(item.getHotsale())) {
            ivLabel.setVisibility(VISIBLE);
            ivLabel.setImageResource(R.drawable.map_build_hot);
        } else if (!TextUtils.isEmpty(item.getOpentime())) {
            ivLabel.setVisibility(VISIBLE);
            ivLabel.setImageResource(R.drawable.map_build_new);
        } else {
            ivLabel.setVisibility(GONE);
        }

        if (item.getStatus() != null) {
            // The state tag is hidden when the status name is empty or its value is "2"; otherwise
            // CommonUtils styles it from the status value.
            if (TextUtils.isEmpty(item.getStatus().getName()) || item.getStatus().getValue().equals("2")) {
                tvSellState.setVisibility(GONE);
            } else {
                tvSellState.setText(item.getStatus().getName());
                tvSellState.setVisibility(VISIBLE);
                CommonUtils.setNewHouseStateTag(mContext, item.getStatus().getValue(), tvSellState);
            }

            // Status value "3" greys both price texts; any other value uses the orange price
            // colour.
            if (item.getStatus().getValue().equals("3")) {
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_8d9799));
                tvUnitPrice.setTextColor(mContext.getResources().getColor(R.color.color_8d9799));
            } else {
                tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
                tvUnitPrice.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
            }
        } else {
            tvSellState.setVisibility(GONE);
        }

        GlobalHouseEntity.NewPriceMin newPriceMin = item.getNewPriceMin();
        // An empty price still shows the unit text, while a missing price object clears both
        // texts.
        if (newPriceMin != null) {
            if (!TextUtils.isEmpty(newPriceMin.getPrice())) {
                tvPrice.setText(newPriceMin.getPrice());
                tvUnitPrice.setText(newPriceMin.getUnit());
            } else {
                tvPrice.setText("");
                tvUnitPrice.setText(newPriceMin.getUnit());
            }
        } else {
            tvPrice.setText("");
            tvUnitPrice.setText("");
        }

        makeAcreageDesc(item.getAcreage(), item.getAcAcreage(), tvAcrecage);

        GlobalHouseEntity.ProjectTypeInfo projectType = item.getProjectType();
        String address = item.getAddress();
        String distanciaDesc = item.getDistanciaDesc();
        // The line needs a project type name plus an address or a distance, and the distance wins
        // when both exist: name "A" with distance "B" gives "A | B".
        if (projectType != null && !TextUtils.isEmpty(projectType.getName()) && (!TextUtils.isEmpty(address) || !TextUtils.isEmpty(distanciaDesc))) {
            tvHouseAddress.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(distanciaDesc)) {
                tvHouseAddress.setText(String.format("%s | %s", projectType.getName(), distanciaDesc));
            } else {
                tvHouseAddress.setText(String.format("%s | %s", projectType.getName(), address));
            }

        } else {
            tvHouseAddress.setVisibility(View.GONE);
        }

        // Only the value "2" gives the normal icon; any other value shows the highlighted one.
        if (item.isFavorite.equals("2")) {
            ivCollection.setImageResource(R.drawable.build_collection_normal);
        } else {
            ivCollection.setImageResource(R.drawable.build_collection_light);
        }

        // A project label takes the place of the tag flow. Otherwise a new TagAdapter is attached
        // before its tags are added, and the flow is hidden when there are no tags.
        if (!TextUtils.isEmpty(item.getProjectLabel())) {
            tvProjectLabel.setText(item.getProjectLabel());
            tvProjectLabel.setVisibility(View.VISIBLE);
            ftTags.setVisibility(View.GONE);
        } else {
            tvProjectLabel.setVisibility(View.GONE);
            List tags = item.getTags();
            if (tags != null && tags.size() > 0) {
                TagAdapter tagAdapter = new TagAdapter(mContext, R.layout.item_map_tag);
                ftTags.setAdapter(tagAdapter);
                tagAdapter.onlyAddAll(tags);
                ftTags.setVisibility(View.VISIBLE);
            } else {
                ftTags.setVisibility(View.GONE);
            }
        }

        // Follows the same special-price-then-discount order as the label but also needs
        // description text; the hot-sale and new labels never show a title.
        if (item.getIsSpecialpricehouse() == 1 && !TextUtils.isEmpty(item.getSpecialpricehousedesc())) {
            tvContentTitle.setVisibility(VISIBLE);
            tvContentTitle.setText(item.getSpecialpricehousedesc());
        } else if (item.getIsdiscount().equals("1") && !TextUtils.isEmpty(item.getPayinfo())) {
            tvContentTitle.setVisibility(VISIBLE);
            tvContentTitle.setText(item.getPayinfo());
        } else {
            tvContentTitle.setVisibility(GONE);
        }

    }

    /**
     * All three picture counters are hidden first so that setTotalPic can show at most one of
     * them. One URL uses the big picture and its placeholder; two or more switch to the
     * small-picture group with thumbnails 1 and 2.
     */
    private void setImageView(GlobalHouseEntity item) {
        tvPicNum1.setVisibility(GONE);
        tvPicNum2.setVisibility(GONE);
        tvPicNum3.setVisibility(GONE);
        if (item.getHotImage() != null && item.getHotImage().getImgList().size() > 0) {
            List<String> imgList = item.getHotImage().getImgList();
            if (imgList.size() == 1) {
                ivHeadPic.setVisibility(VISIBLE);
                groupSmallPic.setVisibility(GONE);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForMapHouseRadiusImage(imgList.get(0), ivHeadPic, R.drawable.bg_map_house_big));
                setBigPicVideo(item.isVideo());
            } else {
                ivHeadPic.setVisibility(GONE);
                groupSmallPic.setVisibility(VISIBLE);
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForMapHouseRadiusImage(imgList.get(0), ivHeadPic1, R.drawable.bg_map_house_small));
                ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                        .loadImage(mContext, ImageConfigFactory.makeConfigForMapHouseRadiusImage(imgList.get(1), ivHeadPic2, R.drawable.bg_map_house_small));

                if (imgList.size() >= 3) {
                    ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                            .loadImage(mContext, ImageConfigFactory.makeConfigForMapHouseRadiusImage(imgList.get(2), ivHeadPic3, R.drawable.bg_map_house_small));
                } else {
                    // INVISIBLE rather than GONE keeps the third thumbnail's space, so the first
                    // two keep their positions in the row.
                    ivHeadPic3.setVisibility(View.INVISIBLE);
                }

                setSmallPicVideo(item.isVideo());
            }

            // The counter goes on the last thumbnail shown, capped at 3. For 5 URLs and a total of
            // 12, num is 3 and tvPicNum3 reads "12图". A total of 1 or less shows no counter.
            if (item.getHotImage().getImgTotal() > 1) {
                setTotalPic(Math.min(item.getHotImage().getImgList().size(), 3), item.getHotImage().getImgTotal() + "");
            }
        } else {
            // With no image list, the big picture is loaded with an empty URL and the big
            // placeholder drawable.
            groupSmallPic.setVisibility(GONE);
            ivHeadPic.setVisibility(VISIBLE);
            setBigPicVideo(item.isVideo());
            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                    .loadImage(mContext, ImageConfigFactory.makeConfigForMapHouseRadiusImage("", ivHeadPic, R.drawable.bg_map_house_big));
        }

    }

    /**
     * num selects which of the three counters shows the total with the "图" suffix, and the other
     * two are hidden; any other num leaves all counters unchanged.
     */
    private void setTotalPic(int num, String totalNum) {

        switch (num) {
            case 1:
                tvPicNum1.setText(totalNum + "图");
                tvPicNum1.setVisibility(VISIBLE);
                tvPicNum2.setVisibility(GONE);
                tvPicNum3.setVisibility(GONE);
                break;
            case 2:
                tvPicNum2.setText(totalNum + "图");
                tvPicNum2.setVisibility(VISIBLE);
                tvPicNum1.setVisibility(GONE);
                tvPicNum3.setVisibility(GONE);
                break;
            case 3:
                tvPicNum3.setText(totalNum + "图");
                tvPicNum3.setVisibility(VISIBLE);
                tvPicNum1.setVisibility(GONE);
                tvPicNum2.setVisibility(GONE);
                break;
            default:
                break;
        }

    }


    /**
     * The video badge shows only when the stored "ab_test_video" value is "B" and the item is a
     * video. ivVideo belongs to the big-picture layout, and the small-picture badge is hidden.
     */
    private void setBigPicVideo(boolean isVideo) {

        if (SPUtils.get("ab_test_video").equals("B") && isVideo) {
            ivVideo.setVisibility(VISIBLE);
            ivVideo1.setVisibility(GONE);
        } else {
            ivVideo.setVisibility(GONE);
            ivVideo1.setVisibility(GONE);
        }

    }

    /**
     * Mirror of setBigPicVideo: under the same condition only the small-picture badge ivVideo1 is
     * shown.
     */
    private void setSmallPicVideo(boolean isVideo) {

        if (SPUtils.get("ab_test_video").equals("B") && isVideo) {
            ivVideo.setVisibility(GONE);
            ivVideo1.setVisibility(VISIBLE);
        } else {
            ivVideo.setVisibility(GONE);
            ivVideo1.setVisibility(GONE);
        }

    }

    /**
     * Uses acreage with the "建面" prefix first, falling back to ac_acreage with "套内". Only lists of
     * one or two values are used: ["80","120"] with unit "㎡" gives "建面 80-120㎡". Empty lists,
     * lists of three or more values and null sources fall through, and with no usable source the
     * view is hidden.
     */
    private void makeAcreageDesc(GlobalHouseEntity.Acreage acreage, GlobalHouseEntity.Acreage ac_acreage, TextView textView) {
        String acreageDesc = null;
        if (acreage != null && acreage.getAcreage() != null && acreage.getAcreage().size() > 0 && acreage.getAcreage().size() <= 2) {
            if (acreage.getAcreage().size() == 1) {
                acreageDesc = acreage.getAcreage().get(0);
            } else if (acreage.getAcreage().size() == 2) {
                acreageDesc = acreage.getAcreage().get(0) + "-" + acreage.getAcreage().get(1);
            }
            textView.setText(String.format("建面 %s", acreageDesc + acreage.getUnit()));
            textView.setVisibility(VISIBLE);
        } else if (ac_acreage != null && ac_acreage.getAcreage() != null && ac_acreage.getAcreage().size() > 0 && ac_acreage.getAcreage().size() <= 2) {
            if (ac_acreage.getAcreage().size() == 1) {
                acreageDesc = ac_acreage.getAcreage().get(0);
            } else if (ac_acreage.getAcreage().size() == 2) {
                acreageDesc = ac_acreage.getAcreage().get(0) + "-" + ac_acreage.getAcreage().get(1);
            }
            textView.setText(String.format("套内 %s", acreageDesc + ac_acreage.getUnit()));
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }

    }


}
