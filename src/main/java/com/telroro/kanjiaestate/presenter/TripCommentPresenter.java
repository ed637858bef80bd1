/*
 * Drives the trip review screen: tripComment loads the review data for one viewing by its id, and
 * writeComment submits a score, text and tags for that id. The two calls share only the view and
 * UserCenterModel and keep no state. Each routes its result to its own success or fail method.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ITripCommentView;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.List;

/**
 * 行程评价: POST v1/user/evaluate for the trip, POST v1/user/write-evaluate to publish.
 */
public class TripCommentPresenter implements IBasePresenter {

    private final ITripCommentView mView;
    private final UserCenterModel mModel = new UserCenterModel();

    public TripCommentPresenter(ITripCommentView view) {
        mView = view;
    }

    public void tripComment(String seeId) {
        mModel.tripComment(seeId, new ICallback<ResponseBean<TripCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripCommentRes> response) {
                // The body is passed as is, null included.
                mView.tripCommentSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.tripCommentFail(errMsg);
            }
        });
    }

    public void writeComment(String seeId, int score, String content, List<String> tags) {
        // The score, content and tags go to the model unchanged; no range or emptiness check is
        // made here.
        mModel.tripWriteComment(seeId, score, content, tags, new ICallback<ResponseBean<TripWriteCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<TripWriteCommentRes> response) {
                mView.writeCommentSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.writeCommentFail(errMsg);
            }
        });
    }
}
