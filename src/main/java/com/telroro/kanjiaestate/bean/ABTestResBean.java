package com.telroro.kanjiaestate.bean;

/**
 * Texts of the subscribe dialogs on the house details page. Filled in by the page, not by the
 * server: the title as a string resource or as text, the message the server sent back after a
 * subscription and the text of the cancel dialog.
 */
public class ABTestResBean {

    public String title;
    public int titleResId;
    /**
     * Holds the server's message text although the name says resource id.
     */
    public String contentResId;
    public String buttonText;
    public String cancelMsg;
}
