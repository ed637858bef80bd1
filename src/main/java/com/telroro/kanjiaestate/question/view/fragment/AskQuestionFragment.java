/*
 * Shows the ask-a-question screen: initData reads the fragment arguments, asks the presenter for
 * the consultant's details, sets the page name and header, and chooses the login-dialog text by
 * time of day. The presenter answers through askQuestionSuccess, which fills the consultant card,
 * and through askCommitSuccess or askCommitFail after a submit. A submit goes through
 * setCommitLogic, which runs the presenter's askCommit only after login and, when the user's
 * no-disturb flag is 1, after a confirm dialog. mPageName, mEmployeeId and mCommitContent feed
 * both the view and every analytics event, so initData must have run before clicks or callbacks
 * read them.
 */
package com.telroro.kanjiaestate.question.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.question.contract.AskQuestionContract;
import com.telroro.kanjiaestate.question.di.component.DaggerAskQuestionComponent;
import com.telroro.kanjiaestate.question.di.module.AskQuestionModule;
import com.telroro.kanjiaestate.question.model.entity.AskCommitEntity;
import com.telroro.kanjiaestate.question.model.entity.AskQuestionEntity;
import com.telroro.kanjiaestate.question.presenter.AskQuestionPresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.PublicDialogUtils;
import com.telroro.kanjiaestate.widget.PageStateLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我要提问页面
 */
@SensorsDataFragmentTitle(title = "我要提问")
public class AskQuestionFragment extends AppSupportFragment<AskQuestionPresenter> implements AskQuestionContract.View {
    /**
     * Injected by setupFragmentComponent; askQuestionSuccess uses it to load the consultant avatar
     * into ivAvatar.
     */
    @Inject
    ImageLoader mImageLoader;
    /**
     * Views are assigned by the generated binding class from the inflated layout and set back to
     * null by its unbind.
     */
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_head_pic)
    ImageView ivHeadPic;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_consult_num)
    TextView tvConsultNum;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ck_more)
    CheckBox ckMore;
    @BindView(R.id.rl_head_bg)
    RelativeLayout rlHeadBg;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.bt_commit)
    Button btCommit;
    @BindView(R.id.il_head_consult_bg)
    ConstraintLayout ilHeadConsultBg;
    @BindView(R.id.ll_content_bg)
    LinearLayout llContentBg;
    @BindView(R.id.sl_view)
    ScrollView slView;
    /**
     * Null until initData creates it, which is why showLoading and hideLoading check it first.
     */
    private PageStateLayout mPageStateLayout;
    /**
     * These start empty, but getIntentData may overwrite the first four with null when an argument
     * key is missing; later checks use TextUtils.isEmpty, which treats null and "" alike.
     */
    private String mEmployeeId = "";
    private String mProjectId = "";
    private String mToPageName = "";
    private String mQuestionId = "";
    /**
     * Set by setInitView to "p_ask_someone" or "p_ask_adviser", then used as both fromPage and
     * toPage in the events.
     */
    private String mPageName = "";
    /**
     * Prefix for the view-count line, chosen in setInitView by whether a project id was passed.
     */
    private String mSeeNumTitle = "";
    /**
     * Text for the login dialog, chosen by getTimeLogic from the time of day.
     */
    private String mLoginContent = "";
    /**
     * Message for the submit-success dialog: a string resource from setInitView, replaced in
     * askQuestionSuccess by one naming the consultant.
     */
    private String mCommitContent = "";
    /**
     * Sent unchanged as op_type in the submit event and the leave-phone event.
     */
    private String mOpType ="10035";
    /**
     * mTimeStart and mTimeEnd bracket the visible span between onStart and onStop; their
     * difference in milliseconds is the reported view time.
     */
    private long mTimeStart;
    private long mTimeEnd;

    public static AskQuestionFragment newInstance() {
        return new AskQuestionFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // fills this fragment's injected fields, including mImageLoader.
        DaggerAskQuestionComponent
                .builder()
                .appComponent(appComponent)
                .askQuestionModule(new AskQuestionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        mTimeEnd = System.currentTimeMillis();
        // view_time is end minus start, e.g. onStart at 1000 ms and onStop at 4500 ms report 3500.
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {{
            put("fromPage", mPageName);
            put("toPage", mPageName);
            put("view_time", mTimeEnd - mTimeStart);
        }});
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化Arms UI
        return inflater.inflate(R.layout.fragment_ask_question, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the presenter call in getIntentData, so the showLoading that request may
        // trigger has a layout to show.
        mPageStateLayout = new PageStateLayout.Builder(mContext).initPage(_mActivity).create();
        // Order matters: setInitView branches on the ids read here, and initListener builds its
        // event map from the mPageName that setInitView sets.
        getIntentData();
        setInitView();
        getTimeLogic();
        initListener();
    }

    private void initListener() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: 左侧返回按钮
                if (action == 2) {
                    // Only action 2 is handled. The back event is logged from fields, not views,
                    // so it still has its data after the page is popped.
                    onBackPressedSupport();
                    buryPointBack();
                }
            }
        });
        // The map is filled once, at setup, and handed with the up/down icons to the helper that
        // wires ckMore to tvContent.
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        if (mProjectId != null && !TextUtils.isEmpty(mProjectId)) {
            map.put("project_id", mProjectId);
        }
        CommonUtils.ckDrawableListener(2, ckMore, tvContent, R.drawable.ic_up, R.drawable.ic_down, map);
    }

    /**
     * With no employee id the generic header picture is shown; with one, the consultant card is
     * shown and askQuestionSuccess fills it in later.
     */
    private void setInitView() {
        if (TextUtils.isEmpty(mEmployeeId)) {
            ivHeadPic.setVisibility(View.VISIBLE);
            ilHeadConsultBg.setVisibility(View.GONE);
            mPageName = "p_ask_someone";
            mEmployeeId = "";
            mCommitContent = mContext.getResources().getString(R.string.call_hard_consult);
        } else {
            ivHeadPic.setVisibility(View.GONE);
            ilHeadConsultBg.setVisibility(View.VISIBLE);
            mPageName = "p_ask_adviser";
            mEmployeeId = mEmployeeId;
            mCommitContent = mContext.getResources().getString(R.string.call_hard_consult);
        }
        if (!TextUtils.isEmpty(mProjectId)) {
            mSeeNumTitle = mContext.getResources().getString(R.string.review_this_house);
        } else {
            mSeeNumTitle = mContext.getResources().getString(R.string.review_house);
        }
    }

    private void getIntentData() {
        Bundle data = getArguments();
        if (data != null) {
            // Bundle.getString returns null for a key that is not present, so any of these fields
            // can become null here.
            mEmployeeId = data.getString("employeeId");
            mProjectId = data.getString("project");
            mToPageName = data.getString("to_ask_pagename");
            mQuestionId = data.getString("question_id");
        }
        // Runs even when there are no arguments, in which case both ids are still "".
        mPresenter.askQuestion(mEmployeeId, mProjectId);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (mPageStateLayout != null) {
            mPageStateLayout.hide();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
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

    }

    @Override
    public void askQuestionSuccess(AskQuestionEntity askQuestionEntity) {
        // A null entity or null employee info leaves the card as the layout drew it. Otherwise
        // each optional part shows only when its value is non-empty, and each count only when it
        // is also not "0".
        if (askQuestionEntity != null) {
            AskQuestionEntity.QaEmployeeInfo employeeInfo = askQuestionEntity.getEmployeeInfo();
            if (employeeInfo != null) {
                mCommitContent = "示例正在努力帮您召唤咨询师" + employeeInfo.getEmployeeName() + "...";
                mImageLoader.loadImage(mContext, ImageConfigFactory.makeConfigForConsultantRoundRectAvatar(employeeInfo.getAvatar(), ivAvatar));
                tvName.setText(employeeInfo.getEmployeeName());
                String school = employeeInfo.getSchool();
                if (!TextUtils.isEmpty(school)) {
                    // An empty school leaves tvSchool's text untouched rather than clearing it.
                    tvSchool.setText("毕业于" + school);
                }
                String orderNum = employeeInfo.getOrderNum();
                if (!TextUtils.isEmpty(orderNum) && !"0".equals(orderNum)) {
                    tvConsultNum.setVisibility(View.VISIBLE);
                    // SpanUtils applies setForegroundColor to the last appended span, so only the
                    // count is coloured; orderNum "12" gives the label followed by "  12人".
                    tvConsultNum.setText(new SpanUtils()
                            .append(mContext.getResources().getString(R.string.consultant_people_size))
                            .append("  " + orderNum + "人")
                            .setForegroundColor(mContext.getResources().getColor(R.color.colorKanJia))
                            .create());
                } else {
                    tvConsultNum.setVisibility(View.GONE);
                }
                String seeNum = employeeInfo.getSeeNum();
                if (!TextUtils.isEmpty(seeNum) && !"0".equals(seeNum)) {
                    tvSeeNum.setVisibility(View.VISIBLE);
                    tvSeeNum.setText(new SpanUtils()
                            .append(mSeeNumTitle)
                            .append("  " + seeNum + "次")
                            .setForegroundColor(mContext.getResources().getColor(R.color.colorKanJia))
                            .create());
                } else {
                    tvSeeNum.setVisibility(View.GONE);
                }
                // An empty introduction hides the whole content block, including the more/less
                // toggle that setLineStyle gets along with a line limit of 2.
                String introduceContent = employeeInfo.getIntroduceContent();
                if (!TextUtils.isEmpty(introduceContent)) {
                    llContentBg.setVisibility(View.VISIBLE);
                    tvContent.setText(introduceContent);
                    CommonUtils.setLineStyle(tvContent, introduceContent, 2, ckMore);
                } else {
                    llContentBg.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void askCommitSuccess(AskCommitEntity askCommitEntity) {
        // The success dialog shows mCommitContent, which names the consultant once
        // askQuestionSuccess has run. The event then records the order id with state "1".
        PublicDialogUtils.createCommitSuccessDialog(mContext, getFragmentManager(), mContext.getResources().getString(R.string.comit_question_success), mCommitContent);
        buryPointLeavePhoneState(askCommitEntity.getOrderId(), "1");
    }

    @Override
    public void askCommitFail(String message) {
        showMessage(message);
        // A failed submit logs order id "-1" and state "2".
        buryPointLeavePhoneState("-1", "2");
    }

    @OnClick(R.id.bt_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_commit:
                setCommitLogic();
                break;
            default:
                break;
        }
    }

    private void setCommitLogic() {
        // Trimmed, and final so the login callback submits the text as it was at click time.
        final String content = etContent.getText().toString().trim();
        // Read once here. The login callback below reuses this value rather than reading it again
        // after login.
        final int userNoDisturb = LoginManager.getUserNoDisturb();
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_submit_question");
        map.put("toPage", mPageName);
        map.put("op_type",mOpType);
        if (mEmployeeId != null && !TextUtils.isEmpty(mEmployeeId)) {
            map.put("adviser_id", mEmployeeId);
        }
        // There are three paths. Logged in with flag 1 goes through cancelDisturb's dialog, logged
        // in otherwise commits at once, and logged out shows the login dialog and makes the same
        // choice on login success.
        if (LoginManager.isLogin()) {
            map.put("login_state", 1);
            if (1 == userNoDisturb) {
                cancelDisturb(content);
            } else {
                mPresenter.askCommit(mEmployeeId, content, mProjectId);
            }
        } else {
            map.put("login_state", 2);
            PublicDialogUtils.createLoginPhoneDialog(mContext, getFragmentManager(), mContext.getResources().getString(R.string.i_want_ask_question), mLoginContent);
            PublicDialogUtils.setOnLoginSuccessListener(new PublicDialogUtils.onLoginSuccessListener() {
                @Override
                public void loginSuccess() {
                    if (1 == userNoDisturb) {
                        cancelDisturb(content);
                    } else {
                        mPresenter.askCommit(mEmployeeId, content, mProjectId);
                    }
                }
            });
        }
        // Both events fire on every click, before any login or commit finishes; login_state is 1
        // or 2 for the state at click time.
        Statistics.onEvent("e_click_submit_question", map);
        Statistics.onEvent("e_click_leave_phone_entry", map);
    }

    /**
     * Commits only if the user confirms in the dialog. The question id goes into the event map as
     * a one-element list, and only when present.
     */
    private void cancelDisturb(final String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("toPage", mPageName);
        map.put("adviser_id", mEmployeeId);
        if (!TextUtils.isEmpty(mQuestionId)) {
            List<String> list = new ArrayList<>();
            list.add(mQuestionId);
            map.put("question_id", list);
        }
        PublicDialogUtils.createDisturbDialog(mContext, getFragmentManager(), map, new PublicDialogUtils.onDisturbYesListener() {
            @Override
            public void disturbYesListener() {
                mPresenter.askCommit(mEmployeeId, content, mProjectId);
            }
        });
    }

    /**
     * @Description 比较时间
     */
    public void getTimeLogic() {
        // Formatting and reparsing with "HH:mm" drops the date, so now, begin and end fall on the
        // same day and only hour and minute are compared. A parse failure is printed and leaves
        // the Date null.
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");//设置日期格式
        Date now = null, beginTime = null, endTime = null;
        try {
            now = df.parse(df.format(new Date()));
            beginTime = df.parse("09:30");
            endTime = df.parse("18:30");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bounds are exclusive: 14:05 gets the daytime text, but exactly 09:30 or 18:30 gets
        // the after-work text.
        if (belongCalendar(now, beginTime, endTime)) {
            mLoginContent = mContext.getResources().getString(R.string.abtest_input_content_ask);
        } else {
            mLoginContent = mContext.getResources().getString(R.string.abtest_input_content_ask_after_work);
        }
    }

    /**
     * 判断时间是否在时间段内
     */
    public static boolean belongCalendar(Date nowTime, Date beginTime, Date endTime) {
        // Returns true only when nowTime is strictly after beginTime and strictly before endTime;
        // equal times count as outside.
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        //设置开始时间
        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        //设置结束时间
        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        //处于开始时间之后，和结束时间之前的判断
        if (date.after(begin) && date.before(end)) {
            return true;
        } else {
            return false;
        }
    }


    private void buryPointBack() {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_back");
        // toPage is the caller-supplied to_ask_pagename, not this page's own name.
        map.put("toPage", mToPageName);
        map.put("adviser_id", mEmployeeId);
        Statistics.onEvent("e_click_back", map);
    }

    private void buryPointLeavePhoneState(String orderId, String leavePhoneState) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", mPageName);
        map.put("fromItem", "i_submit_question");
        map.put("toPage", mPageName);
        if (mEmployeeId != null && !TextUtils.isEmpty(mEmployeeId)) {
            map.put("adviser_id", mEmployeeId);
        }
        // A null or empty order id is logged as "-1", the same value the failure path passes.
        if (orderId != null && !TextUtils.isEmpty(orderId)) {
            map.put("order_id", orderId);
        } else {
            map.put("order_id", "-1");
        }
        map.put("leave_phone_state", leavePhoneState);
        map.put("op_type",mOpType);

        Statistics.onEvent("e_click_confirm_leave_phone", map);
    }
}
