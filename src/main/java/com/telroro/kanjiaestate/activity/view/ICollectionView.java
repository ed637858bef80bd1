package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

import java.util.List;

/**
 * 我的收藏: the favourite houses, and the outcome of taking some of them out.
 */
public interface ICollectionView extends IBaseView {

    void collectionSuccess(CollectionRes data);

    void collectionFail(String message);

    /**
     * projectIds are the houses that were taken out.
     */
    void deleteSuccess(List<String> projectIds);

    void deleteFail(String message);
}
