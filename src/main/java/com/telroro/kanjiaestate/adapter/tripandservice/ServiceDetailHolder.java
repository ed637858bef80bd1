/*
 * Fills one service-detail row from a response: setData shows the city, id and timestamp lines,
 * hiding each whose value is empty, and renders the footer text as HTML. Each link in that HTML
 * becomes a MyURLSpan, so a tap logs a statistics event and then opens the link through
 * PageSkipUtils, behind a login check when the link needs one. Link taps navigate with the context
 * stored by the latest setData call.
 */
package com.telroro.kanjiaestate.adapter.tripandservice;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.response.ServiceDetailRes;
import com.telroro.kanjiaestate.listener.OnLoginListener;
import com.telroro.kanjiaestate.manager.LoginManager;
import com.telroro.kanjiaestate.stats.EventUtils;
import com.telroro.kanjiaestate.stats.Statistics;
import com.telroro.kanjiaestate.utils.PageSkipUtils;

import java.util.HashMap;
import java.util.Map;

public class ServiceDetailHolder extends RecyclerView.ViewHolder {

    /**
     * Stored on each setData call and used by MyURLSpan, not the tapped view's context, to
     * navigate.
     */
    private Context mContext;
    @BindView(R.id.tv_where_city)
    TextView tvWhereCity;
    @BindView(R.id.tv_service_id)
    TextView tvServiceId;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_back_time)
    TextView tvBackTime;
    @BindView(R.id.tv_close_time)
    TextView tvCloseTime;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.ll_service_bg)
    LinearLayout llServiceBg;

    public ServiceDetailHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setData(Context context,ServiceDetailRes res){
        mContext = context;

        // With no response, city info or city name, nothing is updated and the row keeps what it
        // showed before.
        if(res == null ||res.city_info == null ||res.city_info.name == null)return;
        // The block is hidden only when city name, id and creation time are all empty; back and
        // close times are not considered here.
        if(TextUtils.isEmpty(res.city_info.name) && TextUtils.isEmpty(res.id)  && TextUtils.isEmpty(res.create_datetime) ){
            llServiceBg.setVisibility(View.GONE);
        }else{
            llServiceBg.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(res.city_info.name)){
            tvWhereCity.setVisibility(View.GONE);
        }else{
            tvWhereCity.setVisibility(View.VISIBLE);
            tvWhereCity.setText("所在城市："+ res.city_info.name);
        }

        if(TextUtils.isEmpty(res.id)){
            tvServiceId.setVisibility(View.GONE);
        }else{
            tvServiceId.setVisibility(View.VISIBLE);
            tvServiceId.setText("服务ID："+ res.id);
        }

        if(TextUtils.isEmpty(res.create_datetime)){
            tvCreateTime.setVisibility(View.GONE);
        }else{
            tvCreateTime.setVisibility(View.VISIBLE);
            tvCreateTime.setText("创建时间："+ res.create_datetime);
        }

        if(TextUtils.isEmpty(res.back_datetime)){
            tvBackTime.setVisibility(View.GONE);
        }else{
            tvBackTime.setVisibility(View.VISIBLE);
            tvBackTime.setText("退单时间："+ res.back_datetime);
        }

        if(TextUtils.isEmpty(res.close_datetime)){
            tvCloseTime.setVisibility(View.GONE);
        }else{
            tvCloseTime.setVisibility(View.VISIBLE);
            tvCloseTime.setText("关闭时间："+ res.close_datetime);
        }

        // HTML treats raw newlines as spaces, so they become <br/> to keep line breaks; a null
        // footer becomes an empty string.
        content = res.footer_introduce == null ? "" : res.footer_introduce.replace("\n","<br/>");

        tvExplain.setText(Html.fromHtml(content));
        // Without LinkMovementMethod the TextView does not pass taps to clickable spans, so no
        // MyURLSpan would ever fire.
        tvExplain.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tvExplain.getText();

        if (text instanceof Spannable)
        {
            int end = text.length();

            URLSpan[] urlSpans = ((Spannable)tvExplain.getText()).getSpans(0,end,URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(text);

            // clearSpans removes every span in the copy, so HTML styling such as bold is dropped
            // too and only the rebuilt links remain.
            style.clearSpans();// should clear old spans
            for(URLSpan urlSpan: urlSpans)
            {
                String url = urlSpan.getURL();

                MyURLSpan myURLSpan = new MyURLSpan(url);
                // Offsets come from the displayed text; the copy has the same characters, so a
                // link over characters 4 to 9 maps to 4 to 9.
                style.setSpan(myURLSpan,((Spannable)tvExplain.getText()).getSpanStart(urlSpan)
                        ,((Spannable)tvExplain.getText()).getSpanEnd(urlSpan)
                        ,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvExplain.setText(style);
        }
    }

    private String content;

    private void addSchemEvent(String schemeValue){
        Map<String, Object> dialogShow = new HashMap<>();
        dialogShow.put("fromPage", "user_service_details_page");
        dialogShow.put("fromBlock", "app_user_service_progress");
        dialogShow.put("fromItem", "app_user_feedback_page_entry");
    }

    /**
     * Replaces the default link action: a tap is logged and handed to PageSkipUtils instead of
     * opening the URL.
     */
    private class MyURLSpan extends ClickableSpan {
        private String mUrl;

        MyURLSpan(String url) {
            mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            final HashMap<String, Object> map = new HashMap<>();
            map.put("fromPage","user_service_details_page");
            map.put("fromBlock","app_order_instruction");
            map.put("fromItem","app_blue_scheme_entry");
            map.put("scheme",mUrl);
            map.put("button_title", EventUtils.getEventValue(mUrl));
            // toPage is added only when the URL parses to an event bean with tracking target info.
            if(null != PageSkipUtils.getBaseEvent(mUrl) && null != PageSkipUtils.getBaseEvent(mUrl).track_to){
                map.put("toPage",PageSkipUtils.getBaseEvent(mUrl).track_to.page);
            }
            // The event is sent before any login check, so it is recorded even when navigation
            // does not follow.
            Statistics.onEvent("app_click_blue_scheme_entry", map);
            if (LoginManager.isNeedLogin(mUrl)) {
                PageSkipUtils.BaseEventBean eventBean = PageSkipUtils.getBaseEvent(mUrl);
                // A link that needs login but does not parse to an event bean is logged and then
                // ignored.
                if (eventBean == null) {
                    return;
                }
                // The callback navigates for any status value it receives.
                LoginManager.checkLogin(widget.getContext(), 3, String.valueOf(eventBean.op_type), null, new OnLoginListener() {
                    @Override
                    public void onLoginComplete(int status) {
                        PageSkipUtils.onSkipByProtocol(mContext, mUrl);
                    }
                });
            } else {
                PageSkipUtils.onSkipByProtocol(mContext, mUrl);
            }
        }
    }
}
