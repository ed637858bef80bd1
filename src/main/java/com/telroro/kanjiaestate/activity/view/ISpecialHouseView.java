package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.adapter.house.SpecialHouseAdapter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

import java.util.List;

/**
 * 特价房: one page of special-price houses (page 1 replaces the list), or the message of the
 * failure.
 */
public interface ISpecialHouseView extends IBaseView {

    void specialHouseSuccess(int page, String summarize, List<SpecialHouseAdapter.Row> rows, boolean hasMore);

    void specialHouseFail(String msg);
}
