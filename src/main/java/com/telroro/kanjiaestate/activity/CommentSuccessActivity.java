/*
 * Shows the result page after a trip comment is published, built from a TripWriteCommentRes passed
 * in the intent under "comment_success_data". The comment list fills an XRecyclerView whose
 * inflated header holds a text and a button; the button logs a statistics event and opens the
 * response's evaluate url, and the back icon closes the page. The activity registers with
 * EventBus, and events carrying the same key mark one list item as evaluated and redraw the list.
 * initData reads mResData, so the intent must be handled before the views are set up.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.tripcomment.CommentSuccessAdapter;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.TripWriteCommentRes;
import com.telroro.kanjiaestate.mvp.BaseActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EPageView(pageName = "p_comment_jouney_success")
public class CommentSuccessActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.xx_rv_commnet_success)
    XRecyclerView xxRvCommentHouse;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back_pic)
    ImageView ivBackPic;

    // 头部
    TextView tvCommentText;
    Button btSeeComment;

    private CommentSuccessAdapter mCommentSuccessAdapter;
    private TripWriteCommentRes mResData;
    /**
     * Raw map of statistics parameters, rebuilt on each click of the see-comment button.
     */
    private HashMap mMap;

    @Override
    public int bindLayout() {
        return R.layout.activity_comment_success;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // A null intent leaves mResData null, and the view setup later dereferences it.
        if (intent != null) {
            mResData = (TripWriteCommentRes) intent.getSerializableExtra("comment_success_data");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The isRegistered guard keeps a repeated call from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText(R.string.publish_sucess);
        initData();
    }

    @Override
    public void initVariables() {

    }

    private void initData() {
        // The list is fixed content from the intent, so pull-to-refresh and load-more are both
        // switched off.
        xxRvCommentHouse.setLoadingMoreEnabled(false);
        xxRvCommentHouse.setPullRefreshEnabled(false);
        // 设置头部
        View view = LayoutInflater.from(this).inflate(R.layout.comment_success_headview, null);
        xxRvCommentHouse.addHeaderView(view);
        tvCommentText = view.findViewById(R.id.tv_comment_text);
        btSeeComment = view.findViewById(R.id.bt_see_comment);
        btSeeComment.setOnClickListener(this);
        ivBackPic.setOnClickListener(this);

        // A null or empty list hides the whole recycler view, and the header with its button goes
        // with it since the header lives inside that view.
        if (mResData.list == null || mResData.list.size() <= 0) {
            tvCommentText.setVisibility(View.GONE);
            xxRvCommentHouse.setVisibility(View.GONE);
        } else {
            tvCommentText.setVisibility(View.VISIBLE);
            xxRvCommentHouse.setVisibility(View.VISIBLE);
            // A GridLayoutManager with one span, laid out vertically, places one item per row, the
            // same as a plain vertical list.
            xxRvCommentHouse.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            mCommentSuccessAdapter = new CommentSuccessAdapter(this,mResData.list);
            xxRvCommentHouse.setAdapter(mCommentSuccessAdapter);
            mCommentSuccessAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Records which page, item and module the click came from plus the target url, then
            // opens that same url through PageSkipUtils.
            case R.id.bt_see_comment:
                mMap = new HashMap<>();
                mMap.put("fromPage", "p_comment_jouney_success");
                mMap.put("fromItem", "i_user_comment");
                mMap.put("toPage", "p_webview");
                mMap.put("toModule", "m_journey_comment");
                mMap.put("to_url", mResData.evaluate.url);
                Statistics.onEvent("e_click_user_comment", mMap);

                PageSkipUtils.onSkipByProtocol(this, mResData.evaluate.url);
                break;
            case R.id.iv_back_pic:
                finish();
                break;
        }
    }

    /**
     * Runs on the main thread because it changes adapter data and redraws; only events keyed
     * "comment_success_data" are handled, and their position indexes the adapter's data directly,
     * so position 0 sets is_evaluate to 2 on the first item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusBean bus) {
        if ("comment_success_data".equals(bus.getKey())) {
            int position = bus.getPosition();
            List<TripWriteCommentRes.ListBean> data = mCommentSuccessAdapter.getData();
            data.get(position).is_evaluate = 2;
            mCommentSuccessAdapter.notifyDataSetChanged();
        }
    }
}
