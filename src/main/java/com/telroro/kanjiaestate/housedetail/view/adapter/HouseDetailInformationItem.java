/*
 * Binds the basic-information block of a house detail screen. The block has a title row, seven
 * label/value lines, a building-count line, an address line and an opening-time subscribe toggle.
 * handleConvert stores the entity, context and fragment manager on the object, fills each line as
 * a grey label span followed by its value, and attaches listeners. Title taps go through
 * setTitleClick to the more-information screen. Address taps and toggle taps reach onClick, which
 * opens the map screen or a subscribe dialog whose callbacks update mOpenTimeSubStatus and the
 * toggle's selected state.
 */
package com.telroro.kanjiaestate.housedetail.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.HouseDetailInformationMoreActivity;
import com.telroro.kanjiaestate.baidu.BigMapActivity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.housedetail.view.activity.HouseDetailActivity;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailBuryPointUtils;
import com.telroro.kanjiaestate.housedetail.view.utils.HouseDetailSubscribeDialog;
import com.telroro.kanjiaestate.housedetail.view.utils.SubscribeStatusListener;
import com.telroro.kanjiaestate.housedetail.view.widght.SubItemTextView;
import com.telroro.kanjiaestate.housedetail.view.widght.rectstateview.RectStateView;
import com.telroro.kanjiaestate.utils.Constants;

/**
 * Serves as its own click listener for the address text, the pin icon and the toggle, so onClick
 * tells them apart by view id.
 */
public class HouseDetailInformationItem implements SubItemInterface<HouseDetailEntity>, View.OnClickListener {

    /**
     * newInstance returns a new object for each call, so mContext, mHouseDetailEntityObjData and
     * mFragmentManager hold this object's last bind's values, and onClick uses them.
     */
    private Context mContext;
    /**
     * Sent as the intent_key_building_detail extra on every map launch from onClick.
     */
    private static String mFlag = "EastateFragment";
    private HouseDetailEntity mHouseDetailEntityObjData;
    private FragmentManager mFragmentManager;
    /**
     * Opening-time subscription status. It is set from the entity at each bind, then overwritten
     * with 1 or 0 by the dialog callbacks, and passed into the next dialog that opens.
     */
    private int mOpenTimeSubStatus;
    /**
     * Null until setCollectionPositionString is called; it is forwarded as-is into the
     * more-information intent. Static, as HouseDetailFragment sets it on an instance of its own.
     */
    private static String collectionPositionString;

    public static HouseDetailInformationItem newInstance() {
        return new HouseDetailInformationItem();
    }

    public HouseDetailInformationItem() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.sub_item_house_detail_information;
    }

    @Override
    public void handleConvert(BaseViewHolder holder, final Context context, HouseDetailEntity item) {
        HouseDetailEntity houseDetailEntity = item.getObjData();
        // Kept so onClick can later read location, project and subscription data from the same
        // entity.
        mHouseDetailEntityObjData = houseDetailEntity;
        mContext = context;
        // Refreshed only for a HouseDetailActivity context. Otherwise the previous value, null on
        // a fresh instance, goes to the subscribe dialog.
        if (context instanceof HouseDetailActivity) {
            mFragmentManager = ((HouseDetailActivity) context).getSupportFragmentManager();
        }
        final HouseDetailEntity.ProjectInfo info = houseDetailEntity.getProjectInfo();
        HouseDetailEntity.ProjectInformationInfo subInfo = info.getProjectInformationInfo();
        // Read before the subInfo check, so getSubInfo and getSubOpentimeInfo must return non-null
        // even when nothing else is bound.
        HouseDetailEntity.SubTypeInfo subOpentimeInfo = houseDetailEntity.getSubInfo().getSubOpentimeInfo();
        mOpenTimeSubStatus = subOpentimeInfo.getSubStatus();

        if (subInfo != null) {
            SubItemTextView title = holder.getView(R.id.tv_title);
            title.setTitle(subInfo.getProjectInfoTitle());
            // The detail link passes "2" and the title passes "1". Both open the same screen, and
            // only the tracking call sees the difference.
            title.setDetailOnClickListener(new SubItemTextView.DetailOnClickListener() {
                @Override
                public void onClick(View v) {
                    setTitleClick(info,"2");
                }
            });
            title.setTitleOnClickListener(new SubItemTextView.TitleOnClickListener() {
                @Override
                public void onClick(View v) {
                    setTitleClick(info,"1");
                }
            });
            // Each line is the label in color_909799 followed by the value in the view's default
            // colour. SpanUtils colours only the segment appended just before setForegroundColor.
            holder.setText(R.id.tv_open_time, new SpanUtils().append(subInfo.getOpenTime()).setForegroundColor(context.getResources().getColor(R.color.color_909799)).append(subInfo.getOpenTimeValue()).create());//开盘时间
            holder.setText(R.id.tv_live_time, new SpanUtils().append(subInfo.getLiveDate()).setForegroundColor(context.getResources().getColor(R.color.color_909799)).append(subInfo.getLiveDateValue()).create());//入住时间
            holder.setText(R.id.tv_type, new SpanUtils().append(subInfo.getProjectType()).setForegroundColor(context.getResources().getColor(R.color.color_909799)).append(subInfo.getProjectTypeValue()).create());//物业类别
            holder.setText(R.id.tv_apartment, new SpanUtils().append(subInfo.getMainRoomType()).setForegroundColor(context.getResources().getColor(R.color.color_909799)).append(subInfo.getMainRoomTypeValue()).create());//主力户型
            holder.setText(R.id.tv_property_right, new SpanUtils().append(subInfo.getPropertyYear()).setForegroundColor(context.getResources().getColor(R.color.color_909799)).append(subInfo.getPropertyYearValue()).create());//产权年限
            holder.setText(R.id.tv_renovation, new SpanUtils().append(subInfo.getDecorate()).setForegroundColor(context.getResources().getColor(R.color.color_909799)).append(subInfo.getDecorateValue()).create());//装修类型
            holder.setText(R.id.tv_water_electricity, new SpanUtils().append(subInfo.getWaterElecty()).setForegroundColor(context.getResources().getColor(R.color.color_909799)).append(subInfo.getWaterElectyValue()).create());//水电煤气
            TextView build = holder.getView(R.id.tv_build);
            // A non-empty count becomes a blue clickable span that reopens HouseDetailActivity for
            // the same project with entrance 2 and JUMP_HOUSE_TYPE 1. An empty count shows the
            // to_be_updated string in color_031a1f with no link.
            String buildNumValue = subInfo.getBuildNumValue();
            if (!TextUtils.isEmpty(buildNumValue)) {//楼栋数
                build.setMovementMethod(LinkMovementMethod.getInstance());//如果不设置此项，不能实现跳转，因为没有给ClickableSpan这个标签绑定事件
                build.setText(new SpanUtils()
                        .append(subInfo.getBuildNum()).setForegroundColor(context.getResources().getColor(R.color.color_909799)).append(buildNumValue).setForegroundColor(context.getResources().getColor(R.color.color_00c0eb))
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View v) {
                                //单击事件
                                Intent intent = new Intent(context, HouseDetailActivity.class);
                                intent.putExtra("bundle_housedetail_entrance", 2);
                                intent.putExtra("project", info.getProjectId());
                                intent.putExtra(Constants.JUMP_HOUSE_TYPE, 1);
                                context.startActivity(intent);
                                HouseDetailBuryPointUtils.buryPointBuild();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Keeps the link colour but drops the underline a ClickableSpan
                                // draws by default.
                                ds.setUnderlineText(false);
                            }
                        }).create());
            } else {
                build.setText(new SpanUtils()
                        .append(subInfo.getBuildNum()).setForegroundColor(context.getResources().getColor(R.color.color_909799))
                        .append(context.getString(R.string.to_be_updated)).setForegroundColor(context.getResources().getColor(R.color.color_031a1f)).create());
            }
            TextView address = holder.getView(R.id.tv_address);
            ImageView ivAddress = holder.getView(R.id.iv_address);
            // An empty address value hides both the text and the pin icon. The listeners below are
            // attached either way, but GONE views receive no taps.
            if (!TextUtils.isEmpty(subInfo.getAddressValue())) {//项目地址
                address.setVisibility(View.VISIBLE);
                ivAddress.setVisibility(View.VISIBLE);
                address.setText(new SpanUtils().append(subInfo.getAddress()).setForegroundColor(context.getResources().getColor(R.color.color_909799)).append(subInfo.getAddressValue()).setForegroundColor(context.getResources().getColor(R.color._00C0EB)).create());//项目地址样式
            } else {
                address.setVisibility(View.GONE);
                ivAddress.setVisibility(View.GONE);
            }
            ivAddress.setOnClickListener(this);
            address.setOnClickListener(this);

            RectStateView rsvOpenTimeBg = holder.getView(R.id.rsv_open_time_bg);
            // Selected means subscribed: only status 1 selects the background, and any other value
            // leaves it unselected.
            rsvOpenTimeBg.setSelected(1 == subOpentimeInfo.getSubStatus());
            rsvOpenTimeBg.setOnClickListener(this);
        }
    }

    /**
     * Relies on mContext from handleConvert. The project is sent both as an id and as the
     * converted entity, along with the static collection position, which may be null.
     */
    private void setTitleClick(HouseDetailEntity.ProjectInfo info,String type) {
        Intent intent = new Intent(mContext,HouseDetailInformationMoreActivity.class);
        intent.putExtra("project",info.getProjectId());
        intent.putExtra("eastate_infos", com.telroro.kanjiaestate.utils.CommonUtils.convertToEastateDetailEntity(info));
        intent.putExtra(Constants.COLLECTION_POSITION,collectionPositionString);
        mContext.startActivity(intent);
        HouseDetailBuryPointUtils.buryPointMoreHouseInformation(type);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_address:
            case R.id.tv_address:
                HouseDetailBuryPointUtils.buryPointAddress();
                Intent intent = new Intent(mContext, BigMapActivity.class);
                // Extras are added only for the parts that are present. The map screen is still
                // started with none of them when the entity or its parts are null.
                if (mHouseDetailEntityObjData != null) {
                    HouseDetailEntity.LocalInfo localInfo = mHouseDetailEntityObjData.getLocalInfo();
                    HouseDetailEntity.ProjectInfo projectInfo = mHouseDetailEntityObjData.getProjectInfo();
                    if (localInfo != null) {
                        intent.putExtra("lat", localInfo.getLocalLat());
                        intent.putExtra("lng", localInfo.getLocalLng());
                        intent.putExtra("building_address", localInfo.getLocalAddress());
                    }
                    if (projectInfo != null) {
                        intent.putExtra("buiding_name", projectInfo.getProjectName());
                        intent.putExtra("project", projectInfo.getProjectId());
                    }
                }
                intent.putExtra("intent_key_building_detail", mFlag);
                mContext.startActivity(intent);
                break;
            case R.id.rsv_open_time_bg:
                HouseDetailBuryPointUtils.buryPointProjectIdLeaveEntry("m_project_basic_information", "i_opening_notice", "", "10019");
                // The type is read from the stored entity at click time. The status is set at bind
                // and updated by the callbacks together with the tapped view's selected state.
                HouseDetailSubscribeDialog.createSubscribeDialog(mHouseDetailEntityObjData, mContext, mFragmentManager, 2, mHouseDetailEntityObjData.getSubInfo().getSubOpentimeInfo().getSubType(), mOpenTimeSubStatus, HouseDetailBuryPointUtils.buryPointLeaveConfirm("m_project_basic_information", "", "i_opening_notice"), new SubscribeStatusListener() {
                    // onSuccess stores 1 and selects the tapped view, and onCancel stores 0 and
                    // deselects it. This matches the bind rule, so a rebind shows the same state.
                    @Override
                    public void onSuccess() {
                        mOpenTimeSubStatus = 1;
                        v.setSelected(true);
                    }

                    @Override
                    public void onCancel() {
                        mOpenTimeSubStatus = 0;
                        v.setSelected(false);
                    }
                });
                break;
        }
    }
    /**
     * Writes the static field through an instance, so one value is shared by every
     * HouseDetailInformationItem. setTitleClick on whichever item is tapped reads it.
     */
    public void setCollectionPositionString(String collectionPositionString) {
        this.collectionPositionString = collectionPositionString;
    }
}
