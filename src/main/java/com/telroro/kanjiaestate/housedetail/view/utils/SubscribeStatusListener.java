package com.telroro.kanjiaestate.housedetail.view.utils;

/**
 * The result of a subscribe or unsubscribe started from the house details.
 */
public interface SubscribeStatusListener {

    /**
     * Subscribed.
     */
    void onSuccess();

    /**
     * The subscription was cancelled.
     */
    void onCancel();
}
