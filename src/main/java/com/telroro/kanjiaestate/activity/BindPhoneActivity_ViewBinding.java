package com.telroro.kanjiaestate.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the phone field, code field, bind button, back icon, countdown and title of
 * BindPhoneActivity. The activity sets its own click listeners, so none are attached here.
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
    private BindPhoneActivity target;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
        // The decor view is the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.llPhoneLogin = Utils.findRequiredViewAsType(source, R.id.ll_phone_login, "field 'llPhoneLogin'", LinearLayout.class);
        target.etCodePhone = Utils.findRequiredViewAsType(source, R.id.et_code_phone, "field 'etCodePhone'", EditText.class);
        target.etPhoneVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_phone_vertify_code, "field 'etPhoneVertifyCode'", EditText.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_bind_phone, "field 'btnLogin'", Button.class);
        target.mLeftCloseView = Utils.findRequiredViewAsType(source, R.id.iv_back_pic, "field 'mLeftCloseView'", ImageView.class);
        target.mTimeCount = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTimeCount'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPhoneLogin = null;
        target.etCodePhone = null;
        target.etPhoneVertifyCode = null;
        target.btnLogin = null;
        target.mLeftCloseView = null;
        target.mTimeCount = null;
        target.mTitle = null;
    }
}
