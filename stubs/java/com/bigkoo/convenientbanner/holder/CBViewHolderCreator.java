/*
 * Stand-in for ConvenientBanner's CBViewHolderCreator (com.bigkoo.convenientbanner), which no
 * registry serves: the page layout of a banner and the holder made for it.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
