/*
 * Lets the user write a comment on a project: pick owner or visitor status, set a star rating,
 * enter text and attach up to nine images, then publish. publishLogic checks the text and rating.
 * It then either calls the presenter directly or first uploads each local image on an IO thread,
 * and the comment is sent once every upload has returned a server path. The presenter answers
 * through writeCommentSuccess, which posts an EventBus event and closes the screen, or through
 * writeCommentFaile, which shows a toast and the no-network panel with its retry button.
 * projectId, read from the launching intent's "project" extra, goes with every request.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IWriteCommnetView;
import com.telroro.kanjiaestate.adapter.writecomment.WriteCommentAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.UpLoadPicResponse;
import com.telroro.kanjiaestate.bean.response.WriteCommentResponse;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.NetWorkUtil;
import com.telroro.kanjiaestate.presenter.IPresenter.IWriteCommentPresenter;
import com.telroro.kanjiaestate.presenter.WriteCommentPresenter;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.UpLoadFile;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 写评论
 */

public class WriteCommentActivity extends MvpActivity<IWriteCommentPresenter> implements IWriteCommnetView{

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_look_eastate)
    CheckBox cbLookEastate;
    @BindView(R.id.cb_is_owner)
    CheckBox cbIsOwner;
    @BindView(R.id.srv)
    StarRatingView srv;
    @BindView(R.id.tv_star_comment_text)
    TextView tvStarCommentText;
    @BindView(R.id.et_write_comment_outlook)
    EditText etWriteCommentOutlook;
    @BindView(R.id.bt_write_comment_publish)
    Button btWriteCommentPublish;
    @BindView(R.id.ll_no_net)
    LinearLayout llNoNet;
    @BindView(R.id.bt_again_load)
    Button btAgainLoad;
    @BindView(R.id.rv_wirte_comment)
    RecyclerView rvWirteComment;
    /**
     * Holds the selected star count as a string; "0" (ratingValue[0]) means no rating yet and
     * blocks publishing.
     */
    private String commentRate = "";
    private String commentContent = "";
    /**
     * Holds USER_STATUS_OWNER, USER_STATUS_TOURIST, or empty when neither box is checked, and is
     * sent to the presenter unchanged.
     */
    private String userStaus = "";
    public boolean isCheck = false;
    /**
     * Server paths returned by uploads, added in the order the uploads finish, which need not
     * match imagesList; this is the list passed to writeComment.
     */
    private List<String> images = new ArrayList<>();
    private final String[] ratingValue = new String[]{"0", "1", "2", "3", "4", "5"};
    private final String USER_STATUS_OWNER = "1";
    private final String USER_STATUS_TOURIST = "2";
    /**
     * Local paths picked by the user, given to mWriteCommentAdapter for the grid and capped at
     * nine by onActivityResult.
     */
    private List<String> imagesList = new ArrayList<>();
    private WriteCommentAdapter mWriteCommentAdapter;
    public String projectId; //楼盘id;

    @Override
    protected IWriteCommentPresenter createPresenter(IBaseView view) {
        return new WriteCommentPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        projectId = intent.getStringExtra("project");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 66 with RESULT_OK is handled; the picked paths come back as a
        // serializable ArrayList under "outputList".
        if (resultCode == RESULT_OK && requestCode == 66) {
            ArrayList<String> imgs = (ArrayList<String>) data.getSerializableExtra("outputList");
            // A batch is added only if it fits the nine-image cap as a whole. With 6 already
            // chosen, a batch of 3 is added, but a batch of 4 is rejected entirely with a toast.
            if (imgs.size() <= 9 - imagesList.size()) {
                if (imgs != null && imgs.size() > 0) {
                    imagesList.addAll(imgs);
                    mWriteCommentAdapter.notifyDataSetChanged();
                }
            } else {
                Toast.makeText(this, "超出上传图片数量", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void uploadPhoto(final String imagePath) {
        //判断是否为网络图片，如果是不再进行本地图片的处理
        if (imagePath.startsWith("http"))
            return;
        // doOnNext runs the blocking upload on the io scheduler chosen by subscribeOn, while the
        // empty onNext and the error action run on the main thread because of observeOn.
        Observable.just(imagePath).doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {
                String uploadUrl = Constants.host + "v1/project/comment-upload";
                String result = UpLoadFile.uploadImage(WriteCommentActivity.this,uploadUrl,imagePath);
                UpLoadPicResponse response = new Gson().fromJson(result, UpLoadPicResponse.class);
                // Only code 0 adds the returned path. Other codes publish nothing and end in the
                // error action below, like a failed upload.
                if (response.code == 0) {
                    // Uploads for several images can finish on different io threads, so the append
                    // and the size comparison run under one lock. With 3 images, only the add that
                    // brings images to size 3 sends the comment.
                    synchronized (images) {
                        images.add(response.data.file_src);
                        if (images.size() == imagesList.size()) {
                            mPresenter.writeComment(projectId,userStaus,commentContent,commentRate,images);
                        }
                    }
                } else {
                    throw new IllegalStateException("upload refused: " + response.code);
                }
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any failed or refused upload ends the loading state and reports the no-network
                // message, which also shows the retry panel.
                hideLoading();
                writeCommentFaile(getResources().getString(R.string.no_net));
            }
        });
    }


    @Override
    public void writeCommentSuccess(WriteCommentResponse response) {
        if(llNoNet != null){
            llNoNet.setVisibility(View.GONE);
        }
        XToast.showShort(this, getResources().getString(R.string.publish_sucess));
        //更新楼盘详情接口
        EventBusBean eventBusBean = new EventBusBean();
        // Subscribers recognise this event by the key string, so it must match on both sides;
        // finish then closes this screen.
        eventBusBean.setKey("updata_eastate_comment");
        EventBus.getDefault().post(eventBusBean);
        finish();
    }

    @Override
    public void writeCommentFaile(String errorMsg) {
        XToast.showShort(this,errorMsg);
        if(llNoNet != null){
            llNoNet.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText("写点评");
        // The visitor box maps to USER_STATUS_TOURIST and the owner box to USER_STATUS_OWNER; the
        // listener keeps at most one of them checked.
        setUserStausChangeLister(cbLookEastate, USER_STATUS_TOURIST);
        setUserStausChangeLister(cbIsOwner, USER_STATUS_OWNER);

        mWriteCommentAdapter = new WriteCommentAdapter(this, imagesList);
        rvWirteComment.setAdapter(mWriteCommentAdapter);
        rvWirteComment.setLayoutManager(new GridLayoutManager(this,5,GridLayoutManager.VERTICAL,false));

        // Starting at 0 keeps commentRate equal to ratingValue[0] until the user taps a star.
        srv.setRate(0);
        commentRate = "0";
        srv.setOnRateChangeListener(new StarRatingView.OnRateChangeListener() {
            @Override
            public void onRateChange(int i) {
                // The rate i is 1 for one star, so index i - 1 picks its text: i = 3 shows
                // star_three and stores "3".
                tvStarCommentText.setText(ratingMessage[i - 1]);
                commentRate = String.valueOf(i);
            }
        });

    }

    /**
     * 设置用户状态改变监听
     *
     * @param checkBox   来源
     * @param userStaus 用户状态
     */
    private void setUserStausChangeLister(CheckBox checkBox, final String userStaus) {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    if (userStaus.equals(USER_STATUS_OWNER)) {
                        ownerStaus();
                    }
                    if (userStaus.equals(USER_STATUS_TOURIST)) {
                        touristStats();
                    }
                    // This assignment must come after the ownerStaus or touristStats call.
                    // Unchecking the other box fires that box's listener synchronously, which sets
                    // the status to empty, and this line then restores the status just chosen.
                    WriteCommentActivity.this.userStaus = userStaus;
                } else {
                    WriteCommentActivity.this.userStaus = "";
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    private void touristStats() {
        cbIsOwner.setChecked(false);
    }

    /**
     * 业主状态
     */
    private void ownerStaus() {
        cbLookEastate.setChecked(false);
    }

    private final int ratingMessage[] = new int[]{
            R.string.star_one,
            R.string.star_two,
            R.string.star_three,
            R.string.star_four,
            R.string.star_five};

    @OnClick({R.id.iv_back_pic, R.id.bt_write_comment_publish, R.id.bt_again_load})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Back closes the screen. Publish and retry both go through publishLogic, but retry first
        // checks connectivity, so a device that is still offline only gets a toast.
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.bt_write_comment_publish:
                //点击发表点评

                publishLogic();
                break;
            case R.id.bt_again_load:
                //重新加载
                if(!NetWorkUtil.isConnectedByState(this)){
                    XToast.showShort(this,R.string.no_net);
                }else {
                    publishLogic();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 发表评论处理逻辑
     */
    private void publishLogic() {
        // The untrimmed text is what gets sent; trimming is used only for the length checks.
        commentContent = etWriteCommentOutlook.getText().toString();
        if(TextUtils.isEmpty(commentContent)){
            XToast.showShort(this,getResources().getString(R.string.choose_eastate_comment));
            return;
        }
        // The bounds apply to the trimmed length: "  short text  " counts 10 and passes, while 9
        // visible characters padded with spaces still fail.
        if (commentContent.trim().length() < 10) {
            XToast.showShort(this, getResources().getString(R.string.content_least_words));
            return;
        }
        if (commentContent.trim().length() > 300) {
            XToast.showShort(this, getResources().getString(R.string.content_max_words));
            return;
        }
        if (commentRate.equals(ratingValue[0])) {
            XToast.showShort(this, "请您选择评价星级");
            return;
        }
        showLoading();
        //图片上传
        if(imagesList.size() == 0){
            mPresenter.writeComment(projectId,userStaus,commentContent,commentRate,images);
        }else {
            // Clearing images resets the count that uploadPhoto compares with imagesList.size(),
            // so a retry after a failed round starts again from zero.
            images.clear();
            for(int i=0;i<imagesList.size();i++){
                uploadPhoto(imagesList.get(i));
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_write_comment;
    }

    @Override
    public void initVariables() {

    }
}
