/*
 * Lets the user edit their nickname. initData fills the input with the nickname stored in
 * preferences. The title bar's save action validates the text and, if it passes, hands it back to
 * the caller as a fragment result under "username", leaves the page and writes it back to
 * preferences. The clear icon empties the input. Both actions log a tracking event first, and
 * Dagger supplies the presenter in setupFragmentComponent.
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
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.annotation.EPageView;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.center.contract.ModifyUserNameContract;
import com.telroro.kanjiaestate.center.di.component.DaggerModifyUserNameComponent;
import com.telroro.kanjiaestate.center.di.module.ModifyUserNameModule;
import com.telroro.kanjiaestate.center.presenter.ModifyUserNamePresenter;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.EditUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 修改用户名
 */
@EPageView(pageName = "p_edit_user_name")
@SensorsDataFragmentTitle(title = "修改用户名")
public class ModifyUserNameFragment extends AppSupportFragment<ModifyUserNamePresenter> implements ModifyUserNameContract.View, CommonTitleBar.OnTitleBarListener {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;

    @BindView(R.id.iv_updata_user_name)
    ImageView mIvUpdataUserName;

    @BindView(R.id.et_updata_user_name)
    EditText etUpdataUserName;


    private String mUserName;
    private Map mMap;

    public static ISupportFragment newInstance() {
        return new ModifyUserNameFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view for ModifyUserNameModule, then
        // injects the presenter into it.
        DaggerModifyUserNameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .modifyUserNameModule(new ModifyUserNameModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.modify_user_name, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initListener();

        // Defaults to an empty string, so the field starts empty when no nickname is stored.
        mUserName = (String) SPUtils.get(mContext, SPUtils.USER_NICK_NAME, "") ;
        etUpdataUserName.setText(mUserName);


    }

    private void initListener() {
        mTitleBar.setListener(this);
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

    @Override
    public void onClicked(View v, int action, String extra) {
        // Action 2 goes back and action 3 saves; any other action code is ignored.
        switch (action) {
            case 2:
                onBackPressedSupport();
                break;
            case 3://保存用户名
                // The event is logged before validation, so it fires even when the save is then
                // rejected.
                buryPointModifySave();

                mUserName = etUpdataUserName.getText().toString();
                // Checks run in order: empty, then longer than 20, then emoji. The first failing
                // check shows its message and nothing is saved. Length counts UTF-16 units, so 21
                // ASCII letters fail the size check, and a character outside the basic plane
                // counts as 2.
                if (TextUtils.isEmpty(mUserName)) {
                    showMessage(getString(R.string.username_empty));
                } else if (mUserName.length() > 20) {
                    showMessage(getString(R.string.username_max_size));
                } else if (EditUtils.containsEmoji(mUserName)) {
                    showMessage(getString(R.string.username_name_emoji));
                } else {
                    showMessage(getString(R.string.username_success));
                    // The result is set before the page is popped so the bundle is in place when
                    // it closes. The new name is written to preferences only after leaving.
                    setResult(mUserName);
                    onBackPressedSupport();
                    SPUtils.put(mContext,SPUtils.USER_NICK_NAME,mUserName) ;
                }
                break;
        }
    }

    /**
     * 修改保存
     */
    private void buryPointModifySave() {
        // Fills the event map with a double-brace initializer, an anonymous HashMap subclass.
        Statistics.onEvent("e_click_save", new HashMap<String, Object>() {{
            put("fromPage", "p_edit_user_name");
            put("fromModule", "m_top_bar");
            put("fromItem", "i_save");
            put("toPage", "p_user_info");
        }});
    }

    @OnClick({R.id.iv_updata_user_name})
    public void viewOnClick(View view) {

        // Only the clear icon is bound to this handler, so one case covers every click.
        switch (view.getId()) {
            case R.id.iv_updata_user_name:
                buryPointModifyClear();
                // Clears only the input field; the stored nickname stays unchanged until a
                // successful save.
                etUpdataUserName.setText("");
                break;
        }
    }

    /**
     * 埋点 清空用户名
     */
    private void buryPointModifyClear() {
        Statistics.onEvent("e_click_clear", new HashMap<String, Object>() {{
            put("fromPage", "p_edit_user_name");
            put("fromItem", "i_clear");
            put("toPage", "p_edit_user_name");
        }});
    }


    @Override
    public boolean onBackPressedSupport() {
        // If another fragment sits below this one, it pops back to it; if this is the only entry,
        // it finishes the activity. Returning true stops the default back handling.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            killMyself();

        }

        return true;
    }

    @Override
    public void setResult(Object... results) {
        Bundle bundle = new Bundle();
        bundle.putString("username", mUserName);
        setFragmentResult(RESULT_OK, bundle);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

}
