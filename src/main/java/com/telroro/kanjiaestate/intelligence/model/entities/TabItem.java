/*
 * Pairs a tab's type and title with the Fragment shown for it and the TextView that labels it; the
 * two-argument constructor leaves both view fields null until they are set.
 */
package com.telroro.kanjiaestate.intelligence.model.entities;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import java.io.Serializable;

public final class TabItem implements Serializable {

    private static final long serialVersionUID = -1L;

    public String title;
    public int type;
    public Fragment fragment;
    public TextView textView;

    public TabItem() {
    }

    public TabItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public TabItem(int type, String title, Fragment fragment) {
        this.type = type;
        this.title = title;
        this.fragment = fragment;
    }
}
