/*
 * Binds a user's liked items into a RecyclerView list, choosing one of two card layouts for each
 * item from its numeric type field. The constructor registers a delegate that maps that type to a
 * layout, and convert dispatches on the holder's view type to either the house-comment binder or
 * the question-and-answer binder. Both binders read fields of the same item and fill views through
 * the holder. They attach click listeners that open a detail screen and report statistics events,
 * each tagged with the shared page name and the item's layout position.
 */
package com.telroro.kanjiaestate.adapter.mypraise;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.QADetailActivity;
import com.telroro.kanjiaestate.adapter.house.RvHouseDetailConsultantCommentAdapter;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.bean.response.AreaDealDataResponse;
import com.telroro.kanjiaestate.bean.response.MyPraiseContentRes;
import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.utils.HtmlUtils;
import com.telroro.kanjiaestate.utils.ImageUtils;
import com.telroro.kanjiaestate.widget.glide.GlideCircleTransform;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPraiseContentAdapter extends BaseQuickAdapter<MyPraiseContentRes.PraiseContentInfo, BaseViewHolder> {
    /**
     * Type code for house-comment cards; it must match an item's type value, a registerItemType
     * call and a case in convert for such items to bind.
     */
    private final int HOUSE_TYPE = 4;
    /**
     * Type code for question-and-answer cards; like HOUSE_TYPE, it is used both when registering
     * the layout and when dispatching in convert.
     */
    private final int QA_TYPE = 6;
    /**
     * Page name sent as fromPage in every event from this adapter, also passed to the image
     * sub-adapter and to the consultant-detail navigation.
     */
    private final String mPageName = "p_user_liked";

    public MyPraiseContentAdapter() {
        // Passes null as the initial list, so the adapter starts with no items.
        super(null);
        setMultiTypeDelegate(new MultiTypeDelegate<MyPraiseContentRes.PraiseContentInfo>() {
            @Override
            protected int getItemType(MyPraiseContentRes.PraiseContentInfo entity) {
                // The raw type field is used directly as the view type, so type 4 selects the
                // house layout and type 6 selects the QA card layout.
                return entity.type;
            }
        });

        // The view ids looked up in setHouseData and setQaData are the ones in these two layouts,
        // so a layout swap here must keep those ids.
        getMultiTypeDelegate()
                .registerItemType(QA_TYPE, R.layout.item_qa_card)
                .registerItemType(HOUSE_TYPE, R.layout.rv_item_my_praise_content_house);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPraiseContentRes.PraiseContentInfo item) {
        // There is no default branch, so a view type other than the two constants binds nothing.
        switch (helper.getItemViewType()) {
            case HOUSE_TYPE:
                setHouseData(helper, item);
                break;
            case QA_TYPE:
                setQaData(helper, item);
                break;
        }
    }

    //设置房源推荐
    private void setHouseData(BaseViewHolder helper, MyPraiseContentRes.PraiseContentInfo item) {
        // Binds a house-comment card: cover image, consultant name, project name, date,
        // collapsible text, image grid and two clickable names.
        if (item != null) {
            // Position is read once at bind time and captured by the listeners below, so
            // fromItemIndex reports the position when bound, not when clicked.
            final int position = helper.getLayoutPosition();

            //房源图片
            ImageView imageView = helper.getView(R.id.iv_house_pic);
            // Falls back to the accountbitmap drawable as placeholder for the cover image.
            ImageUtils.load(mContext, item.index_img, R.drawable.accountbitmap, imageView);

            //顾问名称
            final TextView mTvConsultantName = helper.getView(R.id.tv_consultant_name);
            String consultantName = item.employee_info.employee_name;
            // A null or empty name shows the generic consultant string resource instead.
            if (consultantName != null && !TextUtils.isEmpty(consultantName)) {
                mTvConsultantName.setText(consultantName);
            } else {
                mTvConsultantName.setText(R.string.juli_consultant);
            }

            //楼盘Id
            final String projectId = item.project_id;
            //楼盘名
            final TextView mTvHouseName = helper.getView(R.id.tv_house_name);
            mTvHouseName.setText(item.project_name);
            //设置创建日期
            helper.setText(R.id.tv_time, item.create_datetime);
            //设置详情
            final TextView mTvContent = helper.getView(R.id.tv_content);
            // The checkbox acts as the expand toggle for the comment text.
            final CheckBox mCkMore = helper.getView(R.id.ck_more);
            final String content = item.content;
            if (content != null && !TextUtils.isEmpty(content)) {
                mTvContent.setText(content);
                // The 3-line limit given here matches the 3 passed to ckDrawableListener below, so
                // the initial collapse and the toggle use the same line count.
                CommonUtils.setLineStyle(mTvContent, content, 3, mCkMore);
            }
            //设置图片列表
            final RecyclerView rvImages = helper.getView(R.id.rv_imag);
            // The grid is only set up when the item has at least one image URL.
            final List<String> imaUrls = item.review_img;
            if (imaUrls != null && imaUrls.size() > 0) {
                // Three columns, vertical; a fresh layout manager and sub-adapter are created on
                // every bind.
                GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
                rvImages.setLayoutManager(manager);
                // The sub-adapter also receives the page name.
                RvHouseDetailConsultantCommentAdapter rvHouseDetailConsultantCommentAdapter = new RvHouseDetailConsultantCommentAdapter(mContext, imaUrls, mPageName);
                rvImages.setAdapter(rvHouseDetailConsultantCommentAdapter);
            }
            // Parameters for the expand toggle's event; toPage equals fromPage because expanding
            // stays on this page.
            Map<String, Object> pvParams = new HashMap<>(16);
            pvParams.put("fromPage", mPageName);
            pvParams.put("fromModule", "m_project_comment");
            pvParams.put("fromItemIndex", String.valueOf(position));
            pvParams.put("toPage", mPageName);
            pvParams.put("project_id", projectId);
            // The up and down arrow drawables are handed over for the two toggle states, together
            // with the 3-line limit and the event parameters.
            CommonUtils.ckDrawableListener(3, mCkMore, mTvContent, R.drawable.details_icon_uparrow, R.drawable.details_icon_downarrow, pvParams);

            // Copied into a final local so the anonymous listener can capture it.
            final String employeeId = item.employee_info.employee_id;
            //给顾问名添加事件
            mTvConsultantName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is logged before navigating to the consultant detail page.
                    Map<String, Object> recommendRankParams = new HashMap<>(16);
                    recommendRankParams.put("fromPage", mPageName);
                    recommendRankParams.put("fromModule", "m_project_adviser_commend");
                    recommendRankParams.put("fromItem", "i_adviser_name");
                    recommendRankParams.put("fromItemIndex", String.valueOf(position));
                    recommendRankParams.put("adviser_id", employeeId);
                    recommendRankParams.put("toPage", "p_adviser_details");
                    Statistics.onEvent("e_click_adviser_name", recommendRankParams);

                    FragmentUtils.skipCounselorDetail(mContext, mPageName, employeeId);
                }
            });

            //给楼盘名添加事件
            mTvHouseName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the project detail for the captured projectId, then logs the click
                    // with the same id.
                    FragmentUtils.houseDetail(mContext, projectId);
                    //e_click_project_name
                    Map<String, Object> nameParams = new HashMap<>(16);
                    nameParams.put("fromPage", mPageName);
                    nameParams.put("fromModule", "m_project_adviser_commend");
                    nameParams.put("fromItem", "i_project_name");
                    nameParams.put("fromItemIndex", String.valueOf(position));
                    nameParams.put("project_id", projectId);
                    nameParams.put("toPage", "p_project_details");
                    Statistics.onEvent("e_click_project_name", nameParams);
                }
            });


        }
    }

    //我的赞设置问问
    private void setQaData(BaseViewHolder helper, MyPraiseContentRes.PraiseContentInfo item) {
        // Binds a QA card: question title, asker nickname, budget tab, and the first answer with
        // its consultant and images.
        if (item != null) {
            final int position = helper.getLayoutPosition();
            // setGone with false hides the like checkbox on this shared card layout.
            helper.setGone(R.id.ck_ask_card_like_pic, false);
            QuestionResp.QuestionInfo questionInfo = item.question;
            if (questionInfo != null) {
                helper.setText(R.id.tv_ask_card_title, questionInfo.title);
                // The nickname is only written when non-null.
                String questionerAvatar = questionInfo.questioner_nickname;
                if (questionerAvatar != null) {
                    helper.setText(R.id.tv_ask_card_user_name, questionerAvatar);
                }
                // The budget tab text is built from the price list, its unit and price_type.
                AreaDealDataResponse.TotalPriceInfo totalPriceInfo = questionInfo.total_price;
                String purchasePurpose = questionInfo.purchase_purpose;
                TextView qaTabs = helper.getView(R.id.tv_ask_card_tab);
                if (totalPriceInfo != null) {
                    if ((totalPriceInfo.price.size() != 0) && !TextUtils.isEmpty(purchasePurpose)) {
                        if (totalPriceInfo.price.size() == 0 && TextUtils.isEmpty(purchasePurpose)) {
                            qaTabs.setVisibility(View.GONE);
                        } else {
                            qaTabs.setVisibility(View.VISIBLE);
                        }
                    } else {
                        qaTabs.setVisibility(View.VISIBLE);
                    }
                    //预算标签
                    if (totalPriceInfo.price_type == 2) {
                        // price_type 2 is a range: the first entry gets a trailing dash and later
                        // ones are appended, so prices [100, 200] with unit u give "100-200u预算  ".
                        String price = "";
                        for (int i = 0; i < totalPriceInfo.price.size(); i++) {
                            if (i == 0) {
                                price = price + totalPriceInfo.price.get(i) + "-";
                            } else {
                                price = price + totalPriceInfo.price.get(i);
                            }
                        }
                        qaTabs.setText(price + totalPriceInfo.unit + "预算" + "  ");
                    } else if (totalPriceInfo.price_type == 1) {
                        String price = "";
                        // price_type 1 concatenates every entry, so [300] with unit u gives
                        // "300u预算  ".
                        for (int i = 0; i < totalPriceInfo.price.size(); i++) {
                            price = price + totalPriceInfo.price.get(i);
                        }
                        qaTabs.setText(price + totalPriceInfo.unit + "预算" + "  ");
                    } else if (totalPriceInfo.price_type == 0) {
                        // price_type 0 clears the tab text.
                        qaTabs.setText("");
                    }
                }
            }

            // Only the first answer in the list is shown.
            List<QuestionResp.AnswerListInfo> answerListInfos = item.answer_list;
            if (answerListInfos != null && answerListInfos.size() > 0) {
                // Defaults mean missing employee or answer info leaves empty strings, isLike 0 and
                // no images.
                String avatar = "";
                String name = "";
                String employeeId = "";
                String school = "";
                String timeLine = "";
                String content = "";
                int isLike = 0;
                String answerId = "";
                // Starts as an empty list so the size checks below work when answerInfo is null.
                List<QuestionResp.ImageInfo> imgsInfo = new ArrayList<>();
                QuestionResp.AnswerListInfo answerListInfo = answerListInfos.get(0);
                QuestionResp.EmployeeInfo employeeInfo = answerListInfo.employee_info;
                if (employeeInfo != null) {
                    avatar = employeeInfo.avatar;
                    employeeId = employeeInfo.employee_id;
                    name = employeeInfo.employee_name;
                    school = employeeInfo.academy;
                }
                QuestionResp.AnswerInfo answerInfo = answerListInfo.answer;
                if (answerInfo != null) {
                    timeLine = answerInfo.create_datetime;
                    content = answerInfo.content;
                    String num = answerInfo.like_num;
                    isLike = answerInfo.is_favor;
                    answerId = answerInfo.id;
                    imgsInfo = answerInfo.imgs_info;
                }
                // Strips HTML tags, trims, then removes "&nbsp;" entities. A body made only of
                // tags or &nbsp; ends up empty.
                content = HtmlUtils.htmlRemoveTag(content).trim().replaceAll("&nbsp;", "");
                // Three display slots: a large single picture, a text block and a small thumbnail.
                ImageView ivSinglePic = helper.getView(R.id.iv_single_pic);
                TextView qaContent = helper.getView(R.id.tv_ask_card_content);
                ImageView ivQaImag = helper.getView(R.id.iv_qa_image);
                // The whole answer section, including consultant info and the card click listener,
                // is bound only when the stripped answer text is non-empty.
                if (!TextUtils.isEmpty(content)) {
                    ivSinglePic.setVisibility(View.GONE);
                    qaContent.setVisibility(View.VISIBLE);
                    ivQaImag.setVisibility(View.VISIBLE);
                    //给小图设置宽高
                    ViewGroup.LayoutParams lp = ivQaImag.getLayoutParams();
                    // Sets a fixed 75x56 dp thumbnail size before the resize URL is computed from
                    // this view.
                    lp.height = ConvertUtils.dp2px(56);
                    lp.width = ConvertUtils.dp2px(75);
                    ivQaImag.setLayoutParams(lp);
                    qaContent.setText(content);
                    // With images, the first image goes into the thumbnail; the others are not
                    // shown.
                    if (imgsInfo.size() > 0) {
                        //设置ivQaImag的Url
                        String imageUrl = ImageUtils.getResizeUrl(ivQaImag, imgsInfo.get(0).url);
                        ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                ImageConfigFactory.makeConfigForIntelligenceBanner(imageUrl, ivQaImag));
                    } else if (!TextUtils.isEmpty(content) && imgsInfo.size() == 0) {
                        // Without images the thumbnail is hidden and only the text is shown.
                        ivSinglePic.setVisibility(View.GONE);
                        ivQaImag.setVisibility(View.GONE);
                        qaContent.setVisibility(View.VISIBLE);
                        qaContent.setText(content);
                    } else if (TextUtils.isEmpty(content) && imgsInfo.size() > 0) {
                        ivQaImag.setVisibility(View.GONE);
                        qaContent.setVisibility(View.GONE);
                        ivSinglePic.setVisibility(View.VISIBLE);
                        if (imgsInfo.size() > 0) {
                            String imageUrl = ImageUtils.getResizeUrl(ivSinglePic, imgsInfo.get(0).url);
                            ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                                    ImageConfigFactory.makeConfigForIntelligenceBanner(imageUrl, ivSinglePic));
                        }
                    }

                    ImageView consultPic = helper.getView(R.id.iv_consult_pic);
                    // The consultant avatar is loaded with a circular transform and the
                    // homeicon_accountbitmap placeholder.
                    ImageUtils.load(mContext, avatar, new GlideCircleTransform(mContext), R.drawable.homeicon_accountbitmap, consultPic);
                    final String userName = name;
                    helper.setText(R.id.tv_consult_name, userName);
                    TextView consultSchool = helper.getView(R.id.tv_consult_school);
                    final String consultSchoolName = school;
                    // A non-empty school is shown with the "毕业于" prefix; otherwise the text is
                    // cleared.
                    if (!TextUtils.isEmpty(consultSchoolName)) {
                        consultSchool.setText("毕业于" + consultSchoolName);
                    } else {
                        consultSchool.setText("");
                    }
                    helper.setText(R.id.tv_time_line, timeLine);

                    // Tapping anywhere on the card background opens the question detail.
                    RelativeLayout rlQaCard = helper.getView(R.id.rl_qa_card_bg);
                    rlQaCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The question id is passed under the "qa_id_key" extra.
                            Intent intent = new Intent(mContext, QADetailActivity.class);
                            intent.putExtra("qa_id_key", questionInfo.id);
                            mContext.startActivity(intent);

                            List<String> questId = new ArrayList<>();
                            // The id list stays empty when the question id is null or empty, so
                            // question_id is always sent as a list.
                            if (questionInfo.id != null && !TextUtils.isEmpty(questionInfo.id)) {
                                questId.add(questionInfo.id);
                            }
                            Map<String, Object> map = new HashMap<>(16);
                            map.put("fromPage", mPageName);
                            map.put("fromItemIndex", String.valueOf(position));
                            map.put("fromItem", "i_question_card");
                            map.put("question_id", questId);
                            map.put("toPage", "p_qa_details");
                            // The event is logged after the detail activity has been started.
                            Statistics.onEvent("e_click_question_card", map);
                        }
                    });
                }
            }
        }
    }

}
