/*
 * Stand-in for ConvenientBanner's OnItemClickListener (com.bigkoo.convenientbanner), which no
 * registry serves: a tap on a banner page, by the page's index in the data.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
