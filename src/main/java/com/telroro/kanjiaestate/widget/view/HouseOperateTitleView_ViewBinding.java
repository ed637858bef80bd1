package com.telroro.kanjiaestate.widget.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telroro.kanjiaestate.R;

/**
 * Binds the title, the radio group and its four buttons of HouseOperateTitleView.
 */
public class HouseOperateTitleView_ViewBinding implements Unbinder {
    private HouseOperateTitleView target;

    @UiThread
    public HouseOperateTitleView_ViewBinding(HouseOperateTitleView target) {
        // The view is its own source, since its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public HouseOperateTitleView_ViewBinding(HouseOperateTitleView target, View source) {
        this.target = target;

        // Required views throw when the layout lacks the id or holds a view of another type.
        target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate1, "field 'radioButton1'", RadioButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_operate_title, "field 'tvTitle'", TextView.class);
        target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate2, "field 'radioButton2'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_house_operate, "field 'radioGroup'", RadioGroup.class);
        target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate3, "field 'radioButton3'", RadioButton.class);
        target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.rb_house_operate4, "field 'radioButton4'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseOperateTitleView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radioButton1 = null;
        target.tvTitle = null;
        target.radioButton2 = null;
        target.radioGroup = null;
        target.radioButton3 = null;
        target.radioButton4 = null;
    }
}
