package com.telroro.kanjiaestate.adapter.question;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the tag text of one QuesTagAdapter row.
 */
public class QuesTagAdapter$QuesTagHolder_ViewBinding implements Unbinder {
    private QuesTagAdapter.QuesTagHolder target;

    @UiThread
    public QuesTagAdapter$QuesTagHolder_ViewBinding(QuesTagAdapter.QuesTagHolder target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.tvQuesTag = Utils.findRequiredViewAsType(source, R.id.tv_ques_tag, "field 'tvQuesTag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuesTagAdapter.QuesTagHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuesTag = null;
    }
}
