package com.telroro.kanjiaestate.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

import org.greenrobot.eventbus.EventBus;

/**
 * Older fragment with a presenter. The presenter is created in onCreate; once the view from
 * bindLayout is bound, initVariables, initViews and loadData run in that order.
 */
public abstract class MvpFragment<P extends IBasePresenter> extends Fragment implements IBaseView {

    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(bindLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initVariables();
        initViews(savedInstanceState);
        loadData();
    }

    protected abstract P createPresenter(IBaseView view);

    /**
     * 获取资源layout ID
     */
    public abstract int bindLayout();

    /**
     * Reads the arguments; runs before initViews.
     */
    public void initVariables() {
    }

    public abstract void initViews(Bundle savedInstanceState);

    /**
     * First request of the page; also called again by retry buttons and refresh events.
     */
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        // Pages that register themselves in initViews are let go here if they did not unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
