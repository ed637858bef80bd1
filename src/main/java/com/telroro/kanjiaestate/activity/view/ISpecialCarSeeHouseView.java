package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.SpecialCarSeeHouseRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 专车看房: how many people booked a free car. A failed request leaves the page's text.
 */
public interface ISpecialCarSeeHouseView extends IBaseView {

    void specialCarSuccess(SpecialCarSeeHouseRes specialCarSeeHouseRes);
}
