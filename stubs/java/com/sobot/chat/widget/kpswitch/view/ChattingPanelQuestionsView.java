/*
 * Stand-in for the Sobot chat SDK's ChattingPanelQuestionsView (com.sobot.chat.widget.kpswitch.view),
 * which no registry serves. The app only holds lists of its nested IMQuestion (a quick question
 * parsed from the app's config); it reads none of its fields.
 */
package com.sobot.chat.widget.kpswitch.view;

import java.io.Serializable;

public class ChattingPanelQuestionsView {

    public static class IMQuestion implements Serializable {
    }
}
