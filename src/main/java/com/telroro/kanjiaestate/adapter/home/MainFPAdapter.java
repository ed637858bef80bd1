package com.telroro.kanjiaestate.adapter.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页底部菜单的页面适配器: one page per tab, in the order of the list MainActivity builds
 * (home, house list, intelligence station, user centre). The pages are kept by the
 * FragmentPagerAdapter once created.
 */
public class MainFPAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList;

    public MainFPAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }
}
