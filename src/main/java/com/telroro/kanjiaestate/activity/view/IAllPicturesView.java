package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

import java.util.List;

/**
 * 全部图片: the pictures of a house, grouped by category.
 */
public interface IAllPicturesView extends IBaseView {

    void setData(List<EastateImageResponse.ListsInfo> lists);
}
