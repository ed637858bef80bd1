/*
 * Subscribes to or unsubscribes from one kind of notice for a house by handing SubDiscountUtils a
 * login dialog builder, a tracking payload and a subscribe payload. createSubscribeDialog picks
 * the direction from subStatus. Status 1 asks for confirmation in a CancelDialog and sends the
 * cancel kind on OK. Any other value sends the subscribe kind at once. subscribe then picks the op
 * type, icons and texts from subscribeType, passes the tracking map, and registers a success
 * listener that turns a zero response code into a call on the caller's listener.
 */
package com.telroro.kanjiaestate.housedetail.view.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.discount.DiscountDialogBuilder;
import com.telroro.kanjiaestate.app.discount.DiscountDialogFactory;
import com.telroro.kanjiaestate.app.discount.DiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountFactory;
import com.telroro.kanjiaestate.app.subscribe.SubDiscountUtils;
import com.telroro.kanjiaestate.bean.CommonBean;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.widget.XToast;
import com.telroro.kanjiaestate.widget.dialog.CancelDialog;

import java.util.Map;

/**
 * 房源详情订阅弹框: subscribes to, or unsubscribes from, a house's notices through the
 * subscribe-and-login flow of SubDiscountUtils. A status of 2 (not subscribed) subscribes at
 * once; 1 (subscribed) first asks for confirmation. The listener hears onSuccess after
 * subscribing and onCancel after unsubscribing; a failed request shows a toast and changes
 * nothing.
 */
public class HouseDetailSubscribeDialog {

    /**
     * The subscribe kinds, as SubDiscountFactory takes them: subscribe or cancel.
     */
    private static final int DISCOUNT = 1;
    /**
     * SUB is sent only from the OK button of the cancel confirmation, DISCOUNT for every other
     * status. The same value later decides whether the listener hears onSuccess or onCancel.
     */
    private static final int SUB = 2;

    private HouseDetailSubscribeDialog() {
    }

    /**
     * @param subscribeType 1 price change, 2 opening notice, 3 news of the house
     * @param subType       the server's type of this subscription
     * @param subStatus     1 subscribed, 2 not subscribed
     * @param buryMap       tracking values for the phone-confirm event
     */
    public static void createSubscribeDialog(HouseDetailEntity entity, final Context context, final FragmentManager fragmentManager,
                                             final int subscribeType, final int subType, int subStatus, final Map buryMap,
                                             final SubscribeStatusListener listener) {
        // A missing entity or project info leaves an empty project id, which still goes into both
        // payloads; it does not stop the request.
        final String projectId = entity != null && entity.getProjectInfo() != null ? entity.getProjectInfo().getProjectId() : "";
        // Only status 1 asks first. Status 2, and any other value, takes the else branch and
        // subscribes directly.
        if (subStatus == 1) {
            final CancelDialog.Builder builder = new CancelDialog.Builder(context);
            final CancelDialog dialog = builder.create(context.getString(R.string.cancel_sub_tip));
            // Both buttons dismiss the dialog captured above before anything else. Only OK goes on
            // to send the cancel kind, so No leaves the subscription as it was and the listener
            // unheard.
            builder.setButtonClickListener(new CancelDialog.ButtonClickListener() {
                @Override
                public void setOKOnClickListener() {
                    dialog.dismiss();
                    subscribe(context, fragmentManager, SUB, subscribeType, subType, projectId, buryMap, listener);
                }

                @Override
                public void setNoOnClickListener() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            subscribe(context, fragmentManager, DISCOUNT, subscribeType, subType, projectId, buryMap, listener);
        }
    }

    /**
     * Builds the dialog and both payloads for one request. Example: subscribeType 2 gives op type
     * 10019 with the opening icons and texts. Any type besides 1 and 2, such as 0 or 4, takes the
     * news branch with 10005.
     */
    private static void subscribe(final Context context, FragmentManager fragmentManager, final int subKind, int subscribeType,
                                  int subType, String projectId, Map buryMap, final SubscribeStatusListener listener) {
        // The op types follow the entry events of the house page: 10018 price, 10019 opening,
        // 10005 news.
        String opType;
        DiscountDialogBuilder builder;
        if (subscribeType == 1) {
            opType = "10018";
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_change_price, context.getString(R.string.dialog_login_title_change_price), context.getString(R.string.dialog_login_content_change_price), R.drawable.ic_house_detail_change_price_success, R.string.dialog_success_content_change_price);
        } else if (subscribeType == 2) {
            opType = "10019";
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_open, context.getString(R.string.dialog_login_title_open), context.getString(R.string.dialog_login_content_open), R.drawable.ic_house_detail_open_success, R.string.dialog_success_content_open);
        } else {
            opType = "10005";
            builder = DiscountDialogFactory.makeDiscountDialogForSub(R.drawable.ic_house_detail_news, context.getString(R.string.dialog_login_title_news), context.getString(R.string.dialog_login_content_news), R.drawable.ic_house_detail_news_success, R.string.dialog_success_content_news);
        }
        // The tracking map is handed over before the request is set up. The project id goes both
        // into the tracking payload, with opType, and into the subscribe payload, with subKind and
        // subType.
        SubDiscountUtils.setSubDiscountMap(buryMap);
        SubDiscountUtils.setSubDiscount(context, fragmentManager, builder, DiscountFactory.makeDiscountForSub(opType, projectId),
                SubDiscountFactory.makeDiscountForSubcribe(subKind, subType, projectId));
        SubDiscountUtils.setOnSubDiscountSuccessListener(new SubDiscountUtils.onSubDiscountSuccessListener() {
            @Override
            public void onSubDiscountSuccess(ResponseBean<CommonBean> response) {
                // A non-zero code shows the failure toast and returns before the listener, so the
                // caller's state stays unchanged. Code 0 with subKind 1 calls onSuccess; code 0
                // with subKind 2 calls onCancel and shows the cancelled toast.
                if (response.code != 0) {
                    ToastUtils.showShort(R.string.sub_fail);
                    return;
                }
                if (subKind == DISCOUNT) {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    if (listener != null) {
                        listener.onCancel();
                    }
                    // Only the cancel path shows a toast here; the subscribe path relies on the
                    // success icon and text already given to the builder.
                    XToast.makeDialogText(context, context.getString(R.string.cancel_subscribe), false).show();
                }
            }
        });
    }
}
