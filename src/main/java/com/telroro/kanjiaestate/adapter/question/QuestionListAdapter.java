/*
 * Renders each question with its first answer as a card and reports click, like and exposure
 * statistics. Every bind goes through setQuestionAndAnswerData, which fills the answerer's avatar,
 * name and school. It shows the answer as rich HTML or, when there is no text, as one large image,
 * and sets the like state. It then calls showCommonQuestion for the title, time, budget line and
 * the clicks that open QADetailActivity. The project id from setPageName picks the page names in
 * all events. Like taps reach an OnCheckUserItemListener after a login check. mHandler sends a
 * once-per-question delayed exposure for rows still attached after 300 ms.
 */
package com.telroro.kanjiaestate.adapter.question;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.view.JLHtmlTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuestionListAdapter extends BaseQuickAdapter<QuestionResp.QuestionListInfo, BaseViewHolder> {

    /**
     * While this is null, a like tap still logs its event and runs the login check, but nothing
     * else happens.
     */
    private OnCheckUserItemListener mOnCheckUserItem;
    /**
     * An empty project id means the list is on the Q&A home page; every event switches fromPage
     * and toPage on it.
     */
    private String mProjectId = "";
    private String mProjectName = "";
    /**
     * Search query, added to card-click events only when non-empty.
     */
    private String searchContent;
    /**
     * Question ids that have already sent the delayed exposure event, so each id reports it at
     * most once for this adapter's life.
     */
    Set<String> mSet = new HashSet<>();

    public QuestionListAdapter() {
        super(R.layout.rv_item_qa_card_question_and_answer);
    }


    @Override
    protected void convert(BaseViewHolder holder, QuestionResp.QuestionListInfo questionListInfo) {
        setQuestionAndAnswerData(holder, questionListInfo);

    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // 上报应该刷新的position
        int pos = holder.getAdapterPosition();
        Message msg = mHandler.obtainMessage();
        msg.what = pos;
        // Delayed 300 ms; if the row is detached first, onViewDetachedFromWindow removes the
        // message and no delayed exposure is sent.
        mHandler.sendMessageDelayed(msg, 300);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int pos = holder.getAdapterPosition();
        // removeMessages drops every pending message with this what, that is, any report queued
        // for this position.
        mHandler.removeMessages(pos);
    }

    /**
     * The no-arg Handler is bound to the Looper of the thread that creates the adapter, so
     * handleMessage reads getData() and mSet on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int pos = msg.what;
            // 300后判断是否仍然是应该刷新的position
            if (null == getData() || pos >= getData().size()) {
                return;
            }
            QuestionResp.QuestionListInfo item = getData().get(pos);
            if (null != item && null != item.question) {
                String questionId = item.question.id;
                // For example, scrolling a card off and back on queues a new message each time,
                // but only the first one that survives 300 ms logs its id.
                if (!mSet.contains(questionId)) {
                    buryPointDelayModuleExposure(questionId);
                    mSet.add(questionId);
                }
            }
        }
    };

    /**
     * 设置Q&A的数据
     */
    private void setQuestionAndAnswerData(BaseViewHolder holder, QuestionResp.QuestionListInfo questionListInfo) {
        // Sent on every bind, unlike the deduplicated delayed event, so rebinding the same
        // question logs it again.
        buryPointModuleExposure(questionListInfo.question.id);

        QuestionResp.QuestionInfo question = questionListInfo.question;
        RelativeLayout rlQaCardBg = (RelativeLayout) holder.getView(R.id.rl_qa_card_bg);
        List<QuestionResp.AnswerListInfo> answer_list = questionListInfo.answer_list;
        // Only the first answer is shown; with no answers nothing in the row is set, including the
        // question title.
        if (null != answer_list && answer_list.size() > 0) {
            QuestionResp.AnswerListInfo answerListInfo = answer_list.get(0);
            QuestionResp.EmployeeInfo employee_info = answerListInfo.employee_info;
            //显示昵称头像和学校
            ImageView mIvPhoto = holder.getView(R.id.iv_photo);
            ImageUtils.load(mContext, employee_info.avatar, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, mIvPhoto);
            holder.setText(R.id.tv_name, employee_info.employee_name);
            String academy = employee_info.academy;
            // The school line gets the "毕业于" prefix only when academy is non-empty; otherwise it
            // is cleared so a recycled row shows nothing.
            if (null != academy && !TextUtils.isEmpty(academy)) {
                holder.setText(R.id.tv_school, "毕业于" + academy);
            } else {
                holder.setText(R.id.tv_school, "");
            }

            //显示图片和答案
            RecyclerView rvPic = (RecyclerView) holder.getView(R.id.rv_pic);
            final JLHtmlTextView mTvContent = (JLHtmlTextView) holder.getView(R.id.tv_content);

            ImageView ivBigPic = (ImageView) holder.getView(R.id.iv_big_pic);

            rvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            final QaPicAdapter qaPicAdapter = new QaPicAdapter();
            QuestionResp.AnswerInfo answer = answerListInfo.answer;
            final List<QuestionResp.ImageInfo> imageInfoList = answer.imgs_info;
            // Tags are stripped and &nbsp; removed only to test for visible text; RichText renders
            // the chosen string with its HTML.
            String content = HtmlUtils.htmlRemoveTag(answer.content);
            content = content.trim().replaceAll("&nbsp;", "");
            // For example, content "<img src=...>" strips to empty, so the raw HTML is kept and
            // RichText still renders the image; content that is empty stays empty.
            if (TextUtils.isEmpty(content)) {
                content = answer.content;
            }
            // Text case: the answer text view is shown, the big image is hidden, and the image
            // strip is made visible only when imgs_info has entries.
            if (!TextUtils.isEmpty(content)) {
                mTvContent.setVisibility(View.VISIBLE);
                ivBigPic.setVisibility(View.GONE);
                if (imageInfoList != null && imageInfoList.size() > 0) {
                    rvPic.setVisibility(View.VISIBLE);
                    qaPicAdapter.setNewData(imageInfoList);
                } else {
                    rvPic.setVisibility(View.GONE);
                }
                // RichText loads the images in the HTML into mTvContent, using the same drawable
                // as placeholder and on error; the fix callback below only adjusts sizes.
                RichText.from(content)
                        .placeHolder(mContext.getResources().getDrawable(R.drawable.bg_qa_accountbitmap))
                        .error(mContext.getResources().getDrawable(R.drawable.bg_qa_accountbitmap))
                        .singleLoad(false)
                        .resetSize(true)
                        .autoPlay(true)
                        .scaleType(1)
                        .fix(new ImageFixCallback() {
                            @Override
                            public void onLoading(ImageHolder imageHolder) {

                            }

                            @Override
                            public void onSizeReady(ImageHolder imageHolder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                                //如果服务端返回图片的高宽，并且都是大于 5的，优化一部分界面效果，否则给默认值
                                QuestionResp.ImageInfo imageInfo1 = getImageInfo(imageInfoList, imageHolder.getSource());
                                if (null != imageInfo1) {
                                    if (Integer.parseInt(imageInfo1.w) > 5 && Integer.parseInt(imageInfo1.h) > 5) {
                                        imageHolder.setWidth(Integer.parseInt(imageInfo1.w));
                                        imageHolder.setHeight(Integer.parseInt(imageInfo1.h));
                                    } else {
                                        imageHolder.setWidth(ScreenUtils.getScreenWidth() / 2);
                                        imageHolder.setHeight(100);
                                    }
                                } else if (!TextUtils.isEmpty(imageHolder.getSource())) {
                                    imageHolder.setWidth(ScreenUtils.getScreenWidth() / 2);
                                    imageHolder.setHeight(100);
                                }
                            }

                            @Override
                            public void onFailure(ImageHolder imageHolder, Exception e) {

                            }

                            @Override
                            public void onImageReady(ImageHolder imageHolder, int i, int i1) {

                            }

                            @Override
                            public void onInit(ImageHolder imageHolder) {

                            }
                        })
                        .into(mTvContent);
            } else if (imageInfoList != null && imageInfoList.size() > 0) {
                mTvContent.setVisibility(View.GONE);
                rvPic.setVisibility(View.GONE);
                ivBigPic.setVisibility(View.VISIBLE);
                ImageUtils.load(mContext, imageInfoList.get(0).url, new GlideRoundTransform(mContext), R.drawable.accountbitmap, ivBigPic);
            }

            //设置点赞
            CheckBox mCkLikePic = (CheckBox) holder.getView(R.id.ck_like_pic);
            TextView mTvLikeNum = (TextView) holder.getView(R.id.tv_like_num);
            int is_favor = answer.is_favor;//是否点赞：1.是 2.否
            String like_num = answer.like_num;
            final String employee_id = employee_info.employee_id;
            final String answerId = answer.id;

            // is_favor 1 draws the liked icon and accent count color, and 2 draws the plain ones;
            // any other value leaves whatever a recycled row showed.
            if (is_favor == 1) {
                mCkLikePic.setChecked(true);
                mCkLikePic.setBackgroundResource(R.drawable.icon_like_blue);
                mTvLikeNum.setTextColor(mContext.getResources().getColor(R.color.color_fa5f35));
            }

            if (is_favor == 2) {
                mCkLikePic.setChecked(false);
                mCkLikePic.setBackgroundResource(R.drawable.icon_like);
                mTvLikeNum.setTextColor(mContext.getResources().getColor(R.color.colorText));
            }
            // An empty or null like count displays as "0".
            if (!TextUtils.isEmpty(like_num)) {
                mTvLikeNum.setText(like_num);
            } else {
                mTvLikeNum.setText("0");
            }

            // Layout position captured at bind time; it becomes fromItemIndex and the position
            // given to the like listener.
            final int position = holder.getLayoutPosition();
            CommonUtils.enlargeTouchArea(mTvLikeNum);
            // Only the count text gets a click listener here; CkListener reads the checkbox state
            // to decide between like and unlike.
            mTvLikeNum.setOnClickListener(new CkListener(position, question.id, answerId, employee_id, holder, mTvLikeNum));

            //显示问题信息
            showCommonQuestion(holder, questionListInfo, rlQaCardBg, mTvContent, "2");
        }
    }

    /**
     * 通过url 获取到与图片相应的信息
     */
    private QuestionResp.ImageInfo getImageInfo(List<QuestionResp.ImageInfo> list, String url) {
        // A null or empty list gives null, as does a url with no match; the first entry whose url
        // equals the source wins.
        if (null == list || list.size() == 0)
            return null;
        for (QuestionResp.ImageInfo imageInfo : list) {
            if (imageInfo.url.equals(url)) {
                return imageInfo;
            }
        }
        return null;
    }


    /**
     * 显示问题信息
     */
    private void showCommonQuestion(final BaseViewHolder helper, QuestionResp.QuestionListInfo questionListInfo, View view, final JLHtmlTextView jl, final String type) {
        /**问题的实际内容块**/
        QuestionResp.QuestionInfo question = questionListInfo.question;
        // With a null question, the title, time, budget line and clicks are left as they were.
        if (null != question) {
            //显示问题的内容
            showDateAndTitle(helper, question);
            //检测问题是否有姓名和预算
            TextView mTvNameAndPrice = (TextView) helper.getView(R.id.tv_name_and_price);
            judgeNameAndPrice(question.questioner_nickname, question.total_price, mTvNameAndPrice, question.purchase_purpose);

            final String questionId = question.id;
            // The card background and the answer text open the same detail screen; the index
            // logged is the layout position at click time, not at bind time.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = QADetailActivity.createIntent(mContext, questionId, mProjectId, mProjectName);
                    mContext.startActivity(intent);
                    buryPointItem(questionId, helper.getLayoutPosition(), type, searchContent);

                }
            });
            jl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = QADetailActivity.createIntent(mContext, questionId, mProjectId, mProjectName);
                    mContext.startActivity(intent);
                    buryPointItem(questionId, helper.getLayoutPosition(), type, searchContent);

                }
            });
        }
    }

    private void buryPointItem(String questionId, int fromItemIndex, String clickPosition, String searchContent) {
        Map<String, Object> map = new HashMap();
        List<String> idList = new ArrayList<>();
        idList.add(questionId);
        map.put("fromPage", TextUtils.isEmpty(mProjectId) ? "p_qa_home" : "p_project_qa");
        map.put("fromItem", "i_question_card");
        map.put("fromItemIndex", String.valueOf(fromItemIndex));
        map.put("toPage", "p_qa_details");
        // question_id is sent as a one-element list, matching the other events.
        map.put("question_id", idList);
        map.put("project_id", TextUtils.isEmpty(mProjectId) ? "" : mProjectId);
        map.put("click_position", clickPosition);
        // query is added only for a non-empty search, so plain browsing sends no query key.
        if (!TextUtils.isEmpty(searchContent)) {
            map.put("query", searchContent);
        }
        Statistics.onEvent("e_click_question_card", map);
    }

    /**
     * Holds the bind-time row data for one like tap; mHelper is used to re-fetch the checkbox and
     * count views when clicked.
     */
    private class CkListener implements View.OnClickListener {
        private final int mPosition;
        private final String mQuestionId;
        private final String mAnswerId;
        private final String mEmployeeId;
        private final BaseViewHolder mHelper;
        private final TextView mTvAskCardLikeNum;

        public CkListener(int position, String questionId, String answerId, String employeeId, BaseViewHolder helper, TextView tvAskCardLikeNum) {
            mPosition = position;
            mQuestionId = questionId;
            mAnswerId = answerId;
            mEmployeeId = employeeId;
            mHelper = helper;
            mTvAskCardLikeNum = tvAskCardLikeNum;
        }

        @Override
        public void onClick(View view) {
            // Called before logging, with a 2000 ms window on the count view.
            CommonUtils.handleDoubleClick(mTvAskCardLikeNum, 2000L);
            final CheckBox ckAskCardLikePic = (CheckBox) mHelper.getView(R.id.ck_like_pic);
            final TextView tvAskCardLikeNum = (TextView) mHelper.getView(R.id.tv_like_num);
            // The event is logged before the login check, so login_state (1 logged in, 2 not)
            // reflects the moment of the tap, and the event is sent whether or not login then
            // completes.
            Statistics.onEvent("e_click_like", new HashMap<String, Object>() {{
                put("fromPage", TextUtils.isEmpty(mProjectId) ? "p_qa_home" : "p_project_qa");
                put("fromModule", "m_qa_list");
                put("fromItem", "i_like");
                put("fromItemIndex", String.valueOf(mPosition));
                put("toPage", TextUtils.isEmpty(mProjectId) ? "p_qa_home" : "p_project_qa");
                put("answer_id", mAnswerId);
                put("adviser_id", mEmployeeId);
                if (mProjectId != null && !TextUtils.isEmpty(mProjectId)) {
                    put("project_id", mProjectId);
                }
                List<String> idList = new ArrayList<String>();
                if (mQuestionId != null && !TextUtils.isEmpty(mQuestionId)) {
                    idList.add(mQuestionId);
                }
                put("question_id", idList);
                put("login_state", LoginManager.isLogin() ? 1 : 2);

                // like_action mirrors the favor value sent below: 2 when the box is already
                // checked, 1 when it is not.
                if (ckAskCardLikePic.isChecked()) {
                    put("like_action", "2");
                } else {
                    put("like_action", "1");
                }
            }});
            LoginManager.checkLogin(mContext, new OnLoginListener() {
                @Override
                public void onLoginComplete(int loginCode) {
                    // favor is the requested state in is_favor terms: a checked (liked) answer
                    // sends 2, an unchecked one sends 1. The listener also receives both views to
                    // update.
                    if (ckAskCardLikePic.isChecked()) {
                        if (mOnCheckUserItem != null) {
                            mOnCheckUserItem.onUserItemClick(mAnswerId, 2, mPosition, ckAskCardLikePic, tvAskCardLikeNum);
                        }
                    } else if (mOnCheckUserItem != null) {
                        mOnCheckUserItem.onUserItemClick(mAnswerId, 1, mPosition, ckAskCardLikePic, tvAskCardLikeNum);
                    }
                }
            });
        }
    }

    /**
     * 显示日期和标题
     */
    private void showDateAndTitle(BaseViewHolder holder, QuestionResp.QuestionInfo question) {
        holder.setText(R.id.tv_title, question.title);
        holder.setText(R.id.tv_time, question.create_datetime);
    }

    /**
     * 检测问题是否有姓名和预算
     */
    private void judgeNameAndPrice(String questioner_nickname, AreaDealDataResponse.TotalPriceInfo totalPrice, TextView tvNAP, String purchase_purpose) {
        // The line is hidden only when the nickname is empty and there is no price; a nickname
        // alone or a price alone shows it.
        if ((null == questioner_nickname || TextUtils.isEmpty(questioner_nickname)) && null == totalPrice) {
            tvNAP.setVisibility(View.GONE);

        } else {
            tvNAP.setVisibility(View.VISIBLE);
        }

        String price = "";
        String questionTotalPrice = questioner_nickname;
        // A null totalPrice gives price_type 0, which skips both price branches, so price1 is
        // never read.
        int price_type = totalPrice == null ? 0 : totalPrice.price_type;
        List<String> price1 = totalPrice == null ? null : totalPrice.price;

        // Range: only the first entry gets a trailing "-". For example, nickname "A", price
        // ["200","300"] and unit "W" yield "A   200-300W预算  ".
        if (price_type == 2) {
            //价格区间，以“-”连接
            for (int i = 0; i < price1.size(); i++) {
                if (i == 0) {
                    price = price + price1.get(i) + "-";
                } else {
                    price = price + price1.get(i);
                }
            }
            questionTotalPrice = questionTotalPrice + "   " + price + totalPrice.unit + "预算" + "  ";
        } else if (price_type == 1) {
            //单个价格
            for (int i = 0; i < price1.size(); i++) {
                // Single price: entries are joined with no separator, so ["250"] gives "250".
                price = price + price1.get(i);
            }
            questionTotalPrice = questionTotalPrice + "   " + price + totalPrice.unit + "预算" + "  ";
        }
        // purchase_purpose is appended after two more spaces in every case; with price_type 0 only
        // the nickname and purpose appear.
        tvNAP.setText(questionTotalPrice + "  " + purchase_purpose);

    }

    /**
     * pageId sets the project id that every event checks for emptiness and that the detail screen
     * receives; call this before rows are bound or clicked.
     */
    public void setPageName(String pageId, String pageName) {
        mProjectId = pageId;
        mProjectName = pageName;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * 用户点赞的接口
     */
    public interface OnCheckUserItemListener {
        /**
         * favor is 1 to like and 2 to unlike; the row's checkbox and count view are passed along.
         */
        void onUserItemClick(String answerId, int favor, int position, CheckBox ckAskCardLikePic, TextView tvAskCardLikeNum);
    }

    public void setOnUserItemCheckListener(OnCheckUserItemListener onUserItemCheckListener) {
        mOnCheckUserItem = onUserItemCheckListener;
    }

    /**
     * 埋点模块曝光
     */
    private void buryPointModuleExposure(final String questionId) {
        // question_id is left out entirely for an empty id, unlike buryPointItem, which always
        // sends it.
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                put("fromPage", TextUtils.isEmpty(mProjectId) ? "p_qa_home" : "p_project_qa");
                put("fromModule", "m_qa_list");
                put("toPage", TextUtils.isEmpty(mProjectId) ? "p_qa_home" : "p_project_qa");
                if (!TextUtils.isEmpty(questionId)) {
                    List<String> idList = new ArrayList<>();
                    idList.add(questionId);
                    put("question_id", idList);
                }
            }
        });
    }

    /**
     * 埋点模块延迟曝光
     */
    private void buryPointDelayModuleExposure(final String questionId) {
        // Same payload as buryPointModuleExposure under e_module_exposure_delay; it is called only
        // from mHandler after the 300 ms check.
        Statistics.onEvent("e_module_exposure_delay", new HashMap<String, Object>() {
            {
                put("fromPage", TextUtils.isEmpty(mProjectId) ? "p_qa_home" : "p_project_qa");
                put("fromModule", "m_qa_list");
                put("toPage", TextUtils.isEmpty(mProjectId) ? "p_qa_home" : "p_project_qa");
                if (!TextUtils.isEmpty(questionId)) {
                    List<String> idList = new ArrayList<>();
                    idList.add(questionId);
                    put("question_id", idList);
                }
            }
        });
    }
}
