package com.telroro.kanjiaestate.stats.generate;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

/**
 * Each method sends one analytics record. It builds a new property map of fixed keys and passes it
 * to Statistics.onEvent under a fixed event name. Several methods share one event name, so the
 * fromModule and fromItem strings are all that tell their records apart. The key strings and event
 * names must stay exactly as written.
 */
public final class Track_pArticleDetails {
    /**
     * 打点逻辑：页面可见时发起埋点
     * 触发时机：页面初次加载，或者重定向后加载
     *
     * @param article_id 文章ID
     * @param author_id   作者ID
     * @param open_type 打开类型
     * @param article_type 文章类型
     */
    public static void _4752_ePageView(int article_id,String author_id,String open_type,String article_type) {

        // A new map is built on every call and never escapes except into onEvent, so two calls,
        // even from different threads, never share a map here.
        HashMap<String, Object> properties = new HashMap<>();

        // fromPage is the same constant in every method of this class. Only the module, item and
        // target page vary between events.
        properties.put("fromPage", "p_article_details");

        // toPage equals fromPage here because a page view has no navigation target. This event
        // also puts no fromModule or fromItem.
        properties.put("toPage", "p_article_details");

        // article_id is an int and is boxed to Integer when put. There is no absent form for it,
        // so 0 is sent as a real value. The String parameters can be null, and HashMap stores a
        // null value under the key rather than dropping it.
        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("article_type", article_type);

        // The map is not touched after this call, so the order of the put calls above has no
        // effect. HashMap keeps no insertion order, and each key is put once.
        Statistics.onEvent("e_page_view",  properties);
    }

    /**
     * 打点逻辑：点击项目卡片时发起埋点, 进入项目
     * 触发时机：点击项目卡片时发起埋点, 进入项目
     *
     * @param article_id 文章ID
     * @param project_id   楼盘ID
     * @param to_url   跳转链接
     * @param author_id   文章发布作者id
     * @param open_type   文章打开类型
     * @param article_type   文章类型
     */
    public static void _4753_eClickProjectCard(int article_id,String project_id,String to_url,String author_id,String open_type,String article_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_article_details");

        properties.put("fromItem", "i_project_card");

        // This click leaves the article page, so toPage names the project page rather than
        // p_article_details.
        properties.put("toPage", "p_project_details");

        properties.put("article_id", article_id);

        properties.put("project_id", project_id);

        properties.put("to_url", to_url);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_click_project_card",  properties);
    }

    /**
     * 打点逻辑：点击展开按钮时发起埋点
     * 触发时机：点击展开按钮时发起埋点, 进入原始文章态
     *
     * @param article_id 文章id
     * @param author_id 作者id
     * @param open_type   打开类型
     * @param article_type   文章类型
     */
    public static void _5410_eClickUnfold(int article_id,String author_id,String open_type,String article_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_article_details");

        properties.put("fromItem", "i_unfold");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_click_unfold",  properties);
    }

    /**
     * 打点逻辑：点击关注
     * 触发时机：点击关注
     *
     * @param article_id 文章ID
     * @param author_id  作者ID
     * @param login_state  登录状态
     * @param follow_action   关注动作
     * @param open_type  打开类型
     * @param article_type  文章类型
     */
    public static void _6486_eClickFollow(int article_id,String author_id,int login_state,int follow_action,String open_type,String article_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // _6486 and _6487 send the same event with the same parameters. Only this fromModule value
        // differs: m_title_bar here, m_top_bar there. Keep the two strings distinct or their
        // records merge.
        properties.put("fromModule", "m_title_bar");

        properties.put("fromItem", "i_follow");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        // login_state and follow_action are sent as ints, unlike the String action fields such as
        // love_action elsewhere in this class.
        properties.put("login_state", login_state);

        properties.put("follow_action", follow_action);

        properties.put("open_type", open_type);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_click_follow",  properties);
    }

    /**
     * 打点逻辑：点击关注
     * 触发时机：点击关注
     *
     * @param article_id 文章ID
     * @param author_id  作者ID
     * @param login_state  登录状态
     * @param follow_action   关注动作
     * @param open_type  打开类型
     * @param article_type  文章类型
     */
    public static void _6487_eClickFollow(int article_id,String author_id,int login_state,int follow_action,String open_type,String article_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // This is the m_top_bar counterpart of _6486. The rest of the payload is identical.
        properties.put("fromModule", "m_top_bar");

        properties.put("fromItem", "i_follow");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("login_state", login_state);

        properties.put("follow_action", follow_action);

        properties.put("open_type", open_type);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_click_follow",  properties);
    }

    /**
     * 打点逻辑：模块可见
     * 触发时机：模块可见
     *
     * @param article_id 文章ID
     * @param author_id 作者ID
     * @param open_type  打开类型
     * @param article_type  文章类型
     */
    public static void _6488_eModuleExposure(int article_id,String author_id,String open_type,String article_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // This is one of four senders of e_module_exposure (m_message_notice_window,
        // m_open_julive_app, m_user_collect_window, m_comment_window). fromModule is the only key
        // that says which window was shown.
        properties.put("fromModule", "m_message_notice_window");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_module_exposure",  properties);
    }

    /**
     * 打点逻辑：点击确定
     * 触发时机：点击确定
     *
     * @param article_id 文章ID
     * @param author_id  作者ID
     * @param open_type 打开类型
     * @param article_type  文章类型
     */
    public static void _6489_eClickConfirm(int article_id,String author_id,String open_type,String article_type) {

        // No toPage key is put, so this record has none. The matching cancel in _6491 does put
        // one.
        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_message_notice_window");

        properties.put("fromItem", "i_confirm");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_click_confirm",  properties);
    }

    /**
     * 打点逻辑：点击取消
     * 触发时机：点击取消
     *
     * @param article_id 文章ID
     * @param author_id  作者ID
     * @param open_type  打开类型
     * @param article_type  文章类型
     */
    public static void _6491_eClickCancel(int article_id,String author_id,String open_type,String article_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_message_notice_window");

        properties.put("fromItem", "i_cancel");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_click_cancel",  properties);
    }

    /**
     * 打点逻辑：模块可见
     * 触发时机：模块可见
     *
     * @param article_id 文章ID
     * @param author_id 作者ID
     * @param article_type  文章类型
     */
    public static void _6496_eModuleExposure(int article_id,String author_id,String article_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // Unlike _6488 and _6510, this exposure takes and sends no open_type.
        properties.put("fromModule", "m_open_julive_app");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_module_exposure",  properties);
    }

    /**
     * 打点逻辑：点击确定
     * 触发时机：点击确定
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param article_type  文章类型
     */
    public static void _6497_eClickConfirm(int article_id,String author_id,String article_type) {

        // Like _6489, this confirm puts no toPage, while its cancel counterpart _6498 does. It
        // also sends no open_type.
        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_open_julive_app");

        properties.put("fromItem", "i_confirm");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_click_confirm",  properties);
    }

    /**
     * 打点逻辑：点击取消
     * 触发时机：点击取消
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param article_type  文章类型
     */
    public static void _6498_eClickCancel(int article_id,String author_id,String article_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_open_julive_app");

        properties.put("fromItem", "i_cancel");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_click_cancel",  properties);
    }

    /**
     * 打点逻辑：用户点击分享按钮
     * 触发时机：用户点击分享按钮, 分享出去
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param  article_type  文章类型
     * @param open_type 打开类型
     * @param  share_type  分享类型
     */
    public static void _6502_eClickShare(int article_id,String author_id,String article_type,String open_type,String share_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // _6502 and _6535 both send e_click_share. Only this one carries share_type, and the two
        // differ in fromModule (m_article_details here, m_bottom_bar there).
        properties.put("fromModule", "m_article_details");

        properties.put("fromItem", "i_share");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("article_type", article_type);

        properties.put("open_type", open_type);

        properties.put("share_type", share_type);

        Statistics.onEvent("e_click_share",  properties);
    }

    /**
     * 打点逻辑：用户点击喜欢按钮
     * 触发时机：用户点击喜欢按钮
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param  article_type  文章类型
     * @param open_type 打开类型
     * @param  login_state   登录状态
     * @param  love_action  喜欢行为
     */
    public static void _6503_eClickLove(int article_id,String author_id,String article_type,String open_type,int login_state,String love_action) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_article_details");

        properties.put("fromItem", "i_love");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("article_type", article_type);

        properties.put("open_type", open_type);

        properties.put("login_state", login_state);

        // love_action is a String while login_state is an int. Callers must pass the action as
        // text.
        properties.put("love_action", love_action);

        Statistics.onEvent("e_click_love",  properties);
    }

    /**
     * 打点逻辑：模块可见
     * 触发时机：模块可见
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param  article_type  文章类型
     */
    public static void _6504_eModuleExposure(int article_id,String author_id,String article_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_user_collect_window");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("article_type", article_type);

        Statistics.onEvent("e_module_exposure",  properties);
    }

    /**
     * 打点逻辑：点击继续
     * 触发时机：点击继续
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param  article_type  文章类型
     */
    public static void _6505_eClickContinue(int article_id,String article_type,String author_id) {

        // The signature order is article_id, article_type, author_id, which differs from the
        // Javadoc order. Both are Strings, so a call written in the Javadoc order compiles and
        // sends each value under the other's key. The same order applies to _6506 through _6511.
        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_user_collect_window");

        properties.put("fromItem", "i_continue");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        Statistics.onEvent("e_click_continue",  properties);
    }

    /**
     * 打点逻辑：点击查看更多
     * 触发时机：点击查看更多
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param  article_type  文章类型
     */
    public static void _6506_eClickViewMore(int article_id,String article_type,String author_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_user_collect_window");

        properties.put("fromItem", "i_view_more");

        // This click leads to p_info_collect rather than back to the article. _6507 sends the same
        // event from m_comment_list toward p_comment_list.
        properties.put("toPage", "p_info_collect");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        Statistics.onEvent("e_click_view_more",  properties);
    }

    /**
     * 打点逻辑：点击查看更多
     * 触发时机：点击查看更多
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param  article_type  文章类型
     * @param  open_type  打开类型
     */
    public static void _6507_eClickViewMore(int article_id,String article_type,String author_id,String open_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_comment_list");

        properties.put("fromItem", "i_view_more");

        // This is the same event name as _6506. fromModule and toPage separate the two.
        properties.put("toPage", "p_comment_list");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        Statistics.onEvent("e_click_view_more",  properties);
    }

    /**
     * 打点逻辑：点击发送评论
     * 触发时机：点击发送评论
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param  article_type  文章类型
     * @param  open_type  打开类型
     */
    public static void _6508_eClickSendCommentEntry(int article_id,String article_type,String author_id,String open_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // _6508 and _6532 both send e_click_send_comment_entry. They differ only in fromModule:
        // m_comment_list here, m_bottom_bar there.
        properties.put("fromModule", "m_comment_list");

        properties.put("fromItem", "i_send_comment_entry");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        Statistics.onEvent("e_click_send_comment_entry",  properties);
    }

    /**
     * 打点逻辑：点击发送评论
     * 触发时机：点击发送评论
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param  article_type  文章类型
     * @param  open_type  打开类型
     * @param query 虚拟号编号
     */
    public static void _6509_eClickSendComment(int article_id,String article_type,String author_id,String open_type,String query) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_comment_window");

        properties.put("fromItem", "i_send_comment");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        // query is passed through unchanged under the key "query". Nothing here checks or formats
        // it.
        properties.put("query", query);

        Statistics.onEvent("e_click_send_comment",  properties);
    }

    /**
     * 打点逻辑：模块可见
     * 触发时机：模块可见
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param  article_type  文章类型
     * @param  open_type  打开类型
     */
    public static void _6510_eModuleExposure(int article_id,String article_type,String author_id,String open_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_comment_window");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        Statistics.onEvent("e_module_exposure",  properties);
    }

    /**
     * 打点逻辑：点击关闭
     * 触发时机：点击关闭
     *
     * @param article_id 文章ID
     * @param author_id 作者id
     * @param  article_type  文章类型
     * @param  open_type  打开类型
     */
    public static void _6511_eClickClose(int article_id,String article_type,String author_id,String open_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_comment_window");

        properties.put("fromItem", "i_close");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        Statistics.onEvent("e_click_close",  properties);
    }

    /**
     * 打点逻辑：点击文章卡片
     * 触发时机：点击文章卡片
     * @param fromItemIndex 父项下标
     * @param article_id 被点击的文章id
     * @param from_article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  click_position 点击位置
     * @param comment_card_id 评论卡片id
     */
    public static void _6512_eClickArticleCard(int fromItemIndex,int article_id,String from_article_id,String article_type,String author_id,String open_type,String click_position,int comment_card_id) {

        // In this event article_id is the article that was clicked and from_article_id the article
        // the click came from. from_article_id is a String while article_id is an int.
        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_article_card");

        properties.put("fromItem", "i_article_card");

        properties.put("toPage", "p_article_details");

        // fromItemIndex is sent as given, so nothing here fixes whether it counts from 0 or 1.
        // Callers of every method that takes it must agree on one base.
        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("from_article_id", from_article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("click_position", click_position);

        properties.put("comment_card_id", comment_card_id);

        Statistics.onEvent("e_click_article_card",  properties);
    }

    /**
     * 打点逻辑：点击问题卡片
     * 触发时机：点击问题卡片
     * @param fromItemIndex 父项下标
     * @param question_id 问题卡片id
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  click_position 点击位置
     * @param comment_card_id 评论卡片id
     */
    public static void _6513_eClickQuestionCard(int fromItemIndex,List<String> question_id,int article_id,String article_type,String author_id,String open_type,String click_position,int comment_card_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_qa_card");

        properties.put("fromItem", "i_question_card");

        // This card leads to p_qa_details rather than to another article.
        properties.put("toPage", "p_qa_details");

        properties.put("fromItemIndex", fromItemIndex);

        // The map holds the caller's list reference itself; no copy is made here. An empty list is
        // sent as an empty list, and a null list as a null value.
        properties.put("question_id", question_id);

        // Here article_id is the source article, unlike _6512 where it is the clicked one.
        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id",author_id);

        properties.put("open_type", open_type);

        properties.put("click_position", click_position);

        properties.put("comment_card_id", comment_card_id);

        Statistics.onEvent("e_click_question_card",  properties);
    }

    /**
     * 打点逻辑：点击放大图片
     * 触发时机：点击放大图片
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param author_id 作者id
     * @param  article_type  文章类型
     * @param  open_type  打开类型
     * @param comment_card_id 评论卡片id
     * @param position 图片位置索引
     */
    public static void _6514_eClickZoomInPicture(int fromItemIndex,int article_id,String author_id,String article_type,String open_type,int comment_card_id,int position) {

        // Parameter order here is author_id before article_type, the reverse of most neighbouring
        // methods. Both are Strings, so a swapped call still compiles.
        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // _6514 and _6515 both send e_click_zoom_in_picture. Only this m_adviser_comment one sends
        // the image position.
        properties.put("fromModule", "m_adviser_comment");

        properties.put("fromItem", "i_zoom_in_picture");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("article_type", article_type);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("position",position);

        Statistics.onEvent("e_click_zoom_in_picture",  properties);
    }

    /**
     * 打点逻辑：点击放大图片
     * 触发时机：点击放大图片
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  open_type  打开类型
     * @param comment_card_id 评论卡片id
     * @param author_id 作者id
     */
    public static void _6515_eClickZoomInPicture(int fromItemIndex,int article_id,String article_type,String open_type,int comment_card_id,String author_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // This is the m_info_flow_card form of the zoom event. It has no position, and author_id
        // comes last in the signature.
        properties.put("fromModule", "m_info_flow_card");

        properties.put("fromItem", "i_zoom_in_picture");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("author_id", author_id);

        Statistics.onEvent("e_click_zoom_in_picture",  properties);
    }

    /**
     * 打点逻辑：点击收起
     * 触发时机：点击收起
     * @param fromItemIndex 父项下标
     * @param comment_card_id 评论卡片id
     * @param adviser_id 置业顾问id
     * @param article_id 来源文章id
     * @param  author_id  作者id
     * @param  article_type  文章类型
     * @param  open_type  打开类型
     */
    public static void _6516_eClickFold(int fromItemIndex,int comment_card_id,String adviser_id,int article_id,String author_id,String article_type,String open_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // _6516 and _6525 both send e_click_fold. This one carries adviser_id, while the info-flow
        // one carries video_id instead.
        properties.put("fromModule", "m_adviser_comment");

        properties.put("fromItem", "i_fold");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        // comment_card_id comes second in this signature, before adviser_id and article_id.
        // Positional callers must follow this order, not the Javadoc-style order of the other
        // methods.
        properties.put("comment_card_id", comment_card_id);

        properties.put("adviser_id", adviser_id);

        properties.put("article_id", article_id);

        properties.put("author_id",author_id);

        properties.put("article_type", article_type);

        properties.put("open_type", open_type);

        Statistics.onEvent("e_click_fold",  properties);
    }

    /**
     * 打点逻辑：点击展开
     * 触发时机：点击展开
     * @param article_id 来源文章id
     * @param  author_id  作者id
     * @param  article_type  文章类型
     * @param  open_type  打开类型
     * @param comment_card_id 评论卡片id
     */
    public static void _6517_eClickUnfold(int article_id,String author_id,String article_type,String open_type,int comment_card_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // This is one of three senders of e_click_unfold (m_article_details, m_adviser_comment,
        // m_info_flow_card). This one has no fromItemIndex, while the info-flow one adds
        // fromItemIndex and video_id.
        properties.put("fromModule", "m_adviser_comment");

        properties.put("fromItem", "i_unfold");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("article_type", article_type);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        Statistics.onEvent("e_click_unfold",  properties);
    }

    /**
     * 打点逻辑：点击url
     * 触发时机：点击url, url类型: 短视频卡片 小程序卡片
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param to_url 跳转链接
     * @param comment_card_id 评论卡片id
     * @param click_type 点击类型
     * @param video_id 视频id
     */
    public static void _6518_eClickUrl(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,String to_url,int comment_card_id,String click_type,String video_id) {

        // No toPage is put for a URL click, so the destination is recorded only in to_url.
        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        properties.put("fromItem", "i_url");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("to_url", to_url);

        properties.put("comment_card_id", comment_card_id);

        // click_type and video_id are sent even when the clicked card is not a video. What goes in
        // video_id then is up to the caller.
        properties.put("click_type", click_type);

        properties.put("video_id", video_id);

        Statistics.onEvent("e_click_url",  properties);
    }

    /**
     * 打点逻辑：点击静音
     * 触发时机：点击静音, 点击后发起
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param comment_card_id 评论卡片id
     * @param mute_status 静音状态, 1: 已开启静音 2: 已关闭静音
     * @param video_id 视频id
     */
    public static void _6519_eClickMute(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String mute_status,String video_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        properties.put("fromItem", "i_mute");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        // mute_status is a String, so the codes listed above must be passed as "1" or "2", not as
        // ints.
        properties.put("mute_status", mute_status);

        properties.put("video_id", video_id);

        Statistics.onEvent("e_click_mute",  properties);
    }

    /**
     * 打点逻辑：播放
     * 触发时机：播放, 播放后发起
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param comment_card_id 评论卡片id
     * @param video_id 视频id
     * @param play_action 播放动作, 触发播放动作: 1: 自动播放 2: 主动播放
     * @param video_time 视频时长
     * @param play_time_all 累计播放时长
     */
    public static void _6520_eVideoPlay(int article_id,String article_type,String author_id,String open_type,int comment_card_id,String video_id,String play_action,String video_time,String play_time_all) {

        // Unlike the pause, finish and card senders that follow, this play event takes no
        // fromItemIndex, so play records carry no card index.
        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        properties.put("fromItem", "i_play");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("video_id", video_id);

        // play_action codes "1" as automatic and "2" as manual. pause_action in _6521 uses the
        // opposite mapping, "1" manual and "2" automatic, so the same digit means different things
        // in the two events.
        properties.put("play_action", play_action);

        properties.put("video_time", video_time);

        // video_time and play_time_all are Strings passed through as given. No unit conversion or
        // formatting happens here, so callers fix the units.
        properties.put("play_time_all", play_time_all);

        Statistics.onEvent("e_video_play",  properties);
    }

    /**
     * 打点逻辑：暂停
     * 触发时机：暂停, 播放后发起
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param comment_card_id 评论卡片id
     * @param video_id 视频id
     * @param video_time 视频时长
     * @param pause_action 暂停动作, 触发暂停动作: 1：主动触发 2: 自动触发
     * @param play_time_all 累计播放时长
     */
    public static void _6521_eVideoPause(int fromItemIndex,int article_id,String author_id,String article_type,String open_type,int comment_card_id,String video_id,String video_time,String pause_action,String play_time_all) {

        // The signature takes author_id before article_type, unlike _6520 and _6522. Both are
        // Strings, so a swap compiles silently.
        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        properties.put("fromItem", "i_pause");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("author_id", author_id);

        properties.put("article_type", article_type);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("video_id", video_id);

        properties.put("video_time", video_time);

        // See play_action in _6520: here "1" is manual and "2" automatic.
        properties.put("pause_action", pause_action);

        properties.put("play_time_all", play_time_all);

        Statistics.onEvent("e_video_pause",  properties);
    }

    /**
     * 打点逻辑：结束
     * 触发时机：结束, 播放后发起
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  comment_card_id 评论卡片id
     * @param  video_id 视频id
     * @param video_time 视频时长
     */
    public static void _6522_eVideoFinished(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String video_id,String video_time) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        properties.put("fromItem", "i_finished");

        properties.put("toPage", "p_article_details");

        // The finish event carries video_time but no play_time_all, unlike the play and pause
        // events.
        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("video_id", video_id);

        properties.put("video_time", video_time);

        Statistics.onEvent("e_video_finished",  properties);
    }


    /**
     * 打点逻辑：点击视频卡片
     * 触发时机：视频卡片
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  comment_card_id 评论卡片id
     * @param  video_id 视频id
     */
    public static void _6523_eClickVideoCard(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String video_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        properties.put("fromItem", "i_video_card");

        // This click leaves the article page for the video list page.
        properties.put("toPage", "p_play_video_list");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("video_id", video_id);

        Statistics.onEvent("e_click_video_card",  properties);
    }

    /**
     * 打点逻辑：点击喜欢
     * 触发时机：点击喜欢, 点击后发起
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  comment_card_id 评论卡片id
     * @param  video_id 视频id
     * @param  love_action 喜欢动作, 1: 取消喜欢 2: 喜欢
     * @param  login_state 登录状态
     */
    public static void _6524_eClickLove(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String video_id,String love_action,int login_state) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        properties.put("fromItem", "i_love");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type",article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("video_id", video_id);

        // love_action is a String here ("1" cancel, "2" love per the Javadoc) while login_state
        // stays an int. _6503, _6524 and _6533 all send e_click_love and differ in fromModule.
        properties.put("love_action", love_action);

        properties.put("login_state", login_state);

        Statistics.onEvent("e_click_love",  properties);
    }

    /**
     * 打点逻辑：点击收起
     * 触发时机：点击收起, 收起动画完成时发起
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  comment_card_id 评论卡片id
     * @param  video_id 视频id
     */
    public static void _6525_eClickFold(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String video_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        // This is the m_info_flow_card form of e_click_fold. Per the Javadoc it fires once the
        // fold animation has finished, not at the touch.
        properties.put("fromItem", "i_fold");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id",author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("video_id", video_id);

        Statistics.onEvent("e_click_fold",  properties);
    }

    /**
     * 打点逻辑：点击展开
     * 触发时机：点击展开, 展开动画完成时发起
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  comment_card_id 评论卡片id
     * @param  video_id 视频id
     */
    public static void _6526_eClickUnfold(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String video_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        // This is the info-flow form of e_click_unfold, sent once the unfold animation has
        // finished.
        properties.put("fromItem", "i_unfold");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("video_id", video_id);

        Statistics.onEvent("e_click_unfold",  properties);
    }

    /**
     * 打点逻辑：点击投票选项
     * 触发时机：点击投票选项
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  comment_card_id 评论卡片id
     * @param  vote_id 投票选项id
     * @param  login_state 登录状态
     */
    public static void _6527_eClickVote(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String vote_id,int login_state) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        // The vote flow uses three events: e_click_vote, e_click_cancel_vote and
        // e_click_cancel_vote_confirm. Only the first carries login_state, and only the last
        // carries button_id.
        properties.put("fromItem", "i_vote");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("vote_id", vote_id);

        properties.put("login_state", login_state);

        Statistics.onEvent("e_click_vote",  properties);
    }

    /**
     * 打点逻辑：点击取消投票
     * 触发时机：点击取消投票
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  comment_card_id 评论卡片id
     * @param  vote_id 投票选项id
     */
    public static void _6528_eClickCancelVote(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String vote_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        properties.put("fromItem", "i_cancel_vote");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("vote_id", vote_id);

        Statistics.onEvent("e_click_cancel_vote",  properties);
    }

    /**
     * 打点逻辑：点击取消投票项
     * 触发时机：点击取消投票项
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  comment_card_id 评论卡片id
     * @param  vote_id 投票选项id
     * @param  button_id 按钮id
     */
    public static void _6529_eClickCancelVoteConfirm(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String vote_id,String button_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        // button_id records which button of the cancel-vote prompt was pressed. It is passed
        // through as a String.
        properties.put("fromItem", "i_cancel_vote_confirm");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("vote_id", vote_id);

        properties.put("button_id", button_id);

        Statistics.onEvent("e_click_cancel_vote_confirm",  properties);
    }

    /**
     * 打点逻辑：点击留电入口
     * 触发时机：点击留电入口
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  comment_card_id 评论卡片id
     * @param  op_type 方案类型
     * @param  login_state 登录状态
     */
    public static void _6530_eClickLeavePhoneEntry(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String op_type,int login_state) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        // The entry click and the confirm click in _6531 share op_type. Only the confirm carries
        // leave_phone_state and order_id.
        properties.put("fromItem", "i_leave_phone_entry");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("op_type", op_type);

        properties.put("login_state", login_state);

        Statistics.onEvent("e_click_leave_phone_entry",  properties);
    }

    /**
     * 打点逻辑：点击确认留电
     * 触发时机：点击确认留电
     * @param fromItemIndex 父项下标
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  comment_card_id 评论卡片id
     * @param  op_type 方案类型
     * @param  leave_phone_state 留电状态: success: 留电成功 fail_nobind: 手机没有绑定鲨鱼 fail_null: 用户没有设置手机 fail_wrong: 用户手机信息错误
     * @param  order_id 预约编号
     */
    public static void _6531_eClickConfirmLeavePhone(int fromItemIndex,int article_id,String article_type,String author_id,String open_type,int comment_card_id,String op_type,String leave_phone_state,String order_id) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_info_flow_card");

        properties.put("fromItem", "i_confirm_leave_phone");

        properties.put("toPage", "p_article_details");

        properties.put("fromItemIndex", fromItemIndex);

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("comment_card_id", comment_card_id);

        properties.put("op_type", op_type);

        // leave_phone_state is a free String. The values listed above are not checked here, so any
        // other text is sent as is.
        properties.put("leave_phone_state", leave_phone_state);

        properties.put("order_id", order_id);

        Statistics.onEvent("e_click_confirm_leave_phone",  properties);
    }

    /**
     * 打点逻辑：点击发送评论
     * 触发时机：点击发送评论
     * @param  article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     */
    public static void _6532_eClickSendCommentEntry(int  article_id,String  article_type,String author_id,String open_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // This is the bottom-bar form of e_click_send_comment_entry. It has no fromItemIndex or
        // comment_card_id.
        properties.put("fromModule", "m_bottom_bar");

        properties.put("fromItem", "i_send_comment_entry");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        Statistics.onEvent("e_click_send_comment_entry",  properties);
    }

    /**
     * 打点逻辑：点击喜欢
     * 触发时机：点击喜欢
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     * @param  love_action 喜欢动作
     * @param  login_state 登录状态
     */
    public static void _6533_eClickLove(int article_id,String article_type,String author_id,String open_type,String love_action,int login_state) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        // This is the bottom-bar form of e_click_love. It takes love_action before login_state,
        // the same order as _6524 but a different order from _6503.
        properties.put("fromModule", "m_bottom_bar");

        properties.put("fromItem", "i_love");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        properties.put("love_action", love_action);

        properties.put("login_state", login_state);

        Statistics.onEvent("e_click_love",  properties);
    }

    /**
     * 打点逻辑：点击评论icon
     * 触发时机：点击评论icon
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     */
    public static void _6534_eClickCommentIcon(int article_id,String article_type,String author_id,String open_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_bottom_bar");

        properties.put("fromItem", "i_comment_icon");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        Statistics.onEvent("e_click_comment_icon",  properties);
    }

    /**
     * 打点逻辑：分享
     * 触发时机：分享
     * @param article_id 来源文章id
     * @param  article_type  文章类型
     * @param  author_id  作者id
     * @param  open_type  打开类型
     */
    public static void _6535_eClickShare(int article_id,String article_type,String author_id,String open_type) {

        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("fromModule", "m_bottom_bar");

        // This is the bottom-bar form of e_click_share. It sends no share_type.
        properties.put("fromItem", "i_share");

        properties.put("toPage", "p_article_details");

        properties.put("article_id", article_id);

        properties.put("article_type", article_type);

        properties.put("author_id", author_id);

        properties.put("open_type", open_type);

        Statistics.onEvent("e_click_share",  properties);
    }

    /**
     * 打点逻辑：AB测试设置
     * 触发时机：AB测试设置
     * @param abtest_name 实验名
     * @param abtest_vlaue 实验值
     */
    public static void _6537_ePageViewAbtest(String abtest_name,String abtest_vlaue) {

        // This record carries only fromPage and the two experiment keys. It has no article fields
        // and no toPage.
        HashMap<String, Object> properties = new HashMap<>();

        properties.put("fromPage", "p_article_details");

        properties.put("abtest_name", abtest_name);

        // The key string matches the parameter name exactly. Whatever reads this event expects
        // this exact spelling.
        properties.put("abtest_vlaue", abtest_vlaue);

        Statistics.onEvent("e_page_view_abtest",  properties);
    }

}
