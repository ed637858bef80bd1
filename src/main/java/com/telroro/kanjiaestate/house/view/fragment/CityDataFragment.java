/*
 * Shows the city-wide price page. Besides the shared blocks filled by the base fragment, it lists
 * districts ranked by average price, folded to five rows behind a checkbox. initData builds the
 * ranking adapter before calling the base initData, which starts the data request. showData stores
 * the ranking and redraws it, and each checkbox change redraws from the stored list. Tapping a
 * district opens that district's price page in a new HouseActivity.
 */
package com.telroro.kanjiaestate.house.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.house.di.component.DaggerHouseDataComponent;
import com.telroro.kanjiaestate.house.di.module.HouseDataModule;
import com.telroro.kanjiaestate.house.model.entity.CityDataEntity;
import com.telroro.kanjiaestate.house.view.activity.HouseActivity;
import com.telroro.kanjiaestate.widget.view.CustomNestScrollViewSlideInterface;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 描述：城市房价数据 (HouseActivity entrance 5, /city_price): the city's deals and prices, and the
 * districts by average price; a district opens its own page.
 */
@EPageView(pageName = "p_city_data")
public class CityDataFragment extends HouseDataBaseFragment {

    /**
     * Districts shown while the ranking is folded.
     */
    private static final int FOLDED_COUNT = 5;

    @BindView(R.id.iv_city)
    ImageView ivHeader;
    @BindView(R.id.tv_city_data_title)
    TextView tvCityHeadTitle;
    @BindView(R.id.scroll_view)
    CustomNestScrollViewSlideInterface scrollview;
    @BindView(R.id.rv_area_trend)
    RecyclerView rvAreaRank;
    @BindView(R.id.iv_area_trend_tans)
    ImageView ivAreaTrans;
    @BindView(R.id.cb_pull_and_down)
    CheckBox cbPullAndDown;
    @BindView(R.id.tv_area_trend_title)
    TextView tvAreaTrendTitle;
    @BindView(R.id.tv_area_price)
    TextView tvAreaPrice;
    @BindView(R.id.tv_area_set)
    TextView tvAreaSet;
    @BindView(R.id.tv_area_tip)
    TextView tvAreaTip;
    @BindView(R.id.cl_area_trend_head)
    ConstraintLayout clAreaTrendHead;

    /**
     * The full ranking from the last answer; it is null until showData runs, which showAreaRank
     * checks for.
     */
    private List<CityDataEntity.RankItem> mAreaRank;
    /**
     * Built once in initData and refilled by showAreaRank; the best-selling list in the base
     * fragment uses its own separate adapter.
     */
    private BaseQuickAdapter<CityDataEntity.RankItem, BaseViewHolder> mAreaAdapter;

    public static CityDataFragment newInstance() {
        return new CityDataFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHouseDataComponent.builder()
                .appComponent(appComponent)
                .houseDataModule(new HouseDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_house_city_data, container, false);
    }

    @Override
    String pageName() {
        return "p_city_data";
    }

    @Override
    String districtId() {
        // Null marks the city page: the request covers the whole city, and "all houses" opens
        // without a district filter.
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Nested scrolling is off so the list moves with the enclosing scroll view instead of
        // scrolling on its own.
        rvAreaRank.setLayoutManager(new LinearLayoutManager(mContext));
        rvAreaRank.setNestedScrollingEnabled(false);
        mAreaAdapter = new RankAdapter();
        // A district row opens HouseActivity at the district-price entrance, with the row's id
        // under "district_id", the same key AreaDataFragment uses for its argument.
        mAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
            CityDataEntity.RankItem item = (CityDataEntity.RankItem) adapter.getItem(position);
            if (item != null) {
                Intent intent = new Intent(mContext, HouseActivity.class);
                intent.putExtra(HouseActivity.BUNDLE_HOUSE_ENTRANCE, HouseActivity.ENTRANCE_AREA_DATA);
                intent.putExtra("district_id", item.getId());
                startActivity(intent);
            }
        });
        rvAreaRank.setAdapter(mAreaAdapter);
        // Any change of the check only redraws; the checked state alone decides whether the list
        // is folded.
        cbPullAndDown.setOnCheckedChangeListener((buttonView, isChecked) -> showAreaRank());
        // Called last because the base initData starts the request whose answer reaches showData
        // and then showAreaRank, which both need the adapter built above.
        super.initData(savedInstanceState);
    }

    @Override
    public void showData(CityDataEntity data) {
        super.showData(data);
        tvCityHeadTitle.setText(data.getTitle());
        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigFactory.makeConfigForCityDataHeader(data.getHeaderImg(), ivHeader));
        mAreaRank = data.getAreaRank();
        // An empty ranking hides its whole header, and the fold checkbox appears only with more
        // than five districts: 8 districts show it, 5 do not.
        clAreaTrendHead.setVisibility(mAreaRank.isEmpty() ? View.GONE : View.VISIBLE);
        cbPullAndDown.setVisibility(mAreaRank.size() > FOLDED_COUNT ? View.VISIBLE : View.GONE);
        // Redraws in the current fold state, so a page that is already unfolded stays unfolded
        // when new data arrives.
        showAreaRank();
    }

    /**
     * All districts when unfolded, the first ones otherwise.
     */
    private void showAreaRank() {
        if (mAreaRank == null) {
            return;
        }
        boolean unfolded = cbPullAndDown.isChecked();
        // With 8 districts folded, subList(0, 5) shows the first five; when unfolded, or with five
        // or fewer, the whole list is passed as it is.
        mAreaAdapter.setNewData(unfolded || mAreaRank.size() <= FOLDED_COUNT
                ? mAreaRank : mAreaRank.subList(0, FOLDED_COUNT));
        // The arrow turns 180 degrees while the list is unfolded and back to 0 when it is folded.
        cbPullAndDown.setText(unfolded ? "收起" : "展开全部");
        ivAreaTrans.setRotation(unfolded ? 180 : 0);
    }
}
