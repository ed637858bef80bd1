/*
 * Hosts one root fragment inside fl_intelligence_container, chosen by the int extra stored under
 * BUNDLE_INTELLIGENCE_ENTRANCE in the launching intent. setupActivityComponent wires the Dagger
 * component with this activity as the contract view, initView supplies the layout, and initData
 * picks the fragment and loads it. The station entrance builds IntelligenceStationFragment with a
 * type read from BUNDLE_INTELLIGENCE_TYPE. The three list entrances all build IntelligenceFragment
 * and differ only in the first argument passed to newInstance. Of the view callbacks, the ones
 * that act here show a toast, start an activity or finish.
 */
package com.telroro.kanjiaestate.intelligence.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.contract.IntelligenceContract;
import com.telroro.kanjiaestate.intelligence.di.component.DaggerIntelligenceComponent;
import com.telroro.kanjiaestate.intelligence.di.module.IntelligenceModule;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.presenter.IntelligencePresenter;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceStationFragment;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public final class IntelligenceActivity extends AppSupportActivity<IntelligencePresenter> implements IntelligenceContract.View {
    /**
     * Intent extra key that holds one of the ENTRANCE_* values; initData loads no fragment when
     * the key is absent or holds any other value.
     */
    public static final String BUNDLE_INTELLIGENCE_ENTRANCE = "bundle_intelligence_entrance";

    /**
     * 入口来自资讯专场 -> {@link IntelligenceStationFragment}
     * 此时 Fragment 有不同的 type 类型需要单独赋值
     */
    public static final int ENTRANCE_INTELLIGENCE = 1;

    /**
     * 入口来自Fragment -> {@link IntelligenceFragment} 的速递列表
     */
    public static final int ENTRANCE_NEWS_FLASH_LIST = 2;

    /**
     * 入口来自资讯推荐 -> 的推荐列表
     */
    public static final int ENTRANCE_RECOMMEND_LIST = 3;

    /**
     * 入口来自视频列表
     */
    public static final int ENTRANCE_VIDEO_LIST = 4;

    /**
     * Intent extra key read only on the ENTRANCE_INTELLIGENCE path and handed to
     * IntelligenceStationFragment.newInstance; 1 is used when it is missing.
     */
    public static final String BUNDLE_INTELLIGENCE_TYPE = "bundle_intelligence_type";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that provides fl_intelligence_container, the id that every branch of initData
        // loads its fragment into.
        return R.layout.activity_intelligence;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus an IntelligenceModule bound to
        // this activity as the view, then injects this activity's dependencies.
        DaggerIntelligenceComponent
                .builder()
                .appComponent(appComponent)
                .intelligenceModule(new IntelligenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(BUNDLE_INTELLIGENCE_ENTRANCE)) {
                // The default value only satisfies getIntExtra, since hasExtra above has already
                // checked that the key is present. For example, an extra of 3 takes the
                // ENTRANCE_RECOMMEND_LIST branch and loads IntelligenceFragment.newInstance(2,
                // true).
                switch (intent.getIntExtra(BUNDLE_INTELLIGENCE_ENTRANCE, ENTRANCE_INTELLIGENCE)) {
                    case ENTRANCE_INTELLIGENCE:
                        // Each branch first looks for an existing fragment of the target class and
                        // loads only when none is found, so a second root fragment is not stacked
                        // on one already present, as after the activity is recreated.
                        if (findFragment(IntelligenceStationFragment.class) == null) {
                            loadRootFragment(R.id.fl_intelligence_container,
                                    IntelligenceStationFragment.newInstance(intent.getIntExtra(BUNDLE_INTELLIGENCE_TYPE, 1)));
                        }
                        break;
                    case ENTRANCE_NEWS_FLASH_LIST:
                        if (findFragment(IntelligenceFragment.class) == null) {
                            loadRootFragment(R.id.fl_intelligence_container,
                                    IntelligenceFragment.newInstance(1, true));
                        }
                        break;
                    case ENTRANCE_RECOMMEND_LIST:
                        if (findFragment(IntelligenceFragment.class) == null) {
                            loadRootFragment(R.id.fl_intelligence_container,
                                    IntelligenceFragment.newInstance(2, true));
                        }
                        break;
                    case ENTRANCE_VIDEO_LIST:
                        if (findFragment(IntelligenceFragment.class) == null) {
                            loadRootFragment(R.id.fl_intelligence_container,
                                    IntelligenceFragment.newInstance(3, true));
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void tabConfigSuccessOrFailure(@NonNull List<Tab> data) {

    }

    @Override
    public void qaIndexSuccess(@NonNull QuestionResp data) {

    }

    @Override
    public void refresh(@NonNull List<IntelligenceViewModel> data, int total, @NonNull String nextPage, final int type) {

    }

    @Override
    public void loadMore(@NonNull List<IntelligenceViewModel> data, int total, @NonNull String nextPage, int type) {

    }

    @Override
    public void like(@NonNull FavorEntity.FavorInfo data) {

    }

    @Override
    public void error(String next) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a long toast.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent, then starts it through ArmsUtils rather than through this
        // activity's own startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Ends this activity, and with it the hosted root fragment.
        finish();
    }
}
