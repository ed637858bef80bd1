/*
 * Lists the notices returned by InformationModel. initData builds the adapter, the click handling
 * and the empty view, then loads once through loadMessages. The callback fills the list on success
 * or writes an error text into the empty view on failure. onDestroyView clears the adapter, and
 * both callbacks return early when the adapter or the view is gone.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.bean.response.MessageLoopRes;
import com.telroro.kanjiaestate.im.model.InformationModel;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.utils.PageSkipUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;

/**
 * @ClassName InformationFragment
 * @Description 消息-通知: the notices of the message list (/v1/message/index); a tap opens the page
 * of the notice's link.
 */
public class InformationFragment extends AppSupportFragment<IPresenter> {

    private TextView mTvEmpty;
    private BaseQuickAdapter<MessageLoopRes.Message, BaseViewHolder> mAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im_information, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView rvInformation = getView().findViewById(R.id.rv_information);
        mTvEmpty = getView().findViewById(R.id.tv_information_empty);
        // A missing title, content or time shows as an empty string rather than the text null.
        mAdapter = new BaseQuickAdapter<MessageLoopRes.Message, BaseViewHolder>(R.layout.item_im_information) {
            @Override
            protected void convert(BaseViewHolder helper, MessageLoopRes.Message item) {
                helper.setText(R.id.tv_information_title, item.title == null ? "" : item.title);
                helper.setText(R.id.tv_information_content, item.content == null ? "" : item.content);
                helper.setText(R.id.tv_information_time, item.create_datetime == null ? "" : item.create_datetime);
            }
        };
        // A notice without a link only shows its text.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is read from the adapter by position. A click with no item or an empty
            // jump_url does nothing; otherwise the link goes to PageSkipUtils as a protocol.
            MessageLoopRes.Message item = mAdapter.getItem(position);
            if (item != null && !TextUtils.isEmpty(item.jump_url)) {
                PageSkipUtils.onSkipByProtocol(mContext, item.jump_url);
            }
        });
        rvInformation.setLayoutManager(new LinearLayoutManager(mContext));
        rvInformation.setAdapter(mAdapter);
        // Loaded only here, not on resume, so the list refreshes only when the view is created
        // again.
        loadMessages();
    }

    private void loadMessages() {
        new InformationModel().messageLoop(new ICallback<ResponseBean<MessageLoopRes>>() {
            @Override
            public void onCompleted(ResponseBean<MessageLoopRes> data) {
                // The answer can arrive after the view is gone.
                if (mAdapter == null || getView() == null) {
                    return;
                }
                // Missing data or a missing list gives an empty list.
                mAdapter.setNewData(data.data == null || data.data.list == null ? new ArrayList<>() : data.data.list);
                // The empty view doubles as the error view, so the default text is set again here
                // before the view is shown for an empty list.
                mTvEmpty.setText(R.string.im_information_empty);
                mTvEmpty.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailed(String errMsg) {
                if (mAdapter == null || getView() == null) {
                    return;
                }
                // An empty message falls back to the default empty text. A failed request arrives
                // here with InformationModel's no-network text. The text is visible only while no
                // notices are listed.
                mTvEmpty.setText(TextUtils.isEmpty(errMsg) ? getString(R.string.im_information_empty) : errMsg);
                mTvEmpty.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter is what makes the guards in both callbacks skip answers that arrive
        // after the view is gone.
        mAdapter = null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
