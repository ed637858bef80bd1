/*
 * Lists the server environments as two-line rows and applies the one tapped. initData builds the
 * labels from ServerEnv.getServerEnv, and a tap's position indexes back into that same list, so
 * the labels and envs must stay in the same order. switchEnv writes the new host into SPUtils,
 * blanks the token and user fields, and then re-reads the stored host for the header. No presenter
 * is used.
 */
package com.telroro.kanjiaestate.center.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.intelligence.view.adapter.DorakitAdapter;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.utils.ServerEnv;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Dorakit 环境切换 (CenterActivity entrance 8, opened by DorakitEnvSwitchInit from the debug kit):
 * the server environments of ServerEnv. A tap stores the chosen host and logs the user out, as the
 * About page's picker does; the app uses it from its next start.
 */
public class DorakitEnvSwitchFragment extends AppSupportFragment<IPresenter> {

    private TextView tvCurrentEnv;
    private RecyclerView rvEnv;

    public static DorakitEnvSwitchFragment newInstance() {
        return new DorakitEnvSwitchFragment();
    }

    /**
     * Nothing is injected, since this page needs no presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dorakit_env_switch, container, false);
        tvCurrentEnv = view.findViewById(R.id.tv_current_env);
        rvEnv = view.findViewById(R.id.rv_env);
        ((CommonTitleBar) view.findViewById(R.id.title_bar)).setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                _mActivity.finish();
            }
        });
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        showCurrentEnv();
        // Final so the click lambda can capture it; a row's position is its index here.
        final List<ServerEnv.HostEntity> envs = ServerEnv.getServerEnv();
        List<String> names = new ArrayList<>();
        for (ServerEnv.HostEntity env : envs) {
            // Each label is the host name, a line break, then the host value.
            names.add(env.hostName + "\n" + env.hostValue);
        }
        DorakitAdapter adapter = new DorakitAdapter();
        adapter.setNewData(names);
        // Position 0 maps to envs.get(0), and so on; an adapter that reordered its rows would
        // break this mapping.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> switchEnv(envs.get(position)));
        rvEnv.setLayoutManager(new LinearLayoutManager(mContext));
        rvEnv.setAdapter(adapter);
    }

    private void showCurrentEnv() {
        // Reads the stored host, so after switchEnv the header shows what was saved rather than
        // the tapped entry.
        tvCurrentEnv.setText(getString(R.string.center_env_current, ServerEnv.getHostFromSP()));
    }

    /**
     * Stores the host and clears the token and the user, whose data belongs to the old server.
     */
    private void switchEnv(ServerEnv.HostEntity env) {
        // Writes the host first, because showCurrentEnv reads it back at the end of this method.
        SPUtils.put(mContext, SPUtils.API_ENVIRONMENT, env.hostValue);
        // The token and user fields are overwritten with empty strings rather than removed.
        SPUtils.put(mContext, SPUtils.ACCESS_TOKEN, "");
        SPUtils.put(mContext, SPUtils.USER_PHONE, "");
        SPUtils.put(mContext, SPUtils.USER_ID, "");
        SPUtils.put(mContext, SPUtils.USER_NICK_NAME, "");
        SPUtils.put(mContext, SPUtils.USER_MOBILE, "");
        SPUtils.put(mContext, SPUtils.USER_AVATAR, "");
        showCurrentEnv();
        ToastUtils.showShort(getString(R.string.center_env_switched, env.hostName));
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
