/*
 * Shows the detail page for one question and its answers. It reads the question id and an optional
 * project id and name from the launching intent, asks the presenter for the detail data in
 * loadData, and fills the views when requestSuccess receives the response. The first entry of
 * answer_list drives the adviser card, the rich-text answer body, the fold prompt and the like
 * state, which appears both in the card and in a bottom sticky bar. Scroll offsets are compared
 * with layout positions captured in onWindowFocusChanged and handleFullScreenView to show or hide
 * a top title bar and the bottom bar. Clicks go through a single onClick switch that also sends
 * analytics events, and a counter in the app cache decides when a coupon dialog may appear.
 */
package com.telroro.kanjiaestate.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.convenientbanner.utils.ScreenUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.view.IQADetailView;
import com.telroro.kanjiaestate.adapter.house.MySeeHouseRecordAdapter;
import com.telroro.kanjiaestate.adapter.question.OnItemOnClickListener;
import com.telroro.kanjiaestate.adapter.question.QuestionAdapter;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.QADetailRes;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.mvp.MvpActivity;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.presenter.IPresenter.IQADetailPresenter;
import com.telroro.kanjiaestate.presenter.QADetailPresenter;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.ABTestHelper;
import com.telroro.kanjiaestate.utils.DisturbTipsHelper;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.utils.Logger;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.telroro.kanjiaestate.utils.ShareUtils;
import com.telroro.kanjiaestate.video.model.entity.FavorEntity;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.config.DisturbTipsDialog;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.view.JLScrollView;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.view.JLHtmlTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, the click listener for the views registered in initListener, the
 * item listener of the related-question list and the scroll listener of the page's scroll view.
 */
public class QADetailActivity extends MvpActivity<IQADetailPresenter> implements IQADetailView, View.OnClickListener, OnItemOnClickListener, JLScrollView.OnScrollListener {

    @BindView(R.id.il_head_bg)
    public View mConsultView;  //顾问卡片

    @BindView(R.id.tv_ask_consult_name)
    public TextView mConsultName;  //顾问名字

    @BindView(R.id.tv_ask_consult_school)
    public TextView mConsultSchool;  // 毕业学校

    @BindView(R.id.iv_ask_consult_pic)
    public ImageView mConsultAatar;  //顾问头像

    @BindView(R.id.tv_ask_consult_people_num)
    public TextView mConsultPeopleNum;  //帮助人数

    @BindView(R.id.tv_ask_consult_people)
    public TextView mConsultPeople;  //  帮助人数text

    @BindView(R.id.tv_ask_consult_review_house_num)
    public TextView mConsultReviewHouseNum;  //帮看房次数

    @BindView(R.id.tv_ask_consult_review_house)
    public TextView mConsultReviewHouse;  //帮看房  text

    @BindView(R.id.rl_ask_card_bg)
    public RelativeLayout mAskCardContent;  //回答内容区域

    @BindView(R.id.tv_ask_card_date)
    public TextView mAnswerDate;  //回答日期

    @BindView(R.id.jl_tv_ask_card_content)
    public JLHtmlTextView mAnswersContent;  //回答内容

    @BindView(R.id.tv_ask_card_content_more)
    public TextView mMoreText;   //展开更多内容

    @BindView(R.id.iv_ask_arrow_pic)
    public ImageView mArrowPic;  // 箭头

    @BindView(R.id.ck_ask_card_like_pic)
    public CheckBox mCheckBox;  // 点赞选择框

    @BindView(R.id.tv_ask_card_like_num)
    public TextView mLikeNum;   // 点赞数量

    @BindView(R.id.btn_to_see)
    public Button mToSee;  // 看房

    @BindView(R.id.ll_checkbox_parent)
    public LinearLayout mCheckboxParent;  //点赞区域

    @BindView(R.id.rl_question_stick_content)
    public RelativeLayout mTopStickContent; // 顶部悬浮

    @BindView(R.id.tv_ask_card_stick_title)
    public TextView mTopTitle; // 悬浮文字

    @BindView(R.id.ll_bottom_qa)
    public View mBottomStickView; // 底部悬浮视图

    @BindView(R.id.iv_avatar_pic_bottom)
    public ImageView mAvatarPic;  // 底部头像

    @BindView(R.id.ck_ask_card_like_pic_bottom)
    public CheckBox mCheckBoxBottom;  // 底部点赞选择框

    @BindView(R.id.ll_stick_checkbox_parent)
    public LinearLayout mStickCheckboxParent;  //  底部隐藏点赞区域

    @BindView(R.id.rv_answers)
    public RecyclerView mAnswersRV;  // 相关问答列表

    @BindView(R.id.ll_ask_card_more_bg)
    public LinearLayout mFoldContent; // 展开更多区域

    @BindView(R.id.tv_ask_card_like_num_bottom)
    public TextView mLikeNumBottom;   // 底部点赞数量

    @BindView(R.id.iv_ask_arrow_pic_bottom)
    public ImageView mAskArrowBottom;  // 底部箭头

    @BindView(R.id.tv_ask_card_content_more_bottom)
    public TextView mAskContentTextBottom; // 底部展开更多内容

    @BindView(R.id.ll_ask_card_more_bg_bottom)
    public LinearLayout mMoreBgBottom;  // 底部展开更多区域

    @BindView(R.id.rl_ask_question_bg)
    public RelativeLayout mAskQuestionBg;  // 底部提问区域

    @BindView(R.id.iv_back_pic)
    ImageView mBack;  // 返回

    @BindView(R.id.tv_ask_question)
    public TextView mAskQuestionTextView;  //  提问

    @BindView(R.id.btn_ask_qeustion_bottom)
    public TextView mAskQuestionBottom;  // 底部提问


    /**
     * Shown with the project name when a project id came with the intent; otherwise hidden in
     * favour of mTitleImage.
     */
    @BindView(R.id.tv_title)
    TextView mTextTitle;

    /**
     * Shown instead of mTextTitle when the intent carried no project id.
     */
    @BindView(R.id.iv_title_icon)
    ImageView mTitleImage;
    /**
     * The bottom edge of this view, read in onWindowFocusChanged, is the scroll offset beyond
     * which the top sticky bar appears.
     */
    @BindView(R.id.tv_ask_card_title)
    TextView mQuestionTitle;
    /**
     * Its text is rebuilt from the response total on each successful load; tapping it opens the
     * full question list.
     */
    @BindView(R.id.tv_view_all)
    public TextView mViewAllQA;
    @BindView(R.id.iv_share)
    ImageView mShareView;
    @BindView(R.id.tv_ask_card_tab)
    TextView mUserTag;
    @BindView(R.id.tv_ask_card_user_name)
    TextView mUserName;
    @BindView(R.id.tv_time_line)
    TextView mPubishTime;
    /**
     * Reports scroll offsets to onScroll; scrollTo and the top-bar click move it programmatically.
     */
    @BindView(R.id.sv_layout)
    JLScrollView mJLScrollView;
    @BindView(R.id.rv_relate_building)
    public RecyclerView mBuildingRV;
    @BindView(R.id.tv_about_building)
    public TextView mBoutBuilding;
    @BindView(R.id.tv_interest)
    public TextView mInterestBuilding;
    /**
     * Receives one inflated tag view per entry in the question's type list.
     */
    @BindView(R.id.ll_qa_tag)
    LinearLayout mTagContent;

    /**
     * App-wide extras cache from the app component, so the visit counter it holds under
     * "qa_detail_numbers" is shared by every instance of this screen, not only this one.
     */
    private Cache mCache;

    /**
     * The response's list field; it stays null until the first successful load, which is why most
     * click handlers test it before use.
     */
    QADetailRes.QuestionDetail mDetail = null;
    /**
     * Whole response, kept so shareSdk can read the share fields later.
     */
    QADetailRes mRes = null;
    /**
     * Question id from the intent; used for the request, the share event and the related-question
     * event.
     */
    private String mQAId;
    /**
     * May be null or empty; that case switches the title to the icon form and changes the adviser
     * card wording.
     */
    private String mProjectId;
    private String mProjectName;

    /**
     * Bottom of the question title in pixels, relative to its parent; stays 0 until the window
     * first gains focus.
     */
    int mQuestionContentLayout = 0;
    /**
     * Measured height of the ask-question area; set only by handleFullScreenView, so it stays 0
     * and the bottom-bar logic in onScroll stays idle until the answer is first expanded or
     * folded.
     */
    int mAnswerViewHeight = 0;
    /**
     * Holds the bottom coordinate of the bottom sticky view as read on focus, and is subtracted
     * from the ask area's bottom in onScroll.
     */
    int mBottomStickViewHeight = 0;
    /**
     * Screen height minus 44dp, computed in handleFullScreenView and compared with
     * mAnswerViewHeight.
     */
    int screenHeight;   // 屏幕高度
    /**
     * Set to true in onScroll once the ask area is taller than the available height and never set
     * back, so tapping the answer body can expand it from then on.
     */
    private boolean canExpend;  // 回答内容可否全部展开
    private long mTimeStart;    //统计页面时长
    private long mTimeEnd;    //统计页面时长

    /**
     * Page key sent as fromPage or toPage in every analytics event here, and also passed to the
     * AB-test helper, the disturb dialog and the share call.
     */
    private final String mPageName = "p_qa_details";  //page

    /**
     * Adapter of the related-building list, rebuilt on each successful load.
     */
    MySeeHouseRecordAdapter mAdapter;
    /**
     * Adapter of the related-question list; its item clicks come back to onItemCick.
     */
    QuestionAdapter mQuestionAdapter;

    /**
     * Puts the three values under the same keys handleIntent reads back; a null or empty projectId
     * gives the screen its generic, non-project form.
     */
    public static Intent createIntent(Context context, String qaId, String projectId, String projectName) {
        Intent intent = new Intent();
        intent.putExtra("qa_id_key", qaId);
        intent.putExtra("project_id_key", projectId);
        intent.putExtra("project_name_key", projectName);
        intent.setClass(context, QADetailActivity.class);
        return intent;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Keys must match those written by createIntent, or the fields stay null.
        mQAId = intent.getStringExtra("qa_id_key");
        mProjectId = intent.getStringExtra("project_id_key");
        mProjectName = intent.getStringExtra("project_name_key");
    }

    /**
     * Sends clicks on these views to onClick and scroll offsets to onScroll; it runs from
     * initViews, so the bound views must already exist.
     */
    public void initListener() {
        mShareView.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mArrowPic.setOnClickListener(this);
        mMoreText.setOnClickListener(this);
        mAskQuestionTextView.setOnClickListener(this);
        mJLScrollView.setOnScrollListener(this);
        mTopStickContent.setOnClickListener(this);
        mViewAllQA.setOnClickListener(this);
        mToSee.setOnClickListener(this);
        mConsultView.setOnClickListener(this);
        mAnswersContent.setOnClickListener(this);
        mLikeNum.setOnClickListener(this);
        mCheckboxParent.setOnClickListener(this);
        mAskQuestionBottom.setOnClickListener(this);
        mStickCheckboxParent.setOnClickListener(this);
        mAskContentTextBottom.setOnClickListener(this);
        mMoreBgBottom.setOnClickListener(this);
        mLikeNumBottom.setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (mQuestionTitle != null) {
                mQuestionContentLayout = mQuestionTitle.getBottom();
            }
            if (mBottomStickView != null) {
                mBottomStickViewHeight = mBottomStickView.getBottom();
            }
        }
    }

    @Override
    public void initVariables() {
        setTitle();
    }

    private void setTitle() {
        // Null or empty project id shows the icon; otherwise the title reads "问问-" plus the
        // project name, e.g. project "A" gives "问问-A".
        if (TextUtils.isEmpty(mProjectId)) {
            mTitleImage.setVisibility(View.VISIBLE);
            mTextTitle.setVisibility(View.GONE);
        } else {
            mTitleImage.setVisibility(View.GONE);
            mTextTitle.setVisibility(View.VISIBLE);
            mTextTitle.setText("问问-" + mProjectName);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initListener();
    }

    /**
     * Counts successful loads in the shared cache and may show a coupon dialog. Trace: the first
     * call finds no key and stores 1; the second reads 1, makes i = 2 and shows the dialog when
     * the user is logged in, in AB group "A" and allowed to order, then stores 2; the third makes
     * i = 3 and shows nothing. The count rises whether or not the dialog is shown, so it can only
     * appear when the counter reaches 2.
     */
    private void intCouponDialogLogic() {
        mCache = ArmsUtils.obtainAppComponentFromContext(this).extras();
        if (mCache.containsKey("qa_detail_numbers")) {
            // The stored value was put as an int by this method, so the cast reads it back before
            // adding one.
            int i = ((int) mCache.get("qa_detail_numbers")) + 1;
            // Login and AB group are checked on every call, but the counter below still advances
            // when they fail.
            if (LoginManager.isLogin() && "A".equals(ABTestHelper.getQaDetailCoupon(mPageName))) {
                if (LoginManager.isCanOrder() && i == 2) {
                    // Builds the dialog from local drawables and strings, and a see-house discount
                    // whose confirm-click analytics come from buryPointConfirm, evaluated now with
                    // the ids currently in mDetail.
                    DiscountUtils.setDiscount(this, getSupportFragmentManager(), DiscountDialogFactory.makeDiscountDialogForShowCoupon(R.drawable.ic_qa_detail_coupon,
                            "", "", R.drawable.ic_qa_detail_coupon_success, getString(R.string.order_success),
                            getString(R.string.dialog_coupon_success_content_qa_detail), "", getString(R.string.free_ask),
                            getString(R.string.dialog_coupon_content_qa_detail), getString(R.string.abtest_title_order_consultation),
                            1), DiscountFactory.makeDiscountForSeeHouse("900400", "", mPageName, buryPointConfirm()));

                    // The exposure event is sent only on the path where the dialog was actually
                    // set up.
                    buryPointExposure();    //确认弹窗曝光
                }
            }
            mCache.put("qa_detail_numbers", i);
        } else {
            mCache.put("qa_detail_numbers", 1);
        }
    }

    @Override
    public void loadData() {
        // 获取数据
        loadQADetail(mQAId);
    }

    @Override
    protected IQADetailPresenter createPresenter(IBaseView baseView) {
        return new QADetailPresenter(this);
    }


    @Override
    public void requestSuccess(QADetailRes qaDetailRes) {
        if (qaDetailRes == null || qaDetailRes.list == null) return;
        mRes = qaDetailRes;
        mDetail = qaDetailRes.list;
        // The share icon is shown only when share content is non-empty; INVISIBLE rather than GONE
        // keeps its space in the title bar.
        if (qaDetailRes.share != null && !TextUtils.isEmpty(qaDetailRes.share.content)) {
            if (qaDetailRes.share != null && !TextUtils.isEmpty(qaDetailRes.share.content)) {
                if (mShareView != null) {
                    mShareView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (mShareView != null) {
                mShareView.setVisibility(View.INVISIBLE);
            }
        }

        // The related-building label is visible only for a non-null, non-empty list; both other
        // cases hide it.
        if (qaDetailRes.relate_project != null) {
            if (qaDetailRes.relate_project.size() != 0) {
                if (mBoutBuilding != null) {
                    mBoutBuilding.setVisibility(View.VISIBLE);
                }
            } else {
                if (mBoutBuilding != null) {
                    mBoutBuilding.setVisibility(View.GONE);
                }
            }
        } else {
            if (mBoutBuilding != null) {
                mBoutBuilding.setVisibility(View.GONE);
            }
        }

        // The adapter is created even when relate_project is null; it also receives the current
        // question id when one is known.
        mAdapter = new MySeeHouseRecordAdapter(this, qaDetailRes.relate_project);
        if (mDetail != null && mDetail.question != null) {
            String id = mDetail.question.id;
            if (id != null) {
                mAdapter.setQuestionId(id);
            }
        }
        if (mBuildingRV != null) {
            // A one-column vertical grid lays items out as a plain list; turning nested scrolling
            // off lets the outer scroll view do all scrolling, so onScroll sees every offset.
            mBuildingRV.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            mBuildingRV.setNestedScrollingEnabled(false);
            mBuildingRV.setAdapter(mAdapter);
        }
        mQuestionAdapter = new QuestionAdapter(qaDetailRes.relate_qa);
        if (mAnswersRV != null) {
            mAnswersRV.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            mAnswersRV.setNestedScrollingEnabled(false);
            mAnswersRV.setAdapter(mQuestionAdapter);
        }
        mQuestionAdapter.setOnItemClickListener(this);

        // E.g. a total of 12 gives "查看全部12条问答".
        mViewAllQA.setText("查看全部" + String.valueOf(qaDetailRes.total) + "条问答");

        // The list is non-null here because of the early return above.
        setQuestionContent(qaDetailRes.list);

        // Registers the callback through which the text view can make the fold area visible once
        // it reports more content.
        showMoreContent();
        setQuestionTitle();
        setStickBottomContent();

        // Runs after the content is drawn; each successful load advances the shared counter once.
        intCouponDialogLogic();
    }

    private void showMoreContent() {
        // The callback only makes the fold area visible; it is hidden again only by the height
        // check in setAnswerContent.
        mAnswersContent.setOnShowMoreCallback(new JLHtmlTextView.OnShowMoreCallback() {
            @Override
            public void onShowMore() {
                mFoldContent.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 打开QA详情页
     *
     * @param qaId
     * @param id
     */
    public void openQADetail(String qaId, String id) {
        // Opens another instance of this screen for a different question; the second argument
        // becomes its project id, and the current project name is carried over.
        startActivity(createIntent(this, qaId, id, mProjectName));
    }

    /**
     * 问答内容
     *
     * @param question
     */
    private void setQuestionContent(QADetailRes.QuestionDetail question) {
        // Title, tags, nickname and time are set only when the question info is present; setPrice
        // and setEmployeeInfo always run and do their own checks.
        QADetailRes.Question questionInfo = question.question;
        if (questionInfo != null) {
            mQuestionTitle.setText(questionInfo.title);
            List<String> tags = questionInfo.type;
            // setTag appends to the tag container without removing views already there.
            setTag(tags);
            mUserName.setText(questionInfo.questioner_nickname);
            mPubishTime.setText(questionInfo.create_datetime);
        }


        setPrice(question);
        setEmployeeInfo(question);

    }

    /**
     * Uses only the first answer; an absent or empty list, or a null first entry, leaves the
     * adviser card and answer body as inflated.
     */
    private void setEmployeeInfo(QADetailRes.QuestionDetail question) {
        if (question.answer_list != null && !question.answer_list.isEmpty()) {
            if (question.answer_list.get(0) != null) {
                final QADetailRes.AnswerListInfo answerInfo = question.answer_list.get(0);
                QADetailRes.QuesEmployeeInfo employee = answerInfo.employee_info;
                // Loads the avatar cropped to a circle, with a placeholder drawable until the
                // image arrives.
                ImageUtils.load(this, employee.avatar, new GlideCircleTransform(this), R.drawable.homeicon_accountbitmap, mConsultAatar);
                mConsultName.setText(employee.employee_name);
                mConsultSchool.setText("毕业于" + employee.academy);
                // E.g. order_num 35 gives "35人".
                mConsultPeopleNum.setText(employee.order_num + "人");

                // see_num is a string; empty or "0" hides both the number and its label, while
                // e.g. "12" shows "12次".
                if (TextUtils.isEmpty(employee.see_num) || "0".equals(employee.see_num)) { //  没有带看次数时隐藏
                    mConsultReviewHouse.setVisibility(View.GONE);
                    mConsultReviewHouseNum.setVisibility(View.GONE);
                } else {
                    mConsultReviewHouse.setVisibility(View.VISIBLE);
                    mConsultReviewHouseNum.setVisibility(View.VISIBLE);
                    mConsultReviewHouseNum.setText(employee.see_num + "次");
                }

                // The label wording depends on whether this screen is scoped to a project.
                if (!TextUtils.isEmpty(mProjectId)) {
                    mConsultReviewHouse.setText(R.string.review_this_house);
                } else {
                    mConsultReviewHouse.setText(R.string.review_house);
                }

                mAnswerDate.setText(answerInfo.answer.create_datetime);
                setAnswerContent(answerInfo);
            }
        }
    }

    /**
     * 查找与链接匹配的图片信息
     *
     * @param list 全部图片信息集合
     * @param url  匹配链接
     * @return
     */
    private QuestionResp.ImageInfo getImageInfo(List<QuestionResp.ImageInfo> list, String url) {
        // Linear search by exact URL; the first matching entry wins, and a null or empty list or
        // no match gives null.
        if (list == null || list.size() == 0)
            return null;
        for (QuestionResp.ImageInfo imageInfo : list) {
            if (imageInfo.url.equals(url)) {
                return imageInfo;
            }
        }
        return null;
    }

    /**
     * 回答的内容设置
     *
     * @param answerInfo
     */
    private void setAnswerContent(QADetailRes.AnswerListInfo answerInfo) {
        // Renders the answer's rich-text content into mAnswersContent with server-sized images and
        // a photo viewer on image tap, then sets the like state and the fold prompt. The final
        // copy lets the anonymous callbacks below reach the answer.
        final QADetailRes.AnswerListInfo finalAnswerInfo = answerInfo;
        // The same drawable is used while an image loads and when it fails.
        RichText.from(answerInfo.answer.content).placeHolder(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                .error(getResources().getDrawable(R.drawable.details_accountbitmap_big))
                .singleLoad(false).resetSize(true).autoPlay(true).scaleType(1)
                .fix(new ImageFixCallback() {
                    @Override
                    public void onInit(ImageHolder holder) {
                    }

                    @Override
                    public void onLoading(ImageHolder holder) {
                    }

                    @Override
                    public void onSizeReady(ImageHolder holder, int width, int height, ImageHolder.SizeHolder sizeHolder) {
                        Logger.d("imageConfig", holder.toString());

                        QuestionResp.ImageInfo imageInfo = getImageInfo(finalAnswerInfo.answer.imgs_info, holder.getSource());
                        if (imageInfo != null) {
                            if (Integer.parseInt(imageInfo.w) <= 5 || Integer.parseInt(imageInfo.h) <= 5) {
                                holder.setWidth(ScreenUtils.getScreenWidth() / 2); //取默认值
                                holder.setHeight(100);
                            } else {
                                holder.setWidth(Integer.parseInt(imageInfo.w));
                                holder.setHeight(Integer.parseInt(imageInfo.h));
                            }
                        } else if (!TextUtils.isEmpty(holder.getSource())) {
                            holder.setWidth(com.yongchun.library.utils.ScreenUtils.getScreenWidth(QADetailActivity.this) / 2);  //匹配不上按照默认值处理
                            holder.setHeight(100);
                        }
                    }

                    @Override
                    public void onImageReady(ImageHolder holder, int width, int height) {

                    }

                    @Override
                    public void onFailure(ImageHolder holder, Exception e) {

                    }
                }).imageClick(new OnImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int position) {
                Logger.d("imageClick", imageUrls.get(position));
                // The viewer gets every image URL of the answer plus the tapped index, so it can
                // page through all of them.
                Intent intent = new Intent(QADetailActivity.this, ShowUserCommentPhotoActivity.class);
                intent.putExtra("currentPhotoIndex", position);
                intent.putStringArrayListExtra("photoUrls", (ArrayList<String>) imageUrls);
                startActivity(intent);
            }
        }).into(mAnswersContent);

        // is_favor 1 shows the liked state and 2 the unliked state; any other value leaves the
        // checkbox as inflated.
        if (answerInfo.answer.is_favor == 1) {
            mCheckBox.setChecked(true);    // 点赞
            mCheckBox.setBackgroundResource(R.drawable.icon_like_blue);
            mLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));
        }

        if (answerInfo.answer.is_favor == 2) {
            mCheckBox.setChecked(false);
            mCheckBox.setBackgroundResource(R.drawable.icon_like);
            mLikeNum.setTextColor(getResources().getColor(R.color.colorText));
        }

        // Concatenating with "" turns the numeric count into text.
        mLikeNum.setText("" + answerInfo.answer.like_num);
        // Every render starts in the collapsed look: spread arrow and highlighted prompt colour.
        mArrowPic.setBackgroundResource(R.drawable.icon_spread);
        mMoreText.setTextColor(getResources().getColor(R.color.colorKanJia));

        // E.g. img_count 3 and str_len 500 give "展开3张图片,500字精彩解答"; 3 and 0 give "展开3张图片精彩解答". When
        // both are 0 or less, the prompt text is left unchanged.
        if (answerInfo.answer.img_count > 0 && answerInfo.answer.str_len > 0) {
            mMoreText.setText("展开" + answerInfo.answer.img_count + "张图片," + answerInfo.answer.str_len + "字精彩解答");
        } else if (answerInfo.answer.img_count > 0 && answerInfo.answer.str_len <= 0) {
            mMoreText.setText("展开" + answerInfo.answer.img_count + "张图片精彩解答");
        } else if (answerInfo.answer.img_count <= 0 && answerInfo.answer.str_len > 0) {
            mMoreText.setText("展开" + answerInfo.answer.str_len + "字精彩解答");
        }

        // The fold area shows only when the body's measured height exceeds 305dp converted to
        // pixels.
        if (mAnswersContent.getMeasuredHeight() > com.yongchun.library.utils.ScreenUtils.dip2px(this, 305)) {
            mFoldContent.setVisibility(View.VISIBLE);
        } else {
            mFoldContent.setVisibility(View.GONE);
        }
    }


    /**
     * 跳转
     */
    public void scrollTo() {
        // Shows the top bar and scrolls to its height minus 34dp; e.g. a 150px bar at density 3
        // (34dp = 102px) gives y = 48.
        setTopContent();  //设置悬浮
        mJLScrollView.scrollTo(0, mTopStickContent.getMeasuredHeight() - ConvertUtils.dp2px(34));
    }

    /**
     * 设置价格
     *
     * @param question
     */
    private void setPrice(QADetailRes.QuestionDetail question) {
        // Builds the user tag line from budget, purchase purpose and district; without a
        // total_price object nothing here changes the tag.
        if (question != null) {
            QADetailRes.Question questionInfo = question.question;
            if (questionInfo != null) {
                QADetailRes.TotalPrice totalPrice = questionInfo.total_price;
                String purchase_purpose = questionInfo.purchase_purpose;
                String district = questionInfo.district;
                // A null district becomes empty so the concatenation below never prints "null".
                if (district == null) {
                    district = "";
                }
                if (totalPrice != null) {
                    // With totalPrice present, the tag ends up visible on every path through these
                    // checks.
                    if (totalPrice.price.size() != 0 && !TextUtils.isEmpty(purchase_purpose)) {
                        if (totalPrice.price.size() == 0 && TextUtils.isEmpty(purchase_purpose)) {
                            mUserTag.setVisibility(View.GONE);
                        } else {
                            mUserTag.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mUserTag.setVisibility(View.VISIBLE);
                    }

                    String price = "";
                    // Type 2 joins the first value and the rest with "-": prices [50, 70] build
                    // "50-" then "50-70", and with unit "万" the tag reads "50-70万预算  purpose
                    // district".
                    if (totalPrice.price_type == 2) { //表示多个值,这时候显示x-x,eg:50-70
                        for (int i = 0; i < totalPrice.price.size(); i++) {
                            if (i == 0) {
                                price = price + totalPrice.price.get(i) + "-";
                                continue;
                            }
                            price = price + totalPrice.price.get(i);
                        }
                        mUserTag.setText(price + totalPrice.unit + "预算  " + purchase_purpose + "  " + district);
                    } else if (totalPrice.price_type == 1) {  //表示只有一个值,这时候使用用户预算
                        for (int i = 0; i < totalPrice.price.size(); i++) {
                            price = price + totalPrice.price.get(i);
                        }
                        mUserTag.setText(price + totalPrice.unit + "预算  " + purchase_purpose + "  " + district);
                    } else if (totalPrice.price_type == 0) { //表示没有数据
                        mUserTag.setText(purchase_purpose + "  " + district);
                    }
                }
            }
        }
    }

    /**
     * 动态设置tag
     *
     * @param tags
     */
    private void setTag(List<String> tags) {
        // Adds one tag view per string with a 5dp right margin; a single LayoutParams instance is
        // shared by all of them.
        int space = ConvertUtils.dp2px(5);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, space, 0);
        for (String str : tags) {
            // Inflating with a null parent ignores the XML root's layout params, which is why
            // explicit params are set just after.
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.textview_qa_tag, null);
            textView.setText(str);
            textView.setLayoutParams(layoutParams);
            mTagContent.addView(textView);
        }
    }


    @Override
    public void requestFail(String msg) {
        // Only shows the message; views and stored data keep their previous state.
        XToast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 点赞成功
     *
     * @param favorEntity
     */
    @Override
    public void questionLikeSuccess(FavorEntity favorEntity) {
        // Takes the like state from the server reply, not from the tapped checkbox. isFavor 1 sets
        // both checkboxes to liked and plays the like animation on each; 2 sets both to unliked.
        // The server's count is written to both labels, and an EventBus event tells any subscriber
        // that a like changed.
        if (favorEntity.favor.isFavor == 1) {
            mCheckBox.setChecked(true);
            mCheckBox.setBackgroundResource(R.drawable.icon_like_blue);

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_like);
            mCheckBox.startAnimation(animation);
            mLikeNum.setTextColor(getResources().getColor(R.color.color_fa5f35));

            mCheckBoxBottom.setChecked(true);
            mCheckBoxBottom.setBackgroundResource(R.drawable.icon_like_blue);
            Animation animationBottom = AnimationUtils.loadAnimation(this, R.anim.anim_like);
            mCheckBoxBottom.startAnimation(animationBottom);
            mLikeNumBottom.setTextColor(getResources().getColor(R.color.color_fa5f35));
        } else if (favorEntity.favor.isFavor == 2) {
            mCheckBox.setChecked(false);
            mCheckBox.setBackgroundResource(R.drawable.icon_like);
            mLikeNum.setTextColor(getResources().getColor(R.color.colorText));

            mCheckBoxBottom.setChecked(false);
            mCheckBoxBottom.setBackgroundResource(R.drawable.icon_like);
            mLikeNumBottom.setTextColor(getResources().getColor(R.color.colorText));
        }
        mLikeNum.setText(String.valueOf(favorEntity.favor.likeNum));
        mLikeNumBottom.setText(String.valueOf(favorEntity.favor.likeNum));

        EventBusBean eventBusBean = new EventBusBean("notification_qa_like");
        EventBus.getDefault().post(eventBusBean);
    }


    /**
     * 加载详情页面
     */
    private void loadQADetail(String qaId) {
        // Sends the project id from the intent together with the question id.
        mPresenter.getQADetail(qaId, mProjectId);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_qa_detail;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; ids registered in initListener that have no case fall through to
        // default and do nothing.
        switch (view.getId()) {
            case R.id.iv_share:
                // The analytics event is sent before the share sheet; shareSdk reads the share
                // fields kept in mRes.
                addShareEvent();
                shareSdk();
                break;
            case R.id.iv_back_pic:
                // If the helper says the service prompt should show, an exposure event is sent and
                // a dialog replaces finishing; otherwise the screen closes. The back event is
                // logged in both cases.
                if (DisturbTipsHelper.getDisturbTipsHelper().isShowTipsForCommon()) { // 是否有咨询管家弹窗
                    Statistics.onEvent("e_show_service_windows", new HashMap<String, Object>() {
                        {
                            put("fromPage", mPageName);
                            put("toPage", mPageName);
                            put("toModule", "m_need_service_windows");
                            if (!TextUtils.isEmpty(mProjectId)) {
                                // Ids go out as single-element lists, the same shape used by the
                                // other events in this class.
                                put("project_ids", Arrays.asList(mProjectId));
                            }
                            if(!TextUtils.isEmpty(mQAId)) {
                                put("question_id", Arrays.asList(mQAId));
                            }
                        }
                    });
                    DisturbTipsDialog dialog = new DisturbTipsDialog(this, mPageName,
                            Arrays.asList(TextUtils.isEmpty(mProjectId) ?  "" : mProjectId),
                            Arrays.asList(mQAId));
                    dialog.setFragmentManager(getSupportFragmentManager());
                    dialog.setAnimationEnable(true);
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(true);
                } else {
                    finish();
                }

                buryPointBack();
                break;
            case R.id.tv_ask_card_content_more:
            case R.id.iv_ask_arrow_pic:
                // Toggles the answer, scrolls to show the top bar, then re-measures the ask area
                // to decide whether the bottom bar is needed.
                handleViewFold();
                scrollTo();
                handleFullScreenView();
                break;
            case R.id.jl_tv_ask_card_content:
                // Tapping the body only expands, and only after onScroll has set canExpend; it
                // never collapses.
                if (canExpend && !mAnswersContent.getExpand()) {
                    mArrowPic.setBackgroundResource(R.drawable.details_icon_uparrow);
                    mAnswersContent.setExpand(true);
                    mMoreText.setTextColor(getResources().getColor(R.color.colorText));
                    mMoreText.setText(R.string.look_all_answer_stop);
                    mAnswersContent.requestLayout();
                    showAnimation();
                }
                break;
            case R.id.btn_to_see:
                // Returns when there is no detail or when the first answer lacks adviser info; an
                // empty answer list still goes on to the asking screen.
                if (mDetail != null) {
                    List<QADetailRes.AnswerListInfo> answer_list = mDetail.answer_list;
                    if (answer_list != null && answer_list.size() > 0) {
                        QADetailRes.AnswerListInfo answerListInfo = answer_list.get(0);
                        if (answerListInfo == null || answerListInfo.employee_info == null) {
                            return;
                        }
                    }
                } else {
                    return;
                }

                List<String> qaIds = new ArrayList<>();  // 埋点参数
                // mDetail is non-null here because of the guard above.
                QADetailRes.Question questions = mDetail.question;
                if (questions != null) {
                    String qaId = questions.id;
                    qaIds.add(qaId);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("fromPage", mPageName);
                map.put("fromItem", "i_ask");
                map.put("fromModule", "m_bottom");
                map.put("toPage", "p_ask_someone");
                map.put("question_id", qaIds);
                Statistics.onEvent("e_click_ask", map);

                // Unlike toAsk, the employee id is empty, so the question is not addressed to this
                // adviser.
                Intent intent = new Intent(this, QuestionActivity.class);
                intent.putExtra("bundle_question_entrance", 1);
                intent.putExtra("employeeId", "");
                intent.putExtra("project", mProjectId);
                intent.putExtra("to_ask_pagename", mPageName);
                startActivity(intent);
                break;
            // 顾问卡片
            case R.id.il_head_bg:
                // Logs the card click whenever adviser info exists, but navigates to the adviser's
                // page only when employee_status is "1".
                if (mDetail != null) {
                    List<QADetailRes.AnswerListInfo> answer_list_info = mDetail.answer_list;
                    if (answer_list_info != null && !answer_list_info.isEmpty()) {
                        QADetailRes.AnswerListInfo answerListInfo = answer_list_info.get(0);
                        if (answerListInfo != null && answerListInfo.employee_info != null) {
                            QADetailRes.QuesEmployeeInfo employee_info = answerListInfo.employee_info;
                            Map<String, Object> items = new HashMap<>();
                            items.put("fromPage", mPageName);
                            items.put("fromItem", "i_adviser_card");
                            items.put("toPage", "p_webview");
                            items.put("answer_id", answerListInfo.answer.id);
                            items.put("adviser_id", employee_info.employee_id);
                            items.put("to_url", employee_info.employee_url);
                            Statistics.onEvent("e_click_adviser_card", items);

                            if ("1".equals(employee_info.employee_status)) {
                                PageSkipUtils.onSkipByProtocol(this, employee_info.employee_url);
                            }
                        }
                    }
                }
                break;
            // 点赞
            case R.id.tv_ask_card_like_num:
            // The analytics action comes from the checkbox before any request: checked sends 2
            // (unlike), unchecked sends 1 (like). The checkbox is not toggled here;
            // questionLikeSuccess updates it from the reply.
            case R.id.ll_checkbox_parent: {
                if (mDetail == null || mDetail.answer_list == null || mDetail.answer_list.isEmpty()) {
                    return;
                }
                final QADetailRes.AnswerListInfo answerInfoData = mDetail.answer_list.get(0);
                if (answerInfoData == null) return;

                if (answerInfoData.answer != null && mDetail.question != null) {
                    if (mCheckBox.isChecked()) {
                        buryPointClickLike(answerInfoData.answer.id, answerInfoData.employee_info, mDetail.question.id, 2);
                    } else {
                        buryPointClickLike(answerInfoData.answer.id, answerInfoData.employee_info, mDetail.question.id, 1);
                    }
                }

                // The lambda reads the checkbox again when the login check completes and picks the
                // same 2 or 1 rule for the request.
                LoginManager.checkLogin(this, i -> {

                    if (mCheckBox.isChecked()) {
                        mPresenter.questionLike(answerInfoData.answer.id, 2);
                    } else {
                        mPresenter.questionLike(answerInfoData.answer.id, 1);
                    }
                });

                break;
            }
            // 底部点赞
            case R.id.ll_stick_checkbox_parent:
            // Same flow as the card like, but driven by the bottom checkbox; questionLikeSuccess
            // keeps the two checkboxes in step.
            case R.id.tv_ask_card_like_num_bottom: {
                if (mDetail == null || mDetail.answer_list == null || mDetail.answer_list.isEmpty()) {
                    return;
                }
                final QADetailRes.AnswerListInfo answerInfoBottom = mDetail.answer_list.get(0);
                if (answerInfoBottom == null) return;

                if (answerInfoBottom.answer != null && mDetail.question != null) {
                    if (mCheckBoxBottom.isChecked()) {
                        buryPointClickLike(answerInfoBottom.answer.id, answerInfoBottom.employee_info, mDetail.question.id, 2);
                    } else {
                        buryPointClickLike(answerInfoBottom.answer.id, answerInfoBottom.employee_info, mDetail.question.id, 1);
                    }
                }

                LoginManager.checkLogin(this, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int i) {
                        addLikeClickEventForBottom(answerInfoBottom);
                    }
                });

                break;
            }
            // 隐藏悬浮
            case R.id.rl_question_stick_content:
                // Jumps to the top, where the title is visible again, and hides the duplicate
                // title bar.
                mJLScrollView.fullScroll(View.FOCUS_UP);
                mTopStickContent.setVisibility(View.GONE);
                break;
            // 向顾问提问
            case R.id.tv_ask_question:
                // Logs and opens the asking screen only when the first answer carries adviser
                // info; the other missing cases return early.
                if (mDetail != null) {
                    if (mDetail.answer_list != null && !mDetail.answer_list.isEmpty()) {
                        QADetailRes.AnswerListInfo answerInfo = mDetail.answer_list.get(0);
                        if (answerInfo != null) {
                            QADetailRes.QuesEmployeeInfo employee_info = answerInfo.employee_info;
                            if (employee_info != null) {
                                Map<String, Object> items = new HashMap<>();
                                items.put("fromPage", mPageName);
                                items.put("fromItem", "i_ask");
                                items.put("fromModule", "m_adviser_card");
                                items.put("toPage", "p_ask_adviser");
                                items.put("answer_id", answerInfo.answer.id);
                                items.put("adviser_id", employee_info.employee_id);
                                Statistics.onEvent("e_click_ask", items);

                                toAsk();
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            // 查看全部问答
            case R.id.tv_view_all:
                // The question id is sent only when the detail is known; otherwise the event goes
                // out without question_id.
                Map<String, Object> params = new HashMap<>();
                List<String> ids = new ArrayList<>();
                if (mDetail != null) {
                    QADetailRes.Question question = mDetail.question;
                    if (question != null) {
                        String id = question.id;
                        ids.add(id);
                        params.put("question_id", ids);
                    }
                }
                params.put("fromPage", mPageName);
                params.put("fromItem", "i_view_more");
                params.put("toPage", "p_qa_home");
                Statistics.onEvent("e_click_view_more", params);

                Intent qaHome = new Intent(this, QAListActivity.class);
                // CLEAR_TOP removes activities above an existing list screen in the task instead
                // of stacking a new one on top; this screen then finishes.
                qaHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(qaHome);

                finish();
                break;
            // 收起内容
            case R.id.ll_ask_card_more_bg_bottom:
                // Collapsing from the bottom bar hides the bar first, then restores the collapsed
                // text.
                hideAnimation();
                shrinkAnswer();
                break;
                default:break;
        }
    }

    /**
     * 点赞埋点
     *
     * @param answerId
     * @param employee_info
     * @param likeAction    点赞行为，1表示点赞，2表示取消点赞
     */
    private void buryPointClickLike(String answerId, QADetailRes.QuesEmployeeInfo employee_info, String id, int likeAction) {
        Map<String, Object> params = new HashMap<>();
        List<String> question_id = new ArrayList<>();
        question_id.add(id);
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_like");
        params.put("fromModule", "m_qa_card");
        params.put("toPage", mPageName);
        params.put("question_id", question_id);
        if (employee_info != null && employee_info.employee_id != null) {
            params.put("adviser_id", employee_info.employee_id);
        } else {
            params.put("adviser_id", "-1");
        }
        params.put("answer_id", answerId);
        params.put("login_state", LoginManager.isLogin() ? 1 : 2);
        params.put("like_action", likeAction);
        Statistics.onEvent("e_click_like", params);
    }

    /**
     * 分享埋点
     */
    private void addShareEvent() {
        // No event is sent when there is no first answer.
        if (mDetail.answer_list == null || mDetail.answer_list.isEmpty()) {
            return;
        }
        QADetailRes.AnswerListInfo answerInfo = mDetail.answer_list.get(0);
        if (answerInfo == null) return;
        Map<String, Object> params = new HashMap<>();
        List<String> ids = new ArrayList<>();
        if (mDetail != null) {
            QADetailRes.Question question = mDetail.question;
            if (question != null) {
                String id = question.id;
                ids.add(id);
            }
        }
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_share");
        params.put("fromModule", "m_top_bar");
        params.put("toPage", mPageName);
        params.put("toModule", "m_user_share_platform_window");
        params.put("question_id", ids);
        Statistics.onEvent("e_click_share", params);
    }

    /**
     * Passes the adviser's employee id and, when known, the question id, so the new question is
     * addressed to this adviser.
     */
    private void toAsk() {
        if (mDetail.answer_list == null || mDetail.answer_list.isEmpty()) {
            return;
        }
        QADetailRes.AnswerListInfo answerInfo = mDetail.answer_list.get(0);
        if (answerInfo == null) return;

        if (answerInfo.employee_info != null) {
            Intent intent = new Intent(this, QuestionActivity.class);
            intent.putExtra("bundle_question_entrance", 1);
            intent.putExtra("employeeId", answerInfo.employee_info.employee_id);
            intent.putExtra("project", mProjectId);
            if (mDetail != null) {
                QADetailRes.Question question = mDetail.question;
                if (question != null) {
                    String id = question.id;
                    intent.putExtra("question_id", id);
                }
            }
            intent.putExtra("to_ask_pagename", mPageName);
            startActivity(intent);
        }
    }

    /**
     * Same rule as the card like: checked sends 2, unchecked sends 1, using the bottom checkbox.
     */
    private void addLikeClickEventForBottom(QADetailRes.AnswerListInfo answerInfo) {
        if (mCheckBoxBottom.isChecked()) {
            mPresenter.questionLike(answerInfo.answer.id, 2);
        } else {
            mPresenter.questionLike(answerInfo.answer.id, 1);
        }
    }

    /**
     * 处理内容展开情况
     */
    private void handleViewFold() {
        // The text view's own expand flag decides the direction, so the prompt and arrow always
        // follow its real state.
        if (mAnswersContent.getExpand()) {
            addShrinkEvent();
            shrinkAnswer();
        } else {
            addFoldEvent();

            mArrowPic.setBackgroundResource(R.drawable.details_icon_uparrow);
            mAnswersContent.setExpand(true);
            mMoreText.setTextColor(getResources().getColor(R.color.colorText));
            mMoreText.setText(R.string.look_all_answer_stop);
            mAnswersContent.requestLayout();
        }
    }

    /**
     * Collapse and expand share the event name "e_click_unfold"; only fromItem, "i_fold" or
     * "i_unfold", tells them apart.
     */
    private void addShrinkEvent() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_fold");
        params.put("fromModule", "m_qa_card");
        params.put("toPage", mPageName);
        params.put("answer_id", mDetail.answer_list.get(0).answer.id);
        params.put("adviser_id", mDetail.answer_list.get(0).employee_info.employee_id);
        Statistics.onEvent("e_click_unfold", params);
    }

    private void addFoldEvent() {
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_unfold");
        params.put("fromModule", "m_qa_card");
        params.put("toPage", mPageName);
        params.put("answer_id", mDetail.answer_list.get(0).answer.id);
        params.put("adviser_id", mDetail.answer_list.get(0).employee_info.employee_id);
        Statistics.onEvent("e_click_unfold", params);
    }

    /**
     * Restores the collapsed arrow, colour and prompt. Counts default to 0 when the first answer
     * is null, and with both 0 the prompt text stays as it was.
     */
    private void shrinkAnswer() {
        QADetailRes.AnswerListInfo answerInfo = mDetail.answer_list.get(0);
        int img_count = 0;
        int str_len = 0;
        if (answerInfo != null) {
            img_count = answerInfo.answer.img_count;
            str_len = answerInfo.answer.str_len;
        }
        mArrowPic.setBackgroundResource(R.drawable.icon_spread);
        mAnswersContent.setExpand(false);
        mMoreText.setTextColor(getResources().getColor(R.color.colorKanJia));

        if (img_count > 0 && str_len > 0) {
            mMoreText.setText("展开" + img_count + "张图片," + str_len + "字精彩解答");
        } else if (img_count > 0 && str_len <= 0) {
            mMoreText.setText("展开" + img_count + "张图片精彩解答");
        } else if (img_count <= 0 && str_len > 0) {
            mMoreText.setText("展开" + str_len + "字精彩解答");
        }
    }

    @Override
    public void onItemCick(int position, QuestionResp.QuestionListInfo questionInfo, QADetailRes.Question question, String qaId) {
        Map<String, Object> params = new HashMap<>();
        List<String> ids = new ArrayList<>();
        if (question != null) {
            String id = question.id;
            ids.add(id);
            params.put("current_question_id", mQAId);
            openQADetail(id, mProjectId);
        }
        params.put("fromModule", "m_qa_list");
        params.put("fromPage", mPageName);
        params.put("fromItem", "i_question_card");
        params.put("fromItemIndex", String.valueOf(position));
        params.put("toPage", mPageName);
        params.put("question_id", ids);
        Statistics.onEvent("e_click_question_card", params);
    }

    @Override
    public void onScroll(int scrollY) {
        if (scrollY >= mQuestionContentLayout) {
            setTopContent();
        } else {
            if (mTopStickContent != null) {
                mTopStickContent.setVisibility(View.GONE);
            }
        }

        if (mAnswerViewHeight > screenHeight) {
            // Once set, this stays true for the life of the screen.
            canExpend = true;
            if (mAskQuestionBg != null) {
                if (scrollY >= mAskQuestionBg.getBottom() - mBottomStickViewHeight) {
                    if (mBottomStickView != null) {
                        mBottomStickView.setVisibility(View.GONE);
                        mBottomStickView.clearAnimation();
                    }
                } else {
                    showAnimation();
                }
            }
        }
    }


    private void setTopContent() {
        if (mTopStickContent != null) {
            mTopStickContent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置问答标题
     */
    private void setQuestionTitle() {
        if (mDetail != null) {
            QADetailRes.Question question = mDetail.question;
            if (question != null) {
                // The top sticky bar repeats the question title.
                mTopTitle.setText(question.title);
            }
        }
    }

    /**
     * 设置底部信息
     */
    private void setStickBottomContent() {
        // Mirrors the card's like state and count in the bottom bar, with the same is_favor rule
        // as setAnswerContent.
        if (mDetail.answer_list != null && !mDetail.answer_list.isEmpty()) {
            QADetailRes.AnswerListInfo answerInfo = mDetail.answer_list.get(0);
            if (answerInfo != null) {
                ImageUtils.load(this, answerInfo.employee_info.avatar, new GlideCircleTransform(this), R.drawable.homeicon_accountbitmap, mAvatarPic);

                if (answerInfo.answer.is_favor == 1) {
                    mCheckBoxBottom.setChecked(true);    // 点赞
                    mCheckBoxBottom.setBackgroundResource(R.drawable.icon_like_blue);
                    mLikeNumBottom.setTextColor(getResources().getColor(R.color.color_fa5f35));
                }

                if (answerInfo.answer.is_favor == 2) {
                    mCheckBoxBottom.setChecked(false);
                    mCheckBoxBottom.setBackgroundResource(R.drawable.icon_like);
                    mLikeNumBottom.setTextColor(getResources().getColor(R.color.colorText));
                }

                mLikeNumBottom.setText("" + answerInfo.answer.like_num);
            }
        }
    }

    /**
     * 处理底部悬浮是否显示
     */
    private void handleFullScreenView() {
        // Available height is the screen height minus 44dp; e.g. 1920px at density 3 gives 1920 -
        // 132 = 1788.
        screenHeight = ScreenUtil.getScreenHeight(this) - com.yongchun.library.utils.ScreenUtils.dip2px(this, 44);
        // post delays the read to a later turn of the main thread's queue, after the expand or
        // collapse just requested has had a chance to lay out.
        mAskQuestionBg.post(new Runnable() {
            @Override
            public void run() {
                mAnswerViewHeight = mAskQuestionBg.getMeasuredHeight();
                if (mAnswerViewHeight > screenHeight) {
                    showAnimation();
                }
                Logger.d("QADetailLogger", "mAnswerViewHeight ==" + mAnswerViewHeight);
            }
        });
    }

    /**
     * 显示底部悬浮
     */
    private void showAnimation() {
        // Only makes the bar visible; no animation is started here.
        if (mBottomStickView != null) {
            mBottomStickView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏动画
     */
    private void hideAnimation() {
        // Does nothing if the bar is already gone; otherwise it attaches an animation, hides the
        // bar and clears the animation straight away.
        if (mBottomStickView.getVisibility() != View.GONE) {
            mBottomStickView.setAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.bottom_in));
            mBottomStickView.setVisibility(View.GONE);
            mBottomStickView.clearAnimation();
        }
    }

    /**
     * 三方分享
     */
    private void shareSdk() {
        List<String> list = new ArrayList<>();
        list.add(mQAId);

        // Reads every share field from the stored response; the share icon is shown only when
        // share content was present.
        String url = mRes.share.url;
        String title = mRes.share.title;
        String content = mRes.share.content;
        String imageurl = mRes.share.imageurl;
        String wechat_url = mRes.share.wechat_url;
        Map<String, Object> params = new HashMap<>();
        // project_id is added only when non-null, while question_id always holds the id from the
        // intent.
        if (mProjectId != null){
            params.put("project_id",mProjectId);
        }
        params.put("question_id", list);

        ShareUtils.shareSdk(QADetailActivity.this, url, title, content, imageurl, wechat_url, mPageName, params);
    }

    /**
     * 返回埋点
     */
    private void buryPointBack() {
        // question_id is sent only when the question is known, and its list stays empty when the
        // id is null or empty.
        Statistics.onEvent("e_click_back", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                List<String> list = new ArrayList<>();
                if (mDetail != null) {
                    QADetailRes.Question question = mDetail.question;
                    if (question != null) {
                        String id = question.id;
                        if (id != null && !TextUtils.isEmpty(id)) {
                            list.add(id);
                        }
                        put("question_id", list);
                    }
                }

            }
        });
    }

    private void buryPointExposure() {
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("fromModule", "m_reconfirm");
                put("toPage", mPageName);
            }
        });
    }

    private Map buryPointConfirm() {
        // Analytics map handed to the discount config; it is built when the dialog is set up, so
        // it holds the question and answer ids known at that moment.
        Map<String, Object> params = new HashMap<>();
        params.put("fromPage", mPageName);
        params.put("toPage", mPageName);
        params.put("fromItem", "i_confirm_leave_phone");
        params.put("fromModule", "m_reconfirm");

        List<String> list = new ArrayList<>();
        if (mDetail != null) {
            QADetailRes.Question question = mDetail.question;
            if (question != null) {
                String id = question.id;
                if (id != null && !TextUtils.isEmpty(id)) {
                    list.add(id);
                }
                params.put("question_id", list);
            }
        }
        if (mDetail != null) {
            if (mDetail.answer_list != null && mDetail.answer_list.size() > 0) {
                params.put("answer_id", mDetail.answer_list.get(0).answer.id);
            }
        }
        return params;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start of the visible interval measured in onStop.
        mTimeStart = System.currentTimeMillis();
    }

    @Override
    public void onStop() {
        super.onStop();
        // view_time is the gap in milliseconds since the latest onStart, so each start and stop
        // pair is logged separately; e.g. a start at t and a stop at t + 45000 send 45000.
        mTimeEnd = System.currentTimeMillis();
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                put("fromPage", mPageName);
                put("toPage", mPageName);
                put("view_time", mTimeEnd - mTimeStart);

                List<String> qaId = new ArrayList<>();
                if (mDetail != null) {
                    QADetailRes.Question question = mDetail.question;
                    if (question != null) {
                        String id = question.id;
                        if (id != null && !TextUtils.isEmpty(id)) {
                            qaId.add(id);
                        }
                        put("question_id", qaId);
                    }
                }
            }
        });
    }
}
