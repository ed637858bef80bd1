package com.telroro.kanjiaestate.widget.newdialog.base;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Looks up the views of a SimpleDialog's layout for its bind and click listeners. Each view is
 * found once and then kept.
 */
public class BindViewHolder {

    private final View mRootView;
    private final SparseArray<View> mViews = new SparseArray<>();

    public BindViewHolder(View rootView) {
        this.mRootView = rootView;
    }

    /**
     * Returns null when the layout has no view with this id.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mRootView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        return (T) view;
    }

    /**
     * The view must be a TextView (EditText and Button are too).
     */
    public BindViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BindViewHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }
}
