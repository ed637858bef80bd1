/*
 * Collects a house comment without a presenter: every request goes straight through one
 * EastateModel. loadData sends two independent requests that can both write the house name and
 * picture, so whichever answers last sets them. The rating bar fills mRate and its label, the
 * user-state checkboxes fill mUserStatus, and image-selector results append to mImages, which the
 * picture grid shares. publish() validates, locks the button, uploads each local picture one by
 * one on an IO thread and collects the returned addresses, and only when every upload returned one
 * does writeComment send the comment. failed() undoes the lock for both the upload and the write
 * step.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.google.gson.Gson;
import com.hhl.library.FlowTagLayout;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.housedetail.HouseDetailTagAdapter;
import com.telroro.kanjiaestate.adapter.tripcomment.HouseCommentPicAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.bean.response.UpLoadPicResponse;
import com.telroro.kanjiaestate.bean.response.UserHouseCommentRes;
import com.telroro.kanjiaestate.bean.response.UserWriteCommentRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.Constants;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.UpLoadFile;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.yongchun.library.view.ImageSelectorActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 写楼盘点评: the house (POST v1/project/preview-comment with its user states, v2/project/index
 * for its card), stars, the user's state, a text of 10 to 300 characters and up to 9 pictures
 * from the image selector. The pictures go to v1/project/comment-upload first, then the comment
 * to v1/project/write-comment. Refused, as the older comment page does: an empty text, a text
 * shorter than 10 or longer than 300 characters, no stars. Extras: "project", "comment_topage".
 */
@EPageView(pageName = "p_write_project_comment")
public class UserHouseCommentActivity extends MvpActivity<IBasePresenter> {

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_house_comment)
    RatingBar rbHouseComment;
    @BindView(R.id.tv_house_star_comment_text)
    TextView tvHouseStarCommentText;
    @BindView(R.id.tv_house_people_status)
    TextView tvHousePeopleStatus;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.rv_house_comment)
    RecyclerView rvHouseComment;
    @BindView(R.id.bt_house_comment)
    Button btHouseComment;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.tv_feedback_bg)
    TextView tvFeedbackBg;
    @BindView(R.id.jfl)
    CMFlowLayout jfl;
    @BindView(R.id.sc_ll)
    ScrollView scLl;
    @BindView(R.id.iv_house_pic)
    ImageView ivHousePic;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_state)
    TextView tvHouseState;
    @BindView(R.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R.id.tv_house_adress)
    TextView tvHouseAdress;
    @BindView(R.id.tv_house_acreage)
    TextView tvHouseAcreage;
    @BindView(R.id.tv_house_expensive_tag)
    TextView tvHouseExpensiveTag;
    @BindView(R.id.ft_tags)
    FlowTagLayout ftTags;
    @BindView(R.id.tv_house_below_content)
    TextView tvHouseBelowContent;
    @BindView(R.id.tv_house_below_time)
    TextView tvHouseBelowTime;
    @BindView(R.id.ll_below_bg)
    LinearLayout llBelowBg;
    @BindView(R.id.iv_special_price_icon)
    ImageView ivSpecialPriceIcon;
    @BindView(R.id.iv_house_tag_icon)
    ImageView ivHouseTagIcon;
    @BindView(R.id.rl_house_bg)
    RelativeLayout rlHouseBg;

    /**
     * Limits the total pictures in mImages, including ones already picked, not just one batch from
     * the selector.
     */
    private static final int MAX_IMAGES = 9;
    /**
     * Indexed by mRate - 1, so a 1-star rating shows star_one and 5 stars shows star_five.
     */
    private final int[] mRatingText = {R.string.star_one, R.string.star_two, R.string.star_three,
            R.string.star_four, R.string.star_five};

    /**
     * Sends all three requests of this page: the preview, the house card and the write.
     */
    private final EastateModel mModel = new EastateModel();
    private String mProjectId;
    /**
     * The picked pictures, shown by the picture grid, which also removes from this list.
     */
    private final List<String> mImages = new ArrayList<>();
    private HouseCommentPicAdapter mPicAdapter;
    /**
     * Whole stars from the rating bar. It stays 0 until the user rates, which publish() refuses.
     */
    private int mRate;
    /**
     * Empty when no user state is checked, and sent as is in that case.
     */
    private String mUserStatus = "";

    @Override
    protected IBasePresenter createPresenter(IBaseView view) {
        // No presenter; the requests go through mModel instead.
        return null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_user_house_comment;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The project id is reused unchanged by the preview, house card and write requests.
        mProjectId = intent.getStringExtra("project");
    }

    @Override
    public void initVariables() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.detail_write_comment);
        rbHouseComment.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Math.round turns a fractional rating into whole stars, for example 3.5 becomes 4
                // and 0.4 becomes 0.
                mRate = Math.round(rating);
                // A rating of 0 clears the label instead of reading mRatingText at index -1.
                tvHouseStarCommentText.setText(mRate > 0 ? getString(mRatingText[mRate - 1]) : "");
            }
        });
        mPicAdapter = new HouseCommentPicAdapter(this, mImages);
        // Four pictures per row; nested scrolling is off so the grid scrolls with the page rather
        // than on its own.
        rvHouseComment.setLayoutManager(new GridLayoutManager(this, 4));
        rvHouseComment.setNestedScrollingEnabled(false);
        rvHouseComment.setAdapter(mPicAdapter);
    }

    @Override
    public void loadData() {
        // This and the house-card request run at the same time, and their answers may arrive in
        // either order.
        mModel.userHouseComment(mProjectId, new ICallback<ResponseBean<UserHouseCommentRes>>() {
            @Override
            public void onCompleted(ResponseBean<UserHouseCommentRes> response) {
                // A null bound view means the layout is gone, so the answer is dropped.
                if (tvHouseName != null && response.data != null) {
                    tvHouseName.setText(response.data.project_name);
                    ImageUtils.load(UserHouseCommentActivity.this, response.data.index_img, R.drawable.bg_house_card_default_bitmap, ivHousePic);
                    setUserStatus(response.data.user_status);
                }
            }

            @Override
            public void onFailed(String errMsg) {
                XToast.showShort(UserHouseCommentActivity.this, errMsg);
            }
        });
        // A failure is ignored, so the card keeps its layout defaults with no message.
        mModel.eastate(mProjectId, 0, new ICallback<ResponseBean<EastateRes>>() {
            @Override
            public void onCompleted(ResponseBean<EastateRes> response) {
                if (tvHouseName != null && response.data != null && response.data.info != null) {
                    setHouseCard(response.data.info);
                }
            }

            @Override
            public void onFailed(String errMsg) {
            }
        });
    }

    /**
     * One choice per user state; checking one unchecks the others.
     */
    private void setUserStatus(List<UserHouseCommentRes.StatusInfo> statuses) {
        // Clearing first keeps a repeated load from adding the choices twice; a null list leaves
        // the row empty.
        jfl.removeAllViews();
        if (statuses == null) {
            return;
        }
        // Shared by every box's listener so each can uncheck the others.
        final List<CheckBox> boxes = new ArrayList<>();
        for (final UserHouseCommentRes.StatusInfo status : statuses) {
            final CheckBox box = new CheckBox(this);
            box.setText(status.name);
            box.setTextSize(13);
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = ConvertUtils.dp2px(10);
            box.setLayoutParams(params);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking the other boxes runs their listeners too. For example, with A
                    // checked (mUserStatus "a"), checking B unchecks A, which clears mUserStatus
                    // to "", and then B sets it to "b".
                    if (isChecked) {
                        for (CheckBox other : boxes) {
                            if (other != box) {
                                other.setChecked(false);
                            }
                        }
                        // Set after the loop because the unchecked boxes' callbacks may clear
                        // mUserStatus while the loop runs.
                        mUserStatus = status.value;
                    } else if (TextUtils.equals(mUserStatus, status.value)) {
                        mUserStatus = "";
                    }
                }
            });
            boxes.add(box);
            jfl.addView(box);
        }
    }

    private void setHouseCard(EastateRes.EastateDetailInfo info) {
        tvHouseName.setText(info.name);
        // An empty index_img keeps the picture the preview request may already have loaded.
        if (!TextUtils.isEmpty(info.index_img)) {
            ImageUtils.load(this, info.index_img, R.drawable.bg_house_card_default_bitmap, ivHousePic);
        }
        if (info.status != null) {
            tvHouseState.setText(info.status.name);
            CommonUtils.setNewHouseStateTag(this, info.status.value, tvHouseState);
        }
        // Only the value 1 shows the special-price icon; any other value hides it.
        ivSpecialPriceIcon.setVisibility(info.is_special_price_house == 1 ? View.VISIBLE : View.GONE);
        if (info.price_info != null && !info.price_info.isEmpty()) {
            // Only the first price entry is shown, as label, a space, then value and unit
            // together.
            EastateRes.PriceInfo price = info.price_info.get(0);
            tvHousePrice.setText(price.label + " " + price.value + price.unit);
        }
        tvHouseAdress.setText(info.address);
        // Room types are joined with spaces, so ["3室", "4室"] shows as "3室 4室".
        tvHouseAcreage.setText(info.main_room_type == null ? "" : TextUtils.join(" ", info.main_room_type));
        if (info.tag != null && !info.tag.isEmpty()) {
            HouseDetailTagAdapter tags = new HouseDetailTagAdapter(this);
            ftTags.setAdapter(tags);
            tags.onlyAddAll(info.tag);
        }
        // Without an open time, the bottom row keeps its layout text.
        if (!TextUtils.isEmpty(info.current_open_time)) {
            tvHouseBelowContent.setText(R.string.open_time);
            tvHouseBelowTime.setText(info.current_open_time);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ImageSelectorActivity.REQUEST_IMAGE && data != null) {
            @SuppressWarnings("unchecked")
            ArrayList<String> picked = (ArrayList<String>) data.getSerializableExtra(ImageSelectorActivity.REQUEST_OUTPUT);
            if (picked == null || picked.isEmpty()) {
                return;
            }
            // Compares against the slots left. With 7 pictures already, a batch of 3 is refused
            // whole and nothing is added, while a batch of 2 fills the grid to 9.
            if (picked.size() > MAX_IMAGES - mImages.size()) {
                XToast.showShort(this, "超出上传图片数量");
                return;
            }
            // Grows the list the grid adapter holds, so the grid must be told to redraw.
            mImages.addAll(picked);
            mPicAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_back_pic, R.id.bt_house_comment, R.id.tv_feedback_bg})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.tv_feedback_bg:
                // Hides the placeholder over the text box, then calls CommonUtils.showEtWindow on
                // the box.
                tvFeedbackBg.setVisibility(View.GONE);
                CommonUtils.showEtWindow(etFeedback);
                break;
            case R.id.bt_house_comment:
                publish();
                break;
        }
    }

    private void publish() {
        // Read untrimmed: "   " passes the empty check but trims to length 0 and is refused as too
        // short. The text is sent untrimmed.
        final String content = etFeedback.getText().toString();
        if (TextUtils.isEmpty(content)) {
            XToast.showShort(this, getString(R.string.choose_eastate_comment));
            return;
        }
        if (content.trim().length() < 10) {
            XToast.showShort(this, getString(R.string.content_least_words));
            return;
        }
        if (content.trim().length() > 300) {
            XToast.showShort(this, getString(R.string.content_max_words));
            return;
        }
        if (mRate <= 0) {
            XToast.showShort(this, getString(R.string.detail_write_comment_pick_star));
            return;
        }
        // The button stays disabled until failed() runs; on success the page closes instead.
        showLoading();
        btHouseComment.setEnabled(false);
        final String uploadUrl = Constants.host + "v1/project/comment-upload";
        // Works on a copy so later changes to mImages do not alter the running upload. The uploads
        // run one after another on an IO thread, and toList hands a single list to the main
        // thread. With no pictures, the list is empty and the comment is sent without images.
        Observable.from(new ArrayList<>(mImages))
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String path) {
                        // Addresses starting with "http" are passed through without uploading.
                        if (path.startsWith("http")) {
                            return path;
                        }
                        // A blocking upload, which is why the chain subscribes on Schedulers.io().
                        String result = UpLoadFile.uploadImage(UserHouseCommentActivity.this, uploadUrl, path);
                        UpLoadPicResponse response = TextUtils.isEmpty(result) ? null : new Gson().fromJson(result, UpLoadPicResponse.class);
                        // Any missing body, non-zero code or missing data yields null, which marks
                        // this picture as failed.
                        return response != null && response.code == 0 && response.data != null ? response.data.file_src : null;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<String>>() {
                    @Override
                    public void call(List<String> uploaded) {
                        // One failed picture fails the whole publish, and no comment is written.
                        if (uploaded.contains(null)) {
                            failed(getString(R.string.no_net));
                            return;
                        }
                        writeComment(content, uploaded);
                    }
                }, new Action1<Throwable>() {
                    // Exceptions thrown by the upload or by Gson parsing end here with the same
                    // no-network message.
                    @Override
                    public void call(Throwable throwable) {
                        failed(getString(R.string.no_net));
                    }
                });
    }

    private void writeComment(String content, List<String> images) {
        // The rating is sent as a string, for example "4".
        mModel.userWriteComment(mProjectId, mUserStatus, content, String.valueOf(mRate), images,
                new ICallback<ResponseBean<UserWriteCommentRes>>() {
                    @Override
                    public void onCompleted(ResponseBean<UserWriteCommentRes> response) {
                        // The button is not re-enabled here because the page closes right after.
                        hideLoading();
                        XToast.showShort(UserHouseCommentActivity.this, getString(R.string.publish_sucess));
                        EventBus.getDefault().post(new EventBusBean("updata_eastate_comment"));
                        finish();
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        failed(errMsg);
                    }
                });
    }

    /**
     * Shared by the upload and write failures; the null check covers views that are no longer
     * bound when a late answer arrives.
     */
    private void failed(String message) {
        hideLoading();
        if (btHouseComment != null) {
            btHouseComment.setEnabled(true);
        }
        XToast.showShort(this, message);
    }
}
