/*
 * Header for a house-operation block. With one entry it shows a single title; with more it shows
 * up to four radio tabs that rotate on a timer. setData fills the tabs and installs a listener
 * that styles the checked tab and reports its index with an isClick flag. It then checks the first
 * tab and starts a Timer, and each tick posts to the UI thread and checks the next tab. isClick is
 * set false before each programmatic check and reset to true in the listener, so other checks
 * report true and restart the countdown. Detaching from the window stops rotation.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HouseOperateTitleView extends FrameLayout {

    @BindView(R.id.rb_house_operate1)
    RadioButton radioButton1;
    @BindView(R.id.tv_house_operate_title)
    TextView tvTitle;
    @BindView(R.id.rb_house_operate2)
    RadioButton radioButton2;
    @BindView(R.id.rg_house_operate)
    RadioGroup radioGroup;
    @BindView(R.id.rb_house_operate3)
    RadioButton radioButton3;
    @BindView(R.id.rb_house_operate4)
    RadioButton radioButton4;
    private OnTitleSelect mOnTitleSelect;
    List<RadioButton> radioButtons;
    /**
     * A cancelled Timer rejects new tasks, so each restart cancels the old one and creates a new
     * Timer, leaving one rotation thread.
     */
    Timer timer;
    TitleAutoChangeTask titleAutoChangeTask;
    int position = 0;
    /**
     * Milliseconds between automatic changes, and also the wait before the first change everywhere
     * except autoChange.
     */
    int autoChangeDelay = 5000;
    private List<HomeNewFragmentEntity.FreeInfo.FreeList> mList;
    /**
     * False marks the next check as automatic. The listener reads it and then sets it back to
     * true.
     */
    private boolean isClick = true;
    /**
     * autoChange does nothing while this is false.
     */
    private boolean isAttachedToWindow = false;

    public HouseOperateTitleView(@NonNull Context context) {
        super(context);
        // An inflater never calls onFinishInflate for a view built in code, so this constructor
        // calls it to inflate and bind the children.
        onFinishInflate();
    }

    public HouseOperateTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseOperateTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_house_operate_title, this);
        ButterKnife.bind(this);
        radioButtons = new ArrayList<>();
        radioButtons.add(radioButton1);
        radioButtons.add(radioButton2);
        radioButtons.add(radioButton3);
        radioButtons.add(radioButton4);
    }

    // 自动切换时判断View是否被隐藏
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttachedToWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWindow = false;
        // Stops rotation when the view leaves the window, so the timer thread no longer posts to
        // it.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setData(List<HomeNewFragmentEntity.FreeInfo.FreeList> list) {
        if (list != null && list.size() > 0) {
            mList = list;
            // With one entry the title text replaces the tabs and no timer is started.
            if (list.size() == 1) {
                tvTitle.setVisibility(VISIBLE);
                radioGroup.setVisibility(GONE);
                tvTitle.setText(list.get(0).getTitle());
            } else {
                tvTitle.setVisibility(GONE);
                radioGroup.setVisibility(VISIBLE);
                for (int i = 0; i < radioButtons.size(); i++) {
                    if (i < list.size()) {
                        radioButtons.get(i).setVisibility(VISIBLE);
                        radioButtons.get(i).setText(list.get(i).getTitle());
                    } else {
                        // Tabs beyond the list are INVISIBLE and keep their space. Entries past
                        // the fourth get no tab.
                        radioButtons.get(i).setVisibility(INVISIBLE);
                    }
                }
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        for (int i = 0; i < radioButtons.size(); i++) {
                            if (radioButtons.get(i).getId() == checkedId) {
                                position = i;
                                radioButtons.get(i).setTextColor(getContext().getResources().getColor(R.color.white));
                                radioButtons.get(i).setBackgroundResource(R.drawable.bg_house_operate_select);
                            } else {
                                radioButtons.get(i).setTextColor(getContext().getResources().getColor(R.color.color_3e4a59));
                                radioButtons.get(i).setBackgroundResource(R.drawable.bg_house_operate_unselect);
                            }
                        }
                        if (mOnTitleSelect != null) {
                            mOnTitleSelect.onTitleSelect(position, isClick);
                        }

                        // Only a check not flagged as automatic restarts the timer, which gives a
                        // full delay before the next automatic change. Automatic checks leave the
                        // running timer alone.
                        if (isClick) {
                            if (timer != null) {
                                timer.cancel();
                            }
                            timer = new Timer();
                            titleAutoChangeTask = new TitleAutoChangeTask(HouseOperateTitleView.this);
                            timer.schedule(titleAutoChangeTask, new Date(System.currentTimeMillis() + autoChangeDelay), autoChangeDelay);
                        }
                        isClick = true;
                        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    }
                });
                // Flags the first check as automatic, so the listener reports isClick false and
                // starts no timer itself; the timer is started just below.
                isClick = false;
                radioButtons.get(0).setChecked(true);

                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                titleAutoChangeTask = new TitleAutoChangeTask(this);
                // The first run is due after autoChangeDelay ms and then repeats every autoChangeDelay ms.
                timer.schedule(titleAutoChangeTask, new Date(System.currentTimeMillis() + autoChangeDelay), autoChangeDelay);
            }
        }
    }

    public void setOnTitleSelect(OnTitleSelect onTitleSelect) {
        mOnTitleSelect = onTitleSelect;
    }

    public interface OnTitleSelect {
        void onTitleSelect(int position, boolean isClick);
    }

    //首页房源运营位自动切换
    class TitleAutoChangeTask extends TimerTask {

        private final WeakReference<HouseOperateTitleView> reference;

        TitleAutoChangeTask(HouseOperateTitleView view) {
            this.reference = new WeakReference<>(view);
        }

        @Override
        public void run() {
            if (reference.get() == null) {
                return;
            }
            // run executes on the timer's background thread, so the tab change is posted to the
            // view's UI thread.
            reference.get().post(() -> {

                // Skips the tick in single-title mode, when the tabs are hidden, and below when
                // there are fewer than two entries.
                if (radioGroup == null || radioGroup.getVisibility() == GONE) {
                    return;
                }
                HouseOperateTitleView houseOperateTitleView = reference.get();
                if (houseOperateTitleView == null || mList == null || mList.size() <= 1) {
                    return;
                }

                if (position >= mList.size() - 1) { //索引越界则设置0
                    isClick = false;
                    radioButtons.get(0).setChecked(true);
                } else {
                    isClick = false;
                    // This check keeps the next index inside the four tabs. With three entries,
                    // position 1 moves to tab 2 and position 2 wraps above. With five entries,
                    // position 3 is not the last entry but still goes to tab 0.
                    if (position < 3) {
                        radioButtons.get(position + 1).setChecked(true);
                    } else {
                        radioButtons.get(0).setChecked(true);
                    }

                }
            });
        }
    }

    // 是否自动切换
    public void canAutoChange(boolean isCan) {
        // True restarts rotation with a full delay before the first change; false only stops it.
        if (isCan) {
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            titleAutoChangeTask = new TitleAutoChangeTask(this);
            timer.schedule(titleAutoChangeTask, new Date(System.currentTimeMillis() + autoChangeDelay), autoChangeDelay);
        } else {
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    // 停止自动切换
    public void cancelAutoChange() {
        // The cancelled timer stays in the field until the next restart replaces it.
        if (timer != null) {
            timer.cancel();
        }
    }

    // 继续自动切换
    public void autoChange() {
        if (mList == null || mList.size() <= 1) {
            return;
        }
        if (isAttachedToWindow) { // 自动切换时判断View是否被隐藏
            isClick = false;
            // 自动切换
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            titleAutoChangeTask = new TitleAutoChangeTask(HouseOperateTitleView.this);
            // new Date() makes the first change happen at once and then repeat every
            // autoChangeDelay ms. The other restarts wait a full delay first.
            timer.schedule(titleAutoChangeTask, new Date(), autoChangeDelay);
        }
    }
}
