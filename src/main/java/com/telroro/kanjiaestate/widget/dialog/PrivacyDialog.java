/*
 * Shows the permission-explanation dialog. bindView inflates dialog_privacy, fills a RecyclerView
 * with seven permission cards and hooks the close icon and the confirm text to onClick. privacyIds
 * starts with all seven ids, is updated by onItemClick as cards are tapped, and is reported
 * through Track_default when the user confirms. Confirming also stores PRIVACY_ADVISE as true in
 * SPUtils, while closing does not, and every dismiss ends by calling the OnDismissListener. show
 * and dismiss add the exposure event and the dismiss callback around the BaseDialog behaviour.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.home.model.entity.PrivacyEntity;
import com.telroro.kanjiaestate.home.view.adapter.PrivacyAdapter;
import com.telroro.kanjiaestate.stats.generate.Track_default;
import com.telroro.kanjiaestate.utils.BaseDialog;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 隐私权限弹窗
 */

public class PrivacyDialog extends BaseDialog implements View.OnClickListener, PrivacyAdapter.OnItemClickListener {

    /**
     * Permission ids sent in the tracking events; they are compared as strings and are not
     * consecutive.
     */
    private static final String PRIVACY_ID_LOCATION = "1";
    private static final String PRIVACY_ID_CAMERA = "2";
    private static final String PRIVACY_ID_VOICE = "4";
    private static final String PRIVACY_ID_PHONE = "5";
    private static final String PRIVACY_ID_NOTIFY = "6";
    private static final String PRIVACY_ID_FILE = "7";
    private static final String PRIVACY_ID_PHONE_STATE = "8";

    private Context mContext;
    private RecyclerView mPrivacyView;
    private ImageView mCloseIv;
    private TextView mIKnowTv;

    private PrivacyAdapter mAdapter;
    private OnDismissListener mOnDismissListener;
    /**
     * Ids currently selected; null until bindView has run, and onItemClick depends on it being
     * set.
     */
    private List<String> privacyIds;

    public PrivacyDialog(@NonNull Context context, OnDismissListener listener) {
        super(context);
        this.mContext = context;
        this.mOnDismissListener = listener;
    }

    /**
     * Builds the views, then the list, then the listeners; the list and the listeners both need
     * the views found in initView first.
     */
    @Override
    public View bindView() {
        View privacyDialog = LayoutInflater.from(mContext).inflate(R.layout.dialog_privacy,null);
        initView(privacyDialog);
        initRecyclerView();
        initListener();
        return privacyDialog;
    }

    private void initView(View view) {
        mCloseIv = view.findViewById(R.id.iv_close);
        mIKnowTv = view.findViewById(R.id.tv_i_know);
        mPrivacyView = view.findViewById(R.id.rv_privacy);
    }

    /**
     * Cards appear in the order added here (camera first, voice last), which differs from the
     * order in getDefaultIds, so a card's position is not an index into privacyIds.
     */
    private void initRecyclerView() {
        List<PrivacyEntity> privacies = new ArrayList<>();
        privacies.add(new PrivacyEntity(R.drawable.ic_privacy_camera,R.string.privacy_camera_title,R.string.privacy_camera_description,PRIVACY_ID_CAMERA));
        privacies.add(new PrivacyEntity(R.drawable.ic_privacy_location,R.string.privacy_location_title,R.string.privacy_location_description,PRIVACY_ID_LOCATION));
        privacies.add(new PrivacyEntity(R.drawable.ic_privacy_phone,R.string.privacy_phone_title,R.string.privacy_phone_description,PRIVACY_ID_PHONE));
        privacies.add(new PrivacyEntity(R.drawable.ic_privacy_phone_state,R.string.privacy_phone_state_title,R.string.privacy_phone_state_description,PRIVACY_ID_PHONE_STATE));
        privacies.add(new PrivacyEntity(R.drawable.ic_privacy_notification,R.string.privacy_notification_title,R.string.privacy_notification_description,PRIVACY_ID_NOTIFY));
        privacies.add(new PrivacyEntity(R.drawable.ic_privacy_storage,R.string.privacy_storage_title,R.string.privacy_storage_description,PRIVACY_ID_FILE));
        privacies.add(new PrivacyEntity(R.drawable.ic_privacy_voice,R.string.privacy_voice_title,R.string.privacy_voice_description,PRIVACY_ID_VOICE));
        // The dialog itself receives item taps through PrivacyAdapter.OnItemClickListener.
        mAdapter = new PrivacyAdapter(this);
        ArmsUtils.configRecyclerView(mPrivacyView,new LinearLayoutManager(mContext));
        mAdapter.setNewData(privacies);
        // privacyIds is reset to the full set each time the list is built.
        privacyIds = getDefaultIds();
        mPrivacyView.setAdapter(mAdapter);
    }

    private void initListener() {
        mCloseIv.setOnClickListener(this);
        mIKnowTv.setOnClickListener(this);
    }

    @Override
    public void show() {
        // Exposure is tracked after super.show, so it is sent on every show call.
        super.show();
        //权限弹窗曝光
        Track_default._6549_eModuleExposure();
    }

    @Override
    public void dismiss() {
        // The callback runs after the dialog has closed, for any caller of dismiss, including both
        // buttons here.
        super.dismiss();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                Track_default._6550_eClickClose();
                dismiss();
                break;
            case R.id.tv_i_know:
                //eClickConfirm  权限提示弹框点击 - 我知道了
                Track_default._6548_eClickConfirm(privacyIds);
                // Only confirm saves the flag; tapping close dismisses without it.
                SPUtils.put(mContext,SPUtils.PRIVACY_ADVISE, Boolean.valueOf(true));//保存权限弹窗显示标识
                dismiss();
                break;
        }
    }

    /**
     * Tapping a checked card removes its id and tapping an unchecked one adds it. For example,
     * tapping the checked camera card removes "2" and logs state 0. The check state is read as it
     * stands when this method runs.
     */
    @Override
    public void onItemClick(int position, PrivacyEntity entity) {
        //eClickSelectCard
        Track_default._6585_eClickSelectCard(position,entity.getPrivilege_id(), entity.isCheck() ? 0 : 1);
        if (entity.isCheck()) {
            privacyIds.remove(entity.getPrivilege_id());
        } else {
            privacyIds.add(entity.getPrivilege_id());
        }
    }

    /**
     * Returns a new mutable list on each call, so removals in onItemClick affect only this
     * dialog's list; capacity 7 matches the seven ids.
     */
    private List<String> getDefaultIds() {
        List<String> ids = new ArrayList<>(7);
        ids.add(PRIVACY_ID_LOCATION);
        ids.add(PRIVACY_ID_CAMERA);
        ids.add(PRIVACY_ID_VOICE);
        ids.add(PRIVACY_ID_PHONE);
        ids.add(PRIVACY_ID_NOTIFY);
        ids.add(PRIVACY_ID_FILE);
        ids.add(PRIVACY_ID_PHONE_STATE);
        return ids;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
