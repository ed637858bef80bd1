/*
 * A layout that adds a bottom bar with ask, service and close controls, plus a separate panel that
 * pops up after a delay. Its views are wired in onFinishInflate, which the showing and hiding
 * methods rely on. showView makes the bar visible at once and queues the delayed panel on one
 * shared Handler. hideView and detaching from the window clear that Handler's queue.
 */
package com.telroro.kanjiaestate.intelligence.view.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.question.view.activity.QuestionActivity;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.telroro.kanjiaestate.zhichi.SobotUtils;

public final class AskAndServiceBottomBar extends FrameLayout implements View.OnClickListener {


    /**
     * Passed to IntelligenceTrance and sent as the "to_ask_pagename" extra; it stays null unless
     * setPageName is called first.
     */
    private String pageName;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }


    private LinearLayout mllbottomBar;
    private RelativeLayout mRelativeLayout;

    private Context context;
    /**
     * Created lazily by showView on the calling thread's Looper and set to null by release, so any
     * method that uses it checks for null first.
     */
    private Handler mHandler;

    public AskAndServiceBottomBar(@NonNull Context context) {
       this(context,null);
    }

    public AskAndServiceBottomBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public AskAndServiceBottomBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are only looked up here, so showView and hideView need the view to have
        // been inflated from XML before they run.
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot false and then calling addView adds the layout exactly once
        // as this frame's child.
        View view = LayoutInflater.from(context).inflate(R.layout.item_ask_service_bottombar,this,false);
        addView(view);
        TextView tv_service = view.findViewById(R.id.tv_service);
        TextView tv_ask = view.findViewById(R.id.tv_ask);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        mllbottomBar = view.findViewById(R.id.ll_bottom_bar);
        mRelativeLayout = view.findViewById(R.id.rl_relative);
        tv_ask.setOnClickListener(this);
        tv_service.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        CommonUtils.handleDoubleClick(view, 2000);
        switch (view.getId()) {
            case R.id.iv_close:
                mRelativeLayout.setVisibility(GONE);
                break;
            case R.id.tv_ask:
                IntelligenceTrance.buryAskClick(pageName);
                Intent intent = new Intent(context, QuestionActivity.class);
                intent.putExtra("bundle_question_entrance", 1);
                intent.putExtra("employeeId", "");
                intent.putExtra("project", "");
                intent.putExtra("to_ask_pagename", getPageName());
                context.startActivity(intent);

                break;
            case R.id.tv_service:
                //智齿客服
                IntelligenceTrance.buryServiceClick(pageName);
                SobotUtils.startSobot(context);
                break;
            default:
                break;

        }
    }

    public boolean getShowHide(){

        // Reads the flag that showView's timer writes; it is false when the key has never been
        // stored.
        return (boolean ) SPUtils.get(context,"ASK_SERVICE_IS_SHOW",false);


    }

    public void showView(boolean loaded) {

        if(mHandler == null){
            mHandler = new Handler();
        } else {
            // Clearing earlier callbacks restarts the 15-second timer, so calling showView again
            // does not stack up several pop-ups.
            mHandler.removeCallbacksAndMessages(null);
        }

        mHandler.postDelayed(() -> {

            // The loaded flag is only checked when the timer fires, so the bottom bar itself is
            // still shown.
            if(loaded){
                // 已经弹出过 不再弹出
                 return;
            }

            putShowHide(true);
            if(mRelativeLayout.getVisibility() != View.VISIBLE) {
                mRelativeLayout.setVisibility(View.VISIBLE);
            }

            // Example: calling showView(false) at 0 s shows the panel at 15 s and hides it at 20
            // s, unless hideView runs first, because both callbacks share one queue.
            mHandler.postDelayed(()->{
                if(mRelativeLayout.getVisibility() == View.VISIBLE) {
                    // Unlike the close button, which uses GONE, INVISIBLE keeps the panel's layout
                    // space.
                    mRelativeLayout.setVisibility(INVISIBLE);
                }
            },5000);

        },15000);

        if(mllbottomBar.getVisibility() != View.VISIBLE){
            mllbottomBar.setVisibility(View.VISIBLE);
        }


    }

    public void hideView() {

        // The Handler is null if showView never ran or release already ran.
        if(mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if(mllbottomBar.getVisibility() == View.VISIBLE){
            mllbottomBar.setVisibility(View.INVISIBLE);
        }

        if(mRelativeLayout.getVisibility() == View.VISIBLE){
            mRelativeLayout.setVisibility(INVISIBLE);
        }

    }

    public void putShowHide(boolean show){
        SPUtils.put(context,"ASK_SERVICE_IS_SHOW",show);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    private void release() {
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            // Setting it to null makes a later showView create a new Handler.
            mHandler = null;
        }
    }
}
