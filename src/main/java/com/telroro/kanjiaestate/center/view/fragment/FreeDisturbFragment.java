/*
 * Keeps the do-not-disturb flag in step between a Switch, the server and LoginManager. initData
 * shows the stored flag, then showDisturb asks the server, and showDisturbSuccess sets the title,
 * content and switch and stores the server's status. A user toggle reaches onCheckedChanged, which
 * logs an event and sends doDisturb. Success stores the new flag; failure puts the switch back.
 * setChecked detaches the listener around changes made in code, so only user taps reach the
 * server. The hint row fetches a text that is shown as a toast.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.FreeDisturbContract;
import com.telroro.kanjiaestate.center.di.component.DaggerFreeDisturbComponent;
import com.telroro.kanjiaestate.center.di.module.FreeDisturbModule;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbContentEntity;
import com.telroro.kanjiaestate.center.model.entity.FreeDisturbHintEntity;
import com.telroro.kanjiaestate.center.presenter.FreeDisturbPresenter;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * 免打扰设置 (CenterActivity entrance 5, after login): the switch shows the server's setting; turning
 * it saves the new one (1 on, 2 off), which the leave-phone flows then read from LoginManager.
 */
@EPageView(pageName = "p_user_no_disturb")
public class FreeDisturbFragment extends AppSupportFragment<FreeDisturbPresenter> implements FreeDisturbContract.View,
        CompoundButton.OnCheckedChangeListener {

    private Switch swDisturb;
    private TextView tvDisturbTitle;
    private TextView tvDisturbContent;

    public static FreeDisturbFragment newInstance() {
        return new FreeDisturbFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFreeDisturbComponent
                .builder()
                .appComponent(appComponent)
                .freeDisturbModule(new FreeDisturbModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_free_disturb, container, false);
        swDisturb = view.findViewById(R.id.sw_disturb);
        tvDisturbTitle = view.findViewById(R.id.tv_disturb_title);
        tvDisturbContent = view.findViewById(R.id.tv_disturb_content);
        ((CommonTitleBar) view.findViewById(R.id.title_bar)).setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                killMyself();
            }
        });
        // The hint comes back through disturbHintSuccess.
        view.findViewById(R.id.tv_disturb_hint).setOnClickListener(v -> {
            if (mPresenter != null) {
                mPresenter.disturbHint();
            }
        });
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the stored setting until the server's answer arrives.
        setChecked(LoginManager.getUserNoDisturb() == 1);
        // The server's answer then replaces the stored value in showDisturbSuccess.
        if (mPresenter != null) {
            mPresenter.showDisturb();
        }
    }

    /**
     * Sets the switch without sending it back to the server.
     */
    private void setChecked(boolean checked) {
        // Without detaching, setChecked would call onCheckedChanged and send doDisturb. The
        // initial load would then post the loaded value straight back to the server.
        swDisturb.setOnCheckedChangeListener(null);
        swDisturb.setChecked(checked);
        swDisturb.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Map<String, Object> map = new HashMap<>();
        map.put("fromPage", "p_user_no_disturb");
        map.put("fromItem", "i_no_disturb_switch");
        map.put("toPage", "p_user_no_disturb");
        // The statistics event and the request use the same status code.
        map.put("switch_status", isChecked ? 1 : 2);
        Statistics.onEvent("e_click_no_disturb_switch", map);
        if (mPresenter != null) {
            mPresenter.doDisturb(isChecked ? 1 : 2);
        }
    }

    @Override
    public void showDisturbSuccess(FreeDisturbContentEntity data) {
        // A reply that arrives with no views is ignored, and the stored flag is not updated
        // either.
        if (swDisturb == null) {
            return;
        }
        // An empty server title keeps the layout's text; a null content clears the content line.
        if (!TextUtils.isEmpty(data.getTitle())) {
            tvDisturbTitle.setText(data.getTitle());
        }
        tvDisturbContent.setText(data.getContent() == null ? "" : data.getContent());
        setChecked(data.getStatus() == 1);
        // Server status 1 is stored as 1 and any other status as 0, so LoginManager holds 1/0
        // while the server uses 1/2. initData compares with 1, so both readings agree.
        LoginManager.saveNoDisturb(data.getStatus() == 1 ? 1 : 0);
    }

    @Override
    public void doDisturbSuccess(int status) {
        // Same mapping as in showDisturbSuccess: 1 stays 1, 2 is stored as 0.
        LoginManager.saveNoDisturb(status == 1 ? 1 : 0);
        showMessage(getString(status == 1 ? R.string.center_disturb_on : R.string.center_disturb_off));
    }

    @Override
    public void doDisturbFail(int status, String message) {
        if (!TextUtils.isEmpty(message)) {
            showMessage(message);
        }
        // status is the value that was sent. A failed turn-on (1) sets the switch off and a failed
        // turn-off (2) sets it on, without sending another request.
        if (swDisturb != null) {
            // Back to the setting in force.
            setChecked(status != 1);
        }
    }

    @Override
    public void disturbHintSuccess(FreeDisturbHintEntity data) {
        // An empty hint shows nothing.
        if (!TextUtils.isEmpty(data.getContent())) {
            showMessage(data.getContent());
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        _mActivity.finish();
    }
}
