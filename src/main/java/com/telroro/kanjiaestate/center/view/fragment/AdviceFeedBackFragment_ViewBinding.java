package com.telroro.kanjiaestate.center.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binds the title bar, the two inputs, the counter and the submit button of
 * AdviceFeedBackFragment, and sends submit clicks to its onViewClicked.
 */
public class AdviceFeedBackFragment_ViewBinding implements Unbinder {
    private AdviceFeedBackFragment target;

    private View mBtnSubmitView;

    @UiThread
    public AdviceFeedBackFragment_ViewBinding(final AdviceFeedBackFragment target, View source) {
        this.target = target;

        View view;
        // Required views throw when the layout lacks the id or holds a view of another type.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mEtInputTitle = Utils.findRequiredViewAsType(source, R.id.et_input_title, "field 'mEtInputTitle'", EditText.class);
        target.mEtInputContent = Utils.findRequiredViewAsType(source, R.id.et_input_content, "field 'mEtInputContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.button_submit, "field 'mBtnSubmit'", Button.class);
        mBtnSubmitView = view;
        // Debounced, so a double tap sends the feedback once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdviceFeedBackFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mEtInputTitle = null;
        target.mEtInputContent = null;
        target.mBtnSubmit = null;
        target.mTvCount = null;

        // Removing the listener stops the button from holding onto the fragment.
        mBtnSubmitView.setOnClickListener(null);
        mBtnSubmitView = null;
    }
}
