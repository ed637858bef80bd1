/*
 * Feeds a ViewPager from a list of fragments: getItem returns the fragment at the page index, and
 * getCount returns zero for a null list.
 */
package com.telroro.kanjiaestate.adapter.housedetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, kept in the order given.
 */
public class EstateDetailAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public EstateDetailAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
