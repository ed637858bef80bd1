/*
 * Builds the chat SDK's Information from the login state, stored preferences and an optional house
 * with picked questions, then hands it to com.sobot.chat.SobotApi.startSobotChat. The one-argument
 * overload forwards with a null house and null questions, so both paths share the same user and
 * skill-group setup. Custom fields are attached only when at least one non-empty value was
 * collected.
 */
package com.telroro.kanjiaestate.zhichi;

import android.content.Context;
import android.text.TextUtils;

import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ProjectQuestion;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 智齿在线客服入口：带上用户信息、客服技能组，以及来源楼盘的卡片和用户点选的问题
 */
public class SobotUtils {

    /**
     * Opens the service chat without a house card.
     */
    public static void startSobot(Context context) {
        startSobot(context, null, null);
    }

    /**
     * Opens the service chat. A logged-in user goes with id, phone and nickname; the skill group
     * is the configured im_chat_group_id. A non-null house is sent as a card (id, name, picture,
     * area, sale state), and each picked question with its answer.
     */
    public static void startSobot(Context context, GlobalHouseEntity house, List<ProjectQuestion> questions) {
        // Every later step reads strings or preferences through the context, so a null one ends
        // here without opening the chat.
        if (context == null) {
            return;
        }
        Information information = new Information();
        information.setAppkey(context.getString(R.string.zhichi_appkey));
        // When logged out, no uid, phone, nickname or avatar is set, and the Information carries
        // only the app key, any skill group and any custom fields.
        if (LoginManager.isLogin()) {
            information.setUid(LoginManager.getUserInfo().user_id);
            information.setTel(LoginManager.getUserInfo().mobile);
            information.setUname((String) SPUtils.get(context, SPUtils.USER_NICK_NAME, ""));
            information.setFace((String) SPUtils.get(context, SPUtils.USER_AVATAR_URL, ""));
        }
        // An empty stored group id leaves the skill set unset instead of sending an empty id.
        String groupId = (String) SPUtils.get(context, SPUtils.IM_CHAT_GROUP_ID, "");
        if (!TextUtils.isEmpty(groupId)) {
            information.setSkillSetId(groupId);
        }

        HashMap<String, String> customInfo = new HashMap<>();
        if (house != null) {
            putIfNotEmpty(customInfo, "project_id", house.getProjectId());
            putIfNotEmpty(customInfo, "project_name", house.getName());
            putIfNotEmpty(customInfo, "project_image", house.getImage());
            putIfNotEmpty(customInfo, "trade_area", house.getTradeAreaDesc());
            if (house.getStatus() != null) {
                putIfNotEmpty(customInfo, "sale_status", house.getStatus().getName());
            }
            putIfNotEmpty(customInfo, "send_type", house.sendType);
        }
        if (questions != null) {
            // Keys are numbered from 1 by list position, not by the count of kept items: for [q0,
            // null, q2] the keys are question_1 and question_3, with no question_2.
            for (int i = 0; i < questions.size(); i++) {
                ProjectQuestion question = questions.get(i);
                if (question == null) {
                    continue;
                }
                putIfNotEmpty(customInfo, "question_" + (i + 1), question.getQuestion());
                putIfNotEmpty(customInfo, "answer_" + (i + 1), question.getAnswer());
            }
        }
        // An empty map is not attached, so a call without a house or questions sends no custom
        // info at all.
        if (!customInfo.isEmpty()) {
            information.setCustomInfo(customInfo);
        }
        SobotApi.startSobotChat(context, information);
    }

    /**
     * Null and empty values are both skipped, so the map never holds an empty string.
     */
    private static void putIfNotEmpty(HashMap<String, String> map, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            map.put(key, value);
        }
    }
}
