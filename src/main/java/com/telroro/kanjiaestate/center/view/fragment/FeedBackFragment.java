/*
 * Collects a free-text report and hands it to the presenter together with context taken from the
 * fragment arguments. The TextWatcher updates a counter label on each edit. submit trims the text,
 * rejects empty input, records a click event and calls feedBack. The presenter drives showLoading
 * and hideLoading around the request, and feedBackSuccess closes the activity. Every argument
 * lookup goes through argument() with a default, so a fragment created without arguments still
 * sends "0" for the id, type and source, and an empty fromPage.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.FeedBackContract;
import com.telroro.kanjiaestate.center.di.component.DaggerFeedBackComponent;
import com.telroro.kanjiaestate.center.di.module.FeedBackModule;
import com.telroro.kanjiaestate.center.presenter.FeedBackPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈 (CenterActivity entrance 1): a text about what the arguments name (feedback_objId,
 * feedback_type, feedback_soruce, feedback_frompage), sent with POST v1/common/feed-back.
 */
@EPageView(pageName = "p_user_suggest")
public class FeedBackFragment extends AppSupportFragment<FeedBackPresenter> implements FeedBackContract.View, TextWatcher {

    /**
     * Used only in the counter label; nothing here cuts the text to this length.
     */
    private static final int MAX_LENGTH = 300;

    private EditText etFeedbackContent;
    private TextView tvFeedbackCount;
    private LoadingDialog mLoadingDialog;

    public static FeedBackFragment newInstance() {
        return new FeedBackFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .feedBackModule(new FeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed_back, container, false);
        etFeedbackContent = view.findViewById(R.id.et_feedback_content);
        tvFeedbackCount = view.findViewById(R.id.tv_feedback_count);
        ((CommonTitleBar) view.findViewById(R.id.title_bar)).setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                killMyself();
            }
        });
        // Submitting goes through submit() alone, which checks the text before anything is sent.
        view.findViewById(R.id.bt_feedback_submit).setOnClickListener(v -> submit());
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etFeedbackContent.addTextChangedListener(this);
    }

    /**
     * Returns the fallback when there is no bundle or no such key; a stored empty string is
     * returned as is.
     */
    private String argument(String key, String fallback) {
        Bundle arguments = getArguments();
        String value = arguments == null ? null : arguments.getString(key);
        return value == null ? fallback : value;
    }

    /**
     * The trimmed text must not be empty.
     */
    private void submit() {
        // Trimmed, so input made only of spaces counts as empty.
        String content = etFeedbackContent.getText().toString().trim();
        if (content.isEmpty()) {
            showMessage(getString(R.string.advice_feed_back));
            return;
        }
        String fromPage = argument("feedback_frompage", "");
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_suggest");
        map.put("fromItem", "i_submit");
        map.put("toPage", "p_user_suggest");
        // The source argument is also reported in the statistics event, with the same default of
        // "0".
        map.put("feedback_source", argument("feedback_soruce", "0"));
        Statistics.onEvent("e_click_submit", map);
        if (mPresenter != null) {
            // The presenter gets the object id, type, source, fromPage and the trimmed content, in
            // that order.
            mPresenter.feedBack(argument("feedback_objId", "0"), argument("feedback_type", "0"),
                    argument("feedback_soruce", "0"), fromPage, content);
        }
    }

    @Override
    public void feedBackSuccess() {
        showMessage(getString(R.string.advice_feed_back_commit_message));
        killMyself();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the raw, untrimmed text: "ab " shows "3/300", although submit would send "ab".
        tvFeedbackCount.setText(s.length() + "/" + MAX_LENGTH);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused for later requests.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so calling hideLoading twice is harmless.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }
}
