/*
 * Looks up the views the question detail screen uses from a root view, stores each one in a field
 * of the activity, and unbind sets those fields back to null. The one-argument constructor takes
 * the window's decor view as the root and hands off to the two-argument one, which does every
 * lookup in a single pass when the binding is built. unbind copies target into a local, clears the
 * field and then nulls each view field through the copy, and it refuses to run once target is
 * already null.
 */
package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.view.JLScrollView;
import com.zzhoujay.richtext.view.JLHtmlTextView;

/**
 * Binds the question detail screen: the consultant card, the answer card with its like box,
 * the top and bottom sticky bars, the related answers and buildings, and the title bar. The
 * activity attaches its own listeners.
 */
public class QADetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind, after which it is null.
     */
    private QADetailActivity target;

    @UiThread
    public QADetailActivity_ViewBinding(QADetailActivity target) {
        // The decor view is the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * This is where the lookups happen; callers that already have a root view, such as a content
     * view, can pass it here.
     */
    @UiThread
    public QADetailActivity_ViewBinding(QADetailActivity target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        // il_head_bg and ll_bottom_qa are used as plain views and need no cast.
        target.mConsultView = Utils.findRequiredView(source, R.id.il_head_bg, "field 'mConsultView'");
        // The quoted text names the field in the error thrown for a missing or mistyped view, so
        // it should change whenever the field is renamed.
        target.mConsultName = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_name, "field 'mConsultName'", TextView.class);
        target.mConsultSchool = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_school, "field 'mConsultSchool'", TextView.class);
        // Field names are used exactly as the activity spells them, such as mConsultAatar here and
        // mPubishTime below.
        target.mConsultAatar = Utils.findRequiredViewAsType(source, R.id.iv_ask_consult_pic, "field 'mConsultAatar'", ImageView.class);
        target.mConsultPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_people_num, "field 'mConsultPeopleNum'", TextView.class);
        target.mConsultPeople = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_people, "field 'mConsultPeople'", TextView.class);
        target.mConsultReviewHouseNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_review_house_num, "field 'mConsultReviewHouseNum'", TextView.class);
        target.mConsultReviewHouse = Utils.findRequiredViewAsType(source, R.id.tv_ask_consult_review_house, "field 'mConsultReviewHouse'", TextView.class);
        target.mAskCardContent = Utils.findRequiredViewAsType(source, R.id.rl_ask_card_bg, "field 'mAskCardContent'", RelativeLayout.class);
        target.mAnswerDate = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_date, "field 'mAnswerDate'", TextView.class);
        // The view with this id must be a JLHtmlTextView or a subclass, or the typed lookup
        // throws.
        target.mAnswersContent = Utils.findRequiredViewAsType(source, R.id.jl_tv_ask_card_content, "field 'mAnswersContent'", JLHtmlTextView.class);
        target.mMoreText = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_content_more, "field 'mMoreText'", TextView.class);
        target.mArrowPic = Utils.findRequiredViewAsType(source, R.id.iv_ask_arrow_pic, "field 'mArrowPic'", ImageView.class);
        // The answer card and the bottom sticky bar each have their own like box, and they are
        // bound to separate fields (mCheckBox and mCheckBoxBottom).
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.ck_ask_card_like_pic, "field 'mCheckBox'", CheckBox.class);
        target.mLikeNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_like_num, "field 'mLikeNum'", TextView.class);
        target.mToSee = Utils.findRequiredViewAsType(source, R.id.btn_to_see, "field 'mToSee'", Button.class);
        target.mCheckboxParent = Utils.findRequiredViewAsType(source, R.id.ll_checkbox_parent, "field 'mCheckboxParent'", LinearLayout.class);
        // The top sticky bar and its title are bound apart from the card title, mQuestionTitle,
        // which uses another id.
        target.mTopStickContent = Utils.findRequiredViewAsType(source, R.id.rl_question_stick_content, "field 'mTopStickContent'", RelativeLayout.class);
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_stick_title, "field 'mTopTitle'", TextView.class);
        target.mBottomStickView = Utils.findRequiredView(source, R.id.ll_bottom_qa, "field 'mBottomStickView'");
        target.mAvatarPic = Utils.findRequiredViewAsType(source, R.id.iv_avatar_pic_bottom, "field 'mAvatarPic'", ImageView.class);
        target.mCheckBoxBottom = Utils.findRequiredViewAsType(source, R.id.ck_ask_card_like_pic_bottom, "field 'mCheckBoxBottom'", CheckBox.class);
        target.mStickCheckboxParent = Utils.findRequiredViewAsType(source, R.id.ll_stick_checkbox_parent, "field 'mStickCheckboxParent'", LinearLayout.class);
        // Two lists are bound here: the other answers (rv_answers) and, further down, the related
        // buildings (rv_relate_building).
        target.mAnswersRV = Utils.findRequiredViewAsType(source, R.id.rv_answers, "field 'mAnswersRV'", RecyclerView.class);
        target.mFoldContent = Utils.findRequiredViewAsType(source, R.id.ll_ask_card_more_bg, "field 'mFoldContent'", LinearLayout.class);
        target.mLikeNumBottom = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_like_num_bottom, "field 'mLikeNumBottom'", TextView.class);
        target.mAskArrowBottom = Utils.findRequiredViewAsType(source, R.id.iv_ask_arrow_pic_bottom, "field 'mAskArrowBottom'", ImageView.class);
        target.mAskContentTextBottom = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_content_more_bottom, "field 'mAskContentTextBottom'", TextView.class);
        target.mMoreBgBottom = Utils.findRequiredViewAsType(source, R.id.ll_ask_card_more_bg_bottom, "field 'mMoreBgBottom'", LinearLayout.class);
        target.mAskQuestionBg = Utils.findRequiredViewAsType(source, R.id.rl_ask_question_bg, "field 'mAskQuestionBg'", RelativeLayout.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'mBack'", ImageView.class);
        target.mAskQuestionTextView = Utils.findRequiredViewAsType(source, R.id.tv_ask_question, "field 'mAskQuestionTextView'", TextView.class);
        target.mAskQuestionBottom = Utils.findRequiredViewAsType(source, R.id.btn_ask_qeustion_bottom, "field 'mAskQuestionBottom'", TextView.class);
        target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTextTitle'", TextView.class);
        target.mTitleImage = Utils.findRequiredViewAsType(source, R.id.iv_title_icon, "field 'mTitleImage'", ImageView.class);
        target.mQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_title, "field 'mQuestionTitle'", TextView.class);
        target.mViewAllQA = Utils.findRequiredViewAsType(source, R.id.tv_view_all, "field 'mViewAllQA'", TextView.class);
        target.mShareView = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mShareView'", ImageView.class);
        target.mUserTag = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_tab, "field 'mUserTag'", TextView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_ask_card_user_name, "field 'mUserName'", TextView.class);
        target.mPubishTime = Utils.findRequiredViewAsType(source, R.id.tv_time_line, "field 'mPubishTime'", TextView.class);
        // The scroll container is bound as JLScrollView, so the layout must use that view class.
        target.mJLScrollView = Utils.findRequiredViewAsType(source, R.id.sv_layout, "field 'mJLScrollView'", JLScrollView.class);
        target.mBuildingRV = Utils.findRequiredViewAsType(source, R.id.rv_relate_building, "field 'mBuildingRV'", RecyclerView.class);
        target.mBoutBuilding = Utils.findRequiredViewAsType(source, R.id.tv_about_building, "field 'mBoutBuilding'", TextView.class);
        target.mInterestBuilding = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'mInterestBuilding'", TextView.class);
        target.mTagContent = Utils.findRequiredViewAsType(source, R.id.ll_qa_tag, "field 'mTagContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy is what the fields are cleared through after this.target has already been
        // set to null.
        QADetailActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, and that null is what the check above tests on a
        // later call.
        this.target = null;

        // Nulling each field drops the activity's references to the old layout's views.
        target.mConsultView = null;
        target.mConsultName = null;
        target.mConsultSchool = null;
        target.mConsultAatar = null;
        target.mConsultPeopleNum = null;
        target.mConsultPeople = null;
        target.mConsultReviewHouseNum = null;
        target.mConsultReviewHouse = null;
        target.mAskCardContent = null;
        target.mAnswerDate = null;
        target.mAnswersContent = null;
        target.mMoreText = null;
        target.mArrowPic = null;
        target.mCheckBox = null;
        target.mLikeNum = null;
        target.mToSee = null;
        target.mCheckboxParent = null;
        target.mTopStickContent = null;
        target.mTopTitle = null;
        target.mBottomStickView = null;
        target.mAvatarPic = null;
        target.mCheckBoxBottom = null;
        target.mStickCheckboxParent = null;
        target.mAnswersRV = null;
        target.mFoldContent = null;
        target.mLikeNumBottom = null;
        target.mAskArrowBottom = null;
        target.mAskContentTextBottom = null;
        target.mMoreBgBottom = null;
        target.mAskQuestionBg = null;
        target.mBack = null;
        target.mAskQuestionTextView = null;
        target.mAskQuestionBottom = null;
        target.mTextTitle = null;
        target.mTitleImage = null;
        target.mQuestionTitle = null;
        target.mViewAllQA = null;
        target.mShareView = null;
        target.mUserTag = null;
        target.mUserName = null;
        target.mPubishTime = null;
        target.mJLScrollView = null;
        target.mBuildingRV = null;
        target.mBoutBuilding = null;
        target.mInterestBuilding = null;
        // This list has to cover every field the constructor assigns; a field left out would keep
        // pointing at an old view after unbind.
        target.mTagContent = null;
    }
}
