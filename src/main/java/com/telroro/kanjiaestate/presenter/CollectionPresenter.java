/*
 * Backs the favorites screen. One call loads the favorite list from UserCenterModel, and the other
 * removes chosen projects through EastateModel's favorite operation with status 2. Both pass
 * either the result or the failure message straight to the view.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ICollectionView;
import com.telroro.kanjiaestate.bean.response.CollectionRes;
import com.telroro.kanjiaestate.bean.response.FavoriteRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.UserCenterModel;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;

import java.util.List;

/**
 * 我的收藏: GET v1/favorite/index, and POST v1/favorite/operation (status 2) to take houses out.
 */
public class CollectionPresenter implements IBasePresenter {

    private final ICollectionView mView;
    private final UserCenterModel mModel = new UserCenterModel();
    /**
     * The removal goes through the project model's favorite call, not the user-centre model.
     */
    private final EastateModel mEastateModel = new EastateModel();

    public CollectionPresenter(ICollectionView view) {
        mView = view;
    }

    public void collection() {
        mModel.collection(new ICallback<ResponseBean<CollectionRes>>() {
            @Override
            public void onCompleted(ResponseBean<CollectionRes> response) {
                mView.collectionSuccess(response.data);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.collectionFail(errMsg);
            }
        });
    }

    /**
     * projectIds is final so the callback can hand back exactly the ids that were sent; the view
     * gets these ids, not anything read from the answer.
     */
    public void delete(final List<String> projectIds) {
        mEastateModel.favorite(projectIds, 2, new ICallback<ResponseBean<FavoriteRes>>() {
            @Override
            public void onCompleted(ResponseBean<FavoriteRes> response) {
                // The FavoriteRes in the answer is ignored; completion alone tells the view to
                // drop these ids.
                mView.deleteSuccess(projectIds);
            }

            @Override
            public void onFailed(String errMsg) {
                mView.deleteFail(errMsg);
            }
        });
    }
}
