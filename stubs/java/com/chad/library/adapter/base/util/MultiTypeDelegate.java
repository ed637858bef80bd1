/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's MultiTypeDelegate (com.chad.library), which no
 * registry serves: tells a BaseQuickAdapter each item's view type and each type's layout.
 */
package com.chad.library.adapter.base.util;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    private static final int DEFAULT_VIEW_TYPE = -0xff;
    private static final int TYPE_NOT_FOUND = -404;

    private SparseIntArray layouts;

    public MultiTypeDelegate() {
    }

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return item != null ? getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    protected abstract int getItemType(T t);

    public final int getLayoutId(int viewType) {
        return layouts == null ? TYPE_NOT_FOUND : layouts.get(viewType, TYPE_NOT_FOUND);
    }

    /**
     * The library can also take a ready SparseIntArray in its constructor, and it throws if that
     * is mixed with registerItemType. This stub has neither.
     */
    public MultiTypeDelegate registerItemType(int type, @LayoutRes int layoutResId) {
        if (layouts == null) {
            layouts = new SparseIntArray();
        }
        layouts.put(type, layoutResId);
        return this;
    }
}
