package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.NetWorkPriceRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * 楼盘详情-楼盘: the details of the house, its pictures, the price comparison and the answers of
 * the likes the page sends, or the message of a failure.
 */
public interface IEastateView extends IBaseView {

    void eastateSuccess(EastateRes eastateRes);

    void eastateFail(String errorMsg);

    void eastatePicSuccess(EastateImageResponse eastateRes);

    void eastatePicFail(String errorMsg);

    void netWorkPirceSuccess(NetWorkPriceRes netWorkPriceRes);

    void userLikeSuccess(UserLikeResponse userLikeResponse);

    void consultLikeSuccess(ConsultLikeResponse consultLikeResponse);

    void questionLikeSuccess(QuestionLikeRes questionLikeRes);
}
