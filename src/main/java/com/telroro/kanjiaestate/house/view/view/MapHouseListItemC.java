/*
 * Binds one house entity into a row inflated from item_map_house_list_c. initView runs once from
 * every constructor and caches the child views. setData then picks the picture, sale state, price,
 * area and type line from the entity, falling back or hiding a view when its data is empty. Each
 * branch sets both visibility and content, so a reused row shows nothing left over from its
 * previous house.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * Map house list row of variant C: one picture, name, sale state, price, area, type with trade
 * area, and the favourite button (iv_collection / tv_collection, whose clicks the adapter
 * reports). setData() sets every view, so a row can be rebound with other data.
 */
public class MapHouseListItemC extends ConstraintLayout {

    /**
     * Kept for the image loader and for resource lookups in setData.
     */
    private Context mContext;
    private ImageView ivHeadPic;
    private TextView tvHouseName;
    private TextView tvSellState;
    private ImageView ivCollection;
    private TextView tvPrice;
    private TextView tvUnitPrice;
    private TextView tvAcrecage;
    private TextView tvHouseAddress;

    public MapHouseListItemC(Context context) {
        super(context);
        initView(context);
    }

    public MapHouseListItemC(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MapHouseListItemC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflating with this as the root adds the layout's children straight into this
        // ConstraintLayout. The findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.item_map_house_list_c, this);
        ivHeadPic = findViewById(R.id.iv_head_pic_c);
        tvHouseName = findViewById(R.id.tv_house_name_c);
        tvSellState = findViewById(R.id.tv_sell_state_c);
        ivCollection = findViewById(R.id.iv_collection);
        tvPrice = findViewById(R.id.tv_price_c);
        tvUnitPrice = findViewById(R.id.tv_unit_price_c);
        tvAcrecage = findViewById(R.id.tv_acrecage_c);
        tvHouseAddress = findViewById(R.id.tv_house_address_c);
    }

    public void setData(GlobalHouseEntity item) {
        // The first hot-image picture wins. Without a hot image or with an empty list, the row
        // uses the entity's single image.
        List<String> images = item.getHotImage() != null ? item.getHotImage().getImgList() : null;
        String image = images != null && images.size() > 0 ? images.get(0) : item.getImage();
        // A missing image becomes an empty URL, so the loader still runs and shows the
        // bg_map_house_big placeholder instead of the previous row's picture.
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader()
                .loadImage(mContext, ImageConfigFactory.makeConfigForMapHouseRadiusImage(
                        image == null ? "" : image, ivHeadPic, R.drawable.bg_map_house_big));

        tvHouseName.setText(item.getName());

        // The sale state is hidden without a name; a sold-out house ("3") shows its price in grey.
        GlobalHouseEntity.Status status = item.getStatus();
        if (status != null && !TextUtils.isEmpty(status.getName())) {
            tvSellState.setText(status.getName());
            tvSellState.setVisibility(VISIBLE);
        } else {
            tvSellState.setVisibility(GONE);
        }
        // Both price views share one colour. Any status value other than "3", including a null
        // status, keeps the highlight colour.
        int priceColor = status != null && "3".equals(status.getValue()) ? R.color.color_8d9799 : R.color.color_fa5f35;
        tvPrice.setTextColor(mContext.getResources().getColor(priceColor));
        tvUnitPrice.setTextColor(mContext.getResources().getColor(priceColor));

        // The latest price when there is one, else the card price.
        GlobalHouseEntity.NewPriceMin newPriceMin = item.getNewPriceMin();
        GlobalHouseEntity.CardPrice cardPrice = item.getCardPrice();
        // A newPriceMin with an empty price falls through to the card price. With neither, both
        // texts are cleared rather than hidden, so the row keeps its height.
        if (newPriceMin != null && !TextUtils.isEmpty(newPriceMin.getPrice())) {
            tvPrice.setText(newPriceMin.getPrice());
            tvUnitPrice.setText(newPriceMin.getUnit());
        } else if (cardPrice != null && !TextUtils.isEmpty(cardPrice.getValue())) {
            tvPrice.setText(cardPrice.getValue());
            tvUnitPrice.setText(cardPrice.getUnit());
        } else {
            tvPrice.setText("");
            tvUnitPrice.setText("");
        }

        // The built area as one value or a range, e.g. "建面 85-140㎡".
        GlobalHouseEntity.Acreage acreage = item.getAcreage();
        if (acreage != null && acreage.getAcreage() != null && acreage.getAcreage().size() > 0) {
            List<String> values = acreage.getAcreage();
            // Only the first two values are used. Values ["85","140","200"] still read 85-140, and
            // a single value ["90"] gives "建面 90" followed by the unit.
            String desc = values.size() >= 2 ? values.get(0) + "-" + values.get(1) : values.get(0);
            tvAcrecage.setText(String.format("建面 %s", desc + acreage.getUnit()));
            tvAcrecage.setVisibility(VISIBLE);
        } else {
            tvAcrecage.setVisibility(GONE);
        }

        // "住宅 | 朝阳 望京": the type with the trade area, else with the address.
        GlobalHouseEntity.ProjectTypeInfo projectType = item.getProjectType();
        // An empty trade-area description falls back to the address. If both are empty, the whole
        // line is hidden even when the type is known.
        String place = !TextUtils.isEmpty(item.getTradeAreaDesc()) ? item.getTradeAreaDesc() : item.getAddress();
        if (projectType != null && !TextUtils.isEmpty(projectType.getName()) && !TextUtils.isEmpty(place)) {
            tvHouseAddress.setText(String.format("%s | %s", projectType.getName(), place));
            tvHouseAddress.setVisibility(VISIBLE);
        } else {
            tvHouseAddress.setVisibility(GONE);
        }

        // "1" is a favourite, as GlobalHouseEntity.getIsFavorite reads it.
        if ("1".equals(item.isFavorite)) {
            ivCollection.setImageResource(R.drawable.build_collection_light);
        } else {
            ivCollection.setImageResource(R.drawable.build_collection_normal);
        }
    }
}
