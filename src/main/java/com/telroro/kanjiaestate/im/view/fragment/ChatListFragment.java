/*
 * Shows the user's Sobot message-centre conversations in a list. initData builds the adapter and
 * finds the empty view. onResume asks SobotMsgCenterHandler for the data under the current user
 * id. Both the local and the full answer go through showChats, which swaps the list and toggles
 * the empty text. onDestroyView drops the adapter so that an answer arriving later is ignored.
 */
package com.telroro.kanjiaestate.im.view.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sobot.chat.api.model.SobotMsgCenterModel;
import com.sobot.chat.handler.SobotMsgCenterHandler;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.zhichi.SobotUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName ChatListFragment
 * @Description 消息-聊天: the user's online customer-service conversations (Sobot message centre)
 * with the last message and the unread count; a tap opens the chat.
 */
public class ChatListFragment extends AppSupportFragment<IPresenter> implements SobotMsgCenterHandler.SobotMsgCenterCallBack {

    private TextView mTvEmpty;
    private BaseQuickAdapter<SobotMsgCenterModel, BaseViewHolder> mAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im_chat_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView rvChatList = getView().findViewById(R.id.rv_chat_list);
        mTvEmpty = getView().findViewById(R.id.tv_chat_empty);
        // Every row shows the same service name; only the last message and the unread count come
        // from the item. An unread count of 3 shows a badge reading 3, while a count of 0 hides
        // the badge through setGone.
        mAdapter = new BaseQuickAdapter<SobotMsgCenterModel, BaseViewHolder>(R.layout.item_im_chat) {
            @Override
            protected void convert(BaseViewHolder helper, SobotMsgCenterModel item) {
                helper.setText(R.id.tv_chat_name, R.string.im_chat_service_name);
                helper.setText(R.id.tv_chat_last_msg, item.getLastMsg() == null ? "" : item.getLastMsg());
                helper.setText(R.id.tv_chat_unread, String.valueOf(item.getUnreadCount()));
                helper.setGone(R.id.tv_chat_unread, item.getUnreadCount() > 0);
            }
        };
        // Any row opens the same Sobot chat; the position is not used.
        mAdapter.setOnItemClickListener((adapter, view, position) -> SobotUtils.startSobot(mContext));
        rvChatList.setLayoutManager(new LinearLayoutManager(mContext));
        rvChatList.setAdapter(mAdapter);
    }

    /**
     * Loaded on every resume, so the unread count is fresh after coming back from the chat.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user queries with an empty uid.
        String uid = LoginManager.isLogin() ? LoginManager.getUserInfo().user_id : "";
        SobotMsgCenterHandler.getMsgCenterAllData(this, mContext, uid, this);
    }

    /**
     * Local and full results are handled alike, and whichever arrives last decides what the list
     * shows.
     */
    @Override
    public void onLocalDataSuccess(List<SobotMsgCenterModel> msgCenterList) {
        showChats(msgCenterList);
    }

    @Override
    public void onAllDataSuccess(List<SobotMsgCenterModel> msgCenterList) {
        showChats(msgCenterList);
    }

    private void showChats(List<SobotMsgCenterModel> msgCenterList) {
        // The answer can arrive after the view is gone.
        if (mAdapter == null || getView() == null) {
            return;
        }
        // A null list becomes an empty one, so the empty text shows instead of a crash on getData.
        mAdapter.setNewData(msgCenterList == null ? new ArrayList<>() : msgCenterList);
        mTvEmpty.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the adapter is cleared, and showChats checks it, so a callback after this point
        // returns before touching mTvEmpty.
        mAdapter = null;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
