/*
 * Stand-in for the Sobot chat SDK's chat screen (com.sobot.chat.activity.SobotChatActivity), which
 * no registry serves. Its views are built in code: a title, what the app handed over in the
 * Information (user, phone, group, custom fields) and the agent's last message. Opening it marks
 * the user's messages read.
 */
package com.sobot.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sobot.chat.SobotApi;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.api.model.SobotMsgCenterModel;

import java.util.Map;

/**
 * Reads the Information that SobotApi.startSobotChat put under EXTRA_INFO. Without it, the screen
 * shows only the title and no messages are marked read. The user's messages are marked read only
 * after the agent's last message has been shown.
 */
public class SobotChatActivity extends Activity {

    public static final String EXTRA_INFO = "sobot_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Information info = (Information) getIntent().getSerializableExtra(EXTRA_INFO);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        addLine(content, "在线客服", 20);
        if (info != null) {
            addLine(content, "用户：" + nullToEmpty(info.getUname()) + "（" + nullToEmpty(info.getUid()) + "）", 14);
            addLine(content, "电话：" + nullToEmpty(info.getTel()), 14);
            addLine(content, "技能组：" + nullToEmpty(info.getSkillSetId()), 14);
            Map<String, String> customInfo = info.getCustomInfo();
            if (customInfo != null) {
                for (Map.Entry<String, String> entry : customInfo.entrySet()) {
                    addLine(content, entry.getKey() + "：" + nullToEmpty(entry.getValue()), 14);
                }
            }
            SobotMsgCenterModel conversation = SobotApi.getConversation(info.getUid());
            if (conversation != null) {
                addLine(content, "客服：" + nullToEmpty(conversation.getLastMsg()), 16);
            }
            SobotApi.markRead(info.getUid());
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    private void addLine(LinearLayout parent, String text, int textSizeSp) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setTextSize(textSizeSp);
        parent.addView(line);
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
