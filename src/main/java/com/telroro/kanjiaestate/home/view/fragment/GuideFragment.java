/*
 * First-run guide. Three layouts are inflated into a ViewPager, and the skip text is hidden on the
 * last page. The guide ends through either the last page's enter button or the skip text. Both
 * exits go through skipMainPage, which stores that the first run is done, opens MainActivity and
 * finishes the host activity.
 */
package com.telroro.kanjiaestate.home.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.activity.MainActivity;
import com.telroro.kanjiaestate.app.base.AppSupportFragment;
import com.telroro.kanjiaestate.home.view.adapter.GuideViewPagerAdapter;
import com.telroro.kanjiaestate.utils.CommonUtils;
import com.telroro.kanjiaestate.utils.SPUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class GuideFragment extends AppSupportFragment {

    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tv_skip)
    TextView mSkipText;

    /**
     * Page order. The last entry has to contain btn_enter, because initGuideViews looks the button
     * up only in that page.
     */
    private final int[] mGuideViews = {
            R.layout.view_guide_1,
            R.layout.view_guide_2,
            R.layout.view_guide_3
    };

    private Button mEnterButton;

    public static GuideFragment newInstance() {
        return new GuideFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initGuideViews();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * 初始化 ViewPager 引导页
     */
    private void initGuideViews() {

        List<View> views = new ArrayList<>();
        LayoutInflater inflater ;
        for (int i = 0; i < mGuideViews.length; i++) {
            inflater = LayoutInflater.from(mContext);
            // Each page is inflated with no parent and handed to the pager adapter as a standalone
            // view.
            View view = inflater.inflate(mGuideViews[i],null);
            // Only the final page gets the enter listener. findViewById returns null if that
            // layout has no btn_enter.
            if(i == mGuideViews.length-1){
                mEnterButton = view.findViewById(R.id.btn_enter);
                mEnterButton.setOnClickListener(v -> {
                    CommonUtils.handleDoubleClick(mEnterButton,2000);
                    skipMainPage();
                });
            }

            views.add(view);
        }

       GuideViewPagerAdapter adapter = new GuideViewPagerAdapter(views);
       mViewPager.setAdapter(adapter);
       mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
           @Override
           public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

           }

           @Override
           public void onPageSelected(int position) {
               // With three pages, selecting index 2 hides the skip text and selecting 0 or 1
               // shows it. The skip text's state on the first page comes from the layout, since
               // this callback runs only when the selection changes.
               if(position == mGuideViews.length - 1){
                   mSkipText.setVisibility(View.GONE);
               }else {
                   mSkipText.setVisibility(View.VISIBLE);
               }
           }

           @Override
           public void onPageScrollStateChanged(int state) {

           }
       });

    }

    private void skipMainPage(){
        // The flag is written before the activity check, so the guide is marked done even when the
        // host is already finishing.
        SPUtils.put(mContext,SPUtils.IS_FIRST,false);
        if(_mActivity != null && !_mActivity.isFinishing()){
            Intent intent = new Intent();
            intent.setClass(mContext, MainActivity.class);
            startActivity(intent);
            _mActivity.finish();
        }
    }

    @OnClick({R.id.tv_skip})
    public void onClick(View v){
        // Only tv_skip is bound to this method, so every other id falls through to the empty
        // default.
        switch (v.getId()){
            case R.id.tv_skip:
                CommonUtils.handleDoubleClick(v,2000);
                skipMainPage();
                break;
            default:
                break;
        }
    }

}
