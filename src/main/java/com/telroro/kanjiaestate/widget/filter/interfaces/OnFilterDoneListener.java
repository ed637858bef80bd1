package com.telroro.kanjiaestate.widget.filter.interfaces;

/**
 * A filter menu was confirmed.
 */
public interface OnFilterDoneListener {

    /**
     * @param positionTitle the menu's title, e.g. "价格"
     * @param priceType     "单价" or "总价" for a typed price range, otherwise empty
     * @param minPrice      the typed lower price, otherwise empty
     * @param maxPrice      the typed upper price, otherwise empty
     * @param selected      whether the menu now filters anything ("不限" gives false)
     */
    void onFilterDone(String positionTitle, String priceType, String minPrice, String maxPrice, boolean selected);
}
