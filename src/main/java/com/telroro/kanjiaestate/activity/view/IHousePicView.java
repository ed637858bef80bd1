package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.page.HousePicPage;

import java.util.List;

/**
 * 楼盘图片浏览: one page per picture category; the index shown counts across all categories.
 */
public interface IHousePicView extends IBaseView {

    /**
     * listsInfos and pages are in the same order, one page per category.
     */
    void setData(List<EastateImageResponse.ListsInfo> listsInfos, List<HousePicPage> pages);

    /**
     * index is 1-based over all pictures.
     */
    void setImageDetail(int index, String title);

    /**
     * Shows picture index (0-based) of category tab.
     */
    void changeImage(int tab, int index);
}
