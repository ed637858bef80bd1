/*
 * Shows a two-page tab screen: a ViewPager whose adapter holds a ChatListFragment and an
 * InformationFragment, tied to a TabLayout that takes its tab titles from that adapter. initView
 * returns the layout. initData registers a tab listener before attaching the adapter and linking
 * tabs to pager. The listener bolds the label of the tab being selected, restores the plain style
 * on the tab being left, and reports each selection to Statistics. ChatListActivity_ViewBinding
 * fills the tab and pager fields and routes the back button to onBackClick.
 */
package com.telroro.kanjiaestate.im.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.im.view.fragment.ChatListFragment;
import com.telroro.kanjiaestate.im.view.fragment.InformationFragment;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName ChatListActivity
 * @Description 消息tab
 */
@EPageView(pageName = "p_chatpush_list")
public class ChatListActivity extends AppSupportActivity {

    @BindView(R.id.tab_chat)
    TabLayout tabLayout;
    @BindView(R.id.vp_chat)
    ViewPager vpChat;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_chat_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The listener is registered before setupWithViewPager so that selections made while the
        // pager populates the tabs also pass through it.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Sends the zero-based position as the item index and the one-based position as
                // the tab id, so selecting the second tab sends "1" and "2".
                buryPointEClickTab("" + tab.getPosition(), "" + (tab.getPosition() + 1));
                // Reaches the label through the TabLayout's own view tree: child 0 is taken as the
                // strip of tab views, the child at the tab's position as the tab view, and that
                // view's child 1 as its TextView; the casts depend on that exact hierarchy.
                LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                TextView textView = (TextView) linearLayout2.getChildAt(1);
                textView.setTextAppearance(ChatListActivity.this, R.style.chat_tab_blod);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Mirrors onTabSelected, putting the regular chat_tab style back on the tab being
                // left.
                LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(tab.getPosition());
                TextView textView = (TextView) linearLayout2.getChildAt(1);
                textView.setTextAppearance(ChatListActivity.this, R.style.chat_tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The adapter must be set before setupWithViewPager, which builds the tabs from the
        // adapter's count and page titles.
        vpChat.setAdapter(new TabPageAdapter(getSupportFragmentManager()));
        tabLayout.setupWithViewPager(vpChat);
        // Puts the indicator on the first tab with no offset and marks that tab's text as
        // selected.
        tabLayout.setScrollPosition(0, 0, true);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @SuppressWarnings("unused")
    @OnClick({R.id.iv_back})
    public void onBackClick(View view) {
        // The back arrow takes the same path as the system back action, through the base class's
        // onBackPressedSupport.
        onBackPressedSupport();
    }

    /**
     * Both fragments are created once in the constructor, and getItem returns those same
     * instances. titles must keep the same size and order as fragments, because getPageTitle and
     * getCount index the two lists in parallel.
     */
    public class TabPageAdapter extends FragmentStatePagerAdapter {

        List<Fragment> fragments = new ArrayList<>();
        List<String> titles;

        public TabPageAdapter(FragmentManager fm) {
            super(fm);
            fragments.add(new ChatListFragment());
            fragments.add(new InformationFragment());

            titles = new ArrayList<>();
            titles.add(getString(R.string.chat));

            titles.add(getString(R.string.information));
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Only the index and tab id vary between events; page, module and item are fixed strings, with
     * the same page as both source and target.
     */
    private void buryPointEClickTab(String index, String tabId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("fromPage", "p_chatpush_list");
        properties.put("fromModule", "m_top_bar");
        properties.put("fromItem", "i_tab");
        properties.put("toPage", "p_chatpush_list");
        properties.put("fromItemIndex", index);
        properties.put("tab_id", tabId);
        Statistics.onEvent("e_click_tab", properties);
    }
}
