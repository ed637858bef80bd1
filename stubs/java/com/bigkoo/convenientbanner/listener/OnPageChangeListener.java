/*
 * Stand-in for ConvenientBanner's OnPageChangeListener (com.bigkoo.convenientbanner), which no
 * registry serves: the banner's scrolling, and each page it comes to (by index in the data).
 */
package com.bigkoo.convenientbanner.listener;

import android.support.v7.widget.RecyclerView;

public interface OnPageChangeListener {

    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
