/*
 * Defines the MVP contract for the 智库 tab as two interfaces. View lists the callbacks that receive
 * results: tab lists, a question response, refreshed or appended item lists, like results and
 * error text. Model lists the data sources. Each Model method returns an RxJava Observable of
 * BaseResponse, so callers subscribe and unwrap the payload themselves. Several Model methods take
 * request objects built by the caller. Others take plain values, which IntelligenceModel wraps
 * into requests.
 */
package com.telroro.kanjiaestate.intelligence.contract;

import android.support.annotation.NonNull;

import com.telroro.kanjiaestate.api.request.IntelligenceRequest;
import com.telroro.kanjiaestate.api.response.BaseResponse;
import com.telroro.kanjiaestate.bean.response.EmployeeResp;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.home.model.entity.QuestionRequest;
import com.telroro.kanjiaestate.intelligence.model.entities.Additions;
import com.telroro.kanjiaestate.intelligence.model.entities.IntelligenceList;
import com.telroro.kanjiaestate.intelligence.model.entities.Tab;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.video.model.FavorRequest;
import com.telroro.kanjiaestate.video.model.VideoListRequest;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 智库tab contract
 * ================================================
 */
public interface IntelligenceContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void tabConfigSuccessOrFailure(@NonNull List<Tab> list);
        void qaIndexSuccess(@NonNull QuestionResp resp);
        /**
         * Besides the items, this passes dataType, dataId and totalNum, so the view knows which
         * data source the list came from and how many items exist in all.
         */
        void refresh(@NonNull List<IntelligenceViewModel> list,int dataType,@NonNull String dataId,int totalNum);
        void like(@NonNull FavorEntity.FavorInfo favorInfo);
        /**
         * Has the same parameters as refresh, so one result-handling path can feed either
         * callback. The choice between them is left to the caller.
         */
        void loadMore(@NonNull List<IntelligenceViewModel> list,int dataType,@NonNull String dataId,int totalNum);
        void error(String errMsg);
    }
    //推荐:Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Takes a bare type. IntelligenceModel wraps it in an IntelligenceRequest before sending
         * it.
         */
        Observable<BaseResponse<List<Tab>>> tabConfig(int dataType);
        Observable<BaseResponse<QuestionResp>> qa(QuestionRequest model);
        Observable<BaseResponse<EmployeeResp>> getTopEmployee();
        Observable<BaseResponse<IntelligenceList>> newsFlashList(IntelligenceRequest request);
        Observable<BaseResponse<IntelligenceList>> recommendList(IntelligenceRequest request);
        Observable<BaseResponse<IntelligenceList>> videoList(VideoListRequest request);
        /**
         * Takes a ready-made FavorRequest, whereas the three like methods below take relId and
         * type and build their own request.
         */
        Observable<BaseResponse<FavorEntity>> headlineLike(FavorRequest request);
        Observable<BaseResponse<VideoListEntity>> getVideoList(VideoListRequest request);
        Observable<BaseResponse<Additions>> newAdditions(IntelligenceRequest request);
        /**
         * videoLike, questionLike and consultLike share one signature and one result type,
         * FavorEntity. In IntelligenceModel, however, each goes to a different service.
         */
        Observable<BaseResponse<FavorEntity>> videoLike(String relId, int type);
        Observable<BaseResponse<FavorEntity>> questionLike(String relId, int type);
        Observable<BaseResponse<FavorEntity>> consultLike(String relId, int type);
    }
}
