/*
 * Fills the all-pictures screen with image categories. A response already carried in the launch
 * bundle is preferred, and a network request by project id is only the fallback when no such
 * response is there. Either path ends in one setData call with the list, and nothing reaches the
 * view on failure.
 */
package com.telroro.kanjiaestate.presenter;

import android.os.Bundle;

import com.telroro.kanjiaestate.activity.view.IAllPicturesView;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 全部图片: the categories come with the intent ("eastate_project_pics"), or are asked for by
 * "project" (POST v1/project/image).
 */
public class AllPicturesPresenter implements IPresenter.IAllPicturesPresenter {

    private final IAllPicturesView mView;
    private final EastateModel mModel = new EastateModel();

    public AllPicturesPresenter(IAllPicturesView view) {
        mView = view;
    }

    @Override
    public void getIntentData(Bundle bundle) {
        // A null bundle, or one holding neither key, leaves the view empty with no error shown.
        if (bundle == null) {
            return;
        }
        EastateImageResponse response = (EastateImageResponse) bundle.getSerializable("eastate_project_pics");
        if (response != null) {
            mView.setData(response.list);
            return;
        }
        String projectId = bundle.getString("project");
        if (projectId != null) {
            mModel.eastatePic(projectId, new ICallback<ResponseBean<EastateImageResponse>>() {
                @Override
                public void onCompleted(ResponseBean<EastateImageResponse> data) {
                    // A completed answer with null data is dropped, so the view stays as it was.
                    if (data.data != null) {
                        mView.setData(data.data.list);
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                }
            });
        }
    }
}
