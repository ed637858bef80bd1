package com.telroro.kanjiaestate.consultant.contract;

import android.app.Activity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataEntity;
import com.telroro.kanjiaestate.consultant.model.entity.CounselorDataFilterEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * @describe 咨询师列表契约类
 */
public interface ConsultantListContract {

    /**
     * The consultant list screen: one page of consultants at a time, and the sort options.
     */
    interface View extends IView {
        Activity getActivity();

        /**
         * A page arrived; a sort change or a reload starts again from page 1.
         */
        void getPageDataSuccess(CounselorDataEntity data);

        void getPageFilterDataSuccess(CounselorDataFilterEntity entity);

        /**
         * The page could not be loaded (no network or a server error).
         */
        void getPageDataFail();
    }

    interface Model extends IModel {
        /**
         * POST v1/header/list: the city's consultants in the given sort, page from 1.
         */
        Observable<BaseResponse<CounselorDataEntity>> getPageList(int sort, int page);

        /**
         * GET v1/header/filter: the sort options.
         */
        Observable<BaseResponse<CounselorDataFilterEntity>> getPageFilter();
    }
}
