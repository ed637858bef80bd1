/*
 * Shows one personal-centre screen inside a single container, chosen by an int entrance code that
 * the caller puts in the launching intent under BUNDLE_CENTER_ENTRANCE. initView supplies the
 * container layout, and initData maps the code to one fragment loaded as the root of
 * R.id.fl_container. Each branch first checks findFragment, so a fragment that is already present,
 * as after recreation, is not loaded a second time. The feedback entrance also copies four string
 * extras from the intent into the fragment's arguments.
 */
package com.telroro.kanjiaestate.center.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.center.view.fragment.AboutJuliveFragment;
import com.telroro.kanjiaestate.center.view.fragment.AdviceFeedBackFragment;
import com.telroro.kanjiaestate.center.view.fragment.CollectionFragment;
import com.telroro.kanjiaestate.center.view.fragment.DorakitEnvSwitchFragment;
import com.telroro.kanjiaestate.center.view.fragment.FeedBackFragment;
import com.telroro.kanjiaestate.center.view.fragment.FreeDisturbFragment;
import com.telroro.kanjiaestate.center.view.fragment.MainFlutterFragment;
import com.telroro.kanjiaestate.center.view.fragment.UserInformationFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 包含了 个人中心（关于、意见反馈、设置）
 */
public class CenterActivity extends AppSupportActivity {

    /**
     * Intent extra key for one of the int codes below; any other value leaves the container empty.
     */
    public static final String BUNDLE_CENTER_ENTRANCE = "bundle_center_entrance";

    //关于意见反馈
    public static final int ENTRANCE_FEEDBACK = 1;
    //关于页面
    public static final int ENTRANCE_ABOUTJULIVE = 2;
    //分享好友
    public static final int ENTRANCE_SHAREFRIEND = 3;
    //用户信息
    public static final int ENTER_USERINFORMATION = 4;
    //免打扰设置
    public static final int ENTER_FREE_DISTURB = 5;
    //我的收藏
    public static final int ENTER_USER_COLLECTION = 6;
    //意见反馈
    public static final int ENTER_USER_ADVICE_FEEDBACK = 7;
    //dorakit环境切换
    public static final int ENTER_USER_DORAKIT_ENV_SWITCH = 8;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent extras = getIntent();
        // With no intent or no entrance extra, nothing is loaded. Because hasExtra is checked
        // first, the ENTRANCE_FEEDBACK default given to getIntExtra is used only when the stored
        // value is not an int.
        if (extras == null || !extras.hasExtra(BUNDLE_CENTER_ENTRANCE)) return;
        switch (extras.getIntExtra(BUNDLE_CENTER_ENTRANCE, ENTRANCE_FEEDBACK)) {
            //意见反馈
            case ENTRANCE_FEEDBACK:
                // Loading only when no FeedBackFragment exists keeps a restored activity from
                // stacking a second root fragment.
                if (findFragment(FeedBackFragment.class) == null) {
                    // These four keys, including the spelling feedback_soruce, must match what
                    // callers put in the intent, as AboutJuliveFragment does for its feedback
                    // entry. A missing extra is passed on as a null argument.
                    String objId = extras.getStringExtra("feedback_objId");
                    String type = extras.getStringExtra("feedback_type");
                    String soruce = extras.getStringExtra("feedback_soruce");
                    String frompage = extras.getStringExtra("feedback_frompage");
                    Bundle bundle = new Bundle();
                    bundle.putString("feedback_objId", objId);
                    bundle.putString("feedback_type", type);
                    bundle.putString("feedback_soruce", soruce);
                    bundle.putString("feedback_frompage", frompage);
                    FeedBackFragment fragment = FeedBackFragment.newInstance();
                    fragment.setArguments(bundle);
                    loadRootFragment(R.id.fl_container, fragment);
                }
                break;
            //关于页面
            case ENTRANCE_ABOUTJULIVE:
                if (findFragment(AboutJuliveFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, AboutJuliveFragment.newInstance());
                }
                break;
            //分享好友
            case ENTRANCE_SHAREFRIEND:
                if (findFragment(MainFlutterFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, MainFlutterFragment.newInstance());
                }
                break;
            //用户信息
            case ENTER_USERINFORMATION:
                if (findFragment(UserInformationFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, UserInformationFragment.newInstance());
                }
                break;
            //免打扰设置
            case ENTER_FREE_DISTURB:
                if (findFragment(FreeDisturbFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, FreeDisturbFragment.newInstance());
                }
                break;
            //我的收藏
            case ENTER_USER_COLLECTION:
                if (findFragment(CollectionFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, CollectionFragment.newInstance());
                }
                break;
            //意见反馈
            case ENTER_USER_ADVICE_FEEDBACK:
                if (findFragment(AdviceFeedBackFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, AdviceFeedBackFragment.newInstance());
                }
                break;
            case ENTER_USER_DORAKIT_ENV_SWITCH:
                if (findFragment(DorakitEnvSwitchFragment.class) == null) {
                    loadRootFragment(R.id.fl_container, DorakitEnvSwitchFragment.newInstance());
                }
                break;
            // Unknown codes load nothing, so the activity shows an empty container.
            default:
                break;
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // This layout must contain R.id.fl_container, which every loadRootFragment call in
        // initData targets.
        return R.layout.activity_container_main;
    }

    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
