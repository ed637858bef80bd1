/*
 * Defines the MVP contract for the 问答 tab. The View receives tab data, like and question results,
 * and a failure message. It also exposes a Context and a FragmentActivity for whoever needs them.
 * The Model offers two QaTab sources, a question query and a like call, each returned as an
 * Observable of BaseResponse.
 */
package com.telroro.kanjiaestate.intelligence.contract;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.model.entities.QaTab;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * ================================================
 * 智库-问答tab contract
 * ================================================
 */
public interface QuestionAnswerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * One callback serves tab data, with the flag telling the view whether the QaTab is meant
         * for the header. This matches the Model's two QaTab sources, headerList and tabConfig.
         */
        void tabSuccessOrFailure(@NonNull QaTab qaTab, boolean headerTab);
        void questionLikeSuccess(FavorEntity favorEntity);
        void questionSuccess(QuestionResp resp);
        /**
         * The only error path in this view; it carries just a message string.
         */
        void questionFail(String errMsg);
        Context getContextInstance();
        FragmentActivity getActivityContext();
    }
    //推荐:Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<QaTab>> headerList();
        Observable<BaseResponse<QaTab>> tabConfig();
        /**
         * The four values are passed separately; QuestionAnswerModel packs them, in this order,
         * into a QuestionRequest.
         */
        Observable<BaseResponse<QuestionResp>> question(String id,String title,String percentS,int questionNum);
        Observable<BaseResponse<FavorEntity>> questionLike(String relId, int type);
    }
}
