/*
 * Reports analytics events for the info collect page: page lifecycle, clicks on cards in several
 * modules, voting, selection and batch delete, leave phone flows and module exposure. Each method
 * builds its own HashMap, sets fromPage to p_info_collect, adds its arguments and passes the map
 * and event name to Statistics.onEvent. Some event names are sent by more than one method, such as
 * e_click_follow. In those cases only the fromModule value and the set of keys tell the calls
 * apart. The class keeps no state between calls. Methods that take fromModule as an argument let
 * one event describe clicks from different modules.
 */
package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

public final class Track_pInfoCollect {

    /**
     * e_page_view
     * fromPage p_info_collect
     * toPage p_info_collect
     */
    public static void _6113_ePageView() {
        // Takes no arguments, so every call produces the same two-entry map. Only these page
        // values separate it from other pages' e_page_view.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("toPage", "p_info_collect");
        Statistics.onEvent("e_page_view", params);
    }


    /**
     * e_page_quit
     * fromPage p_info_collect
     * toPage p_info_collect
     */
    public static void _6114_ePageQuit(int viewTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("toPage", "p_info_collect");
        // For viewTime 30 the map is {fromPage=p_info_collect, toPage=p_info_collect,
        // view_time=30}.
        params.put("view_time", viewTime);
        Statistics.onEvent("e_page_quit", params);
    }


    /**
     * e_click_recommend_list_entry
     * fromPage p_info_collect
     * fromItem i_recommend_list_entry
     * toPage p_recommend_list
     */
    public static void _6118_eClickRecommendListEntry() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromItem", "i_recommend_list_entry");
        // toPage is p_recommend_list, so this event records leaving for another page, unlike the
        // same-page events around it.
        params.put("toPage", "p_recommend_list");
        Statistics.onEvent("e_click_recommend_list_entry", params);
    }


    /**
     * e_click_follow
     * fromPage p_info_collect
     * fromModule m_article_card
     * fromItem i_follow
     * toPage p_info_collect
     */
    public static void _6124_eClickFollow(int fromItemIndex, int commentCardId, String authorId, int loginState,
                                          int followAction, int articleId, String articleType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", "m_article_card");
        params.put("fromItem", "i_follow");
        params.put("toPage", "p_info_collect");
        // fromItemIndex, commentCardId and articleId are ints boxed to Integer. authorId and
        // articleType stay Strings and are put even when null. This is one of two methods sending
        // e_click_follow; the other uses m_adviser_comment.
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("author_id", authorId);
        // login_state and follow_action are plain ints whose meanings come from the caller.
        // Nothing here checks their range.
        params.put("login_state", loginState);
        params.put("follow_action", followAction);
        params.put("article_id", articleId);
        params.put("article_type", articleType);
        Statistics.onEvent("e_click_follow", params);
    }


    /**
     * e_click_unfold
     * fromPage p_info_collect
     * fromItem i_unfold
     * toPage p_info_collect
     */
    public static void _6125_eClickUnfold(String fromModule, int fromItemIndex, int commentCardId, String authorId, String adviserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        // fromModule comes from the caller rather than being fixed. A null value is stored as is.
        params.put("fromModule", fromModule);
        params.put("fromItem", "i_unfold");
        params.put("toPage", "p_info_collect");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        // TextUtils.isEmpty is true for null and for a zero-length string, so in those cases
        // author_id is left out of the map rather than sent empty. For authorId "" and adviserId
        // "7", only adviser_id is added.
        if (!TextUtils.isEmpty(authorId)) {
            params.put("author_id", authorId);
        }
        // The same rule applies to adviserId on its own, so a call may send both ids, one of them,
        // or neither.
        if (!TextUtils.isEmpty(adviserId)) {
            params.put("adviser_id", adviserId);
        }
        Statistics.onEvent("e_click_unfold", params);
    }


    /**
     * e_click_vote
     * fromPage p_info_collect
     * fromModule m_info_flow_card
     * fromItem i_vote
     * toPage p_info_collect
     */
    public static void _6130_eClickVote(int commentCardId, String authorId, int position, String voteId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_vote");
        params.put("toPage", "p_info_collect");
        params.put("comment_card_id", commentCardId);
        // Here author_id is put unconditionally, unlike in the unfold and select events, so a null
        // authorId becomes a null value under the key.
        params.put("author_id", authorId);
        params.put("position", position);
        params.put("vote_id", voteId);
        Statistics.onEvent("e_click_vote", params);
    }


    /**
     * e_click_cancel_vote
     * fromPage p_info_collect
     * fromModule m_info_flow_card
     * fromItem i_cancel_vote
     * toPage p_info_collect
     */
    public static void _6131_eClickCancelVote(int commentCardId, String authorId, int position, String voteId) {
        // Uses the same keys in the same order as _6130_eClickVote. Only the fromItem value and
        // the event name differ.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_cancel_vote");
        params.put("toPage", "p_info_collect");
        params.put("comment_card_id", commentCardId);
        params.put("author_id", authorId);
        params.put("position", position);
        params.put("vote_id", voteId);
        Statistics.onEvent("e_click_cancel_vote", params);
    }


    /**
     * e_click_cancel_vote_confirm
     * fromPage p_info_collect
     * fromModule m_info_flow_card
     * fromItem i_cancel_vote_confirm
     * toPage p_info_collect
     */
    public static void _6132_eClickCancelVoteConfirm(int commentCardId, String authorId, String buttonId,
                                                     String voteId, int position) {
        // The parameter order differs from the vote methods: buttonId and voteId come before
        // position, which comes last. A call copied from a vote method would not compile or would
        // pass values in the wrong slots.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_cancel_vote_confirm");
        params.put("toPage", "p_info_collect");
        params.put("comment_card_id", commentCardId);
        params.put("author_id", authorId);
        params.put("button_id", buttonId);
        params.put("vote_id", voteId);
        params.put("position", position);
        Statistics.onEvent("e_click_cancel_vote_confirm", params);
    }


    /**
     * e_click_select_card
     * fromPage p_info_collect
     * fromItem i_select_card
     * toPage p_info_collect
     */
    public static void _6135_eClickSelectCard(String fromModule, int fromItemIndex, int commentCardId,
                                              String authorId, String adviserId, int selectStatus) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        // fromModule comes from the caller, as in the unfold event. The same empty-or-null rule
        // then decides whether author_id and adviser_id are added.
        params.put("fromModule", fromModule);
        params.put("fromItem", "i_select_card");
        params.put("toPage", "p_info_collect");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        if (!TextUtils.isEmpty(authorId)) {
            params.put("author_id", authorId);
        }
        if (!TextUtils.isEmpty(adviserId)) {
            params.put("adviser_id", adviserId);
        }
        // select_status is always put, after the optional ids, so it is present even when both ids
        // are left out.
        params.put("select_status", selectStatus);
        Statistics.onEvent("e_click_select_card", params);
    }


    /**
     * e_click_confirm_delete
     * fromPage p_info_collect
     * fromModule m_delete_collect
     * fromItem i_confirm_delete
     * toPage p_info_collect
     */
    public static void _6136_eClickConfirmDelete(List<String> commentCardIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", "m_delete_collect");
        params.put("fromItem", "i_confirm_delete");
        params.put("toPage", "p_info_collect");
        // The caller's list goes into the map by reference, not as a copy, so later changes to the
        // list show through the map. An empty list is still sent under comment_card_ids.
        params.put("comment_card_ids", commentCardIds);
        Statistics.onEvent("e_click_confirm_delete", params);
    }


    /**
     * e_click_leave_phone_entry
     * fromPage p_info_collect
     * fromModule m_info_flow_card
     * fromItem i_leave_phone_entry
     * toPage p_info_collect
     */
    public static void _6170_eClickLeavePhoneEntry(int fromItemIndex, int commentCardId,
                                                   String authorId, String opType, int loginState) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_leave_phone_entry");
        params.put("toPage", "p_info_collect");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        // authorId and opType are put unconditionally, so nulls reach the map as null values.
        params.put("author_id", authorId);
        params.put("op_type", opType);
        params.put("login_state", loginState);
        Statistics.onEvent("e_click_leave_phone_entry", params);
    }


    /**
     * e_click_confirm_leave_phone
     * fromPage p_info_collect
     * fromModule m_info_flow_card
     * fromItem i_confirm_leave_phone
     * toPage p_info_collect
     */
    public static void _6171_eClickConfirmLeavePhone(int fromItemIndex, int commentCardId, String authorId,
                                                     String opType, String leavePhoneState, String orderId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_confirm_leave_phone");
        params.put("toPage", "p_info_collect");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("author_id", authorId);
        params.put("op_type", opType);
        // leave_phone_state and order_id are passed through as Strings. No check links them to an
        // earlier e_click_leave_phone_entry call.
        params.put("leave_phone_state", leavePhoneState);
        params.put("order_id", orderId);
        Statistics.onEvent("e_click_confirm_leave_phone", params);
    }


    /**
     * e_click_article_card
     * fromPage p_info_collect
     * fromModule m_article_card
     * fromItem i_article_card
     * toPage p_article_details
     */
    public static void _6175_eClickArticleCard(int fromItemIndex, int commentCardId, int articleId,
                                               String authorId, String articleType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", "m_article_card");
        params.put("fromItem", "i_article_card");
        // toPage is p_article_details: the click opens the article, whereas the follow click on
        // the same card stays on this page.
        params.put("toPage", "p_article_details");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("article_id", articleId);
        params.put("author_id", authorId);
        params.put("article_type", articleType);
        Statistics.onEvent("e_click_article_card", params);
    }


    /**
     * e_click_follow
     * fromPage p_info_collect
     * fromModule m_adviser_comment
     * fromItem i_follow
     * toPage p_info_collect
     */
    public static void _6180_eClickFollow(int fromItemIndex, int commentCardId, String adviserId,
                                          int followAction, int loginState) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", "m_adviser_comment");
        params.put("fromItem", "i_follow");
        params.put("toPage", "p_info_collect");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        // This e_click_follow variant carries adviser_id instead of author_id, article_id and
        // article_type. The same event name therefore arrives with two different key sets, and
        // fromModule tells them apart.
        params.put("adviser_id", adviserId);
        params.put("follow_action", followAction);
        params.put("login_state", loginState);
        Statistics.onEvent("e_click_follow", params);
    }


    /**
     * e_module_exposure
     * fromPage p_info_collect
     * toPage p_info_collect
     */
    public static void _6201_eModuleExposure(String fromModule, int fromItemIndex, int commentCardId, String videoId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", fromModule);
        params.put("toPage", "p_info_collect");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        // videoId is stored even when null. commentCardId is an int, so it is always present.
        params.put("video_id", videoId);
        Statistics.onEvent("e_module_exposure", params);
    }


    /**
     * e_module_exposure_delay
     * fromPage p_info_collect
     * toPage p_info_collect
     */
    public static void _6375_eModuleExposureDelay(String fromModule, int fromItemIndex, int commentCardId, String videoId) {
        // Uses the same keys as _6201_eModuleExposure; only the event name differs. The caller
        // chooses which of the two to fire.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", "p_info_collect");
        params.put("fromModule", fromModule);
        params.put("toPage", "p_info_collect");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        Statistics.onEvent("e_module_exposure_delay", params);
    }
}
