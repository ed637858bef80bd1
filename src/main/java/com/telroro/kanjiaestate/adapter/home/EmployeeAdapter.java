/*
 * Binds home-page consultant cards in two picture styles chosen by avatarEditionvalue. With "B",
 * the head image is loaded as a bitmap, its right quarter is cropped off and it is reloaded with
 * rounded corners, and a skill line is shown. Any other value uses the ImageLoader's circle-avatar
 * config. Tapping the card or the avatar opens consultant details and reports an adviser-card
 * click. Tapping the ask button reports an entry event, then builds a confirm map that travels
 * with the consultant data into DiscountUtils.setDiscount. Every event carries an A/B letter under
 * abtest_name adviser_card_picture_test.
 */
package com.telroro.kanjiaestate.adapter.home;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.discount.entity.EmployeeEntity;
import com.telroro.kanjiaestate.app.discount.utils.DiscountUtils;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.home.model.entity.HomeNewFragmentEntity;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.FragmentUtils;
import com.telroro.kanjiaestate.widget.glide.GlideRoundTransform;
import com.jess.arms.http.imageloader.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * The image loader, the A/B value and the activity are set only in the constructor.
 */
class EmployeeAdapter extends BaseQuickAdapter<HomeNewFragmentEntity.EmployeeInfo.employList, BaseViewHolder> {

    private ImageLoader imageLoader;
    private String avatarEditionName;
    private String avatarEditionvalue;
    private FragmentActivity mActivity;

    /**
     * imageLoader is annotated nullable and is used only when avatarEditionvalue is not "B";
     * mActivity supplies the fragment manager for the consult dialog.
     */
    public EmployeeAdapter(int layoutResId, @Nullable ImageLoader imageLoader, String avatarEditionName,
                           String avatarEditionvalue, FragmentActivity mActivity) {
        super(layoutResId);
        this.mActivity = mActivity;
        this.imageLoader = imageLoader;
        this.avatarEditionName = avatarEditionName;
        this.avatarEditionvalue = avatarEditionvalue;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeNewFragmentEntity.EmployeeInfo.employList item) {
        // The layout position is read before the null check, and every listener below captures it.
        final int position = helper.getLayoutPosition();

        if (item == null) {
            return;
        }

        // The bound item is stored as a tag on the avatar. The asynchronous Glide callback uses it
        // to tell whether the view was rebound to another row before it writes to the view.
        helper.getView(R.id.iv_head_pic).setTag(R.id.iv_head_pic, item);
        if (item.getHeadImage() != null) {

            if (avatarEditionvalue.equals("B")) {
                ImageView imageView = helper.getView(R.id.iv_head_pic);
                Glide.with(mContext).asBitmap().load(item.getHeadImage()).apply(new RequestOptions().centerCrop()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap reSource, @Nullable Transition<? super Bitmap> transition) {
                        // A stale callback is dropped when the tag no longer points to this item.
                        if (reSource == null || imageView.getTag(R.id.iv_head_pic) != item) return;
                        // 裁掉右侧四分之一
                        Bitmap bitmap = ImageUtils.clip(reSource, 0, 0,
                                reSource.getWidth() - reSource.getWidth() / 4,
                                reSource.getHeight());
                        if (bitmap != null) {
                            // The cropped bitmap is loaded again so that centerCrop and
                            // GlideRoundTransform apply to it, with every disk cache strategy
                            // enabled.
                            Glide.with(mContext).load(bitmap)
                                    .apply(new RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .centerCrop()
                                            .transform(new GlideRoundTransform(mContext)))
                                    .into(imageView);
                        }
                    }
                });
            } else {
                imageLoader.loadImage(mContext, ImageConfigFactory
                        .makeConfigForConsultantCircleAvatar(item.getHeadImage(),
                                helper.getView(R.id.iv_head_pic)));
            }
        }

        /*擅长领域*/
        if (avatarEditionvalue.equals("B")) {
            // setGone(id, true) makes the view VISIBLE and false makes it GONE; outside the "B"
            // version this view's visibility is never set here.
            if (!TextUtils.isEmpty(item.getGoodskill())) {
                helper.setGone(R.id.tv_goot_at, true);
                helper.setText(R.id.tv_goot_at, item.getGoodskill());
            } else {
                helper.setGone(R.id.tv_goot_at, false);
            }
        }
        /*姓名*/
        if (item.getEmployeename() != null) {
            helper.setText(R.id.tv_name, item.getEmployeename());
        }

        /*学校*/
        if (item.getAcademy() != null) {
            // When the school is null, setText is skipped and the view keeps whatever text it
            // already has.
            helper.setText(R.id.tv_school, item.getAcademy());
        }

        /*服务用户数量*/
        if (!TextUtils.isEmpty(item.getServiceCount())
                && Integer.valueOf(item.getServiceCount()) > 0) {
            // The count is shown only when it is numeric and above zero. For "5" it reads 5个 in
            // one colour followed by 用户服务进行中 in another, both at 12 dp. Otherwise
            // setVisible(false) makes the view INVISIBLE, which keeps its space.
            helper.setVisible(R.id.tv_service_num, true);
            helper.setText(R.id.tv_service_num,
                    new SpanUtils().append(item.getServiceCount() + "个").setFontSize(12, true)
                            .setForegroundColor(Color.parseColor("#47b3e3"))
                            .append("用户服务进行中").setFontSize(12, true)
                            .setForegroundColor(Color.parseColor("#77808a"))
                            .create());
        } else {
            helper.setVisible(R.id.tv_service_num, false);
        }


        /*我要提问*/
        helper.getView(R.id.tv_ask).setOnClickListener(v -> {
            // The ask button goes to CommonUtils.handleDoubleClick with 2000 first. The two
            // branches differ only in the letter, and any value other than "B" reports "A". The
            // entry event is sent before the confirm map is built.
            CommonUtils.handleDoubleClick(helper.getView(R.id.tv_ask), 2000);
            if (avatarEditionvalue.equals("B")) {
                buryPointLeaveEntry(position, item.getId(), "B");
                itemCounselorClick(item, buryPointLeaveConfirm(item, position, "B"));
            } else {
                buryPointLeaveEntry(position, item.getId(), "A");
                itemCounselorClick(item, buryPointLeaveConfirm(item, position, "A"));
            }

        });

        /*跳转详情*/
        helper.getView(R.id.ll_item_root).setOnClickListener(v -> readGoDetailClick(helper.getView(R.id.ll_item_root), item, position, 2));
        // Card taps pass clickType 2 and avatar taps pass 1; buryPointRootCard reports this value
        // as click_position.
        helper.getView(R.id.iv_head_pic).setOnClickListener(v -> readGoDetailClick(helper.getView(R.id.iv_head_pic),
                item,
                position, 1));

    }

    private void itemCounselorClick(HomeNewFragmentEntity.EmployeeInfo.employList item, Map onLineMap) {
        // consultEntity stays null for a null item. The message template keeps its %s placeholder
        // unformatted here.
        EmployeeEntity consultEntity = null;
        if (item != null) {
            consultEntity = new EmployeeEntity(item.getHeadImage(), item.getEmployeename(), item.getSeenum(), item.getOrdernum(), "请输入手机号，便于咨询师在%s分钟内来电为您解答疑问～");
        }
        // The dialog is shown through the activity's support fragment manager, and the confirm map
        // goes into makeDiscountForIM together with the page p_home.
        DiscountUtils.setDiscount(mContext, mActivity.getSupportFragmentManager(),
                DiscountDialogFactory.makeDiscountDialogForHomeOrderConsultant(R.drawable.ic_area_rank_no_top, "免费咨询", consultEntity),
                DiscountFactory.makeDiscountForIM("900057", "", "p_home", onLineMap));
    }

    /*入口埋点*/
    private void buryPointLeaveEntry(int position, String adviser_Id, String abtest_value) {
        // op_type and login_state (1 when logged in, 2 otherwise) appear only in this entry event,
        // not in the confirm map.
        Map<String, Object> exposeMap = new HashMap();
        exposeMap.put("fromPage", "p_home");
        exposeMap.put("fromModule", "m_adviser");
        exposeMap.put("adviser_id", adviser_Id);
        exposeMap.put("fromItemIndex", String.valueOf(position));
        exposeMap.put("fromItem", "i_leave_phone_entry");
        exposeMap.put("op_type", "900299");
        exposeMap.put("toPage", "p_home");
        exposeMap.put("abtest_name", "adviser_card_picture_test");
        exposeMap.put("abtest_value", abtest_value);
        if (LoginManager.isLogin()) {
            exposeMap.put("login_state", 1);
        } else {
            exposeMap.put("login_state", 2);
        }
        Statistics.onEvent("e_click_leave_phone_entry", exposeMap);
    }

    /*确定*/
    private Map buryPointLeaveConfirm(HomeNewFragmentEntity.EmployeeInfo.employList item,
                                      int position,
                                      String abtest_value) {
        // The map is built but not sent here; itemCounselorClick passes it on into
        // makeDiscountForIM.
        Map onLineMap = new HashMap();
        onLineMap.put("fromPage", "p_home");
        onLineMap.put("toPage", "p_home");
        onLineMap.put("fromItem", "i_confirm_leave_phone");
        onLineMap.put("fromItemIndex", String.valueOf(position));

        onLineMap.put("fromModule", "m_adviser");
        onLineMap.put("adviser_id", item.getId());
        onLineMap.put("abtest_name", "adviser_card_picture_test");
        onLineMap.put("abtest_value", abtest_value);
        return onLineMap;
    }

    /**
     * 置业顾问点击item和头像详情埋点
     */
    private void readGoDetailClick(View v, HomeNewFragmentEntity.EmployeeInfo.employList item,
                                   int position, int clickType) {
        // Nothing happens without an item id. Otherwise the double-click guard runs first, then
        // the analytics event, then the detail jump.
        if (item != null && !TextUtils.isEmpty(item.getId())) {
            CommonUtils.handleDoubleClick(v, 2000);

            buryPointRootCard(item, position, clickType);
            FragmentUtils.skipCounselorDetail(mContext, "p_home", item.getId());
        }
    }

    private void buryPointRootCard(HomeNewFragmentEntity.EmployeeInfo.employList item,
                                   int position, int clickPosition) {
        // Double-brace initialisation creates an anonymous HashMap subclass. abtest_value is "A"
        // only for an exact "A", and any other value reports "B", which is the reverse default of
        // the ask button's.
        Statistics.onEvent("e_click_adviser_card", new HashMap<String, Object>() {
            {
                put("fromPage", "p_home");
                put("fromModule", "m_adviser");
                put("fromItemIndex", String.valueOf(position));
                put("adviser_id", item.getId());
                put("fromItem", "i_adviser_card");
                put("toPage", "p_adviser_details");
                put("abtest_name", "adviser_card_picture_test");
                if (avatarEditionvalue.equals("A")) {
                    put("abtest_value", "A");
                } else {
                    put("abtest_value", "B");
                }
                put("click_position", clickPosition);
            }
        });
    }
}
