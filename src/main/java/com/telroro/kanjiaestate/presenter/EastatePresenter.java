/*
 * Drives the project detail page through one EastateModel: the project itself, its photo
 * categories, the network price contrast and three like toggles. The project and photo loads
 * report both success and failure, while the price and like calls report only success. A like
 * reaches the view only when the answer carries data with a favor value, so an empty answer is
 * treated like a failure.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.ConsultLikeResponse;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.NetWorkPriceRes;
import com.telroro.kanjiaestate.bean.response.QuestionLikeRes;
import com.telroro.kanjiaestate.bean.response.UserLikeResponse;
import com.telroro.kanjiaestate.fragment.view.IEastateView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

/**
 * 楼盘详情-楼盘 (variant A): POST v2/project/index, v1/project/image, v2/project/network-contrast
 * and the likes of the page's comments and answers. A failed like shows nothing; the page keeps
 * the state the tap gave it.
 */
public class EastatePresenter implements IPresenter.IEastatePresent {

    private final IEastateView mView;
    private final EastateModel mModel = new EastateModel();

    public EastatePresenter(IEastateView view) {
        mView = view;
    }

    @Override
    public void eastate(String projectId, int cityId) {
        mModel.eastate(projectId, cityId, new ICallback<ResponseBean<EastateRes>>() {
            @Override
            public void onCompleted(ResponseBean<EastateRes> response) {
                // data is passed without a null check, so eastateSuccess may receive null.
                mView.eastateSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.eastateFail(errMsg);
            }
        });
    }

    /**
     * type is the picture kind the page asks for; the server answers every category.
     */
    @Override
    public void eastatePic(String projectId, int type) {
        // Only projectId reaches the model, so every call for the same project fetches the same
        // categories whatever type is.
        mModel.eastatePic(projectId, new ICallback<ResponseBean<EastateImageResponse>>() {
            @Override
            public void onCompleted(ResponseBean<EastateImageResponse> response) {
                // Missing data is replaced by an empty response, so on this path the view always
                // gets a non-null object to read list from.
                mView.eastatePicSuccess(response.data == null ? new EastateImageResponse() : response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.eastatePicFail(errMsg);
            }
        });
    }

    @Override
    public void netWorkPrice(String projectId) {
        mModel.netWorkPrice(projectId, new ICallback<ResponseBean<NetWorkPriceRes>>() {
            @Override
            public void onCompleted(ResponseBean<NetWorkPriceRes> response) {
                mView.netWorkPirceSuccess(response.data);
            }

            // A failed price contrast is silent: the view is told nothing and keeps whatever it
            // showed before.
            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    /**
     * status is handed to the model as given; the three like calls differ only in model method and
     * view callback.
     */
    @Override
    public void consultLike(String id, int status) {
        mModel.consultLike(id, status, new ICallback<ResponseBean<ConsultLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<ConsultLikeResponse> response) {
                // The view is called only when both data and favor are present, so its handler can
                // read favor without null checks.
                if (response.data != null && response.data.favor != null) {
                    mView.consultLikeSuccess(response.data);
                }
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    @Override
    public void userLike(String id, int status) {
        mModel.userLike(id, status, new ICallback<ResponseBean<UserLikeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<UserLikeResponse> response) {
                // Same guard as consultLike: no data or no favor means no view call.
                if (response.data != null && response.data.favor != null) {
                    mView.userLikeSuccess(response.data);
                }
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    @Override
    public void questionLike(String id, int status) {
        mModel.questionLike(id, status, new ICallback<ResponseBean<QuestionLikeRes>>() {
            @Override
            public void onCompleted(ResponseBean<QuestionLikeRes> response) {
                // Same guard again: an answer lacking data or favor is dropped.
                if (response.data != null && response.data.favor != null) {
                    mView.questionLikeSuccess(response.data);
                }
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }
}
