/*
 * Screen for sending a feedback title and content. Typing in either EditText refreshes the cached
 * trimmed texts, the submit button background and a length counter. The submit click validates
 * those cached texts and asks the presenter to commit them, first showing a login dialog if the
 * user isn't logged in. mPresenter comes from the Dagger injection in setupFragmentComponent, and
 * getCommitData, exposed through the contract, shows a message and finishes the activity. The
 * title bar's left button and back presses both go through onBackPressedSupport.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.AdviceFeedBackContract;
import com.telroro.kanjiaestate.center.di.component.DaggerAdviceFeedBackComponent;
import com.telroro.kanjiaestate.center.di.module.AdviceFeedBackModule;
import com.telroro.kanjiaestate.center.presenter.AdviceFeedBackPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;

@EPageView(pageName = "p_user_proposal")
@SensorsDataFragmentTitle(title = "建议反馈")
public class AdviceFeedBackFragment extends AppSupportFragment<AdviceFeedBackPresenter> implements AdviceFeedBackContract.View, CommonTitleBar.OnTitleBarListener, TextWatcher {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.et_input_title)
    EditText mEtInputTitle;
    @BindView(R.id.et_input_content)
    EditText mEtInputContent;
    @BindView(R.id.button_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_text_count)
    TextView mTvCount;
    /**
     * Created in initData and null until then, which is why showLoading and hideLoading check it.
     */
    private PageStateLayout mPageStateLayout;

    /**
     * Both hold the trimmed text of the two inputs and are refreshed together on every change in
     * either box; both stay null until the first change.
     */
    private String mEtContent;
    private String mTitleContent;

    public static AdviceFeedBackFragment newInstance() {
        return new AdviceFeedBackFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAdviceFeedBackComponent.builder()
                .appComponent(appComponent)
                .adviceFeedBackModule(new AdviceFeedBackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_advice_feed_back, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Keeps the title on one line that scrolls sideways instead of wrapping.
        mEtInputTitle.setHorizontallyScrolling(true);
        initListener();
        initPageStateLayout();
    }

    private void initPageStateLayout() {
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
    }

    private void initListener() {
        mTitleBar.setListener(this);
        // This fragment is the TextWatcher for both inputs, so onTextChanged can't tell which one
        // changed and rereads both.
        mEtInputTitle.addTextChangedListener(this);
        mEtInputContent.addTextChangedListener(this);
    }

    /**
     * Only the left title-bar button is handled; any other action is ignored.
     */
    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
            onBackPressedSupport();
        }
    }

    @OnClick(R.id.button_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_submit: {//提交
                // commitJudge checks the cached fields, not the EditTexts directly.
                if (commitJudge()) {
                    if (LoginManager.isLogin()) {
                        mPresenter.commitData(mTitleContent, mEtContent);
                    } else {
                        //登录
                        PublicDialogUtils.createLoginPhoneDialog(mContext, getFragmentManager(), getString(R.string.advice_feed_back_ques_title), getString(R.string.advice_feed_back_ques_content));
                        // The lambda reads mTitleContent and mEtContent when login succeeds, so
                        // edits made while the dialog is open are what get sent.
                        PublicDialogUtils.setOnLoginSuccessListener(() -> {
                            //如果登录成功
                            mPresenter.commitData(mTitleContent, mEtContent);
                        });
                    }
                    // The submit event is recorded whenever validation passes, including when
                    // login is still pending and the commit may not happen.
                    buryPointSubmit();
                }
                break;
            }
        }
    }

    /**
     * Sends the click event with fixed page and item names plus both texts; the anonymous HashMap
     * subclass fills itself in its instance initializer.
     */
    private void buryPointSubmit() {
        Statistics.onEvent("e_click_submit", new HashMap<String, Object>() {
            {
                put("fromPage", "p_user_proposal");
                put("fromItem", "i_submit");
                put("toPage", "p_user_suggest");
                put("function", mTitleContent);
                put("proposal_content", mEtContent);
            }
        });
    }

    //判断是否可以提交
    private boolean commitJudge() {
        // Both fields empty or never set gives the general prompt. If only the title has text,
        // mEtContent is "" and the next branch rejects it, so content is required in every case.
        // Past this branch at least one field is non-empty, so onTextChanged has run and set both,
        // and length() is never called on null.
        if (TextUtils.isEmpty(mEtContent) && TextUtils.isEmpty(mTitleContent)) {
            showMessage(mContext.getResources().getString(R.string.advice_feed_back));
            return false;
        } else if (mEtContent.length() < 10) {
            showMessage(mContext.getResources().getString(R.string.advice_feed_back_content));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null)
            mPageStateLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null)
            mPageStateLayout.hide();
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
    public boolean onBackPressedSupport() {
        // With no fragment manager the back press is reported as unhandled.
        if (getFragmentManager() == null) {
            return false;
        }
        // With more than one back-stack entry only this fragment is popped; with one or none the
        // whole activity is finished.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();
        }
        return true;
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mTitleContent = mEtInputTitle.getText().toString().trim();
        mEtContent = mEtInputContent.getText().toString().trim();
        // The active background appears as soon as either box has non-blank text, even though
        // submit still needs 10 content characters.
        if (mEtContent.length() > 0 || mTitleContent.length() > 0) {
            mBtnSubmit.setBackgroundResource(R.drawable.shap_solid_color47b3e3_radius2);
        } else {
            mBtnSubmit.setBackgroundResource(R.drawable.shap_solid_colorcdd7e1_radius2);
        }
        // The counter shows the trimmed content length, so typing "  hello " gives "5/300".
        mTvCount.setText(mEtContent.length() + "/300");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Shows the commit message and then finishes the host activity, ending the screen whatever the
     * back stack holds.
     */
    @Override
    public void getCommitData() {
        showMessage(getString(R.string.advice_feed_back_commit_message));
        killMyself();
    }
}
