/*
 * Connects LoginFragment's view fields to the inflated layout and routes clicks on five views to
 * its single onClick, then undoes both in unbind. The constructor resolves each view by id:
 * required lookups fail with a message naming the field or method, while tv_welcome is optional
 * and may stay null. Each clickable view is kept in its own field here so unbind can detach its
 * listener.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a second unbind throws because of that.
     */
    private LoginFragment target;

    /**
     * These keep the clickable views, including the WeChat icon that has no fragment field, so
     * their listeners can be removed later.
     */
    private View view2131361965;
    private View view2131363809;
    private View view2131363647;
    private View view2131362467;
    private View view2131362548;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.mWelcomeText = Utils.findOptionalViewAsType(source, R.id.tv_welcome, "field 'mWelcomeText'", TextView.class);
        target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_phone, "field 'etCodePhone'", EditText.class);
        target.etPhoneVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_phone_vertify_code, "field 'etPhoneVertifyCode'", EditText.class);
        // Finds the view first, then casts it, so a missing view and a wrong type fail with
        // different messages.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        view2131361965 = view;
        // The debouncing listener may drop a rapid repeat tap before forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'mTimeCount' and method 'onClick'");
        target.mTimeCount = Utils.castView(view, R.id.tv_count_down, "field 'mTimeCount'", TextView.class);
        view2131363809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree_license, "field 'mAgreeLicense' and method 'onClick'");
        target.mAgreeLicense = Utils.castView(view, R.id.tv_agree_license, "field 'mAgreeLicense'", TextView.class);
        view2131363647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'onClick'");
        target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ivClearPhone'", ImageView.class);
        view2131362467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The WeChat icon is bound only for its click, not to a fragment field.
        view = Utils.findRequiredView(source, R.id.iv_login_wechat, "method 'onClick'");
        view2131362548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies and clears the reference first; an already-cleared binding throws
        // IllegalStateException.
        LoginFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.mWelcomeText = null;
        target.etCodePhone = null;
        target.etPhoneVertifyCode = null;
        target.btnLogin = null;
        target.mTimeCount = null;
        target.mAgreeLicense = null;
        target.ivClearPhone = null;

        // Removing the listeners stops the views from holding references to the fragment after
        // unbinding.
        view2131361965.setOnClickListener(null);
        view2131361965 = null;
        view2131363809.setOnClickListener(null);
        view2131363809 = null;
        view2131363647.setOnClickListener(null);
        view2131363647 = null;
        view2131362467.setOnClickListener(null);
        view2131362467 = null;
        view2131362548.setOnClickListener(null);
        view2131362548 = null;
    }
}
