/*
 * Pages through picture categories in a ViewPager using prebuilt HousePicPage views. The page list
 * runs parallel to the category list, so index i of both must describe the same category. The same
 * page objects are attached again rather than created again, and changeImage lets callers jump a
 * category's inner pager to one picture.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.page.HousePicPage;

import java.util.List;

/**
 * 楼盘图片浏览的分类翻页: page i is the pager of category i.
 */
public class HousePicAdapter extends PagerAdapter {

    private final List<EastateImageResponse.ListsInfo> mListsInfos;
    private final List<HousePicPage> mPages;

    public HousePicAdapter(List<EastateImageResponse.ListsInfo> listsInfos, List<HousePicPage> pages) {
        mListsInfos = listsInfos;
        mPages = pages;
    }

    /**
     * Shows picture index of category tab and reports it.
     */
    public void changeImage(int tab, int index) {
        // An out-of-range tab is ignored rather than throwing; for example, tab 3 with three pages
        // simply returns.
        if (tab < 0 || tab >= mPages.size()) {
            return;
        }
        HousePicPage page = mPages.get(tab);
        // Passing false skips the scroll animation, so the chosen picture shows at once before the
        // page reports its index.
        page.setCurrentItem(index, false);
        page.setPhotoIndex();
    }

    @Override
    public int getCount() {
        return mPages == null ? 0 : mPages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Assumes mListsInfos has at least as many entries as mPages, since both are read by the
        // same position.
        return mListsInfos.get(position).type_name;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HousePicPage page = mPages.get(position);
        // A page may still sit in a container from an earlier instantiate. It is detached first
        // because a view that already has a parent cannot be added again.
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
