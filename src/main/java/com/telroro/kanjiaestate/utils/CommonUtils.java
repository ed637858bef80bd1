package com.telroro.kanjiaestate.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.telroro.kanjiaestate.bean.response.EastateRes;
import com.telroro.kanjiaestate.center.view.activity.CenterActivity;
import com.telroro.kanjiaestate.house.model.entity.GlobalHouseEntity;
import com.telroro.kanjiaestate.housedetail.model.entity.HouseDetailEntity;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.widget.dialog.FeedBackDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 公共工具：防连点、扩大点击区域、文字展开收起、售卖状态标签、拨号等
 */
public class CommonUtils {

    /** 扩大点击区域，每边 dp */
    private static final int TOUCH_EXTEND_DP = 20;
    private static final int TOUCH_EXTEND_SMALL_DP = 10;

    /**
     * Disables view for delay ms after a tap, so a quick second tap does nothing.
     */
    public static void handleDoubleClick(final View view, long delay) {
        if (view == null) {
            return;
        }
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, delay);
    }

    /**
     * Lets taps up to 20dp around view reach it, through a TouchDelegate on its parent (a parent
     * holds one delegate, so the last call on its children wins).
     */
    public static void enlargeTouchArea(View view) {
        enlargeTouchArea(view, TOUCH_EXTEND_DP);
    }

    /**
     * Like enlargeTouchArea with 10dp, for views near the screen edge.
     */
    public static void enlargeSmallTouchArea(View view) {
        enlargeTouchArea(view, TOUCH_EXTEND_SMALL_DP);
    }

    private static void enlargeTouchArea(final View view, int extendDp) {
        if (view == null || !(view.getParent() instanceof View)) {
            return;
        }
        final View parent = (View) view.getParent();
        final int extend = (int) (extendDp * view.getResources().getDisplayMetrics().density + 0.5f);
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.inset(-extend, -extend);
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }

    /**
     * Focuses the box and opens the soft keyboard for it.
     */
    public static void showEtWindow(final EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    /**
     * The first length characters followed by "..." when text is longer, else text; null gives "".
     */
    public static String getSubString(String text, int length) {
        if (text == null) {
            return "";
        }
        return text.length() > length ? text.substring(0, length) + "..." : text;
    }

    /**
     * Whether WeChat is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        return DeviceUtils.isWxInstall(context);
    }

    /**
     * Records the dial tap (e_click_dial_service_call with map) and opens the dialler with phone.
     * An empty phone does nothing.
     */
    @SuppressWarnings("unchecked")
    public static void publicCall(Context context, String phone, Map map) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        if (map != null) {
            Statistics.onEvent("e_click_dial_service_call", (Map<String, Object>) map);
        }
        dial(context, phone);
    }

    private static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 楼盘详情底部“预约看房”的 op_type
     */
    public static String getOpTypeSeeHouse() {
        return SourceConstans.OP_TYPE_APP_BOOK_SEE;
    }

    /**
     * 楼盘详情底部“优惠”的 op_type
     */
    public static String getOpTypeDiscount() {
        return SourceConstans.OP_TYPE_APP_BOOK_OFFERS;
    }

    /**
     * Collapses text to maxLine lines behind checkBox once the view is laid out: longer text is
     * cut with "…" and the box shows (unchecked); text that fits shows whole and the box hides.
     */
    public static void setLineStyle(final TextView textView, String content, final int maxLine, final CheckBox checkBox) {
        if (textView == null || checkBox == null) {
            return;
        }
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setEllipsize(null);
        textView.setText(content);
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLineCount() > maxLine) {
                    checkBox.setChecked(false);
                    textView.setMaxLines(maxLine);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Expand/collapse by the box's text: checked shows every line and expandText ("收起"),
     * unchecked maxLine lines and collapseText ("展开全文"). Each tap records e_click_unfold or
     * e_click_fold with map plus fromItem i_unfold / i_fold.
     */
    public static void ckTxtListener(final CheckBox checkBox, final TextView textView, final int maxLine,
                                     final String expandText, final String collapseText,
                                     final Map<String, Object> map) {
        if (checkBox == null || textView == null) {
            return;
        }
        checkBox.setText(checkBox.isChecked() ? expandText : collapseText);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkBox.setText(isChecked ? expandText : collapseText);
                toggleLines(textView, maxLine, isChecked);
                trackFold(map, isChecked);
            }
        });
    }

    /**
     * Expand/collapse by the box's right-hand arrow: upRes while expanded, downRes while
     * collapsed. Tracking as in ckTxtListener.
     */
    public static void ckDrawableListener(final int maxLine, final CheckBox checkBox, final TextView textView,
                                          final int upRes, final int downRes, final Map<String, Object> map) {
        if (checkBox == null || textView == null) {
            return;
        }
        setRightDrawable(checkBox, checkBox.isChecked() ? upRes : downRes);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setRightDrawable(checkBox, isChecked ? upRes : downRes);
                toggleLines(textView, maxLine, isChecked);
                trackFold(map, isChecked);
            }
        });
    }

    private static void toggleLines(TextView textView, int maxLine, boolean expanded) {
        if (expanded) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize(null);
        } else {
            textView.setMaxLines(maxLine);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    private static void setRightDrawable(TextView view, int res) {
        Drawable drawable = view.getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        view.setCompoundDrawables(null, null, drawable, null);
    }

    private static void trackFold(Map<String, Object> map, boolean expanded) {
        Map<String, Object> params = map == null ? new HashMap<String, Object>() : new HashMap<>(map);
        params.put("fromItem", expanded ? "i_unfold" : "i_fold");
        Statistics.onEvent(expanded ? "e_click_unfold" : "e_click_fold", params);
    }

    /**
     * Colours the sale-state tag by status value: "1" on sale (blue), "2" coming (orange), "3"
     * sold out (grey); other values blue. Filled light background with coloured text.
     */
    public static void setNewHouseStateTag(Context context, String value, TextView textView) {
        if (textView == null) {
            return;
        }
        int color = stateColor(value);
        textView.setTextColor(color);
        textView.setBackground(tagBackground(context, color & 0x00FFFFFF | 0x1A000000, 0));
    }

    /**
     * The outlined variant of setNewHouseStateTag: white background, coloured border and text.
     */
    public static void setNewHouseStateTag2(Context context, String value, TextView textView) {
        if (textView == null) {
            return;
        }
        int color = stateColor(value);
        textView.setTextColor(color);
        textView.setBackground(tagBackground(context, Color.WHITE, color));
    }

    private static int stateColor(String value) {
        if ("2".equals(value)) {
            return Color.parseColor("#FF8E56");
        } else if ("3".equals(value)) {
            return Color.parseColor("#8D9799");
        }
        return Color.parseColor("#00C0EB");
    }

    private static Drawable tagBackground(Context context, int fillColor, int strokeColor) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(2 * density);
        drawable.setColor(fillColor);
        if (strokeColor != 0) {
            drawable.setStroke(Math.max(1, (int) (0.5f * density)), strokeColor);
        }
        return drawable;
    }

    /**
     * The detail page's project header as the detail entity of the older detail answer: id, name,
     * favourite state, the price and the information values (address, opening, delivery, property
     * type, main room types, property years, decoration, water and power). Its tags stay out: the
     * header holds no sale state, which the older entity shows first with them. Null gives null.
     */
    public static EastateRes.EastateDetailInfo convertToEastateDetailEntity(HouseDetailEntity.ProjectInfo projectInfo) {
        if (projectInfo == null) {
            return null;
        }
        EastateRes res = new EastateRes();
        EastateRes.EastateDetailInfo info = res.new EastateDetailInfo();
        info.project_id = projectInfo.getProjectId();
        info.name = projectInfo.getProjectName();
        info.is_favorite = projectInfo.getIsFavorite();
        if (!TextUtils.isEmpty(projectInfo.getPriceValue())) {
            EastateRes.PriceInfo price = res.new PriceInfo();
            price.label = projectInfo.getPriceLabel();
            price.value = projectInfo.getPriceValue();
            price.unit = projectInfo.getPriceUnit();
            info.price_info = new ArrayList<>(Collections.singletonList(price));
        }
        HouseDetailEntity.ProjectInformationInfo information = projectInfo.getProjectInformationInfo();
        if (information != null) {
            info.address = information.getAddressValue();
            info.current_open_time = information.getOpenTimeValue();
            info.live_date = information.getLiveDateValue();
            info.decorate = information.getDecorateValue();
            info.water_electricity = information.getWaterElectyValue();
            if (!TextUtils.isEmpty(information.getProjectTypeValue())) {
                info.project_type = res.new ProjectTypeInfo();
                info.project_type.name = information.getProjectTypeValue();
            }
            if (!TextUtils.isEmpty(information.getMainRoomTypeValue())) {
                info.main_room_type = new ArrayList<>(Collections.singletonList(information.getMainRoomTypeValue()));
            }
            // the older entity holds the years alone; the page adds the unit
            if (information.getPropertyYearValue() != null) {
                info.property_right = information.getPropertyYearValue().replace("年", "");
            }
        }
        return info;
    }

    /**
     * The house card (list entity) for a detail entity, through the server keys both share:
     * project_id, name, address, index_img, is_favorite, status, trade_area_desc,
     * cooperation_tag, pay_info, is_special_price_house. Null gives null.
     */
    public static GlobalHouseEntity convertToGlobalHouseEntity(EastateRes.EastateDetailInfo info) {
        if (info == null) {
            return null;
        }
        Gson gson = new Gson();
        JsonObject json = new JsonObject();
        json.addProperty("project_id", info.project_id);
        json.addProperty("name", info.name);
        json.addProperty("address", info.address);
        json.addProperty("index_img", info.index_img);
        json.addProperty("is_favorite", String.valueOf(info.is_favorite));
        json.addProperty("trade_area_desc", info.trade_area_desc);
        json.addProperty("cooperation_tag", info.cooperation_tag);
        json.addProperty("pay_info", info.pay_info);
        json.addProperty("is_special_price_house", String.valueOf(info.is_special_price_house));
        if (info.status != null) {
            json.add("status", gson.toJsonTree(info.status));
        }
        return gson.fromJson(json, GlobalHouseEntity.class);
    }

    /**
     * The feedback pop-up a protocol link opens: online service, a call to the feedback phone, or
     * the feedback form for the object in feedBackBean (pageCode goes along as its source page).
     */
    public static void showFeedBackDialog(final Context context, final PageSkipUtils.FeedBackBean feedBackBean,
                                          final String pageCode, String searchVal) {
        if (context == null || feedBackBean == null) {
            return;
        }
        final FeedBackDialog[] dialog = new FeedBackDialog[1];
        FeedBackDialog.Builder builder = new FeedBackDialog.Builder(context);
        builder.setButtonClickListener(new FeedBackDialog.ButtonClickListener() {
            @Override
            public void setIvCloseOnclicklistner() {
                dialog[0].dismiss();
            }

            @Override
            public void setOnlineOnclickListner() {
                dialog[0].dismiss();
                FragmentUtils.customerService(context);
            }

            @Override
            public void setPhoneOnclickListner() {
                dialog[0].dismiss();
                String phone = (String) SPUtils.get(context, SPUtils.FEEDBACK_PHONE, "");
                if (TextUtils.isEmpty(phone)) {
                    phone = (String) SPUtils.get(context, SPUtils.PHONE, "");
                }
                if (!TextUtils.isEmpty(phone)) {
                    dial(context, phone);
                }
            }

            @Override
            public void setFeedBackOnclickListner() {
                dialog[0].dismiss();
                Intent intent = new Intent(context, CenterActivity.class);
                intent.putExtra("bundle_center_entrance", 1);
                intent.putExtra("feedback_soruce", "" + feedBackBean.getSource());
                intent.putExtra("feedback_objId", feedBackBean.getObjId());
                intent.putExtra("feedback_type", "" + feedBackBean.getType());
                intent.putExtra("feedback_frompage", pageCode);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        });
        dialog[0] = builder.create();
        dialog[0].show();
    }
}
