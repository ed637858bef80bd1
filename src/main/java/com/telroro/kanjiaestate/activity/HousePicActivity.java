/*
 * Shows a project's pictures as horizontally paged image categories, with a tab strip of category
 * names above and an index and caption line below. A presenter owns the data: it reads the launch
 * extras and then calls back setData with the categories and one page object per category. As the
 * shown image changes, it calls setImageDetail and changeImage. setData builds the pager adapter
 * and the tab navigator from the same two lists, so a tab index, a pager position and a pages
 * index all refer to the same category. Back and all-photos clicks, and a "close_pic" EventBus
 * event, leave or end the screen.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IHousePicView;
import com.telroro.kanjiaestate.adapter.housepic.HousePicAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.page.HousePicPage;
import com.telroro.kanjiaestate.presenter.HousePicPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IHousePicPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.viewpager.ViewPagerFixed;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 楼盘图片浏览页
 */
@EPageView(pageName = "p_project_picture")
public class HousePicActivity extends BaseActivity implements IHousePicView {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_allphoto)
    TextView mTvAllphoto;
    @BindView(R.id.viewpager)
    ViewPagerFixed mViewpager;
    @BindView(R.id.magicindicator)
    MagicIndicator mMagicindicator;
    @BindView(R.id.tv_index)
    TextView mTvIndex;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    /**
     * Created in beforeContentView; every other method that uses it relies on that having run
     * first, and onDestroy still checks it for null.
     */
    private IHousePicPresenter mPresenter;
    /**
     * Read from the "project" extra and used only in the all-photos click event; stays null when
     * the intent is null or lacks that extra.
     */
    private String mProjectId;

    @Override
    public int bindLayout() {
        return R.layout.activity_house_pic;
    }

    @Override
    public void beforeContentView() {
        mPresenter = new HousePicPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            mProjectId = intent.getStringExtra("project");
        }
    }

    @Override
    public void initVariables() {
        Bundle bundle = getIntent().getExtras();
        // Hands all launch extras to the presenter, which pulls out what it needs; getExtras
        // returns null when the intent carries no extras.
        mPresenter.getIntentData(bundle);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Subscribes this activity so that closeActivity receives EventBusBean posts on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    /**
     * Selects the category tab first, then asks the adapter to show the given image inside it;
     * setData must already have installed a HousePicAdapter for the cast to work.
     */
    @Override
    public void changeImage(int tab, int index) {
        mViewpager.setCurrentItem(tab);
        ((HousePicAdapter) mViewpager.getAdapter()).changeImage(tab, index);
    }

    /**
     * Requires listsInfos to hold at least one category whose first entry has at least one image,
     * because the caption is seeded from that image; pages must line up index for index with
     * listsInfos.
     */
    @Override
    public void setData(final List<EastateImageResponse.ListsInfo> listsInfos, final List<HousePicPage> pages) {
        HousePicAdapter adapter = new HousePicAdapter(listsInfos, pages);
        mViewpager.setAdapter(adapter);
        initMagicIndicator(listsInfos, pages);
        // Neighbouring categories are realigned only when a swipe has fully settled, using the
        // item the pager ended on, not on each intermediate scroll callback.
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // state为0表示滑动已停止（静止状态）
                if (state == 0) {
                    if (HousePicActivity.this.mViewpager != null) {
                        setViewPagerRule(listsInfos, pages, HousePicActivity.this.mViewpager.getCurrentItem());
                    }
                }
            }
        });
        // Seeds the counter at the one-based position 1, with the first image's title as the
        // caption.
        setImageDetail(1, listsInfos.get(0).img_list.get(0).title);
        // Called last, after the adapter, tabs and caption are in place.
        mPresenter.changeImage();
    }

    @Override
    public void setImageDetail(int index, String title) {
        // For example, index 3 with a presenter total of 20 shows "3/20"; the total comes from the
        // presenter, not from the lists passed to setData.
        mTvIndex.setText(index + "/" + mPresenter.getImageTotal());
        mTvDesc.setText(title);
    }

    /**
     * 初始化标题导航
     */
    private void initMagicIndicator(final List<EastateImageResponse.ListsInfo> listsInfos, final List<HousePicPage> pages) {
        //将MagicIndicator背景为透明色
        mMagicindicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        //设置滚动时选中标题的定位点
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives an empty tab strip instead of throwing.
                return (listsInfos == null ? 0 : listsInfos.size());
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // Each tab is labelled with its category's type_name, in the same order as the
                // pager pages.
                simplePagerTitleView.setText(listsInfos.get(index).type_name);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setPadding(ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10), 0);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // A tab click rewinds that category to its first image and refreshes its
                        // counter before jumping, and the jump uses no animation (false). A
                        // category opened from its tab therefore always starts at the beginning.
                        pages.get(index).setCurrentItemToFirst();
                        pages.get(index).setPhotoIndex();
                        HousePicActivity.this.mViewpager.setCurrentItem(index, false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(Color.parseColor("#CCFFFFFF"));
                wrapPagerIndicator.setHorizontalPadding(ConvertUtils.dp2px(5));
                wrapPagerIndicator.setVerticalPadding(ConvertUtils.dp2px(2.5f));
                wrapPagerIndicator.setRoundRadius(ConvertUtils.dp2px(2));
                return wrapPagerIndicator;
            }
        });
        mMagicindicator.setNavigator(commonNavigator);
        // Binding makes the tab strip follow the pager's scrolling and selection.
        ViewPagerHelper.bind(mMagicindicator, mViewpager);
    }

    /**
     * 设置ViewPager左右滑动规则
     */
    private void setViewPagerRule(final List<EastateImageResponse.ListsInfo> listsInfos, final List<HousePicPage> pages,
                                  final int currentItem) {
        // Positions the categories on either side of the settled one. Swiping back then enters the
        // previous category at its last image, and swiping forward enters the next one at its
        // first. With three pages: settling on 1 sets page 0 to last and page 2 to first; settling
        // on 0 only sets page 1 to first; settling on 2 only sets page 1 to last. With a single
        // page nothing changes, not even the counter.
        if (pages.size() > 1) {
            if (currentItem == 0) {
                pages.get(currentItem + 1).setCurrentItemToFirst();
            } else if (currentItem == pages.size() - 1){
                pages.get(currentItem - 1).setCurrentItemToLast();
            } else {
                pages.get(currentItem - 1).setCurrentItemToLast();
                pages.get(currentItem + 1).setCurrentItemToFirst();
            }
            // Refreshes the index and caption for the category now shown.
            pages.get(currentItem).setPhotoIndex();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_allphoto})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Both cases fall through to the auto-track call below, so every bound click is reported.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_allphoto:
                // Opens the full picture list, then logs the click with this page, the target list
                // page and the project id.
                mPresenter.startAllPicturesActivity();
                buryPointAllPhoto();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 全部图片点击埋点
     */
    private void buryPointAllPhoto() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_project_picture");
        map.put("fromItem", "i_total_project_picture");
        map.put("toPage", "p_project_picture_list");
        map.put("project_id", mProjectId);
        Statistics.onEvent("e_click_total_project_picture", map);
    }

    /**
     * 关闭当前activity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeActivity(EventBusBean event) {
        // Only the "close_pic" key finishes this screen; calling equals on the literal keeps a
        // null key from throwing.
        if ("close_pic".equals(event.getKey())) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is released after the base teardown has run.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }

}
