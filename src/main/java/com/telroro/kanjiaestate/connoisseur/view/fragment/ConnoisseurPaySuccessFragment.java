/*
 * Shows the payment-success screen and closes the hosting activity, not just this fragment, from
 * either the title bar's left button or the close button. It carries no data and has no injected
 * presenter: setupFragmentComponent and setData are empty, so nothing arrives from outside.
 */
package com.telroro.kanjiaestate.connoisseur.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 选懂房 支付成功: the title bar and tips of a paid expert consultation; back and "完成" close
 * the page.
 */
public class ConnoisseurPaySuccessFragment extends AppSupportFragment<IPresenter> {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_tips)
    TextView mTipsText;

    public static ConnoisseurPaySuccessFragment newInstance() {
        return new ConnoisseurPaySuccessFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false returns the layout's own root view unattached to container, which is what
        // a fragment's view must be.
        return inflater.inflate(R.layout.fragment_connoisseur_pay_success, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the left-button action is handled; taps on other parts of the title bar do nothing.
        mTitleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                _mActivity.finish();
            }
        });
    }

    @OnClick({R.id.btn_close})
    public void onClick(View view) {
        // Finishing the activity closes every fragment it holds, so the whole payment flow page
        // goes away, not only this screen.
        _mActivity.finish();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
