/*
 * Serves the project search screen with two independent requests through HouseFindModel: keyword
 * suggestions, and the search conditions with their hot words. Suggestions are reported only on
 * success, while the conditions request reports both outcomes.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.fragment.view.ISuggestBuildingView;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.model.HouseFindModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 楼盘搜索 (GET v1/project/suggest, GET v1/project/assigned for the hot words).
 */
public class SuggestBuildingPresenter implements IBasePresenter {

    private final ISuggestBuildingView mView;
    private final HouseFindModel mModel = new HouseFindModel();

    public SuggestBuildingPresenter(ISuggestBuildingView view) {
        mView = view;
    }

    /**
     * A failed suggestion request changes nothing on the page.
     */
    public void suggestBuilding(String keyword) {
        // Nothing here cancels or orders earlier keyword requests; each result is passed on when
        // its callback fires, null body included.
        mModel.suggestBuilding(keyword, new ICallback<ResponseBean<SuggestBuildingInfoRes>>() {
            @Override
            public void onCompleted(ResponseBean<SuggestBuildingInfoRes> response) {
                mView.suggestBuilding(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    public void searchEastateCondition() {
        mModel.searchConditions(new ICallback<ResponseBean<SerachConditionsRes>>() {
            @Override
            public void onCompleted(ResponseBean<SerachConditionsRes> response) {
                // A null body is replaced with an empty SerachConditionsRes, so the success path
                // never hands the view null.
                mView.queryEastateConditionsSuccess(response.data == null ? new SerachConditionsRes() : response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.queryEastateConditionsFail(errMsg);
            }
        });
    }
}
