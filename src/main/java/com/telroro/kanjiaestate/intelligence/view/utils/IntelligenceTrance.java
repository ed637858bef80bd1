/*
 * Builds analytics event maps for feed lists, question-and-answer lists and their cards, and sends
 * each one through Statistics.onEvent under a fixed event name. Most methods turn a numeric page
 * type into fromPage and toPage names and a string card type into a fromModule name. Some do this
 * with inline if-chains and others with the private helpers getFromPage, getFromModule, getToPage
 * and fromatFromPageAndToPage. Many ids are added with an empty value replaced by "-1".
 * buryPointLeavePhoneConfirmMap and buryPointLeaveConfirm return their map to the caller instead
 * of sending it. The only shared state is the static QUESTION_IDS list, which the model-based
 * moduleExposure refills on each question-list exposure.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.telroro.kanjiaestate.intelligence.view.fragment.IntelligenceFragment;
import com.telroro.kanjiaestate.intelligence.view.itemtype.BuildingGalleryItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.IntelligenceViewModel;
import com.telroro.kanjiaestate.intelligence.view.itemtype.UserLikeItemType;
import com.telroro.kanjiaestate.intelligence.view.itemtype.VideoItemType;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, and apart from QUESTION_IDS no state is kept between calls, so methods
 * can be called in any order.
 */
public class IntelligenceTrance {

    /**
     * Public and mutable. In this class only moduleExposure(IntelligenceViewModel, boolean)
     * touches it. That method clears the list, adds one infoID and puts this same list instance
     * into the event map, so after any call the list holds just the latest infoID.
     */
    public static final List<String> QUESTION_IDS = new ArrayList<>();

    /**
     * 点击问专家
     *
     * @param fragmentPageType
     * @param index
     * @param context
     * @param employId
     */
    public static void buryPointConsultant(final int fragmentPageType, final int index, final String context, final String employId) {
        // The map is an anonymous HashMap subclass whose instance initializer runs the puts below
        // before onEvent receives it. The initializer can read the parameters only because they
        // are final, so keep them final if this block is changed.
        Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {
            {
                // A page type other than 1, 2 or 3 leaves fromPage out of the map instead of
                // adding an empty value, and this event sets no toPage for the list itself.
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                }
                put("fromModule", "m_qa_card");
                put("fromItem", "i_ask");
                // The index is sent as text, so an index of 0 is reported as "0".
                put("fromItemIndex", String.valueOf(index));
                put("toPage", "p_ask_adviser");
                // The context parameter carries the card id here. TextUtils.isEmpty is true for
                // both null and "", so either is reported as "-1".
                put("comment_card_id", TextUtils.isEmpty(context) ? "-1" : context);
                put("adviser_id", TextUtils.isEmpty(employId) ? "-1" : employId);
            }
        });
    }

    /**
     * "p_new_flash_list 最新列表页
     * p_recommend_list 推荐列表页
     * p_video_list  视频看房列表页
     */
    /**
     * 智能页面点击问答的更多
     *
     * @param fragmentPageType
     * @param cardID
     * @param employeeId
     */
    public static void buryPointQaQuestion(final int fragmentPageType, final String cardID, final String employeeId, final String answerId, final int originalIndex) {
        // Reports the "view more" tap on a QA card, leading to p_qa_details. originalIndex, the
        // card's place in the list, is sent as fromItemIndex.
        Statistics.onEvent("e_click_view_more", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                }
                put("fromModule", "m_qa_card");
                put("fromItem", "i_view_more");
                put("fromItemIndex", String.valueOf(originalIndex));
                put("toPage", "p_qa_details");
                // Card, answer and adviser ids each fall back to "-1" on their own, so one missing
                // id does not affect the others.
                put("comment_card_id", TextUtils.isEmpty(cardID) ? "-1" : cardID);
                put("answer_id", TextUtils.isEmpty(answerId) ? "-1" : answerId);
                put("adviser_id", TextUtils.isEmpty(employeeId) ? "-1" : employeeId);
            }
        });
    }

    /**
     * 楼盘卡片
     *
     * @param type
     * @param fragmentPageType
     * @param originalIndex
     * @param projectId
     * @param infoID
     */
    public static void buryPointClickProjectCard(final String type, final int fragmentPageType, final int originalIndex, final String projectId, final String infoID) {
        // Reports a tap on a project card inside one of the feed card types. The card type is a
        // string, and only four values of it are mapped to a module.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                }
                 // type must be non-null because equals is called on it. Only "3" to "6" set
                 // fromModule, so for example "5" gives m_discount_card, while any other value
                 // sends the event with no fromModule key.
                 if (type.equals("6")) {
                    put("fromModule", "m_special_room_card");
                } else if (type.equals("5")) {
                    put("fromModule", "m_discount_card");
                } else if (type.equals("4")) {
                    put("fromModule", "m_presale_permit_card");
                } else if (type.equals("3")) {
                    put("fromModule", "m_project_dynamic_card");
                }
                put("fromItem", "i_project_card");
                put("fromItemIndex", String.valueOf(originalIndex));
                put("toPage", "p_project_details");
                // Both ids fall back to "-1" when empty. The card id comes from infoID, not from a
                // separate card id parameter.
                put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);
                put("comment_card_id", TextUtils.isEmpty(infoID) ? "-1" : infoID);
            }
        });
    }

    /**
     * 适配器滑动图片 上报事件
     * p_new_flash_list 最新列表页
     * p_recommend_list 推荐列表页
     * p_video_list  视频看房列表页
     * 相关楼盘点击上报
     *
     * @param fragmentPageType
     * @param position
     * @param cardID
     * @param employeeId
     * @param projectID
     */
    public static void buryPointSlidePicuture(final int fragmentPageType, final int position, final String cardID, final String employeeId, final String projectID, final int clickPosition) {
        // Sends e_click_project_card with fromPage and toPage both set to the current list. Page
        // types 1 to 3 fill both keys, and any other type fills neither.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                }
                // Module and item are fixed to the adviser comment picture, whatever the card
                // shown.
                put("fromModule", "m_adviser_comment");
                put("fromItem", "i_picture");
                // position, the picture's index, becomes fromItemIndex, and the ids below each
                // fall back to "-1".
                put("fromItemIndex", String.valueOf(position));
                put("project_id", TextUtils.isEmpty(projectID) ? "-1" : projectID);
                put("comment_card_id", TextUtils.isEmpty(cardID) ? "-1" : cardID);
                put("adviser_id", TextUtils.isEmpty(employeeId) ? "-1" : employeeId);
            }
        });
    }

    /**
     * 相关楼盘 卡片点击
     *
     * @param type
     * @param fragmentPageType
     * @param originalIndex
     * @param projectID
     * @param employId
     * @param position
     */
    public static void buryPointClickRelevantProjectCard(final String type, final int fragmentPageType, final int originalIndex, final String projectID, final String cardID, final String employId, final int position, final String infoID) {
        // Reports a tap on a related project card. The card type decides which extra id is sent
        // and under what module.
        Statistics.onEvent("e_click_project_card", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                }
                // type must be non-null. Type "8" tags the adviser comment module with adviser_id,
                // and "1" tags the info flow module with infoID sent as video_id. Any other type
                // adds no module and no extra id.
                if (type.equals("8")) {
                    put("fromModule", "m_adviser_comment");
                    put("adviser_id", TextUtils.isEmpty(employId) ? "-1" : employId);
                } else if (type.equals("1")) {
                    put("fromModule", "m_info_flow_card");
                    put("video_id", TextUtils.isEmpty(infoID) ? "-1" : infoID);
                }
                put("fromItem", "i_project_card");
                // Here the click position becomes fromItemIndex, while the card's originalIndex
                // goes under "position", which is the reverse of several other methods.
                put("fromItemIndex", String.valueOf(position));
                put("toPage", "p_project_details");
                put("project_id", TextUtils.isEmpty(projectID) ? "-1" : projectID);
                put("comment_card_id", TextUtils.isEmpty(cardID) ? "-1" : cardID);
                put("position", String.valueOf(originalIndex));
            }
        });
    }

    /**
     * 智能页面、见解详情的图片点击
     *
     * @param cardType
     * @param fragmentPageType
     * @param originalIndex
     * @param cardID
     * @param pos
     * @param item
     */
    public static void buryPointClickZoomInPicture(final String cardType, final int fragmentPageType, final int originalIndex, final String cardID, final String id, final int pos, final String item) {
        // Reports a tap that enlarges a picture on the intelligence page or in insight details,
        // with the picture URL as img_url.
        Statistics.onEvent("e_click_zoom_in_picture", new HashMap<String, Object>() {
            {
                // getFromPage returns "" for any type other than 1, 2 or 3, so fromPage and toPage
                // are always written, possibly as empty strings, unlike the inline chains.
                put("fromPage", getFromPage(fragmentPageType));
                put("toPage", getFromPage(fragmentPageType));
                // getFromModule switches on cardType, and a switch on a null String throws
                // NullPointerException, so callers must pass a non-null cardType. The isEmpty
                // check further down guards only the id switch.
                put("fromModule", getFromModule(cardType));
                put("fromItem", "i_zoom_in_picture");
                put("fromItemIndex", String.valueOf(pos));
                put("comment_card_id", TextUtils.isEmpty(cardID) ? "-1" : cardID);
                put("img_url", TextUtils.isEmpty(item) ? "-1" : item);
                // originalIndex is the card's place in the list and pos is the picture's index
                // within the card.
                put("position", String.valueOf(originalIndex));
                // The single id parameter is filed by card type: "1" puts it as video_id and "8"
                // as adviser_id. Every other type drops it.
                if (!TextUtils.isEmpty(cardType)) {
                    switch (cardType) {
                        case "1":
                            put("video_id", TextUtils.isEmpty(id) ? "-1" : id);
                            break;
                        case "8":
                            put("adviser_id", TextUtils.isEmpty(id) ? "-1" : id);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Reports that the update-tip module was shown. Only types 1 and 2 set page names, so a type
     * of 3 sends just fromModule.
     */
    public static void moduleExposure(final int fragmentPageType) {
        Statistics.onEvent("e_module_exposure", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                }
                put("fromModule", "m_update_tip");
            }
        });
    }

    /**
     * Reports that a card became visible. It takes every field from the view model, and the page
     * type also decides which id fields are sent.
     */
    public static void moduleExposure(@NonNull final IntelligenceViewModel intelligenceViewModel, final boolean isDelay) {
        // isDelay picks only the event name. The payload built below is the same either way.
        Statistics.onEvent(isDelay ? "e_module_exposure_delay" : "e_module_exposure", new HashMap<String, Object>() {
            {
                // Covers the three feed lists and four QA lists. For example 10002 maps to
                // p_qa_home_recommend_list on both keys, and unknown types add neither key.
                if (intelligenceViewModel.fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (intelligenceViewModel.fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                } else if (intelligenceViewModel.fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                } else if (intelligenceViewModel.fragmentPageType == 10001) {
                    put("fromPage", "p_qa_home_update_list");
                    put("toPage", "p_qa_home_update_list");
                } else if (intelligenceViewModel.fragmentPageType == 10002) {
                    put("fromPage", "p_qa_home_recommend_list");
                    put("toPage", "p_qa_home_recommend_list");
                } else if (intelligenceViewModel.fragmentPageType == 10003) {
                    put("fromPage", "p_qa_home_adviser_list");
                    put("toPage", "p_qa_home_adviser_list");
                } else if (intelligenceViewModel.fragmentPageType == 10000) {
                    put("fromPage", "p_qa_search_result_list");
                    put("toPage", "p_qa_search_result_list");
                }
                // cardType must be non-null for this switch. The mapping differs from
                // getFromModule: "2" gives m_article_details rather than m_article_card, "9" gives
                // m_special_topic, and "101" gives m_qa_list. Unlisted types leave fromModule out.
                switch (intelligenceViewModel.cardType) {
                    case "1":
                        put("fromModule", "m_info_flow_card");
                        break;
                    case "2":
                        put("fromModule", "m_article_details");
                        break;
                    case "3":
                        put("fromModule", "m_project_dynamic_card");
                        break;
                    case "4":
                        put("fromModule", "m_presale_permit_card");
                        break;
                    case "5":
                        put("fromModule", "m_discount_card");
                        break;
                    case "6":
                        put("fromModule", "m_special_room_card");
                        break;
                    case "7":
                        put("fromModule", "m_qa_card");
                        break;
                    case "8":
                        put("fromModule", "m_adviser_comment");
                        break;
                    case "9":
                        put("fromModule", "m_special_topic");
                        break;
                    case "101":
                        put("fromModule", "m_qa_list");
                        break;
                }
                put("fromItemIndex", String.valueOf(intelligenceViewModel.originalIndex));
                // The numeric ranges decide which ids are sent. Below 10000 (feed types 1 to 3)
                // the card id goes in. From 10000 to 10002 (search result, update and recommend QA
                // lists) infoID goes in as question_id and cardID as card_type. At 10003 and
                // above, such as the adviser list, neither is added.
                if (intelligenceViewModel.fragmentPageType < 10000) {//除问答以外
                    put("comment_card_id", intelligenceViewModel.cardID);
                } else if (intelligenceViewModel.fragmentPageType < 10003) {
                    // Clearing before adding keeps the shared list at exactly one element, the
                    // current infoID, so question_id never grows across exposures.
                    QUESTION_IDS.clear();
                    QUESTION_IDS.add(intelligenceViewModel.infoID);
                    put("question_id", QUESTION_IDS);
                    put("card_type", intelligenceViewModel.cardID);
                }

            }
        });
    }

    /**
     * Reports a pull-to-refresh. It uses the same page mapping as the exposure overload, so any
     * other type sends e_refresh with an empty map.
     */
    public static void refresh(final int fragmentPageType) {
        Statistics.onEvent("e_refresh", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                } else if (fragmentPageType == 10001) {
                    put("fromPage", "p_qa_home_update_list");
                    put("toPage", "p_qa_home_update_list");
                } else if (fragmentPageType == 10002) {
                    put("fromPage", "p_qa_home_recommend_list");
                    put("toPage", "p_qa_home_recommend_list");
                } else if (fragmentPageType == 10003) {
                    put("fromPage", "p_qa_home_adviser_list");
                    put("toPage", "p_qa_home_adviser_list");
                } else if (fragmentPageType == 10000) {
                    put("fromPage", "p_qa_search_result_list");
                    put("toPage", "p_qa_search_result_list");
                }
            }
        });
    }

    /**
     * Reports time spent on a list page. Unlike refresh, type 10000 has no branch here, so a
     * search result page view carries only view_time.
     */
    public static void pageView(final int fragmentPageType, final long viewTime) {
        Statistics.onEvent("e_page_view", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                } else if (fragmentPageType == 10001) {
                    put("fromPage", "p_qa_home_update_list");
                    put("toPage", "p_qa_home_update_list");
                } else if (fragmentPageType == 10002) {
                    put("fromPage", "p_qa_home_recommend_list");
                    put("toPage", "p_qa_home_recommend_list");
                } else if (fragmentPageType == 10003) {
                    put("fromPage", "p_qa_home_adviser_list");
                    put("toPage", "p_qa_home_adviser_list");
                }
                // viewTime is sent as text in whatever unit the caller measured.
                put("view_time", String.valueOf(viewTime));

            }
        });
    }


    /**
     * 点击智能页面 tab标签
     *
     * @param fragmentPageTypeFrom 上一次的id
     * @param fragmentPageType     现在点击的这个id
     * @param index
     * @param clickType
     */
    public static void clickTab(final int fragmentPageTypeFrom, final int fragmentPageType, final int index, final int clickType) {
        // Maps the previous tab and the new tab separately, and here 4 maps to p_qa_home.
        // Switching from 2 to 4 gives fromPage p_recommend_list, toPage p_qa_home and tab_id "4",
        // since tab_id is the new page type as text.
        Statistics.onEvent("e_click_tab", new HashMap<String, Object>() {
            {
                if (fragmentPageTypeFrom == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageTypeFrom == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageTypeFrom == 3) {
                    put("fromPage", "p_video_list");
                } else if (fragmentPageTypeFrom == 4) {
                    put("fromPage", "p_qa_home");
                }
                if (fragmentPageType == 1) {
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("toPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("toPage", "p_video_list");
                } else if (fragmentPageType == 4) {
                    put("toPage", "p_qa_home");
                }
                put("fromModule", "m_top_bar");
                put("fromItem", "i_tab");
                put("fromItemIndex", String.valueOf(index));
                put("tab_id", String.valueOf(fragmentPageType));
                put("click_type", String.valueOf(clickType));
            }
        });
    }

    /**
     * 点击折叠
     *
     * @param fragmentPageType
     * @param index
     * @param cardId
     * @param employId
     * @param commentId        楼盘id 或者 评论id
     */
    public static void buryFoldClick(final int fragmentPageType, final int index, final String cardId, final String employId, final String commentId, final String infoId, final String cardType) {
        // Reports collapsing a card's text. Page types 1 to 4 set both page keys, with 4 giving
        // p_qa_home.
        Statistics.onEvent("e_click_fold", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                } else if (fragmentPageType == 4) {
                    put("fromPage", "p_qa_home");
                    put("toPage", "p_qa_home");
                }
                // getFromModule needs a non-null cardType, while the checks below use the
                // "8".equals form.
                put("fromModule", getFromModule(cardType));
                put("fromItem", "i_fold");
                put("fromItemIndex", String.valueOf(index));
                put("comment_card_id", TextUtils.isEmpty(cardId) ? "-1" : cardId);
                // For adviser comments ("8") commentId is sent as comment_id along with
                // adviser_id. For presale permit cards ("4") the same argument is sent as
                // project_id. Other types add only the card id.
                if ("8".equals(cardType)) {
                    put("adviser_id", TextUtils.isEmpty(employId) ? "-1" : employId);
                    put("comment_id", TextUtils.isEmpty(commentId) ? "-1" : commentId);
                } else if ("4".equals(cardType)) {
                    put("project_id", TextUtils.isEmpty(commentId) ? "-1" : commentId);
                }
            }
        });
    }


    /**
     * 点击静音
     *
     * @param model
     */
    public static void clickMute(final VideoItemType model, final String muteStatus) {
        // A null model sends nothing. fromatFromPageAndToPage returns a new map holding page names
        // for types 1 to 3 only, and the puts below extend it.
        if (model == null) return;
        Map<String, Object> map = fromatFromPageAndToPage(model.fragmentPageType);
        map.put("fromModule", "m_info_flow_card");
        map.put("fromItem", "i_mute");
        // originalIndex goes in as the model's value itself, not converted to text as in
        // videoPause.
        map.put("fromItemIndex", model.originalIndex);
        map.put("comment_card_id", model.cardID);
        // muteStatus and the video id are put as given, without a "-1" fallback.
        map.put("mute_status", muteStatus);
        map.put("video_id", model.videoID);
        Statistics.onEvent("e_click_mute", map);
    }


    /**
     * 视频点击播放
     *
     * @param model
     * @param playAction
     */
    public static void videoPlay(final VideoItemType model, final String playAction) {
        // Reports video playback starting from an info flow card. playAction is the caller's label
        // for how playback began.
        if (model == null) return;
        Map<String, Object> map = fromatFromPageAndToPage(model.fragmentPageType);
        map.put("fromModule", "m_info_flow_card");
        map.put("fromItem", "i_play_video");
        map.put("fromItemIndex", model.originalIndex);
        map.put("comment_card_id", model.cardID);
        map.put("play_action", playAction);
        map.put("video_id", model.videoID);
        // video_time is the model's videoLong as given, while play_time_all below is derived from
        // the current position.
        map.put("video_time", model.videoLong);
        // The model's current position is divided by 1000 and sent as text. The pause and finish
        // events compute play_time_all the same way.
        map.put("play_time_all", String.valueOf(model.videoCurrentPosition / 1000L));
        Statistics.onEvent("e_video_play", map);
    }

    /**
     * 点击暂停按钮
     *
     * @param model
     * @param pauseAction
     */
    public static void videoPause(final VideoItemType model, final String pauseAction) {
        // Reports a pause on an info flow video, with the same length and play-time fields as
        // videoPlay.
        if (model == null) return;
        Map<String, Object> map = fromatFromPageAndToPage(model.fragmentPageType);
        map.put("fromModule", "m_info_flow_card");
        map.put("fromItem", "i_pause_button");
        map.put("fromItemIndex", String.valueOf(model.originalIndex));
        map.put("comment_card_id", model.cardID);
        map.put("video_id", model.videoID);
        map.put("video_time", model.videoLong);
        map.put("pause_action", pauseAction);
        map.put("play_time_all", String.valueOf(model.videoCurrentPosition / 1000L));
        Statistics.onEvent("e_video_pause", map);
    }

    /**
     * 根据fragment格式来配置
     *
     * @param fragmentPageType
     * @return
     */
    private static Map<String, Object> fromatFromPageAndToPage(int fragmentPageType) {
        // Each call returns a new map, so callers can add keys without affecting other events.
        // Types 1 to 3 get the same name on both page keys, and anything else, including 4 and the
        // QA types, yields an empty map.
        HashMap<String, Object> map = new HashMap<>();
        if (fragmentPageType == 1) {
            map.put("fromPage", "p_new_flash_list");
            map.put("toPage", "p_new_flash_list");
        } else if (fragmentPageType == 2) {
            map.put("fromPage", "p_recommend_list");
            map.put("toPage", "p_recommend_list");
        } else if (fragmentPageType == 3) {
            map.put("fromPage", "p_video_list");
            map.put("toPage", "p_video_list");
        }
        return map;
    }

    /**
     * 视频播放结束
     *
     * @param model
     */
    public static void videoFinished(final VideoItemType model) {
        // Reports that a video reached its end. Unlike the other video events it adds no fromItem.
        if (model == null) return;
        Map<String, Object> map = fromatFromPageAndToPage(model.fragmentPageType);
        map.put("fromModule", "m_info_flow_card");
        map.put("fromItemIndex", model.originalIndex);
        map.put("comment_card_id", model.cardID);
        map.put("video_id", model.videoID);
        map.put("play_time_all", String.valueOf(model.videoCurrentPosition / 1000L));

        Statistics.onEvent("e_video_finished", map);

    }

    /**
     * Reports a tap on a toast tip over a video card. clickType is passed through unchanged, and a
     * null model sends nothing.
     */
    public static void clickToastTips(final VideoItemType model, String clickType) {
        if (model == null) return;
        Map<String, Object> map = fromatFromPageAndToPage(model.fragmentPageType);
        map.put("fromModule", "m_info_flow_card");
        map.put("fromItem", "i_toast_tips");
        map.put("fromItemIndex", model.originalIndex);
        map.put("comment_card_id", model.cardID);
        map.put("video_id", model.videoID);
        map.put("click_type", clickType);
        Statistics.onEvent("e_click_toast_tips", map);

    }

    /**
     * 留电浮窗
     *
     * @param cardType
     * @param fromPageType
     * @param fromItem
     * @param fromItemIndex
     * @param commentCardId
     * @param id
     * @param opType
     * @param isLogin
     */
    public static void buryPointLeavePhoneEntrance(final String cardType, final int fromPageType, final String fromItem,
                                                   final int fromItemIndex, final String commentCardId, final String id, final String opType, final boolean isLogin) {
        // Reports a tap on the leave-phone entry. Page and module come from the helpers, so
        // fromPage is "" outside types 1 to 3.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(fromPageType));
                put("fromModule", getFromModule(cardType));
                put("fromItem", fromItem);
                // fromItemIndex goes in as a boxed Integer rather than text.
                put("fromItemIndex", fromItemIndex);
                put("toPage", getFromPage(fromPageType));
                put("comment_card_id", Utils.getBuryString(commentCardId));
                put("op_type", opType);
                // The login state comes from the caller's flag through getLoginState, not from
                // LoginManager, and is sent as the Integer 1 or 2.
                put("login_state", getLoginState(isLogin));
                // The id is filed by card type: "8" as adviser_id, and "3", "4", "5" or "6" as
                // project_id. Any other type drops it.
                if (!TextUtils.isEmpty(cardType)) {
                    switch (cardType) {
                        case "8":
                            put("adviser_id", Utils.getBuryString(id));
                            break;
                        case "4":
                        case "5":
                        case "6":
                        case "3":
                            put("project_id", Utils.getBuryString(id));
                            break;
                    }
                }
            }
        });
    }


    /**
     * 留电浮窗确认链接
     *
     * @param cardType
     * @param fromPageType
     * @param fromItem
     * @param fromItemIndex
     * @param commentCardId
     * @param id
     * @return
     */
    public static Map buryPointLeavePhoneConfirmMap(final String cardType, final int fromPageType, final String fromItem, final int fromItemIndex, final String commentCardId, final String id) {
        // Builds the same keys as buryPointLeavePhoneEntrance without op_type and login_state, and
        // returns the map for the caller to extend or send. The raw Map type lets callers add
        // values of any type.
        Map map = new HashMap<>();
        map.put("fromPage", getFromPage(fromPageType));
        map.put("fromModule", getFromModule(cardType));
        map.put("fromItem", fromItem);
        map.put("fromItemIndex", fromItemIndex);
        map.put("toPage", getFromPage(fromPageType));
        map.put("comment_card_id", Utils.getBuryString(commentCardId));
        // An empty cardType ends here with no id key.
        if (TextUtils.isEmpty(cardType)) return map;
        switch (cardType) {
            case "8":
                map.put("adviser_id", Utils.getBuryString(id));
                break;
            case "4":
            case "5":
            case "6":
            case "3":
                map.put("project_id", Utils.getBuryString(id));
                break;
        }
        return map;
    }

    /**
     * 点击查看更多
     *
     * @param itemType
     */
    public static void buryPointViewMore(final String projectId, final String employeeId, final IntelligenceViewModel itemType) {
        // Reports "view more" on a card, with the target page chosen by card type.
        Statistics.onEvent("e_click_view_more", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(itemType.fragmentPageType));
                put("fromModule", getFromModule(itemType.cardType));
                put("fromItem", "i_view_more");
                put("fromItemIndex", itemType.originalIndex);
                // getToPage knows only types "2", "6" and "7", so for any other type toPage is "".
                put("toPage", getToPage(itemType.cardType));
                put("comment_card_id", Utils.getBuryString(itemType.cardID));
                // Type "6" adds the project id, "2" sends infoID as article_id, and "7" sends
                // infoID as answer_id plus the employee id as adviser_id.
                if (!TextUtils.isEmpty(itemType.cardType)) {
                    switch (itemType.cardType) {
                        case "6":
                            put("project_id", Utils.getBuryString(projectId));
                            break;
                        case "2":
                            put("article_id", Utils.getBuryString(itemType.infoID));
                            break;
                        case "7":
                            put("answer_id", Utils.getBuryString(itemType.infoID));
                            put("adviser_id", Utils.getBuryString(employeeId));
                            break;
                    }
                }
            }
        });
    }

    /**
     * 点击拨打服务电话
     *
     * @param cardType
     * @param fragmentPageType
     * @param fromItemIndex
     * @param commentCardId
     * @param projectId
     */
    public static void clickDialServiceCall(final String cardType, final int fragmentPageType, final int fromItemIndex, final String commentCardId, final String projectId) {
        // The ids are put as given with no "-1" fallback, so a null id is stored in the map as
        // null, which HashMap allows.
        Map<String, Object> map = fromatFromPageAndToPage(fragmentPageType);
        map.put("fromModule", getFromModule(cardType));
        map.put("fromItem", "i_dial_service_call");
        map.put("fromItemIndex", fromItemIndex);
        map.put("comment_card_id", commentCardId);
        map.put("project_id", projectId);
        Statistics.onEvent("e_click_dial_service_call", map);
    }

    /**
     * Sends e_slide_picture for a project picture slide. position is sent as text, and an empty
     * video id becomes "-1". No fromItemIndex key is added.
     */
    public static void slidePictureProject(final String cardType, final int fragmentPageType, final int position, final String commentCardId, final String projectId, final String videoId) {
        Map<String, Object> map = fromatFromPageAndToPage(fragmentPageType);
        map.put("fromModule", getFromModule(cardType));
        map.put("fromItem", "i_project_card");
        map.put("comment_card_id", commentCardId);
        map.put("video_id", TextUtils.isEmpty(videoId) ? "-1" : videoId);
        map.put("position", String.valueOf(position));//这里点击的postion
        Statistics.onEvent("e_slide_picture", map);
    }

    /**
     * 适配器滑动图片 上报事件
     *
     * @param type
     */
    public static void slidePicture(final BuildingGalleryItemType type) {
        // cardType must be non-null because getFromModule and equals both dereference it.
        Map<String, Object> map = fromatFromPageAndToPage(type.fragmentPageType);
        map.put("fromModule", getFromModule(type.cardType));
        map.put("fromItem", "i_picture");
        map.put("comment_card_id", type.cardID);
        // Type "1" adds videoID as given and "8" the adviser id. Every other type adds the project
        // id, and both of those fall back to "-1" when empty.
        if (type.cardType.equals("1")) {
            map.put("video_id", type.videoID);
        } else if (type.cardType.equals("8")) {
            map.put("adviser_id", TextUtils.isEmpty(type.employId) ? "-1" : type.employId);
        } else {
            map.put("project_id", TextUtils.isEmpty(type.projectId) ? "-1" : type.projectId);
        }
        // originalIndex is sent under "position", not as fromItemIndex.
        map.put("position", String.valueOf(type.originalIndex));
        Statistics.onEvent("e_slide_picture", map);
    }

    /**
     * 用户喜欢 点赞等
     *
     * @param itemType
     * @param loveAction
     * @param clickPos
     */
    public static void buryPointUserLike(final IntelligenceViewModel itemType, final String loveAction, final int clickPos) {
        // Reports a like on a card. love_action is the caller's label for the action, and the ids
        // sent depend on the card type.
        Statistics.onEvent("e_click_love", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(itemType.fragmentPageType));
                put("fromModule", getFromModule(itemType.cardType));
                put("fromItem", "i_love");
                put("fromItemIndex", itemType.originalIndex);
                put("toPage", getFromPage(itemType.fragmentPageType));
                put("comment_card_id", Utils.getBuryString(itemType.cardID));
                put("love_action", loveAction);
                // The login state is read from LoginManager at call time and sent as the string
                // "1" or "2".
                put("login_state", LoginManager.isLogin() ? "1" : "2");
                if (!TextUtils.isEmpty(itemType.cardType)) {
                    switch (itemType.cardType) {
                        case "8":
                            // The adviser id is added only when the model is a UserLikeItemType,
                            // the subtype that has employeeId. Other models send the comment or
                            // answer id without it.
                            if (itemType instanceof UserLikeItemType) {
                                UserLikeItemType itemType1 = (UserLikeItemType) itemType;
                                put("adviser_id", Utils.getBuryString(itemType1.employeeId));
                            }
                            put("comment_id", Utils.getBuryString(itemType.infoID));
                            break;
                        case "2":
                            put("article_id", Utils.getBuryString(itemType.infoID));
                            break;
                        case "7":
                            if (itemType instanceof UserLikeItemType) {
                                UserLikeItemType itemType1 = (UserLikeItemType) itemType;
                                put("adviser_id", Utils.getBuryString(itemType1.employeeId));
                            }
                            put("answer_id", Utils.getBuryString(itemType.infoID));
                            break;
                        case "1":
                            put("video_id", Utils.getBuryString(itemType.videoID));
                            // Only video cards ("1") send click_position, stored as the boxed int.
                            put("click_position", clickPos);
                            break;
                    }
                }

            }
        });

    }

    /**
     * 点击文章
     *
     * @param itemType
     */
    public static void buryPointArticleCard(final IntelligenceViewModel itemType) {
        // Reports a tap on an article card. For cardType "2", getToPage gives p_article_details.
        Statistics.onEvent("e_click_article_card", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(itemType.fragmentPageType));
                put("fromModule", getFromModule(itemType.cardType));
                put("fromItem", "i_article_card");
                put("fromItemIndex", itemType.originalIndex);
                put("toPage", getToPage(itemType.cardType));
                put("comment_card_id", Utils.getBuryString(itemType.cardID));
                put("article_id", Utils.getBuryString(itemType.infoID));
            }
        });
    }

    /**
     * 问答卡片的点击事件
     *
     * @param itemType
     */
    public static void buryPointQACard(final IntelligenceViewModel itemType) {
        // Reports a tap on a QA card inside a feed list. toPage is always p_qa_details.
        Statistics.onEvent("e_click_question_card", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(itemType.fragmentPageType));
                put("fromModule", getFromModule(itemType.cardType));
                put("fromItem", "i_question_card");
                put("fromItemIndex", itemType.originalIndex);
                put("toPage", "p_qa_details");
                put("comment_card_id", TextUtils.isEmpty(itemType.cardID) ? "-1" : itemType.cardID);
                // question_id is a new one-element list holding infoID, the same list form
                // moduleExposure uses, rather than a plain string.
                ArrayList<String> strings = new ArrayList<>();
                strings.add(itemType.infoID);
                put("question_id", strings.size() == 0 ? "-1" : strings);
            }
        });
    }


    /**
     * 点击跳转各种活动链接
     *
     * @param itemType
     * @param clickType
     * @param url
     */
    public static void buryPointClickUrl(final IntelligenceViewModel itemType, final String clickType, final String url) {
        // Reports a tap on an activity link, with toPage fixed to p_webview. video_id is the
        // model's value as given.
        Statistics.onEvent("e_click_url", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(itemType.fragmentPageType));
                put("fromModule", getFromModule(itemType.cardType));
                put("fromItem", "i_url");
                put("fromItemIndex", itemType.originalIndex);
                put("toPage", "p_webview");
                put("click_type", clickType);
                put("comment_card_id", Utils.getBuryString(itemType.cardID));
                put("video_id", itemType.videoID);
            }
        });

    }

    /**
     * Card types "1" and "9" both map to m_info_flow_card, and unlisted types give "". A switch on
     * a String calls hashCode, so a null cardType throws NullPointerException.
     */
    private static String getFromModule(final String cardType) {
        String fromModule = "";
        switch (cardType) {
            case "1":
            case "9":
                fromModule = "m_info_flow_card";
                break;
            case "2":
                fromModule = "m_article_card";
                break;
            case "3":
                fromModule = "m_project_dynamic_card";
                break;
            case "4":
                fromModule = "m_presale_permit_card";
                break;
            case "5":
                fromModule = "m_discount_card";
                break;
            case "6":
                fromModule = "m_special_room_card";
                break;
            case "8":
                fromModule = "m_adviser_comment";
                break;
            case "7":
                fromModule = "m_qa_card";
                break;
        }
        return fromModule;
    }

    /**
     * Only article ("2"), special room ("6") and QA ("7") cards have a target page. Every other
     * type gives "".
     */
    private static String getToPage(final String cardType) {
        String t = "";
        switch (cardType) {
            case "2":
                t = "p_article_details";
                break;
            case "6":
                t = "p_project_special_room_list";
                break;
            case "7":
                t = "p_qa_details";
                break;
        }
        return t;
    }

    /**
     * 点击展开
     *
     * @param fragmentPageType
     * @param originalIndex
     * @param cardId
     * @param employId
     */
    public static void buryUnFoldClick(final int fragmentPageType, final int originalIndex, final String cardId, final String employId, final String commentID, final String infoId, final String cardType) {
        // Mirrors buryFoldClick with the unfold event and item, including the "8" and "4" handling
        // of commentID.
        Statistics.onEvent("e_click_unfold", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                    put("toPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                    put("toPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                    put("toPage", "p_video_list");
                } else if (fragmentPageType == 4) {
                    put("fromPage", "p_qa_home");
                    put("toPage", "p_qa_home");
                }
                put("fromModule", getFromModule(cardType));
                put("fromItem", "i_unfold");
                put("fromItemIndex", String.valueOf(originalIndex));
                put("comment_card_id", TextUtils.isEmpty(cardId) ? "-1" : cardId);
                if ("8".equals(cardType)) {
                    put("adviser_id", TextUtils.isEmpty(employId) ? "-1" : employId);
                    put("comment_id", TextUtils.isEmpty(commentID) ? "-1" : commentID);
                } else if ("4".equals(cardType)) {
                    put("project_id", TextUtils.isEmpty(commentID) ? "-1" : commentID);
                }
            }
        });
    }

    /**
     * 点击楼盘动态
     *
     * @param type
     * @param fragmentPageType
     * @param originalIndex
     * @param infoID
     * @param projectId
     */
    public static void buryPointProjectNews(final String type, final int fragmentPageType, final int originalIndex, final String infoID, final String projectId, final int clickPosition) {
        // Reports a tap on a project news entry. toPage is fixed to the news details page, and
        // infoID goes in as comment_card_id.
        Statistics.onEvent("e_click_project_dynamic", new HashMap<String, Object>() {
            {
                if (fragmentPageType == 1) {
                    put("fromPage", "p_new_flash_list");
                } else if (fragmentPageType == 2) {
                    put("fromPage", "p_recommend_list");
                } else if (fragmentPageType == 3) {
                    put("fromPage", "p_video_list");
                } else if (fragmentPageType == 4) {
                    put("fromPage", "p_qa_home");
                }
                put("toPage", "p_project_dynamic_details");

                put("fromModule", "m_project_dynamic_card");
                put("fromItem", "i_project_dynamic");
                put("fromItemIndex", String.valueOf(originalIndex));
                put("comment_card_id", TextUtils.isEmpty(infoID) ? "-1" : infoID);
                put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);
                // click_position is stored as the boxed int, while fromItemIndex is text.
                put("click_position", clickPosition);
            }
        });
    }

    /**
     * 特殊房源 好处埋点
     *
     * @param fromPageType
     * @param cardType
     * @param originalIndex
     * @param cardID
     * @param specialId
     * @param specialPos
     * @param specialPrice
     * @param price
     * @param houseNum
     * @param projectId
     */
    public static void buryPointLeaveClick(final int fromPageType, final String cardType, final int originalIndex, final String cardID, final String specialId, final String specialPrice, final String price, final String houseNum, final String projectId, final int specialPos) {
        // Shares its event name with buryPointLeavePhoneEntrance but fixes module and item to the
        // special room price entry. specialPos becomes fromItemIndex and the card's originalIndex
        // becomes position.
        Statistics.onEvent("e_click_leave_phone_entry", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(fromPageType));
                put("fromModule", "m_special_room_card");
                put("fromItem", "i_bargain_price");
                put("fromItemIndex", String.valueOf(specialPos));
                put("toPage", getFromPage(fromPageType));
                // cardID is put as given, while the price, room and id fields fall back to "-1"
                // when empty.
                put("comment_card_id", cardID);
                put("project_id", TextUtils.isEmpty(projectId) ? "-1" : projectId);
                put("special_room_id", TextUtils.isEmpty(specialId) ? "-1" : specialId);
                put("position", String.valueOf(originalIndex));
                put("room_number", TextUtils.isEmpty(houseNum) ? "-1" : houseNum);
                put("special_price", TextUtils.isEmpty(specialPrice) ? "-1" : specialPrice);
                put("original_price", TextUtils.isEmpty(price) ? "-1" : price);
                put("op_type", "900433");
                // Here login_state is the string "1" or "2", where getLoginState gives an Integer.
                if (LoginManager.isLogin()) {
                    put("login_state", String.valueOf(1));
                } else {
                    put("login_state", String.valueOf(2));
                }
            }
        });
    }

    /**
     * 点击特殊房源大图
     *
     * @param cardType
     * @param fragmentPageType
     * @param originalIndex
     * @param cardID
     * @param projectId
     * @param pos
     * @param item
     */
    public static void buryPointClickZoomPic(final String cardType, final int fragmentPageType, final int originalIndex, final String cardID, final String projectId, final int pos, final String item) {
        // Reports enlarging a special room picture. Card id, project id and image URL go in as
        // given, without a "-1" fallback.
        Statistics.onEvent("e_click_zoom_in_picture", new HashMap<String, Object>() {
            {
                put("fromPage", getFromPage(fragmentPageType));
                put("fromModule", getFromModule(cardType));
                put("fromItem", "i_zoom_in_picture");
                put("fromItemIndex", String.valueOf(pos));
                put("toPage", getFromPage(fragmentPageType));
                put("comment_card_id", cardID);
                put("project_id", projectId);
                put("img_url", item);
                put("position", String.valueOf(originalIndex));
            }
        });
    }

    /**
     * Returns the special room confirm map for the caller to send. It has the same fields as
     * buryPointLeaveClick minus login_state, and its page chain also maps type 4 to p_qa_home,
     * which getFromPage does not.
     */
    public static Map buryPointLeaveConfirm(final int fragmentPageType, final int position, final String commentCardId, final String specialId, final String projectId, final int fromItemIndex, final String specialPrice, final String price, final String houseNum) {
        Map map = new HashMap<>();
        if (fragmentPageType == 1) {
            map.put("fromPage", "p_new_flash_list");
            map.put("toPage", "p_new_flash_list");
        } else if (fragmentPageType == 2) {
            map.put("fromPage", "p_recommend_list");
            map.put("toPage", "p_recommend_list");
        } else if (fragmentPageType == 3) {
            map.put("fromPage", "p_video_list");
            map.put("toPage", "p_video_list");
        } else if (fragmentPageType == 4) {
            map.put("fromPage", "p_qa_home");
            map.put("toPage", "p_qa_home");
        }
        // position holds the caller's position argument and fromItemIndex the separate
        // fromItemIndex argument, both as text.
        map.put("position", String.valueOf(position));
        map.put("fromItem", "i_bargain_price");
        map.put("fromModule", "m_special_room_card");
        map.put("comment_card_id", commentCardId);
        map.put("project_id", projectId);
        map.put("special_room_id", specialId);
        map.put("fromItemIndex", String.valueOf(fromItemIndex));
        map.put("room_number", TextUtils.isEmpty(houseNum) ? "-1" : houseNum);
        map.put("special_price", TextUtils.isEmpty(specialPrice) ? "-1" : specialPrice);
        map.put("original_price", TextUtils.isEmpty(price) ? "-1" : price);
        map.put("op_type", "900433");
        return map;
    }

    /**
     * 点击在线客服的入口
     */
    public static void buryServiceClick(final String pageName) {
        // The caller supplies the page name directly. login_state is stored as the Integer 1 or 2.
        Statistics.onEvent("e_click_service_chat_entry", new HashMap<String, Object>() {
            {
                put("fromPage", pageName);
                put("fromModule", "m_bottom_floating_window");
                put("fromItem", "i_service_chat_entry");
                put("toPage", "p_online_service");
                if (LoginManager.isLogin()) {
                    put("login_state", 1);
                } else {
                    put("login_state", 2);
                }
            }
        });
    }

    //点击问我好了 埋点
    public static void buryAskClick(final String pageName) {
        // Reports the ask button in the bottom floating window. It differs from buryTitleAskClick
        // only in fromModule.
        Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {
            {
                put("fromPage", pageName);
                put("fromModule", "m_bottom_floating_window");
                put("fromItem", "i_ask");
                put("toPage", "p_ask_someone");
            }
        });
    }


    //点击问我好了 埋点
    public static void buryTitleAskClick(final String pageName) {
        // Same event as buryAskClick, but the module is the title bar.
        Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {
            {
                put("fromPage", pageName);
                put("fromModule", "m_title_bar");
                put("fromItem", "i_ask");
                put("toPage", "p_ask_someone");
            }
        });
    }

    //点击问答搜索框 frombottomBar,2:顶部搜索位转token框
    public static void eClickSearchEntry(final boolean frombottomBar) {
        // A true flag maps to m_title_bar and false to m_top_bar, while the page pair is fixed to
        // QA home and QA search.
        Statistics.onEvent("e_click_search_entry", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_home");
                if (frombottomBar) {
                    put("fromModule", "m_title_bar");

                } else {
                    put("fromModule", "m_top_bar");

                }
                put("fromItem", "i_search_entry");
                put("toPage", "p_qa_search");
            }
        });
    }

    //搜索框，tabDialog埋点 index 1,2.专家回答。换一批
    public static void eClickSelectTab(final boolean frombottomBar, final int index, @Nullable final String tagID, final int pagerId) {
        // Overloaded with the next method on the fourth parameter: an int pager id picks this one,
        // a String project id the other. A null literal there can only match the String version.
        Statistics.onEvent("e_click_select_tab", new HashMap<String, Object>() {
            {
                // Only pager ids 1 and 2 set page names, so other ids send the event without
                // fromPage and toPage.
                if (pagerId == 1) {
                    put("fromPage", "p_qa_home_update_list");
                    put("toPage", "p_qa_home_update_list");
                } else if (pagerId == 2) {
                    put("fromPage", "p_qa_home_recommend_list");
                    put("toPage", "p_qa_home_recommend_list");
                }
                if (frombottomBar) {
                    put("fromModule", "m_title_bar");
                } else {
                    put("fromModule", "m_top_bar");
                }
                put("fromItem", "i_select_tab");
                put("fromItemIndex", index);
                // tag_id is stored as the given string, possibly null, while the project overload
                // converts it to an integer.
                put("tag_id", tagID);
            }
        });
    }

    //点击楼盘问答的tabDialog埋点 index 1,2.专家回答。换一批
    public static void eClickSelectTab(final boolean frombottomBar, final int index, @Nullable final String tagID, @Nullable final String projectID) {
        Statistics.onEvent("e_click_select_tab", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_qa");
                if (frombottomBar) {
                    put("fromModule", "m_title_bar");
                } else {
                    put("fromModule", "m_top_bar");
                }
                put("fromItem", "i_select_tab");
                put("fromItemIndex", index);
                put("toPage", "p_project_qa");
                // A null tag skips parsing. A numeric tag such as "12" is stored as the Integer
                // 12, and a non-numeric tag prints the stack trace and leaves tag_id out, with the
                // event still sent.
                if (tagID != null) {
                    try {
                        put("tag_id", Integer.parseInt(tagID));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                put("project_id", projectID);
            }
        });
    }

    //点击问答栏的某一个标签埋点 index 1,2.专家回答。换一批
    public static void eClickTab(final boolean frombottomBar, final int index, @Nullable final String tagID) {
        // Reports a tap on a QA home tag. Page and target are both p_qa_home, and tag_id is the
        // string as given.
        Statistics.onEvent("e_click_tab", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_home");
                if (frombottomBar) {
                    put("fromModule", "m_title_bar");
                } else {
                    put("fromModule", "m_top_bar");
                }
                put("fromItem", "i_tab");
                put("fromItemIndex", index);
                put("toPage", "p_qa_home");
                put("tag_id", tagID);
            }
        });
    }

    //点击问答列表的问题卡片
    public static void buryQuestionClick(final int tabType, final int position, final List<String> questionId, final int clickPosition, @NonNull final String cardtype) {
        // tabType uses 0, 1 and 2 for search result, update and recommend lists, unlike the
        // 10000-series page types. Other values leave fromPage out.
        Statistics.onEvent("e_click_question_card", new HashMap<String, Object>() {
            {
                if (tabType == 2) {
                    put("fromPage", "p_qa_home_recommend_list");
                } else if (tabType == 1) {
                    put("fromPage", "p_qa_home_update_list");

                } else if (tabType == 0) {
                    put("fromPage", "p_qa_search_result_list");
                }
                put("fromModule", "m_qa_list");
                put("fromItem", "i_question_card");
                put("fromItemIndex", String.valueOf(position));
                put("click_position", String.valueOf(clickPosition));
                put("question_id", questionId);
                put("card_type", cardtype);
                // query is read from the static IntelligenceFragment.keyword at call time, so it
                // reflects the latest search keyword rather than a value passed in.
                put("query", IntelligenceFragment.keyword);
                put("toPage", "p_qa_details");

            }
        });
    }

    /**
     * @param pageName
     * @param position
     * @param questionId
     */
    public static void buryQuestionCardClick(final String pageName, final int position, final String questionId) {
        // Reports a tap on a recommended search question. The single id is wrapped in a new list
        // so question_id keeps the list form the other question events use.
        Statistics.onEvent("e_click_question_card", new HashMap<String, Object>() {
            {
                put("fromPage", pageName);
                put("fromModule", "m_recommend_search");
                put("fromItem", "i_select_tab");
                put("fromItemIndex", String.valueOf(position));
                List<String> ids = new ArrayList<>();
                ids.clear();
                ids.add(questionId);
                put("question_id", ids);
                put("toPage", "p_qa_details");
            }
        });

    }

    //-----------------------------------------------------我要提问----------------------------------------------------------
    public static void buryPointProjectClickAsk(final String projectId) {
        // Reports the ask button on a project's QA page. The project id is put as given.
        Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {
            {
                put("fromPage", "p_project_qa");
                put("toPage", "p_ask_someone");
                put("fromItem", "i_ask");
                put("fromModule", "m_floating_window");
                put("project_id", projectId);
            }

        });
    }

    //查询结果 为空 地址
    public static void buryPointEmptyClick(final String searchContent) {
        // Reports the ask button shown when a QA search finds nothing. The query key is added only
        // for a non-empty search text.
        Statistics.onEvent("e_click_ask", new HashMap<String, Object>() {
            {
                put("fromPage", "p_qa_home");
                put("fromModule", "m_search_no_result");
                put("toPage", "p_ask_someone");
                put("fromItem", "i_ask");
                if (!TextUtils.isEmpty(searchContent)) {
                    put("query", searchContent);
                }
            }
        });
    }

    /**
     * Only feed types 1 to 3 have names here. Type 4 and the QA types give "", so callers using
     * this helper send an empty page name for them.
     */
    private static String getFromPage(int fragmentPageType) {
        String fromPage = "";
        switch (fragmentPageType) {
            case 1:
                fromPage = "p_new_flash_list";
                break;
            case 2:
                fromPage = "p_recommend_list";
                break;
            case 3:
                fromPage = "p_video_list";
                break;
        }
        return fromPage;
    }

    /**
     * Maps the login flag to 1 when logged in and 2 otherwise.
     */
    private static int getLoginState(boolean isLogin) {
        return isLogin ? 1 : 2;
    }
}
