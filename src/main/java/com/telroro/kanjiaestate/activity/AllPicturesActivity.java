/*
 * Screen showing every picture of a project. The presenter is built in beforeContentView, reads
 * the launch extras in initVariables and calls setData back, and setData shows the pictures in a
 * one-column list. When result is called, the chosen image URL goes out on the default EventBus
 * and the screen closes, while the back icon only closes it.
 */
package com.telroro.kanjiaestate.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IAllPicturesView;
import com.telroro.kanjiaestate.adapter.housepic.AllPicturesAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateImageResponse;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.presenter.AllPicturesPresenter;
import com.telroro.kanjiaestate.presenter.IPresenter.IAllPicturesPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *  全部图片界面
 */
@EPageView(pageName = "p_project_picture_list")
public class AllPicturesActivity extends BaseActivity implements IAllPicturesView{

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private IAllPicturesPresenter mPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_all_pictures;
    }

    @Override
    public void beforeContentView() {
        // Built here because initVariables needs it right away to pass on the intent extras.
        mPresenter = new AllPicturesPresenter(this);
    }

    @Override
    public void initVariables() {
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carried no extras, and the presenter receives
        // that null as is.
        mPresenter.getIntentData(extras);

    }



    @Override
    public void initViews(Bundle bundle) {
        // The title is fixed, so it is set only once.
        tvTitle.setText(R.string.all_pic);
    }

    @Override
    public void setData(List<EastateImageResponse.ListsInfo> lists) {
        // With a span count of 1 and vertical orientation, the grid acts as a plain vertical list;
        // each call to setData sets it again.
        recyclerview.setLayoutManager(new GridLayoutManager(this,1,OrientationHelper.VERTICAL,false));
        // Each call builds a new adapter over the given list and replaces any adapter already set.
        AllPicturesAdapter adapter = new AllPicturesAdapter(this,lists);
        recyclerview.setAdapter(adapter);
    }


    /**
     * Posts a non-sticky event keyed eventbus_key_house_pic_activity_image_url that carries the
     * URL, so only subscribers registered at that moment receive it; the screen then closes.
     */
    public void result(String imageSelectUrl) {
        EventBusBean eventBusBean = new EventBusBean();
        eventBusBean.setKey("eventbus_key_house_pic_activity_image_url");
        eventBusBean.setString(imageSelectUrl);
        EventBus.getDefault().post(eventBusBean);
        finish();

    }


    @OnClick(R.id.iv_back_pic)
    public void onClick() {
        // Closes without posting anything, so listeners receive no URL.
        finish();
    }
}
