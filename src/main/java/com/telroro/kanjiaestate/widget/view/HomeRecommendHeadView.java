/*
 * Header for a recommendation list. With one entry it shows a fixed title; with more it shows up
 * to four two-line radio tabs. setData styles each tab as unselected, installs a listener bound to
 * that list and checks the first tab. The listener then paints the chosen tab in a color picked by
 * the entry's id, logs a tab-click event and passes the index to the registered
 * OnHeadSelectTitleListener. onFinishInflate must have run before setData, because setData uses
 * the bound views and the button list.
 */
package com.telroro.kanjiaestate.widget.view;

import android.content.Context;
import android.graphics.Color;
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

import com.blankj.utilcode.util.SpanUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeRecommendHeadView extends FrameLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * The four tabs in layout order, so tab i shows entry i of the data.
     */
    List<RadioButton> radioButtons;
    @BindView(R.id.rb_house_operate1)
    RadioButton radioButton1;
    @BindView(R.id.rb_house_operate2)
    RadioButton radioButton2;
    @BindView(R.id.rb_house_operate3)
    RadioButton radioButton3;
    @BindView(R.id.rb_house_operate4)
    RadioButton radioButton4;
    private OnHeadSelectTitleListener mOnHeadSelectTitle;
    /**
     * Index of the last tab the listener matched. It stays unchanged when a check matches no tab.
     */
    private int position = 0;

    public HomeRecommendHeadView(@NonNull Context context) {
        super(context);
        // The framework calls onFinishInflate only for views inflated from XML, so a view built in
        // code calls it here to inflate and bind its children.
        onFinishInflate();
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeRecommendHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The annotated fields stay null until ButterKnife binds them after this inflation.
        LayoutInflater.from(getContext()).inflate(R.layout.view_home_item_recommend_head, this);
        ButterKnife.bind(this);
        radioButtons = new ArrayList<>();
        radioButtons.add(radioButton1);
        radioButtons.add(radioButton2);
        radioButtons.add(radioButton3);
        radioButtons.add(radioButton4);
    }

    public void setData(List<HomeNewFragmentEntity.ReferInfoList> list) {
        // Null or empty data leaves the view as it was.
        if (list == null || list.size() <= 0) return;
        if (list.size() == 1) {
            tvTitle.setVisibility(VISIBLE);
            radioGroup.setVisibility(GONE);
            tvTitle.setText("为你推荐");
        } else {
            tvTitle.setVisibility(GONE);
            radioGroup.setVisibility(VISIBLE);
            // Only the first four entries get a tab. Tabs past the end of the list become
            // INVISIBLE rather than GONE, so they keep their space in the row.
            for (int i = 0; i < radioButtons.size(); i++) {
                if (i < list.size()) {
                    radioButtons.get(i).setVisibility(VISIBLE);
                    radioButtons.get(i).setText(list.get(i).getTitle());
                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_stokecdd7e1_ffffff);
                    // Each shown tab starts in the unselected look: iv_stokecdd7e1_ffffff
                    // background, dark title and grey subtitle.
                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#3E4A59", "#77808a");
                } else {
                    radioButtons.get(i).setVisibility(INVISIBLE);
                }
            }
            // Removing the old listener first keeps clearCheck from firing it, since that listener
            // still refers to the previous list.
            radioGroup.setOnCheckedChangeListener(null);
            radioGroup.clearCheck();
            // The listener captures this call's list. On each check it restyles every shown tab:
            // the checked one by entry id, the rest back to unselected.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                for (int i = 0; i < radioButtons.size(); i++) {
                    if (i < list.size()) {
                        if (radioButtons.get(i).getId() == checkedId) {
                            position = i;
                            // The entry id picks the selected background, so id "2" gives
                            // iv_yellow with white text. An id outside "1" to "5" leaves the
                            // checked tab looking as it did.
                            switch (list.get(i).getId()) {
                                case "1":
                                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#ffffff", "#ffffff");
                                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_blue);
                                    break;
                                case "2":
                                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#ffffff", "#ffffff");
                                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_yellow);
                                    break;
                                case "3":
                                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#ffffff", "#ffffff");

                                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_green);
                                    break;
                                case "4":
                                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#ffffff", "#ffffff");
                                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_purple);
                                    break;
                                case "5":
                                    setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#ffffff", "#ffffff");
                                    radioButtons.get(i).setBackgroundResource(R.drawable.iv_red);
                                    break;
                            }
                        } else {
                            setHeadText(list.get(i).getTitle(), list.get(i).getSubTitle(), radioButtons.get(i), "#3E4A59", "#77808a");
                            radioButtons.get(i).setBackgroundResource(R.drawable.iv_stokecdd7e1_ffffff);
                        }
                    }
                }
                // This runs after the loop, so the event and the callback both use the index just
                // stored.
                buryPointClickTab(list.get(position).getId());
                if (mOnHeadSelectTitle != null) {
                    mOnHeadSelectTitle.onHeadSelectTitle(position);
                }
            });
            // Checking the first tab runs the listener above, so it is styled, tracked and
            // reported. The check was cleared above, so this runs even on a repeated call.
            radioButtons.get(0).setChecked(true);
        }

    }

    /**
     * Sends a tab-click event naming the page, the module and tab_id, with position as the item
     * index, so position must already be set.
     */
    private void buryPointClickTab(String tab_id) {
        Statistics.onEvent("e_click_tab", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_home_recommend");
                put("fromItemIndex", String.valueOf(position));
                put("tab_id", tab_id);
                put("fromItem", "i_project_select_tab");
                put("toPage", "p_home");
            }
        });
    }

    public void setOnHeadSelectTitle(OnHeadSelectTitleListener onHeadSelectTitle) {
        mOnHeadSelectTitle = onHeadSelectTitle;
    }

    public interface OnHeadSelectTitleListener {
        void onHeadSelectTitle(int position);
    }

    /**
     * Builds two-line text: title at size 16, bold, in color1, then contet on a new line at size
     * 12 in color2. The colors are hex strings parsed by Color.parseColor.
     */
    private void setHeadText(String title, String contet, RadioButton radioButton, String color1, String color2) {
        radioButton.setText(new SpanUtils()
                .append(title)
                .setFontSize(16, true)
                .setBold()
                .setForegroundColor(Color.parseColor(color1))
                .append("\n" + contet)
                .setFontSize(12, true)
                .setForegroundColor(Color.parseColor(color2))
                .create());
    }
}
