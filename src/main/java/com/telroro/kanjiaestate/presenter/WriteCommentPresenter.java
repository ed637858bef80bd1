/*
 * Submits one project review with its images through EastateModel and reports the outcome to the
 * view, hiding the loading indicator first on either path.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IWriteCommnetView;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 写点评 (POST v1/project/write-comment). The images are copied when sent, since the screen keeps
 * filling its list while uploads finish.
 */
public class WriteCommentPresenter implements IPresenter.IWriteCommentPresenter {

    private final IWriteCommnetView mView;
    private final EastateModel mModel = new EastateModel();

    public WriteCommentPresenter(IWriteCommnetView view) {
        mView = view;
    }

    @Override
    public void writeComment(String projectId, String userStatus, String content, String rate, List<String> images) {
        // Because the list is copied, later additions by the caller do not change what is sent; a
        // null images list throws NullPointerException here, before any request.
        mModel.writeComment(projectId, userStatus, content, rate, new ArrayList<>(images),
                new ICallback<ResponseBean<WriteCommentResponse>>() {
                    @Override
                    public void onCompleted(ResponseBean<WriteCommentResponse> response) {
                        // This presenter never calls showLoading itself; it only clears the
                        // indicator, and always before the success or failure handler runs.
                        mView.hideLoading();
                        mView.writeCommentSuccess(response.data);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mView.hideLoading();
                        mView.writeCommentFaile(errMsg);
                    }
                });
    }
}
