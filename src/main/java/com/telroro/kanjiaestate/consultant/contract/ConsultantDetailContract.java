package com.telroro.kanjiaestate.consultant.contract;

import android.app.Activity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantOrderCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantQAList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsulantUserCommentList;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantDetailEntity;
import com.telroro.kanjiaestate.consultant.model.entity.ConsultantInfoEntity;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

import io.reactivex.Observable;

/**
 * @describe 咨询师详情契约类
 */
public interface ConsultantDetailContract {

    /**
     * The consultant's page: the profile, the purchase cases, one list tab at a time (Q&A, see
     * comments, deal comments) and likes on its items.
     */
    interface View extends IView {
        Activity getActivity();

        void getDetailSuccess(ConsultantDetailEntity entity);

        /**
         * The profile could not be loaded; the page offers a retry.
         */
        void getDetailFail();

        void getInfoSuccess(ConsultantInfoEntity entity);

        /**
         * A page of the tab's list: Q&A items (ConsulantQAList.QA) or comments
         * (ConsulantUserCommentList.Comment). page 1 replaces the list.
         */
        void getListSuccess(int tabType, int page, List<?> list, boolean hasMore);

        void getListFail(int tabType, int page);

        /**
         * The like on the item with that id changed; favor holds its new state and count.
         */
        void likeSuccess(String id, FavorEntity.FavorInfo favor);
    }

    interface Model extends IModel {
        /**
         * POST v1/header/detail
         */
        Observable<BaseResponse<ConsultantDetailEntity>> getDetail(String employeeId);

        /**
         * POST v1/header/detail-info: the employee card and the purchase cases.
         */
        Observable<BaseResponse<ConsultantInfoEntity>> getInfo(String employeeId);

        /**
         * POST v1/header/employee-qa
         */
        Observable<BaseResponse<ConsulantQAList>> getQAList(String employeeId, int page);

        /**
         * POST v1/header/see-project: comments of users the consultant showed houses to.
         */
        Observable<BaseResponse<ConsulantUserCommentList>> getSeeCommentList(String employeeId, int page);

        /**
         * POST v1/header/employee-comment: comments of users who bought through the consultant.
         */
        Observable<BaseResponse<ConsulantOrderCommentList>> getOrderCommentList(String employeeId, int page);

        /**
         * POST v1/header/click-favor: type 1 likes, 2 takes the like back.
         */
        Observable<BaseResponse<FavorEntity>> like(String id, int type);
    }
}
