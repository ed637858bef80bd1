/*
 * City-picker screen: shows a list of cities, stores the tapped city as the current one, notifies
 * listeners when it changed, and closes the hosting activity. Dagger injects the layout manager
 * and adapter before initData runs, and initData then reads the launch flag, fills the title bar,
 * wires the list and attaches listeners, in that order. The presenter delivers the city list
 * through locationSuccess. When opened after a location failure, the back button is hidden and
 * back presses are swallowed, so the user has to pick a city.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.home.contract.LocationContract;
import com.telroro.kanjiaestate.home.di.component.DaggerLocationComponent;
import com.telroro.kanjiaestate.home.di.module.LocationModule;
import com.telroro.kanjiaestate.home.model.entity.LocationEntity;
import com.telroro.kanjiaestate.home.presenter.LocationPresenter;
import com.telroro.kanjiaestate.home.view.adapter.LocationAdapter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 城市选择
 */
@EPageView(pageName = "p_select_city")
@SensorsDataFragmentTitle(title = "选择城市")
public class LocationFragment extends AppSupportFragment<LocationPresenter> implements LocationContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_location)
    RecyclerView rvLocation;
    @BindView(R.id.tv_current_location)
    TextView tvCurrentLocation;
    @Inject
    RecyclerView.LayoutManager mLayoutManager;
    @Inject
    LocationAdapter mLocationAdapter;
    /**
     * Created in initData, so it is still null if loading is toggled earlier; the show and hide
     * methods check for that.
     */
    private PageStateLayout mPageStateLayout;
    // true  是 定位失败后跳转的 false 是手动换城市的
    private boolean mIsLocationFail = false;

    /**
     * The argument key must match the one read in initGetConstData, or the flag silently falls
     * back to false.
     */
    public static LocationFragment newInstance(boolean isFromLocationFail){
        LocationFragment fragment = new LocationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("intent_key_is_from_location_fail", isFromLocationFail);
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * Both injected fields are used during initData, so injection has to finish before it runs.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLocationComponent
                .builder()
                .appComponent(appComponent)
                .locationModule(new LocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initGetConstData must run before initTitleBarView, because the latter reads
        // mIsLocationFail to decide whether to show the back button.
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        initGetConstData();
        initTitleBarView();
        initRecyclcerView();
        initListener();
    }

    private void initGetConstData(){
        Bundle arguments = getArguments();
        if (arguments != null){
            // With no arguments or no key, the flag stays false, which is the manual city-change
            // mode.
            mIsLocationFail = arguments.getBoolean("intent_key_is_from_location_fail",false);
        }
    }

    private void initListener(){
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 is routed through onBackPressedSupport, so the location-failure guard
                // also applies to title-bar clicks.
                if(action == 2){
                    onBackPressedSupport();
                }
            }
        });
        mLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocationEntity.CityListInfo cityListInfo = (LocationEntity.CityListInfo) adapter.getItem(position);
                String selectCityId = cityListInfo.getCityId();
                String selectCityName = cityListInfo.getCityName();
                // The previous id is read before it is overwritten so the change check below can
                // compare old against new. For example, old "1" and tapped "1" posts nothing,
                // while tapped "2" posts the event.
                String nowCityId = (String) SPUtils.get(mContext,SPUtils.CITY_ID,"");
                SPUtils.put(mContext, SPUtils.CITY_NAME, selectCityName);
                SPUtils.put(mContext, SPUtils.CITY_ID, selectCityId);

                // The cache is cleared on every tap, even when the same city is picked again.
                CacheUtils.getInstance().clear();

                // The id read back is the one just stored, so this effectively compares nowCityId
                // with selectCityId.
                if(!nowCityId.equals(SPUtils.get(mContext,SPUtils.CITY_ID,""))){
                    EventBus.getDefault().post(new EventBusBean("city_changed"));
                }

                // finish() does not stop this method, so the analytics event below is still
                // recorded.
                killMyself();

                buryPointSelectCity(position, selectCityId);

            }
        });
    }

    private void initTitleBarView(){
        // The fixed default name is shown when no city name has been saved yet.
        String title = (String) SPUtils.get(mContext, SPUtils.CITY_NAME, "北京");
        tvCurrentLocation.setText(title);

        ImageButton leftImageButton = titleBar.getLeftImageButton();
        if (mIsLocationFail){
            leftImageButton.setVisibility(View.GONE);
        }else {
            leftImageButton.setVisibility(View.VISIBLE);
        }
    }

    private void initRecyclcerView(){
        ArmsUtils.configRecyclerView(rvLocation, mLayoutManager);
        // Passing the list as parent gives the footer proper layout params; attachToRoot is false
        // because the adapter attaches it.
        View footer = LayoutInflater.from(mContext).inflate(R.layout.layout_location_footer, rvLocation, false);
        mLocationAdapter.addFooterView(footer);
        rvLocation.setAdapter(mLocationAdapter);
    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null){
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null){
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes the whole hosting activity rather than just popping this fragment.
        _mActivity.finish();
    }

    @Override
    public boolean onBackPressedSupport() {
        //如果定位失败跳转城市选择页面,不做响应
        if(mIsLocationFail){
            // Returning true consumes the back press, so the page cannot be left without picking a
            // city.
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    public Context getContextInstance() {
        return mContext;
    }

    @Override
    public void locationSuccess(LocationEntity result) {
        // A null result or an empty list leaves the adapter's current data unchanged.
        if (result != null) {
            List<LocationEntity.CityListInfo> list = result.getList();
            if (list != null && list.size() > 0) {
                mLocationAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * 城市选择点击埋点
     *
     * @param position       位置
     * @param selectedCityId 切换后的城市id
     */
    private void buryPointSelectCity(int position, String selectedCityId) {
        // fromItemIndex is the tapped adapter position as a string, e.g. the third row gives "2".
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_select_city");
        map.put("fromItem", "i_select_city");
        map.put("fromItemIndex", String.valueOf(position));
        map.put("city_id", selectedCityId);
        map.put("toPage", "p_home");
        Statistics.onEvent("e_click_select_city", map);
    }

}
