package com.telroro.kanjiaestate.stats.generate;

import android.text.TextUtils;

import com.telroro.kanjiaestate.stats.Statistics;

import java.util.HashMap;
import java.util.List;

/**
 * Each method builds a new HashMap of event properties and passes it to Statistics.onEvent under a
 * fixed event name. No field is kept between calls. The map keys are the reported field names and
 * are sent exactly as written, with camelCase (fromPage, fromItemIndex) and snake_case side by
 * side, so renaming a key changes the reported field. Several methods report the same event name
 * and differ only in their fixed fromModule, fromItem or toPage values. Those constants are what
 * tell such call sites apart. Unless a method checks first, a null argument is put as a null
 * value, since HashMap allows null values, so the key is still present. Only _999, _1158 and _4745
 * leave keys out. Int arguments are boxed into Integer and are always sent, 0 included.
 */
public final class Track_default {

    /**
     * @param fromPage 来源页面
     * @param projectId 楼盘id
     * @param entryType 入口类型
     * @param clickPosition 点击位置
     * @param loginState 登录状态
     */
    public static void _861_eClickServiceChatEntry(String fromPage, String projectId, String entryType,
                                                   String clickPosition, int loginState) {
        // toPage is fixed to p_online_service, so the caller passes no target page. loginState is
        // an int and is always sent, 0 included.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_service_chat_entry");
        params.put("toPage", "p_online_service");
        params.put("project_id", projectId);
        params.put("entry_type", entryType);
        params.put("click_position", clickPosition);
        params.put("login_state", loginState);

        Statistics.onEvent("e_click_service_chat_entry", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param orderId 订单id
     * @param leavePhoneState 留电状态
     */
    public static void _982_eClickConfirmLeavePhone(String fromPage, String toPage, String projectId,
                                                    String opType, String orderId, String leavePhoneState) {
        // Reports e_click_confirm_leave_phone like _3235 and _3239, but with fromItem
        // i_get_project_dynamic instead of i_order_view. Its own parameter order is projectId,
        // opType, orderId, leavePhoneState.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_get_project_dynamic");
        params.put("toPage", toPage);
        params.put("project_id", projectId);
        params.put("op_type", opType);
        params.put("order_id", orderId);
        params.put("leave_phone_state", leavePhoneState);

        Statistics.onEvent("e_click_confirm_leave_phone", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param loginState 登录状态
     */
    public static void _997_eClickLeavePhoneEntry(String fromPage, String toPage, String projectId,
                                                  String opType, int loginState) {
        // Reports the same event as _999 and _1208, but with fromItem i_get_project_dynamic.
        // project_id is put even when null or empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_get_project_dynamic");
        params.put("toPage", toPage);
        params.put("project_id", projectId);
        params.put("op_type", opType);
        params.put("login_state", loginState);

        Statistics.onEvent("e_click_leave_phone_entry", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param projectId 楼盘id，为空时不上报
     * @param source 来源
     * @param opType 操作类型
     * @param loginState 登录状态
     */
    public static void _999_eClickLeavePhoneEntry(String fromPage, String toPage, String projectId,
                                                  String source, String opType, int loginState) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_order_view");
        params.put("toPage", toPage);
        // TextUtils.isEmpty is true for null and for "", so in both cases project_id is not put,
        // rather than being sent as null or empty. The other e_click_leave_phone_entry methods
        // (_997 and _1208) put project_id with no check.
        if (!TextUtils.isEmpty(projectId)) {
            params.put("project_id", projectId);
        }
        params.put("source", source);
        params.put("op_type", opType);
        params.put("login_state", loginState);

        Statistics.onEvent("e_click_leave_phone_entry", params);
    }


    /**
     * 筛选楼盘，为空的筛选项不上报
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param district 区域
     * @param subway 地铁
     * @param loop 环线
     * @param nearby 附近
     * @param wholePrice 总价
     * @param houseType 户型
     * @param unitPrice 单价
     * @param projectType 楼盘类型
     * @param features 特色
     * @param brandDeveloper 品牌开发商
     * @param saleStatus 销售状态
     * @param inputTotalPrice 输入的总价
     * @param inputUnitPrice 输入的单价
     * @param proportion 面积
     * @param inputProportion 输入的面积
     * @param projectOpenTime 开盘时间
     */
    public static void _1158_eFilterProject(String fromPage, String toPage, List<String> district,
                                            List<String> subway, List<String> loop, List<String> nearby,
                                            List<String> wholePrice, List<String> houseType,
                                            List<String> unitPrice, List<String> projectType,
                                            List<String> features, List<String> brandDeveloper,
                                            List<String> saleStatus, String inputTotalPrice,
                                            String inputUnitPrice, List<String> proportion,
                                            String inputProportion, List<String> projectOpenTime) {
        // Unlike most methods in this class, this one sends no fromModule. Only filters that pass
        // their check get a key, so the same event can carry anywhere from three keys (fromPage,
        // fromItem, toPage) up to every filter. Because HashMap keeps no order, the order of these
        // checks does not affect what is sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromItem", "i_filter_project");
        params.put("toPage", toPage);
        // A filter list is left out only when it is null. An empty list still passes this check
        // and is put, so it is reported as a key with an empty list. To drop a filter, the caller
        // has to pass null, not an empty list.
        if (district != null) {
            params.put("district", district);
        }
        if (subway != null) {
            params.put("subway", subway);
        }
        if (loop != null) {
            params.put("loop", loop);
        }
        if (nearby != null) {
            params.put("nearby", nearby);
        }
        if (wholePrice != null) {
            params.put("whole_price", wholePrice);
        }
        if (houseType != null) {
            params.put("house_type", houseType);
        }
        if (unitPrice != null) {
            params.put("unit_price", unitPrice);
        }
        if (projectType != null) {
            params.put("project_type", projectType);
        }
        if (features != null) {
            params.put("features", features);
        }
        if (brandDeveloper != null) {
            params.put("brand_developer", brandDeveloper);
        }
        if (saleStatus != null) {
            params.put("sale_status", saleStatus);
        }
        // Typed-in values go through TextUtils.isEmpty, which is true for both null and "". Either
        // one leaves the key out, unlike the list filters above, where only null is left out.
        if (!TextUtils.isEmpty(inputTotalPrice)) {
            params.put("input_total_price", inputTotalPrice);
        }
        if (!TextUtils.isEmpty(inputUnitPrice)) {
            params.put("input_unit_price", inputUnitPrice);
        }
        if (proportion != null) {
            params.put("proportion", proportion);
        }
        if (!TextUtils.isEmpty(inputProportion)) {
            params.put("input_proportion", inputProportion);
        }
        if (projectOpenTime != null) {
            params.put("project_open_time", projectOpenTime);
        }

        Statistics.onEvent("e_filter_project", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param projectId 楼盘id
     * @param opType 操作类型
     * @param loginState 登录状态
     */
    public static void _1208_eClickLeavePhoneEntry(String fromPage, String toPage, String projectId,
                                                   String opType, int loginState) {
        // Same event and fromItem as _999, but project_id is put with no emptiness check and no
        // source key is sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_order_view");
        params.put("toPage", toPage);
        params.put("project_id", projectId);
        params.put("op_type", opType);
        params.put("login_state", loginState);

        Statistics.onEvent("e_click_leave_phone_entry", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param buttonTitle 按钮标题
     * @param clickType 点击类型
     */
    public static void _2363_eClickBottomNavigation(String fromPage, String toPage, int fromItemIndex,
                                                    String buttonTitle, String clickType) {
        // fromItemIndex is an int and is always put. There is no value that leaves it out.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromItem", "i_bottom_navigation");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("button_title", buttonTitle);
        params.put("click_type", clickType);

        Statistics.onEvent("e_click_bottom_navigation", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param selectStatus 选择状态
     */
    public static void _3175_eClickSelectAll(String fromPage, String toPage, int selectStatus) {
        // select_status is an int and is always sent, 0 included.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromItem", "i_select_all");
        params.put("toPage", toPage);
        params.put("select_status", selectStatus);

        Statistics.onEvent("e_click_select_all", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param opType 操作类型
     * @param leavePhoneState 留电状态
     * @param orderId 订单id
     * @param projectId 楼盘id
     */
    public static void _3235_eClickConfirmLeavePhone(String fromPage, String toPage, String opType,
                                                     String leavePhoneState, String orderId, String projectId) {
        // Parameter order here is opType, leavePhoneState, orderId, projectId. _3239 sends the
        // same keys with orderId before leavePhoneState, and the compiler cannot tell the two
        // orders apart.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_order_view");
        params.put("toPage", toPage);
        params.put("op_type", opType);
        params.put("leave_phone_state", leavePhoneState);
        params.put("order_id", orderId);
        params.put("project_id", projectId);

        Statistics.onEvent("e_click_confirm_leave_phone", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param opType 操作类型
     * @param orderId 订单id
     * @param leavePhoneState 留电状态
     * @param projectId 楼盘id
     */
    public static void _3239_eClickConfirmLeavePhone(String fromPage, String toPage, String opType,
                                                     String orderId, String leavePhoneState, String projectId) {
        // Same event, same keys and same fixed values as _3235, but orderId and leavePhoneState
        // trade places in the parameter list. Both are Strings, so a call written in _3235's
        // argument order still compiles and reports each value under the other key. Check the
        // signature before changing a caller.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_order_view");
        params.put("toPage", toPage);
        params.put("op_type", opType);
        params.put("order_id", orderId);
        params.put("leave_phone_state", leavePhoneState);
        params.put("project_id", projectId);

        Statistics.onEvent("e_click_confirm_leave_phone", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param projectId 楼盘id
     */
    public static void _3834_eClickDialServiceCall(String fromPage, String toPage, String projectId) {
        // Same keys and constants as _5660. The two methods build identical maps.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_dial_service_call");
        params.put("toPage", toPage);
        params.put("project_id", projectId);

        Statistics.onEvent("e_click_dial_service_call", params);
    }


    /**
     * @param fromPage 来源页面
     * @param refererType 页面来源类型
     */
    public static void _4451_eModuleExposure(String fromPage, int refererType) {
        // referer_type is an int and is always sent. This exposure event sends no toPage and no
        // fromItem.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_message_flow");
        params.put("referer_type", refererType);

        Statistics.onEvent("e_module_exposure", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param muteStatus 静音状态
     * @param videoId 视频id
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _4698_eClickMute(String fromPage, String toPage, int fromItemIndex, int commentCardId,
                                        String muteStatus, String videoId, String isTop, String authorId) {
        // is_top is passed and sent as a String, not a boolean, in every info flow card event.
        // comment_card_id and fromItemIndex are ints and are always present.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_mute");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("mute_status", muteStatus);
        params.put("video_id", videoId);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_click_mute", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param playAction 播放触发方式
     * @param videoTime 视频时长
     * @param playTimeAll 播放时长
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _4700_eVideoPlay(String fromPage, String toPage, int fromItemIndex, int commentCardId,
                                        String videoId, String playAction, String videoTime, String playTimeAll,
                                        String isTop, String authorId) {
        // video_time and play_time_all are Strings and are sent as given. This method does no unit
        // conversion or formatting on them.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_play_video");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("play_action", playAction);
        params.put("video_time", videoTime);
        params.put("play_time_all", playTimeAll);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_video_play", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param videoTime 视频时长
     * @param pauseAction 暂停触发方式
     * @param playTimeAll 播放时长
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _4702_eVideoPause(String fromPage, String toPage, int fromItemIndex, int commentCardId,
                                         String videoId, String videoTime, String pauseAction, String playTimeAll,
                                         String isTop, String authorId) {
        // Sends the same card keys as _4700, with pause_action in place of play_action and
        // fromItem i_pause_button.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_pause_button");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("video_time", videoTime);
        params.put("pause_action", pauseAction);
        params.put("play_time_all", playTimeAll);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_video_pause", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param playTimeAll 播放时长
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _4703_eVideoFinished(String fromPage, String toPage, int fromItemIndex, int commentCardId,
                                            String videoId, String playTimeAll, String isTop, String authorId) {
        // No fromItem key is put for this event, unlike the play and pause events, which send
        // i_play_video and i_pause_button.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("play_time_all", playTimeAll);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_video_finished", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param clickType 点击类型
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _4704_eClickToastTips(String fromPage, String toPage, int fromItemIndex, int commentCardId,
                                             String videoId, String clickType, String isTop, String authorId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_toast_tips");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("click_type", clickType);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_click_toast_tips", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param imgUrl 图片地址
     * @param videoId 视频id
     * @param position 图片位置
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _4708_eClickZoomInPicture(String fromPage, String toPage, int fromItemIndex,
                                                 int commentCardId, String imgUrl, String videoId, int position,
                                                 String isTop, String authorId) {
        // Reports the same event name as _4743. This one is told apart by fromModule
        // m_info_flow_card and sends video_id, is_top and author_id where _4743 sends adviser_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_zoom_in_picture");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("img_url", imgUrl);
        params.put("video_id", videoId);
        params.put("position", position);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_click_zoom_in_picture", params);
    }


    /**
     * @param fromPage 来源页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param clickType 点击类型
     * @param videoId 视频id
     * @param isTop 是否置顶了
     * @param authorId 作者id
     * @param toUrl 跳转地址
     */
    public static void _4709_eClickUrl(String fromPage, int fromItemIndex, int commentCardId, String clickType,
                                       String videoId, String isTop, String authorId, String toUrl) {
        // toPage is fixed to p_webview, and the actual target goes separately under to_url.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_url");
        params.put("toPage", "p_webview");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("click_type", clickType);
        params.put("video_id", videoId);
        params.put("is_top", isTop);
        params.put("author_id", authorId);
        params.put("to_url", toUrl);

        Statistics.onEvent("e_click_url", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param loveAction 点赞操作
     * @param clickPosition 点击位置
     * @param loginState 登录状态
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _4710_eClickLove(String fromPage, String toPage, int fromItemIndex, int commentCardId,
                                        String videoId, String loveAction, String clickPosition, int loginState,
                                        String isTop, String authorId) {
        // loginState is an int here, while loveAction and clickPosition are Strings. All of them
        // are put with no check.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_love");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("love_action", loveAction);
        params.put("click_position", clickPosition);
        params.put("login_state", loginState);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_click_love", params);
    }


    /**
     * @param fromPage 来源页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param projectId 楼盘id
     * @param videoId 视频id
     * @param position 楼盘位置
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _4712_eClickProjectCard(String fromPage, int fromItemIndex, int commentCardId,
                                               String projectId, String videoId, int position, String isTop,
                                               String authorId) {
        // toPage is fixed to p_project_details. position is always put here, with no sentinel
        // check.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_project_card");
        params.put("toPage", "p_project_details");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("project_id", projectId);
        params.put("video_id", videoId);
        params.put("position", position);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_click_project_card", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param position 图片位置
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _4713_eSlidePicture(String fromPage, String toPage, int commentCardId, String videoId,
                                           int position, String isTop, String authorId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_project_card");
        params.put("toPage", toPage);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("position", position);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_slide_picture", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param adviserId 置业顾问id
     * @param commentId 评论id
     */
    public static void _4741_eClickUnfold(String fromPage, String toPage, int fromItemIndex, int commentCardId,
                                          String adviserId, String commentId) {
        // e_click_unfold is also sent by _6070, with fromModule m_info_flow_card. fromModule is
        // what tells the two apart.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_adviser_comment");
        params.put("fromItem", "i_unfold");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("adviser_id", adviserId);
        params.put("comment_id", commentId);

        Statistics.onEvent("e_click_unfold", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param adviserId 置业顾问id
     * @param commentId 评论id
     */
    public static void _4742_eClickFold(String fromPage, String toPage, int fromItemIndex, int commentCardId,
                                        String adviserId, String commentId) {
        // e_click_fold is also sent by _6174, with fromModule m_info_flow_card.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_adviser_comment");
        params.put("fromItem", "i_fold");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("adviser_id", adviserId);
        params.put("comment_id", commentId);

        Statistics.onEvent("e_click_fold", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param adviserId 置业顾问id
     * @param imgUrl 图片地址
     * @param position 图片位置
     */
    public static void _4743_eClickZoomInPicture(String fromPage, String toPage, int fromItemIndex,
                                                 int commentCardId, String adviserId, String imgUrl, int position) {
        // Same event as _4708, but fromModule is m_adviser_comment and the card is identified by
        // adviser_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_adviser_comment");
        params.put("fromItem", "i_zoom_in_picture");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("adviser_id", adviserId);
        params.put("img_url", imgUrl);
        params.put("position", position);

        Statistics.onEvent("e_click_zoom_in_picture", params);
    }


    /**
     * @param fromPage 来源页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param adviserId 置业顾问id
     * @param projectId 楼盘id
     * @param position 楼盘位置，为-999时不上报
     */
    public static void _4745_eClickProjectCard(String fromPage, int fromItemIndex, int commentCardId,
                                               String adviserId, String projectId, int position) {
        // toPage is fixed to p_project_details. Three methods report e_click_project_card and
        // differ by fromModule: m_info_flow_card in _4712, m_adviser_comment here, and
        // m_article_card in _6041.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_adviser_comment");
        params.put("fromItem", "i_project_card");
        params.put("toPage", "p_project_details");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("adviser_id", adviserId);
        params.put("project_id", projectId);
        // -999 marks "no position": with that value the position key is absent from the event.
        // Every other int is put as is, including 0 and negatives. For example, position 2 sends
        // position=2, while -999 sends no position key at all. This is the only method here where
        // an int argument can be left out.
        if (position != -999) {
            params.put("position", position);
        }

        Statistics.onEvent("e_click_project_card", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param tabId tab界面id
     * @param projectId 楼盘id
     */
    public static void _5110_eClickTab(String fromPage, String toPage, int fromItemIndex, String tabId,
                                       String projectId) {
        // project_id is put with no check, so a null id is sent as a null value.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_top_bar");
        params.put("fromItem", "i_tab");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("tab_id", tabId);
        params.put("project_id", projectId);

        Statistics.onEvent("e_click_tab", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param tabId tab界面id
     */
    public static void _5233_eClickSelectTab(String fromPage, String toPage, int fromItemIndex, String tabId) {
        // fromModule is m_fast_filter, where _5110 uses m_top_bar with a different event name.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_fast_filter");
        params.put("fromItem", "i_select_tab");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("tab_id", tabId);

        Statistics.onEvent("e_click_select_tab", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 页面跳转后的页面
     * @param abtestName AB测试名称
     * @param abtestValue AB测试组别值
     */
    public static void _5577_ePageViewAbtest(String fromPage, String toPage, String abtestName,
                                             String abtestValue) {
        // The only keys are the two pages and the test name and group value, with no fromModule or
        // fromItem. _6197 builds the same map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("toPage", toPage);
        params.put("abtest_name", abtestName);
        params.put("abtest_value", abtestValue);

        Statistics.onEvent("e_page_view_abtest", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param projectId 楼盘id
     */
    public static void _5660_eClickDialServiceCall(String fromPage, String toPage, String projectId) {
        // Identical to _3834: same event, same fixed module and item.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_dial_service_call");
        params.put("toPage", toPage);
        params.put("project_id", projectId);

        Statistics.onEvent("e_click_dial_service_call", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param projectId 楼盘id
     */
    public static void _5758_eClickCancelNotice(String fromPage, String toPage, String projectId) {
        // Sends no button_id. The confirm step in _5759 adds it under the same module.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_cancel_project_dynamic_notice");
        params.put("toPage", toPage);
        params.put("project_id", projectId);

        Statistics.onEvent("e_click_cancel_notice", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param projectId 楼盘id
     * @param buttonId 按钮id
     */
    public static void _5759_eClickCancelNoticeConfirm(String fromPage, String toPage, String projectId,
                                                       String buttonId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_bottom_bar");
        params.put("fromItem", "i_cancel_project_dynamic_notice_confirm");
        params.put("toPage", toPage);
        params.put("project_id", projectId);
        params.put("button_id", buttonId);

        Statistics.onEvent("e_click_cancel_notice_confirm", params);
    }


    /**
     * @param abtestName AB测试名称
     * @param abtestValue AB测试组别值
     */
    public static void _5767_ePageViewAbtest(String abtestName, String abtestValue) {
        // This variant of e_page_view_abtest sends only the test name and group, with no page
        // keys. _6164 adds fromPage, and _5577 and _6197 add both fromPage and toPage. So reports
        // of this event can carry two, three or four keys depending on which method sent them.
        HashMap<String, Object> params = new HashMap<>();
        params.put("abtest_name", abtestName);
        params.put("abtest_value", abtestValue);

        Statistics.onEvent("e_page_view_abtest", params);
    }


    /**
     * @param fromPage 来源页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param articleId 文章id
     * @param isTop 是否置顶了
     * @param authorId 作者id
     * @param projectId 楼盘id
     * @param position 楼盘位置
     * @param articleType 文章类型
     */
    public static void _6041_eClickProjectCard(String fromPage, int fromItemIndex, int commentCardId,
                                               int articleId, String isTop, String authorId, String projectId,
                                               int position, String articleType) {
        // Identifies the card by an int articleId plus articleType, where the info flow card
        // events use a String videoId. position is always put here, with no -999 check as in
        // _4745.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_article_card");
        params.put("fromItem", "i_project_card");
        params.put("toPage", "p_project_details");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("article_id", articleId);
        params.put("is_top", isTop);
        params.put("author_id", authorId);
        params.put("project_id", projectId);
        params.put("position", position);
        params.put("article_type", articleType);

        Statistics.onEvent("e_click_project_card", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     */
    public static void _6042_eModuleExposure(String fromPage, String toPage) {
        // Exposure event with no fromItem. Only the module name separates it from the other
        // e_module_exposure methods.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_message_notice_window");
        params.put("toPage", toPage);

        Statistics.onEvent("e_module_exposure", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     */
    public static void _6043_eClickConfirm(String fromPage, String toPage) {
        // e_click_confirm is also sent by _6548, with fromModule m_privacy_privileges_window.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_message_notice_window");
        params.put("fromItem", "i_confirm");
        params.put("toPage", toPage);

        Statistics.onEvent("e_click_confirm", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     */
    public static void _6044_eClickCancel(String fromPage, String toPage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_message_notice_window");
        params.put("fromItem", "i_cancel");
        params.put("toPage", toPage);

        Statistics.onEvent("e_click_cancel", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     */
    public static void _6045_eModuleExposure(String fromPage, String toPage) {
        // Same event name as _6042, told apart by fromModule m_user_collect_window.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_user_collect_window");
        params.put("toPage", toPage);

        Statistics.onEvent("e_module_exposure", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     */
    public static void _6050_eClickContinue(String fromPage, String toPage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_user_collect_window");
        params.put("fromItem", "i_continue");
        params.put("toPage", toPage);

        Statistics.onEvent("e_click_continue", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param isTop 是否置顶了
     * @param authorId 作者id
     * @param followAction 关注操作
     * @param loginState 登录状态
     */
    public static void _6069_eClickFollow(String fromPage, String toPage, int fromItemIndex,
                                          int commentCardId, String videoId, String isTop, String authorId,
                                          int followAction, int loginState) {
        // followAction and loginState are ints and are always sent, 0 included.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_follow");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("is_top", isTop);
        params.put("author_id", authorId);
        params.put("follow_action", followAction);
        params.put("login_state", loginState);

        Statistics.onEvent("e_click_follow", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _6070_eClickUnfold(String fromPage, String toPage, int fromItemIndex, int commentCardId,
                                          String videoId, String isTop, String authorId) {
        // Counterpart of _4741 for the info flow card, so it sends video_id, is_top and author_id
        // instead of adviser_id and comment_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_unfold");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_click_unfold", params);
    }


    /**
     * @param fromPage 来源页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _6073_eClickViewMore(String fromPage, int fromItemIndex, int commentCardId, String videoId,
                                            String isTop, String authorId) {
        // toPage is fixed to p_comment_list. _6078 sends the same event from m_adviser_comment.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_view_more");
        params.put("toPage", "p_comment_list");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_click_view_more", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param authorId 作者id
     * @param isTop 是否置顶了
     * @param loginState 登录状态
     */
    public static void _6074_eClickSendCommentEntry(String fromPage, String toPage, int fromItemIndex,
                                                    int commentCardId, String videoId, String authorId,
                                                    String isTop, int loginState) {
        // Same event as _6079, which uses fromModule m_adviser_comment and adviser_id in place of
        // video_id, is_top and author_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_send_comment_entry");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("author_id", authorId);
        params.put("is_top", isTop);
        params.put("login_state", loginState);

        Statistics.onEvent("e_click_send_comment_entry", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param authorId 作者id
     * @param isTop 是否置顶了
     * @param query 输入内容
     */
    public static void _6075_eClickSendComment(String fromPage, String toPage, int fromItemIndex,
                                               int commentCardId, String videoId, String authorId, String isTop,
                                               String query) {
        // query holds what the user typed and is put unmodified, null or empty included.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_send_comment");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("author_id", authorId);
        params.put("is_top", isTop);
        params.put("query", query);

        Statistics.onEvent("e_click_send_comment", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param adviserId 置业顾问id
     */
    public static void _6077_eClickUnfoldComment(String fromPage, String toPage, int fromItemIndex,
                                                 int commentCardId, String adviserId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_adviser_comment");
        params.put("fromItem", "i_unfold_comment");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("adviser_id", adviserId);

        Statistics.onEvent("e_click_unfold_comment", params);
    }


    /**
     * @param fromPage 来源页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param adviserId 置业顾问id
     */
    public static void _6078_eClickViewMore(String fromPage, int fromItemIndex, int commentCardId, String adviserId) {
        // toPage is fixed to p_comment_list, as in _6073, which is told apart by fromModule.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_adviser_comment");
        params.put("fromItem", "i_view_more");
        params.put("toPage", "p_comment_list");
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("adviser_id", adviserId);

        Statistics.onEvent("e_click_view_more", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param adviserId 置业顾问id
     * @param loginState 登录状态
     */
    public static void _6079_eClickSendCommentEntry(String fromPage, String toPage, int fromItemIndex,
                                                    int commentCardId, String adviserId, int loginState) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_adviser_comment");
        params.put("fromItem", "i_send_comment_entry");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("adviser_id", adviserId);
        params.put("login_state", loginState);

        Statistics.onEvent("e_click_send_comment_entry", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param adviserId 置业顾问id
     * @param query 输入内容
     */
    public static void _6080_eClickSendComment(String fromPage, String toPage, int fromItemIndex,
                                               int commentCardId, String adviserId, String query) {
        // query is put unmodified. _6075 sends the same event from m_info_flow_card.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_adviser_comment");
        params.put("fromItem", "i_send_comment");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("adviser_id", adviserId);
        params.put("query", query);

        Statistics.onEvent("e_click_send_comment", params);
    }


    /**
     * @param fromPage 来源页面
     * @param abtestName AB测试名称
     * @param abtestValue AB测试组别值
     */
    public static void _6164_ePageViewAbtest(String fromPage, String abtestName, String abtestValue) {
        // Sends fromPage but no toPage, between the two-key form in _5767 and the four-key form in
        // _5577.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("abtest_name", abtestName);
        params.put("abtest_value", abtestValue);

        Statistics.onEvent("e_page_view_abtest", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param fromItemIndex 模块序号
     * @param commentCardId 评论卡片id
     * @param videoId 视频id
     * @param isTop 是否置顶了
     * @param authorId 作者id
     */
    public static void _6174_eClickFold(String fromPage, String toPage, int fromItemIndex, int commentCardId,
                                        String videoId, String isTop, String authorId) {
        // Counterpart of _4742 for the info flow card. Same event name, different fromModule and
        // key set.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_info_flow_card");
        params.put("fromItem", "i_fold");
        params.put("toPage", toPage);
        params.put("fromItemIndex", fromItemIndex);
        params.put("comment_card_id", commentCardId);
        params.put("video_id", videoId);
        params.put("is_top", isTop);
        params.put("author_id", authorId);

        Statistics.onEvent("e_click_fold", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toUrl 跳转地址
     */
    public static void _6190_eClickCommentCard(String fromPage, String toUrl) {
        // No toPage is sent here; the target goes only under to_url.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_message_flow");
        params.put("to_url", toUrl);

        Statistics.onEvent("e_click_comment_card", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     * @param abtestName AB测试名称
     * @param abtestValue AB测试组别值
     */
    public static void _6197_ePageViewAbtest(String fromPage, String toPage, String abtestName, String abtestValue) {
        // Same keys and same event as _5577. The two methods build identical maps.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("toPage", toPage);
        params.put("abtest_name", abtestName);
        params.put("abtest_value", abtestValue);

        Statistics.onEvent("e_page_view_abtest", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     */
    public static void _6198_eClickCopyWechat(String fromPage, String toPage) {
        // Sends no fromItem; the module name and event name alone identify the click.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_leave_phone_success_window");
        params.put("toPage", toPage);

        Statistics.onEvent("e_click_copy_wechat", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     */
    public static void _6307_eClickDeleteButton(String fromPage, String toPage) {
        // This event carries m_delete_collect under toModule and sends no fromModule. _6308, the
        // cancel step, sends the same module name under fromModule.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromItem", "i_delete_button");
        params.put("toPage", toPage);
        params.put("toModule", "m_delete_collect");

        Statistics.onEvent("e_click_delete_button", params);
    }


    /**
     * @param fromPage 来源页面
     * @param toPage 目标页面
     */
    public static void _6308_eClickCancelDelete(String fromPage, String toPage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromPage", fromPage);
        params.put("fromModule", "m_delete_collect");
        params.put("fromItem", "i_cancel_delete");
        params.put("toPage", toPage);

        Statistics.onEvent("e_click_cancel_delete", params);
    }


    public static void _6477_eModuleExposure() {
        // Takes no arguments, so every call sends the same one-key map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromModule", "m_phone_privileges");

        Statistics.onEvent("e_module_exposure", params);
    }


    /**
     * @param buttonId 按钮id
     */
    public static void _6478_eClickButton(String buttonId) {
        // Only the module and button_id are sent, with no page keys.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromModule", "m_phone_privileges");
        params.put("button_id", buttonId);

        Statistics.onEvent("e_click_button", params);
    }


    /**
     * @param privilegeIds 权限id列表
     */
    public static void _6548_eClickConfirm(List<String> privilegeIds) {
        // privilegeIds is put with no null check, unlike the lists in _1158. A null argument is
        // stored as a null value under privilege_ids rather than being left out. The caller's list
        // object itself goes into the map; this method makes no copy of it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromModule", "m_privacy_privileges_window");
        params.put("fromItem", "i_confirm");
        params.put("privilege_ids", privilegeIds);

        Statistics.onEvent("e_click_confirm", params);
    }


    public static void _6549_eModuleExposure() {
        // Takes no arguments, so every call sends the same one-key map for this window.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromModule", "m_privacy_privileges_window");

        Statistics.onEvent("e_module_exposure", params);
    }


    public static void _6550_eClickClose() {
        // Takes no arguments, so every call sends the same two-key map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromModule", "m_privacy_privileges_window");
        params.put("fromItem", "i_close");

        Statistics.onEvent("e_click_close", params);
    }


    /**
     * @param toUrl 跳转地址
     */
    public static void _6551_eClickPrivacyProtocol(String toUrl) {
        // to_url is put as given, with no check for null or empty.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromModule", "m_privacy_privileges_window");
        params.put("fromItem", "i_privacy_protocol");
        params.put("to_url", toUrl);

        Statistics.onEvent("e_click_privacy_protocol", params);
    }


    /**
     * @param fromItemIndex 模块序号
     * @param privilegeId 权限id
     * @param selectStatus 选择状态
     */
    public static void _6585_eClickSelectCard(int fromItemIndex, String privilegeId, int selectStatus) {
        // select_status is an int and is always sent. There is no fromPage or toPage in this
        // window's events.
        HashMap<String, Object> params = new HashMap<>();
        params.put("fromModule", "m_privacy_privileges_window");
        params.put("fromItem", "i_select_card");
        params.put("fromItemIndex", fromItemIndex);
        params.put("privilege_id", privilegeId);
        params.put("select_status", selectStatus);

        Statistics.onEvent("e_click_select_card", params);
    }


}
