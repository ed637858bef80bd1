/*
 * Turns feed, question-answer, consultant and video records into the flat list of
 * IntelligenceViewModel rows that a list shows. It also holds small interpolation and calendar-day
 * helpers. Each public list converter walks its input and notes the output size before each
 * record. It then lets a per-type convertX method append that record's rows, and calls the
 * matching convertParentByTraversals overload on the index range just appended. That second pass
 * stamps every row with its absolute position, its record's row span, the record index, the page
 * type, a card type and ids. Passing an existing list with matching offsets appends new records
 * after the rows already there.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.bean.response.QuestionResp;
import com.telroro.kanjiaestate.intelligence.model.entities.Intelligence;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingGalleryItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingInfoItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingOperateItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingRushItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.ConsultantInfoItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.HouseProjectRecommendCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.HouseProjectRelevantCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.NewsContentItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.OptimumConsultantCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerAskItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerListAllSearchItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerListItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.QuestionAnswerProblemCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SearchResultConsultantCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialOfferCountDownItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialOfferCountDownTitleItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.SpecialSubjectCardItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.TagItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.UserLikeItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Holds only static methods; the private constructor keeps it from being instantiated.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * Expands each Intelligence card into rows chosen by its type string, then tags those rows.
     * originalIndex is added to a card's index in cardList to give its record index, and
     * listOriginalIndex is added to a row's index in viewModelList to give its position. Returns
     * the list it filled, which is viewModelList itself when one was passed.
     */
    @NonNull
    public static List<IntelligenceViewModel> convert(@NonNull List<Intelligence> cardList,
                                                      @Nullable List<IntelligenceViewModel> viewModelList, int originalIndex, int listOriginalIndex, int fragmentType) {
        if (null == viewModelList) {
            // New lists are pre-sized for four rows per card, e.g. 5 cards give a capacity of 20;
            // the list still grows if cards expand further.
            viewModelList = new ArrayList<>(cardList.size() << 2);
        }

        // index counts skipped cards too, so after a null card at index 1 the next card still gets
        // record index originalIndex + 2.
        for (int index = 0; index < cardList.size(); ++index) {
            Intelligence card = cardList.get(index);
            // Cards with no info or an empty type add no rows and get no traversal pass.
            if (null == card) {
                continue;
            }
            if (null == card.info) {
                continue;
            }
            if (TextUtils.isEmpty(card.type)) {
                continue;
            }
            // This card's rows will occupy startIndex up to the list size after the switch minus
            // one.
            int startIndex = viewModelList.size();
            switch (card.type) {
                case "1":
                    convertInformationFlow(card.info, viewModelList);
                    break;

                case "9":
                    convertSpecialTopic(card.info, viewModelList);
                    break;

                case "7":
                    convertConsultantQA(card.info, viewModelList);
                    break;

                case "8":
                    convertConsultantComment(card.info, viewModelList);
                    break;

                case "5":
                    convertOffer(card.info, viewModelList);
                    break;

                case "6":
                    convertSpecialRoom(card.info, viewModelList);
                    break;

                case "2":
                    convertArticle(card.info, viewModelList);
                    break;

                case "3":
                    convertProjectNews(card.info, viewModelList);
                    break;

                case "4":
                    convertPresaleCertificate(card.info, viewModelList);
                    break;

                // An unknown type appends nothing, so the end index passed below is startIndex - 1
                // and the traversal loop does not run.
                default:
                    break;
            }
            // Resolves to the Intelligence overload, which copies the card's own type string into
            // cardType instead of the fixed codes the other overloads use.
            convertParentByTraversals(card, index + originalIndex, viewModelList,
                    startIndex, viewModelList.size() - 1, fragmentType, listOriginalIndex);
        }
        return viewModelList;
    }

    /**
     * Gives each consultant record one card row, tagged with cardType 102 through the
     * QaEmployeeInfo overload; new lists are sized at one row per record.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertConsultantList(@NonNull List<QuestionResp.QaEmployeeInfo> cardList,
                                                                    @Nullable List<IntelligenceViewModel> viewModelList,
                                                                    int originalIndex, int listOriginalIndex, int fragmentType) {
        if (null == viewModelList) {
            viewModelList = new ArrayList<>(cardList.size());
        }

        for (int index = 0; index < cardList.size(); ++index) {
            QuestionResp.QaEmployeeInfo card = cardList.get(index);
            // Null records are skipped, but index still advances, so the following record's index
            // keeps its place in cardList.
            if (null == card) {
                continue;
            }

            int startIndex = viewModelList.size();
            convertConsultant(card, viewModelList);
            convertParentByTraversals(card, index + originalIndex, viewModelList,
                    startIndex, viewModelList.size() - 1, fragmentType, listOriginalIndex);
        }
        return viewModelList;
    }

    /**
     * Question-answer records yield at most one row each, chosen by convertQa; a record that
     * matches no branch adds nothing and its traversal range is empty.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertQaList(@NonNull
                                                                    List<QuestionResp.QuestionListInfo> cardList,
                                                            @Nullable List<IntelligenceViewModel> viewModelList,
                                                            int originalIndex, int listOriginalIndex, int fragmentType) {
        if (null == viewModelList) {
            viewModelList = new ArrayList<>(cardList.size());
        }

        for (int index = 0; index < cardList.size(); ++index) {
            QuestionResp.QuestionListInfo card = cardList.get(index);
            if (null == card) {
                continue;
            }

            int startIndex = viewModelList.size();
            convertQa(card, viewModelList, fragmentType);
            convertParentByTraversals(card, index + originalIndex, viewModelList,
                    startIndex, viewModelList.size() - 1, fragmentType, listOriginalIndex);
        }
        return viewModelList;
    }

    /**
     * Same append-then-stamp pattern for video records; the VideoDataList overload of the
     * traversal tags their rows with cardType 10.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertVideoList(@NonNull
                                                                       List<VideoListEntity.VideoDataList> cardList,
                                                               @Nullable List<IntelligenceViewModel> viewModelList,
                                                               int originalIndex, int listOriginalIndex, int fragmentType) {
        if (null == viewModelList) {
            viewModelList = new ArrayList<>(cardList.size() << 2);
        }

        for (int index = 0; index < cardList.size(); ++index) {
            VideoListEntity.VideoDataList card = cardList.get(index);
            if (null == card) {
                continue;
            }

            int startIndex = viewModelList.size();
            convertVideo(card, viewModelList);
            convertParentByTraversals(card, index + originalIndex, viewModelList,
                    startIndex, viewModelList.size() - 1, fragmentType, listOriginalIndex);
        }
        return viewModelList;
    }

    /**
     * Builds a consultant answer card: a consultant header (flag true, plus employee, question and
     * first-project ids), a problem summary, a body row and a like bar. The body is an ask row
     * when content is empty, otherwise a news-content row of kind 2 carrying the jump URL.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertConsultantQA(@NonNull Intelligence.IntelligenceInfo
                                                                           info, @NonNull List<IntelligenceViewModel> viewModelList) {
        viewModelList.add(new ConsultantInfoItemType(info.avatar, info.employeeName, info.desc
                , ConversitonTypeUtil.StringToTag(info.goodSkill, info.skillDesc)
                , true, getString(info.employeeID), getString(info.questionID), getProjectId(info),
                info.answererID, info.seeNum, info.orderNum));
        // The summary text is built by ConversitonTypeUtil from the asker's nickname, price range,
        // area and purchase purpose.
        viewModelList.add(new QuestionAnswerProblemCardItemType(ConversitonTypeUtil.getQuestionAnswerProblemMessage(info.questionerNickname, info.totalPriceMin, info.totalPriceMax, info.area, info.purchasePurpose)));
        if (TextUtils.isEmpty(info.content)) {
            viewModelList.add(new QuestionAnswerAskItemType(info.title, info.imgsInfo, info.questionID, info.employeeID, info.answererID));
        } else {
            viewModelList.add(new NewsContentItemType(info.title, info.content, 2, info.imgsInfo,
                    info.jumpUrl, false, info.employeeID, info.id));
        }

        // Falls back to a fixed label when the card has no tag; the like count goes through
        // ConversitonTypeUtil.getLikeNum.
        UserLikeItemType userLikeItemType = new UserLikeItemType(TextUtils.isEmpty(info.tag) ? "用户问答" : info.tag, info.datetime, ConversitonTypeUtil.getLikeNum(info.likeNum), info.isLike, getString(info.employeeID), false);
        // Setting infoID here matters: the Intelligence traversal only fills infoID when it is
        // still empty, so this row keeps the answerer id while the other rows get info.id.
        userLikeItemType.infoID = info.answererID;
        viewModelList.add(userLikeItemType);
        return viewModelList;
    }

    /**
     * Checks the branches in order and appends at most one row: search results with children win
     * over a consultant list, which wins over a tag, which wins over a question with answers. For
     * example, a record carrying both a non-empty tag and answers yields only the TagItemType.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertQa(@NonNull QuestionResp.QuestionListInfo
                                                                 info, @NonNull List<IntelligenceViewModel> viewModelList, int fragmentType) {
        if (info.search_info != null && info.search_info.child != null && info.search_info.child.size() > 0) {
            viewModelList.add(new QuestionAnswerListAllSearchItemType(info.search_info.site, info.search_info.title, info.search_info.child, fragmentType));
        } else if (info.employee_info != null && info.employee_info.list != null && info.employee_info.list.size() > 0) {
            viewModelList.add(new SearchResultConsultantCardItemType(info.employee_info));
        } else if (info.tag != null && !info.tag.isEmpty()) {
            viewModelList.add(new TagItemType(info.tag));
        } else if (info.question != null && info.answer_list != null && info.answer_list.size() > 0) {
            viewModelList.add(new QuestionAnswerListItemType(info.question, info.answer_list, fragmentType));
        }
        return viewModelList;
    }

    /**
     * One consultant card row per record, built from the record's fields as they are.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertConsultant(@NonNull QuestionResp.QaEmployeeInfo
                                                                         info, @NonNull List<IntelligenceViewModel> viewModelList) {
        viewModelList.add(
                new OptimumConsultantCardItemType(info.employee_name, info.avatar, info.answer_num, info.answer_like_num, info.employee_id, info.good_skill, info.school_type, info.tag));
        return viewModelList;
    }

    /**
     * Builds a consultant review card: header, news content of kind 1 with no URL, an optional
     * image gallery and related-project card, and a like bar. The like bar's last argument says
     * whether a related project exists, matching whether the project card was added.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertConsultantComment(@NonNull
                                                                               Intelligence.IntelligenceInfo info, @NonNull List<IntelligenceViewModel> viewModelList) {
        viewModelList.add(new ConsultantInfoItemType(info.avatar, info.employeeName, info.desc
                , ConversitonTypeUtil.StringToTag(info.goodSkill, info.skillDesc)
                , true, getString(info.employeeID), getString(info.questionID), getProjectId(info),
                info.answererID, info.seeNum, info.orderNum));
        viewModelList.add(new NewsContentItemType(info.title, info.content, 1, info.imgsInfo, "", false,
                info.employeeID, info.id));

        // The gallery row is added only when imgInfo has entries; a null or empty list adds
        // nothing.
        if (info.imgInfo != null && info.imgInfo.size() > 0) {
            viewModelList.add(new BuildingGalleryItemType(info.imgInfo, false, info.employeeID, info.projectID));
        }
        if (info.projectInfo != null && info.projectInfo.size() > 0) {
            viewModelList.add(new HouseProjectRelevantCardItemType(info.projectInfo, info.employeeID));
        }
        viewModelList.add(new UserLikeItemType(
                TextUtils.isEmpty(info.tag) ? "楼盘测评" : info.tag, info.datetime,
                ConversitonTypeUtil.getLikeNum(info.likeNum), info.isLike, getString(info.employeeID), haveRelatedBuilding(info)));
        return viewModelList;
    }

    /**
     * Adds a single topic banner only when a banner image is present; an empty urlImage adds no
     * row, which leaves the caller's traversal range empty.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertSpecialTopic(@NonNull Intelligence.
                                                                           IntelligenceInfo info, @NonNull List<IntelligenceViewModel> viewModelList) {
        String url = null;
        String imgUrl = null;
        if (!TextUtils.isEmpty(info.urlImage)) {
            imgUrl = info.urlImage;
            url = info.url;
            SpecialSubjectCardItemType specialSubjectCardItemType = new SpecialSubjectCardItemType(url, imgUrl);
            viewModelList.add(specialSubjectCardItemType);
        }
        return viewModelList;
    }

    /**
     * Returns the first tag of the first project, or an empty string when the list is null or
     * empty or that project's tags are null or empty.
     */
    @NonNull
    private static String getArticleTag(List<Intelligence.IntelligenceInfo.ProjectInfo> projectInfoList) {
        String articleTag = "";
        if (projectInfoList != null && projectInfoList.size() > 0) {
            List<String> tags = projectInfoList.get(0).tags;
            if (tags != null && tags.size() > 0) {
                articleTag = tags.get(0);
            }
        }
        return articleTag;

    }

    /**
     * Builds a certificate card: a publisher header without skills, and a building summary from
     * the first project using code 4 and its currentRate. It then adds a text row whose title is
     * the licence number line and whose body is the licence details, an optional image gallery,
     * and an operate bar carrying subInfo and the first project id.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertPresaleCertificate(@NonNull Intelligence.
                                                                                 IntelligenceInfo info, @NonNull List<IntelligenceViewModel> viewModelList) {
        viewModelList.add(new ConsultantInfoItemType(info.avatar, info.username, info.description, null, false));
        // Only the first project is shown; any further entries in projectInfo are ignored here.
        if (info.projectInfo != null && info.projectInfo.size() > 0) {
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = info.projectInfo.get(0);
            viewModelList.add(new BuildingInfoItemType("4",
                    projectInfo.indexImg, projectInfo.name, projectInfo.status, ConversitonTypeUtil.getNewCurrentRate(projectInfo.currentRate), ConversitonTypeUtil.getNewTotalPrice(projectInfo.newTotalPrice), getString(projectInfo.tradeAreaDesc), getString(projectInfo.projectID)));
        }

        // Both strings come from the helpers below, so an entry with no detail fields still gets
        // this row, with an empty body.
        viewModelList.add(new NewsContentItemType(getLicenseNumber(info), getLicenseDetail(info), 1, "", "", false, true));

        if (info.imgs != null && info.imgs.size() > 0) {
            viewModelList.add(new BuildingGalleryItemType(info.imgs, true, info.employeeID, getProjectId(info)));
        }
        // The operate bar is not clickable here (false) and carries the first project id, or an
        // empty string when there is none.
        viewModelList.add(new BuildingOperateItemType(info.tag, info.datetime, false, info.subInfo, getProjectId(info)));
        return viewModelList;
    }


    /**
     * Builds an offer card: header, a first-project summary with code 5 and newCurrentRate, a rush
     * row from payInfo and seeProjectNum, and an operate bar. The rush row's pay flag and the
     * operate bar's clickability are both derived from info.type by ConversitonTypeUtil.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertOffer(@NonNull Intelligence.IntelligenceInfo info,
                                                            @NonNull List<IntelligenceViewModel> viewModelList) {
        viewModelList.add(new ConsultantInfoItemType(info.avatar, info.username, info.description, null, false));
        if (info.projectInfo != null && info.projectInfo.size() > 0) {
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = info.projectInfo.get(0);
            viewModelList.add(new BuildingInfoItemType("5",
                    projectInfo.indexImg, projectInfo.name, projectInfo.status, ConversitonTypeUtil.getNewCurrentRate(projectInfo.newCurrentRate), ConversitonTypeUtil.getNewTotalPrice(projectInfo.newTotalPrice), getString(projectInfo.tradeAreaDesc), getString(projectInfo.projectID)));
        }

        BuildingRushItemType buildingRushItemType = new BuildingRushItemType(
                info.payInfo, info.seeProjectNum, ConversitonTypeUtil.getHasPayInfo(info.type));
        viewModelList.add(buildingRushItemType);

        // Defaults the tag when empty and passes payInfo through getString, so a null becomes an
        // empty string.
        BuildingOperateItemType buildingOperateItemType = new BuildingOperateItemType(
                TextUtils.isEmpty(info.tag) ? "房源快讯" : info.tag,
                info.datetime, ConversitonTypeUtil.getClickable(info.type), null
                , getProjectId(info), getString(info.payInfo), info.seeProjectNum);
        viewModelList.add(buildingOperateItemType);
        return viewModelList;
    }

    /**
     * Builds a special-price listing card: header, an optional first-project summary with code 6,
     * a countdown title row, one countdown row per entry in special, and an operate bar.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertSpecialRoom(@NonNull Intelligence.IntelligenceInfo info,
                                                                  @NonNull List<IntelligenceViewModel> viewModelList) {
        viewModelList.add(new ConsultantInfoItemType(info.avatar, info.username, info.description, null, false));
        if(info.projectInfo != null && info.projectInfo.size() > 0) {
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = info.projectInfo.get(0);
            viewModelList.add(new BuildingInfoItemType("6",
                    projectInfo.indexImg, projectInfo.name, projectInfo.status, ConversitonTypeUtil.getNewCurrentRate(projectInfo.newCurrentRate), ConversitonTypeUtil.getNewTotalPrice(projectInfo.newTotalPrice), getString(projectInfo.tradeAreaDesc), getString(projectInfo.projectID)));
        }

        // The title row is added even when projectInfo or special is missing; the
        // ConversitonTypeUtil helpers receive those lists as they are.
        viewModelList.add(new SpecialOfferCountDownTitleItemType(info.title, info.endTime,
                ConversitonTypeUtil.getSpecialHouseProjectId(info.projectInfo),
                ConversitonTypeUtil.getSpecialHouseProjectName(info.projectInfo),
                ConversitonTypeUtil.getSpecialHouseSize(info.special)));
        if (info.special != null && info.special.size() > 0) {
            // Each row receives its index i and the list size, e.g. three entries give (0, 3), (1,
            // 3) and (2, 3).
            for (int i = 0; i < info.special.size(); i++) {
                SpecialOfferCountDownItemType buildingGalleryItemType = new SpecialOfferCountDownItemType(
                        info.special.get(i).houseNum, info.special.get(i).acreage, info.special.get(i).price
                        , info.special.get(i).specialPrice, info.special.get(i).endDateTime,
                        info.special.get(i).projectId, info.special.get(i).isShow, info.special.get(i).type, i, info.special.size());
                viewModelList.add(buildingGalleryItemType);
            }
        }

        // Unlike convertOffer, clickability here depends on endTime and no pay info is passed.
        BuildingOperateItemType buildingOperateItemType = new BuildingOperateItemType(
                TextUtils.isEmpty(info.tag) ? "房源快讯" : info.tag,
                info.datetime, ConversitonTypeUtil.getSpecialOfferClickable(info.endTime), null
                , getProjectId(info));
        viewModelList.add(buildingOperateItemType);
        return viewModelList;
    }

    /**
     * Builds an article card: header, a news-content row of kind 2 with the cover image and detail
     * URL (flag true) when the title or introduction is non-empty, and a like bar.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertArticle(@NonNull Intelligence.IntelligenceInfo
                                                                      info, @NonNull List<IntelligenceViewModel> viewModelList) {
        viewModelList.add(new ConsultantInfoItemType(info.avatar, info.username, info.description, null, false));
        if (whetherShowNewsContent(info.title, info.introduction)) {
            viewModelList.add(new NewsContentItemType(info.title, info.introduction, 2, info.coverImg, info.detailUrl, true
                    , info.employeeID, info.id));
        }

        // An empty likeNum counts as 0; any other value is parsed as a decimal integer.
        UserLikeItemType userLikeItemType = new UserLikeItemType(info.tag, info.datetime, Integer.parseInt(TextUtils.isEmpty(info.likeNum) ? "0" : info.likeNum), info.isLike, getString(info.employeeID), false);
        viewModelList.add(userLikeItemType);
        return viewModelList;
    }

    /**
     * Builds a project news card: header, a first-project summary with code 3, a text row from
     * title and mainText, and an operate bar.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertProjectNews(@NonNull Intelligence.
                                                                          IntelligenceInfo info, @NonNull List<IntelligenceViewModel> viewModelList) {
        viewModelList.add(new ConsultantInfoItemType(info.avatar, info.username, info.description, null, false));
        if (info.projectInfo != null && info.projectInfo.size() > 0) {
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = info.projectInfo.get(0);
            viewModelList.add(new BuildingInfoItemType("3",
                    projectInfo.indexImg, projectInfo.name, projectInfo.status, ConversitonTypeUtil.getNewCurrentRate(projectInfo.newCurrentRate), ConversitonTypeUtil.getNewTotalPrice(projectInfo.newTotalPrice), getString(projectInfo.tradeAreaDesc), getString(projectInfo.projectID)));
        }
        // The text row carries the card type and the first project's id, so it too is only added
        // when a project exists.
        if (info.projectInfo != null && info.projectInfo.size() > 0) {
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = info.projectInfo.get(0);
            viewModelList.add(new NewsContentItemType(info.title, info.mainText, 2, "", "", false,
                    true, info.type, projectInfo.projectID));
        }

        BuildingOperateItemType buildingOperateItemType = new BuildingOperateItemType(
                info.tag, info.datetime, false, info.subInfo, getProjectId(info));
        viewModelList.add(buildingOperateItemType);
        return viewModelList;
    }

    /**
     * Linear interpolation: fraction 0 gives startValue and 1 gives endValue, e.g. 0.25 between
     * 100 and 300 gives 150; fractions outside 0..1 extrapolate.
     */
    public static float evaluateFloat(float fraction, float startValue, float endValue) {
        return startValue + fraction * (endValue - startValue);
    }

    @ColorInt
    public static int evaluateArgb(float fraction, @ColorInt int startColor, @ColorInt int endColor) {
        // Each channel is shifted down, masked to 8 bits and scaled to 0..1; the mask also drops
        // the sign bits that >> carries in for alpha.
        float startA = ((startColor >> 24) & 0xff) / 255.0f;
        float startR = ((startColor >> 16) & 0xff) / 255.0f;
        float startG = ((startColor >> 8) & 0xff) / 255.0f;
        float startB = (startColor & 0xff) / 255.0f;

        float endA = ((endColor >> 24) & 0xff) / 255.0f;
        float endR = ((endColor >> 16) & 0xff) / 255.0f;
        float endG = ((endColor >> 8) & 0xff) / 255.0f;
        float endB = (endColor & 0xff) / 255.0f;

        // Gamma to linear
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // Compute the interpolated color in linear space.
        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // Linear to gamma
        r = (float) Math.pow(r, 1 / 2.2);
        g = (float) Math.pow(g, 1 / 2.2);
        b = (float) Math.pow(b, 1 / 2.2);

        // Round and scale back to 0-255
        a *= 255.0f;
        r *= 255.0f;
        g *= 255.0f;
        b *= 255.0f;

        // For fractions in 0..1 every channel stays within 0..255, so the shifted values do not
        // overlap; alpha 255 shifted left 24 gives a negative int, the usual form of an opaque
        // colour int.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    /**
     * Fraction above which evaluateTextView turns on fake bold.
     */
    public static final float BOLD = 0.3f;

    /**
     * Applies one animation step to a label: fake bold above BOLD, width interpolated between
     * start and end, text size from 14 to 22, and colour between two fixed colours. Example:
     * fraction 0.5 turns bold on, sets the width halfway and the size to 18.
     */
    public static void evaluateTextView(@NonNull TextView tv, float fraction, float start, float end) {
        Paint paint = tv.getPaint();
        paint.setFakeBoldText(fraction > BOLD);
        // Requires the view to already have layout params; the new width is written into that same
        // object.
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        lp.width = Math.round(evaluateFloat(fraction, start, end));
        // TextView.setTextSize(float) takes scaled pixels, so this runs from 14sp to 22sp.
        tv.setTextSize(evaluateFloat(fraction, 14, 22));
        tv.setTextColor(Utils.evaluateArgb(fraction, Color.parseColor("#FF566366"), Color.parseColor("#FF031A1F")));
    }

    /**
     * True when the two instants fall on the same calendar day in timeZone. The ±24 hour check
     * rejects pairs a day or more apart before any day numbers are computed. Example in a zone 8
     * hours ahead of UTC: time 0 is day (0 + 28,800,000) / 86,400,000 = 0. Time 57,600,000 is day
     * 86,400,000 / 86,400,000 = 1, so the two differ though they are 16 hours apart.
     */
    public static boolean isSameDay(long time1, long time2, TimeZone timeZone) {
        long delta = time1 - time2;
        return delta < 1000 * 60 * 60 * 24
                && delta > -1000 * 60 * 60 * 24
                && Utils.millis2Days(time1, timeZone) == Utils.millis2Days(time2, timeZone);
    }

    /**
     * @return 将毫秒数转为天数. 比如 Jan 01 1970 00:00:00 GMT => 时间戳 0 => 1970 年 第0 天
     */
    private static long millis2Days(long millis, TimeZone timeZone) {
        // The zone's offset at that instant, daylight saving included, is added first so day
        // boundaries fall at local midnight; integer division then gives the day index.
        return (millis + timeZone.getOffset(millis)) / (1000 * 60 * 60 * 24);
    }

    /**
     * True unless both title and content are empty; one non-empty field is enough.
     */
    private static boolean whetherShowNewsContent(String title, String content) {
        return !(TextUtils.isEmpty(title) && TextUtils.isEmpty(content));
    }

    /**
     * True only when url is set but the link card's title or image is missing. When all three are
     * set, whetherShowUrlItem adds a separate link card instead and this returns false. An empty
     * url also returns false.
     */
    private static boolean whetherShowUrl(String url, String urlTitle, String urlImage) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(urlTitle) || TextUtils.isEmpty(urlImage)) {
            return !TextUtils.isEmpty(url);
        } else {
            return false;
        }
    }

    /**
     * Feeds the like bar's related-building flag and uses the same test that adds the
     * related-project card.
     */
    private static boolean haveRelatedBuilding(Intelligence.IntelligenceInfo info) {
        return info.projectInfo != null && info.projectInfo.size() > 0;
    }


    /**
     * True only when url, title and image are all non-empty; whenever url is set, it is the exact
     * opposite of whetherShowUrl.
     */
    private static boolean whetherShowUrlItem(String url, String urlTitle, String urlImage) {
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(urlTitle) && !TextUtils.isEmpty(urlImage);
    }

    /**
     * Builds a feed card in a fixed row order: header, optional text, optional video, optional
     * image gallery, optional link card, optional related-project card, and a like bar. Each
     * optional row depends on its own field, so a card with only a video yields header, video and
     * like bar.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertInformationFlow(@NonNull Intelligence.
                                                                             IntelligenceInfo info, @NonNull List<IntelligenceViewModel> viewModelList) {
        viewModelList.add(new ConsultantInfoItemType(info.avatar, info.username, info.description, null, false));
        if (whetherShowNewsContent(info.title, info.content)) {
            // Content kind 0; the video id is set only when the card has a video URL, through
            // getVideoId.
            viewModelList.add(NewsContentItemType.builder()
                    .newsTitle(info.title).newsContent(info.content)
                    .contentType(0).url(info.url)
                    .showUrl(whetherShowUrl(info.url, info.urlTitle, info.urlImage))
                    .employId(info.employeeID)
                    .videoId(getVideoId(info))
                    .build());

        }

        // Whenever videoUrl is set, videoWidth and videoHeight must be decimal integer strings,
        // since they are parsed here.
        if (!TextUtils.isEmpty(info.videoUrl)) {
            viewModelList.add(VideoItemType.builder().videoHeaderImg(info.videoHeaderImg)
                    .videoImg(info.videoImg).videoLong(info.videoLong).videoSuffix(info.videoSuffix)
                    .videoUrl(info.videoUrl).videoWidth(Integer.parseInt(info.videoWidth))
                    .isLike(info.isLike).videoHeight(Integer.parseInt(info.videoHeight))
                    .build());
        }
        if (info.imageList != null && info.imageList.size() > 0) {
            viewModelList.add(new BuildingGalleryItemType(info.imageList));
        }
        // The link card and the news row's URL display never appear together for the same
        // non-empty url.
        if (whetherShowUrlItem(info.url, info.urlTitle, info.urlImage)) {
            viewModelList.add(HouseProjectRecommendCardItemType.builder()
                    .content(info.urlTitle).image(info.urlImage)
                    .url(info.url).videoId(getVideoId(info)).build());
        }
        if (info.projectInfo != null && info.projectInfo.size() > 0) {

            viewModelList.add(new HouseProjectRelevantCardItemType(
                    info.projectInfo, info.employeeID));
        }
        // likeTotal, not likeNum, supplies the count here; empty counts as 0.
        viewModelList.add(new UserLikeItemType(info.tag, info.datetime, Integer.parseInt(TextUtils.isEmpty(info.likeTotal) ? "0" : info.likeTotal),
                info.isLike, getString(info.employeeID), haveRelatedBuilding(info)));
        return viewModelList;
    }

    /**
     * Maps null or empty to an empty string and returns any other value unchanged.
     */
    public static String getString(String string) {
        String result = "";
        if (!TextUtils.isEmpty(string)) {
            result = string;
        }
        return result;
    }

    /**
     * Like getString, but with "-1" as the result for null or empty input.
     */
    public static String getBuryString(String string) {
        String result = "-1";
        if (!TextUtils.isEmpty(string)) {
            result = string;
        }
        return result;
    }

    /**
     * Id of the first project, or an empty string when the list is null or empty, its first entry
     * is null, or that id is null or empty.
     */
    private static String getProjectId(Intelligence.IntelligenceInfo info) {
        String result = "";
        if (info.projectInfo != null && info.projectInfo.size() > 0) {
            Intelligence.IntelligenceInfo.ProjectInfo projectInfo = info.projectInfo.get(0);
            if (projectInfo != null) {
                result = getString(projectInfo.projectID);
            }
        }
        return result;
    }

    /**
     * Returns info.id only for entries with a video URL, otherwise an empty string; a null info
     * also gives an empty string.
     */
    private static String getVideoId(Intelligence.IntelligenceInfo info) {
        if (info != null && !TextUtils.isEmpty(info.videoUrl)) {
            return info.id;
        }
        return "";
    }

    /**
     * Prefixes a fixed label to the licence number; a missing number leaves just the label.
     */
    private static String getLicenseNumber(Intelligence.IntelligenceInfo info) {
        return "预售许可证号：" + getString(info.licenseNumber);
    }

    /**
     * Emits one labelled line per non-empty field in a fixed order and skips empty fields.
     * Example: with only issueDatetime and joinBuilding set, the result is two lines joined by one
     * newline; with none set it is an empty string.
     */
    private static String getLicenseDetail(Intelligence.IntelligenceInfo info) {
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(info.issueDatetime)) {
            stringBuffer.append("发证日期：" + getString(info.issueDatetime) + "\n");
        }
        if (!TextUtils.isEmpty(info.validEndDatetime)) {
            stringBuffer.append("有效期结束时间：" + getString(info.validEndDatetime) + "\n");
        }
        if (!TextUtils.isEmpty(info.joinBuilding)) {
            stringBuffer.append("证件楼栋：" + getString(info.joinBuilding) + "\n");
        }
        if (!TextUtils.isEmpty(info.overallConstructNum)) {
            stringBuffer.append("建筑套数：" + getString(info.overallConstructNum) + "\n");
        }
        if (!TextUtils.isEmpty(info.overallConstructAcreage)) {
            stringBuffer.append("建筑面积：" + getString(info.overallConstructAcreage) + "\n");
        }
        if (!TextUtils.isEmpty(info.businessConstrictNum)) {
            stringBuffer.append("住宅套数：" + getString(info.businessConstrictNum) + "\n");
        }
        if (!TextUtils.isEmpty(info.businessConstructAcreage)) {
            stringBuffer.append("住宅面积：" + getString(info.businessConstructAcreage) + "\n");
        }
        String result = stringBuffer.toString();
        // Every appended line ends with a newline, so the last one is removed to avoid a trailing
        // blank line.
        if (result.endsWith("\n")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    @NonNull
    public static List<IntelligenceViewModel> convertVideo(@NonNull VideoListEntity.VideoDataList
                                                                    info, @NonNull List<IntelligenceViewModel> viewModelList) {
        return viewModelList;
    }

    /**
     * Treats each IntelligenceInfo as a feed card via convertInformationFlow. It tags the rows
     * with the IntelligenceInfo overload, which marks them as cardType 1 and puts info.id in every
     * id field.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertVideo(@NonNull List<Intelligence.
            IntelligenceInfo> videoList, @Nullable List<IntelligenceViewModel> viewModelList,
                                                            int originalIndex, int listOriginalIndex, int fragmentType) {
        if (null == viewModelList) {
            viewModelList = new ArrayList<>(videoList.size() << 2);
        }

        for (int index = 0; index < videoList.size(); ++index) {
            Intelligence.IntelligenceInfo info = videoList.get(index);
            if (null == info) {
                continue;
            }
            int startIndex = viewModelList.size();
            convertInformationFlow(info, viewModelList);
            convertParentByTraversals(info, index + originalIndex, viewModelList,
                    startIndex, viewModelList.size() - 1, fragmentType, listOriginalIndex);
        }

        return viewModelList;

    }

    /**
     * Stamps rows fromPosition..toPosition (inclusive, indexes into viewModelList) of one entry.
     * Positions are shifted by listOriginalIndex, e.g. rows 0..3 with offset 10 get positions
     * 10..13 and a span of 10 to 13. The timestamp is the current time in seconds, read again for
     * each row.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertParentByTraversals(@NonNull Intelligence.
                                                                                 IntelligenceInfo info, int originalIndex, @NonNull
                                                                                 List<IntelligenceViewModel> viewModelList, int fromPosition, int toPosition, int fragmentType, int listOriginalIndex) {
        // When toPosition is below fromPosition, as when nothing was appended, the loop runs no
        // iterations.
        for (int i = fromPosition; i <= toPosition; ++i) {
            IntelligenceViewModel p = viewModelList.get(i);
            p.position = i + listOriginalIndex;
            p.fromPosition = fromPosition + listOriginalIndex;
            p.toPosition = toPosition + listOriginalIndex;
            p.originalIndex = originalIndex;
            p.fragmentPageType = fragmentType;
            p.cardType = "1";
            p.timestamp = System.currentTimeMillis() / 1000;
            p.videoID = info.id;
            p.infoID = info.id;
            p.cardID = info.id;
        }
        return viewModelList;
    }

    /**
     * Same stamping for video records, with cardType 10 and the record id in all three id fields.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertParentByTraversals(@NonNull VideoListEntity.VideoDataList
                                                                                 info, int originalIndex, @NonNull List<IntelligenceViewModel> viewModelList, int
                                                                                 fromPosition, int toPosition, int fragmentType, int listOriginalIndex) {
        for (int i = fromPosition; i <= toPosition; ++i) {
            IntelligenceViewModel p = viewModelList.get(i);
            p.position = i + listOriginalIndex;
            p.fromPosition = fromPosition + listOriginalIndex;
            p.toPosition = toPosition + listOriginalIndex;
            p.originalIndex = originalIndex;
            p.fragmentPageType = fragmentType;
            p.cardType = "10";
            p.timestamp = System.currentTimeMillis() / 1000;
            p.videoID = info.id;
            p.infoID = info.id;
            p.cardID = info.id;
        }
        return viewModelList;
    }

    /**
     * Question-answer stamping: cardType 101, infoID is the question id or "-1" when there is no
     * question, and cardID encodes the shape of the first answer.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertParentByTraversals(@NonNull QuestionResp.QuestionListInfo
                                                                                 info, int originalIndex, @NonNull List<IntelligenceViewModel> viewModelList, int
                                                                                 fromPosition, int toPosition, int fragmentType, int listOriginalIndex) {
        for (int i = fromPosition; i <= toPosition; ++i) {
            IntelligenceViewModel p = viewModelList.get(i);
            p.position = i + listOriginalIndex;
            p.fromPosition = fromPosition + listOriginalIndex;
            p.toPosition = toPosition + listOriginalIndex;
            p.originalIndex = originalIndex;
            p.fragmentPageType = fragmentType;
            p.cardType = "101";
            p.timestamp = System.currentTimeMillis() / 1000;
            p.infoID = "-1";
            if (info.question != null) {
                p.infoID = info.question.id;
            }
            p.cardID = "0";
            // cardID from the first answer: content plus a first-image url gives 2, content only
            // gives 1, image only gives 3; no usable answer, or neither, keeps 0.
            if (info.answer_list != null && !info.answer_list.isEmpty()) {
                QuestionResp.AnswerListInfo answerListInfo = info.answer_list.get(0);
                if (answerListInfo != null && answerListInfo.answer != null) {
                    String imageUrl = null;
                    if (answerListInfo.answer.imgs_info != null && !answerListInfo.answer.imgs_info.isEmpty()) {
                        QuestionResp.ImageInfo imageInfo = answerListInfo.answer.imgs_info.get(0);
                        if (imageInfo != null) {
                            imageUrl = imageInfo.url;
                        }
                    }
                    if (!TextUtils.isEmpty(answerListInfo.answer.content) && !TextUtils.isEmpty(imageUrl)) {
                        p.cardID = "2";
                    } else if (!TextUtils.isEmpty(answerListInfo.answer.content)) {
                        p.cardID = "1";
                    } else if (!TextUtils.isEmpty(imageUrl)) {
                        p.cardID = "3";
                    }
                }
            }
            // Copies the record's own index onto the row as well, separate from originalIndex.
            p.index = info.index;
        }
        return viewModelList;
    }

    /**
     * Consultant stamping sets positions, indexes, page type, cardType 102 and timestamp, but
     * leaves every id field as the row had it.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertParentByTraversals(@NonNull QuestionResp.
                                                                                 QaEmployeeInfo info, int originalIndex,
                                                                         @NonNull List<IntelligenceViewModel> viewModelList,
                                                                         int fromPosition, int toPosition, int fragmentType,
                                                                         int listOriginalIndex) {
        for (int i = fromPosition; i <= toPosition; ++i) {
            IntelligenceViewModel p = viewModelList.get(i);
            p.position = i + listOriginalIndex;
            p.fromPosition = fromPosition + listOriginalIndex;
            p.toPosition = toPosition + listOriginalIndex;
            p.originalIndex = originalIndex;
            p.fragmentPageType = fragmentType;
            p.cardType = "102";
            p.timestamp = System.currentTimeMillis() / 1000;
        }
        return viewModelList;
    }

    /**
     * Feed card stamping: cardType is the card's type string, and the card's timestamp, date and
     * cardID are copied onto each row.
     */
    @NonNull
    public static List<IntelligenceViewModel> convertParentByTraversals(@NonNull Intelligence
                                                                                 card, int originalIndex,
                                                                         @NonNull List<IntelligenceViewModel> viewModelList, int fromPosition, int toPosition,
                                                                         int fragmentType, int listOriginalIndex) {
        for (int i = fromPosition; i <= toPosition; ++i) {
            IntelligenceViewModel p = viewModelList.get(i);
            p.position = i + listOriginalIndex;
            p.fromPosition = fromPosition + listOriginalIndex;
            p.toPosition = toPosition + listOriginalIndex;
            p.originalIndex = originalIndex;
            p.fragmentPageType = fragmentType;
            p.cardType = card.type;
            try {
                // card.timestamp must parse as a long. On failure the current time in seconds is
                // used and written back to card.timestamp, so the card's later rows parse that
                // value and share it.
                p.timestamp = Long.parseLong(card.timestamp);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                p.timestamp = System.currentTimeMillis() / 1000;
                card.timestamp = String.valueOf(p.timestamp);
            }
            p.date = card.date;
            p.cardID = card.cardID;
            if (card.info != null) {
                // infoID is only filled when the row left it empty, which keeps ids a convertX
                // method set itself, such as the answerer id on the consultant answer's like bar.
                if (!TextUtils.isEmpty(card.info.id) && TextUtils.isEmpty(p.infoID)) {
                    p.infoID = card.info.id;
                }
                // videoID is set only for cards that have both an id and a video URL.
                if (!TextUtils.isEmpty(card.info.id) && !TextUtils.isEmpty(card.info.videoUrl)) {
                    p.videoID = card.info.id;
                }
                // The info's own datetime is copied as well, alongside the card-level date.
                p.datetime = card.info.datetime;
            }
        }
        return viewModelList;
    }
}
