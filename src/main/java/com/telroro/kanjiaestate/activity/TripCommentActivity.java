/*
 * Shows a trip's consultant, visit date, house names and comment tags, then sends the user's
 * rating, picked tags and text. loadData asks TripCommentPresenter for the trip, and the answer
 * comes back through tripCommentSuccess or tripCommentFail. The star listener and the fields
 * filled on load (mTripCommentRes, mRate) are what publish() checks before it logs a statistics
 * event and hands the comment to the presenter. writeCommentSuccess tells other pages to refresh
 * over EventBus, opens the success page when it gets data, and closes this page.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.ITripCommentView;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.TripCommentRes;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.TripCommentPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.view.CMFlowLayout;
import com.telroro.kanjiaestate.widget.view.StarRatingView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行程评价 (extra "tripid", the trip's see_id): the trip's consultant, date and houses; the user rates
 * the consultant, picks tags and writes a text, then publishing opens the success page.
 */
@EPageView(pageName = "p_comment_journey")
public class TripCommentActivity extends MvpActivity<TripCommentPresenter> implements ITripCommentView {

    private static final String PAGE_NAME = "p_comment_journey";

    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_trip_comment_pic)
    ImageView ivTripCommentPic;
    @BindView(R.id.tv_trip_comment_consultant)
    TextView tvTripCommentConsultant;
    @BindView(R.id.tv_trip_comment_consultant_name)
    TextView tvTripCommentConsultantName;
    @BindView(R.id.tv_trip_comment_time)
    TextView tvTripCommentTime;
    @BindView(R.id.tv_trip_comment_data)
    TextView tvTripCommentData;
    @BindView(R.id.tv_trip_comment_house)
    TextView tvTripCommentHouse;
    @BindView(R.id.fl_trip_comment_house_name)
    CMFlowLayout flTripCommentHouseName;
    @BindView(R.id.v_trip_comment)
    View vTripComment;
    @BindView(R.id.tv_trip_comment_type)
    TextView tvTripCommentType;
    @BindView(R.id.srv)
    StarRatingView srv;
    @BindView(R.id.ll_trip_comment_type)
    LinearLayout llTripCommentType;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowTagLayout;
    @BindView(R.id.ll_radio)
    LinearLayout ll_radio;
    @BindView(R.id.et_trip_comment_content)
    EditText etTripCommentContent;
    @BindView(R.id.bt_trip_comment)
    Button btTripComment;
    @BindView(R.id.login_ll)
    ScrollView loginLl;
    @BindView(R.id.rl_trip_bg)
    RelativeLayout rlTripBg;

    /**
     * Stays null when the intent is null or has no "tripid" extra. It is sent to the presenter on
     * load and is the fallback comment id when the answer has no see_id.
     */
    private String mTripId;
    /**
     * Null until tripCommentSuccess runs, so the avatar click and publish() do nothing before the
     * trip has loaded.
     */
    private TripCommentRes mTripCommentRes;
    /**
     * 0 until the user taps a star.
     */
    private int mRate;

    @Override
    public int bindLayout() {
        return R.layout.activity_trip_comment;
    }

    @Override
    protected TripCommentPresenter createPresenter(IBaseView view) {
        return new TripCommentPresenter(this);
    }

    @Override
    protected void handleIntent(Intent intent) {
        if (intent != null) {
            mTripId = intent.getStringExtra("tripid");
        }
    }

    @Override
    public void initVariables() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.center_trip_comment_title);
        // The tags show once a rate is given.
        llTripCommentType.setVisibility(View.GONE);
        // Every tap stores the new rate, so publish() always sends the latest star count; the tag
        // section is never hidden again here once shown.
        srv.setOnRateChangeListener(rate -> {
            mRate = rate;
            llTripCommentType.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void loadData() {
        // The result arrives later in tripCommentSuccess or tripCommentFail, so fields set there
        // must not be read during start-up.
        mPresenter.tripComment(mTripId);
    }

    @Override
    public void tripCommentSuccess(TripCommentRes data) {
        // A null bound view means the layout is no longer bound, so a late answer is dropped
        // instead of touching missing views.
        if (data == null || tvTripCommentConsultantName == null) {
            return;
        }
        mTripCommentRes = data;
        if (data.employee_info != null) {
            tvTripCommentConsultantName.setText(data.employee_info.employee_name);
            ImageUtils.load(this, data.employee_info.avatar, new GlideCircleTransform(this), R.drawable.homeicon_accountbitmap, ivTripCommentPic);
        }
        tvTripCommentData.setText(data.see_datetime == null ? "" : data.see_datetime);
        // Clearing first keeps a second successful load from adding the house names twice.
        flTripCommentHouseName.removeAllViews();
        if (!TextUtils.isEmpty(data.project_name)) {
            // Converts 4 dp to pixels: at density 3.0 this gives 12 px top and bottom and 36 px on
            // the right of each name.
            int margin = (int) (4 * getResources().getDisplayMetrics().density);
            // Splits on an ASCII comma, a full-width comma or 、, so "A，B、C" becomes three separate
            // name views.
            for (String name : data.project_name.split("[,，、]")) {
                TextView tvHouse = new TextView(this);
                tvHouse.setText(name);
                tvHouse.setTextColor(getResources().getColor(R.color.color_031a1f));
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, margin, margin * 3, margin);
                flTripCommentHouseName.addView(tvHouse, lp);
            }
        }
        // A null tag list becomes an empty one so the adapter always gets a list. publish() still
        // reads data.tags itself and skips tags when it is null.
        final List<TripCommentRes.TagInfo> tags = data.tags == null ? new ArrayList<>() : data.tags;
        flowTagLayout.setAdapter(new TagAdapter<TripCommentRes.TagInfo>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, TripCommentRes.TagInfo tagInfo) {
                TextView tv = new TextView(TripCommentActivity.this);
                // 6 dp of padding, doubled on the sides: at density 2.0 that is 24 px left and
                // right and 12 px top and bottom.
                int padding = (int) (6 * getResources().getDisplayMetrics().density);
                tv.setPadding(padding * 2, padding, padding * 2, padding);
                tv.setBackgroundResource(R.drawable.bg_house_operate_select);
                tv.setText(tagInfo.name);
                return tv;
            }
        });
    }

    @Override
    public void tripCommentFail(String message) {
        XToast.showShort(this, message);
    }

    @Override
    public void writeCommentSuccess(TripWriteCommentRes data) {
        // Posted before the null check, so listeners refresh even when no success data came back
        // and the success page is skipped.
        EventBus.getDefault().post(new EventBusBean("updata_trip_detail"));
        if (data != null) {
            Intent intent = new Intent(this, CommentSuccessActivity.class);
            intent.putExtra("comment_success_data", data);
            startActivity(intent);
        }
        // The page closes whether or not the success page was opened.
        finish();
    }

    @Override
    public void writeCommentFail(String message) {
        XToast.showShort(this, message);
    }

    @OnClick({R.id.iv_back_pic, R.id.iv_trip_comment_pic, R.id.bt_trip_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_pic:
                finish();
                break;
            case R.id.iv_trip_comment_pic:
                // The consultant can only be opened after the trip has loaded with employee info.
                if (mTripCommentRes != null && mTripCommentRes.employee_info != null) {
                    FragmentUtils.skipCounselorDetail(this, PAGE_NAME, mTripCommentRes.employee_info.employee_id);
                }
                break;
            case R.id.bt_trip_comment:
                publish();
                break;
            default:
                break;
        }
    }

    /**
     * A rate is needed, and a text of at least 5 characters or one picked tag.
     */
    private void publish() {
        if (mTripCommentRes == null) {
            return;
        }
        // mRate is still 0 if no star was ever tapped.
        if (mRate == 0) {
            XToast.showShort(this, R.string.center_trip_comment_no_rate);
            return;
        }
        String content = etTripCommentContent.getText().toString().trim();
        List<String> tags = new ArrayList<>();
        if (mTripCommentRes.tags != null) {
            // The selected positions index into the same tags list the adapter was built from, so
            // positions {0, 2} send the value of the first and third tag.
            for (Integer position : flowTagLayout.getSelectedList()) {
                tags.add(mTripCommentRes.tags.get(position).value);
            }
        }
        // With no tag picked, "good" (4 characters after trim) is refused and "good!" (5) passes;
        // with any tag picked, even an empty text is sent.
        if (tags.isEmpty() && content.length() < 5) {
            XToast.showShort(this, R.string.center_trip_comment_too_short);
            return;
        }
        // The statistics event is logged before the request, so it is recorded even when
        // publishing later fails.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", PAGE_NAME);
        map.put("fromItem", "i_submit");
        map.put("toPage", "p_comment_jouney_success");
        map.put("journey_id", mTripId);
        map.put("star", mRate);
        Statistics.onEvent("e_click_submit", map);
        // see_id from the answer wins; the intent's trip id is sent only when see_id is null.
        mPresenter.writeComment(mTripCommentRes.see_id == null ? mTripId : mTripCommentRes.see_id, mRate, content, tags);
    }
}
