/*
 * Loads a project's picture categories, from the serializable extra or through
 * EastateModel.eastatePic, and gives the view one HousePicPage per non-empty category.
 * getIntentData has to run first. It registers for EventBus and fills mProjectId, mImageUrl and
 * mPosition. changeImage later matches these against mLists to choose a tab and an index inside
 * it. A url sent back by the all-pictures screen reaches onImagePicked, which stores it and calls
 * changeImage again.
 */
package com.telroro.kanjiaestate.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.telroro.kanjiaestate.activity.AllPicturesActivity;
import com.telroro.kanjiaestate.activity.view.IHousePicView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.page.HousePicPage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 楼盘图片浏览. The pictures come with the intent ("eastate_project_pics"), or are asked for by
 * "project" (POST v1/project/image). The picture to open is the one whose url is
 * "eventbus_key_house_pic_activity_image_url", else the one at "house_detail_pics_postion" over
 * all categories; a picture picked on the all-pictures screen comes back through EventBus.
 */
public class HousePicPresenter implements IPresenter.IHousePicPresenter {

    /**
     * Serves as the intent extra key and as the EventBus event key, so a url from either source
     * selects the picture the same way.
     */
    public static final String KEY_IMAGE_URL = "eventbus_key_house_pic_activity_image_url";

    private final IHousePicView mView;
    private final Context mContext;
    private final EastateModel mModel = new EastateModel();
    /**
     * Whole response as received, empty categories included, so the all-pictures screen gets all
     * of it; while it is null, startAllPicturesActivity does nothing.
     */
    private EastateImageResponse mResponse;
    /**
     * The categories that hold pictures, in the order of the pages.
     */
    private final List<EastateImageResponse.ListsInfo> mLists = new ArrayList<>();
    private String mProjectId;
    private String mImageUrl;
    /**
     * Index counted across the pictures of all non-empty categories together; it is read only
     * while mImageUrl is empty.
     */
    private int mPosition;
    /**
     * Picture count over mLists, rebuilt by setResponse; while pages are built it is also each
     * page's start offset.
     */
    private int mTotal;

    /**
     * view is the screen itself, which starts the all-pictures screen.
     */
    public HousePicPresenter(IHousePicView view) {
        mView = view;
        // The cast throws ClassCastException unless the view is itself a Context; that Context
        // backs the toast, the pages and the activity start.
        mContext = (Context) view;
    }

    @Override
    public void getIntentData(Bundle bundle) {
        // Registration comes before the null-bundle return so picked pictures still arrive; the
        // isRegistered check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (bundle == null) {
            return;
        }
        mProjectId = bundle.getString("project");
        mImageUrl = bundle.getString(KEY_IMAGE_URL);
        mPosition = bundle.getInt("house_detail_pics_postion", 0);
        EastateImageResponse response = (EastateImageResponse) bundle.getSerializable("eastate_project_pics");
        // A picture list in the extras wins; the request is made only when it is absent and a
        // project id is present, otherwise nothing is loaded.
        if (response != null) {
            setResponse(response);
        } else if (!TextUtils.isEmpty(mProjectId)) {
            mModel.eastatePic(mProjectId, new ICallback<ResponseBean<EastateImageResponse>>() {
                @Override
                public void onCompleted(ResponseBean<EastateImageResponse> data) {
                    if (data.data != null) {
                        setResponse(data.data);
                    }
                }

                @Override
                public void onFailed(String errMsg) {
                    Toast.makeText(mContext, errMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Builds one page per category with pictures; nothing is shown when there is none.
     */
    private void setResponse(EastateImageResponse response) {
        mResponse = response;
        // Clearing first makes a repeated call replace the pages instead of appending to them.
        mLists.clear();
        mTotal = 0;
        List<HousePicPage> pages = new ArrayList<>();
        if (response.list != null) {
            for (EastateImageResponse.ListsInfo info : response.list) {
                if (info != null && info.img_list != null && !info.img_list.isEmpty()) {
                    mLists.add(info);
                    // mTotal here counts pictures in earlier categories: with sizes 3 and 4 the
                    // first page gets 0, the second 3.
                    pages.add(new HousePicPage(mContext, info.img_list, mTotal, new HousePicPage.OnPhotoIndexListener() {
                        @Override
                        public void onPhotoIndex(int index, String title) {
                            mView.setImageDetail(index, title);
                        }
                    }));
                    mTotal += info.img_list.size();
                }
            }
        }
        if (!mLists.isEmpty()) {
            mView.setData(mLists, pages);
        }
    }

    @Override
    public void changeImage() {
        // offset is the global index of the current tab's first picture. With sizes 3 and 4 and
        // mPosition 5, tab 0 covers 0 to 2 and offset becomes 3; in tab 1, i = 2 gives 3 + 2 = 5,
        // so the view moves to tab 1, picture 2.
        int offset = 0;
        for (int tab = 0; tab < mLists.size(); tab++) {
            List<EastateImageResponse.ListsInfo.ImageListInfo> images = mLists.get(tab).img_list;
            for (int i = 0; i < images.size(); i++) {
                // A non-empty url replaces the position and picks the first picture with an equal
                // url; with no match, or while mLists is empty, the view is not moved.
                boolean picked = TextUtils.isEmpty(mImageUrl) ? offset + i == mPosition : mImageUrl.equals(images.get(i).url);
                if (picked) {
                    mView.changeImage(tab, i);
                    return;
                }
            }
            offset += images.size();
        }
    }

    @Override
    public int getImageTotal() {
        return mTotal;
    }

    @Override
    public void startAllPicturesActivity() {
        if (mResponse == null) {
            return;
        }
        Intent intent = new Intent(mContext, AllPicturesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("eastate_project_pics", mResponse);
        bundle.putString("project", mProjectId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * The picture picked on the all-pictures screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImagePicked(EventBusBean event) {
        // Events with another key, or with no string, are ignored.
        if (KEY_IMAGE_URL.equals(event.getKey()) && event.getString() != null) {
            mImageUrl = event.getString();
            changeImage();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
