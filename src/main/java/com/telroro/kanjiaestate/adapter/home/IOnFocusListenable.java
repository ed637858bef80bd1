package com.telroro.kanjiaestate.adapter.home;

/**
 * A tab page that wants the host activity's window focus changes (MainActivity forwards its
 * onWindowFocusChanged to the home and user-centre tabs that implement this).
 */
public interface IOnFocusListenable {

    void onWindowFocusChanged(boolean hasFocus);
}
