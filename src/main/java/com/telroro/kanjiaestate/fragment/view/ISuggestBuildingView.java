package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 楼盘搜索: the hot words of the city, or the message of the failure, and the suggestions for
 * the typed text.
 */
public interface ISuggestBuildingView extends IBaseView {

    void queryEastateConditionsSuccess(SerachConditionsRes res);

    void queryEastateConditionsFail(String msg);

    void suggestBuilding(SuggestBuildingInfoRes suggestBuildingInfoRes);
}
