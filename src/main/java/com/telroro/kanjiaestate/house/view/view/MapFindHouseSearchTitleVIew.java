/*
 * Custom title bar for the map search screen: it inflates its own layout of a back icon and a
 * search text, binds both with ButterKnife, and forwards taps to one registered listener.
 * setKeyWord and getKeyWord work together: an empty keyword shows the tip string, and reading that
 * tip back gives an empty string. Taps do nothing until setTitleClickLisener supplies a listener.
 */
package com.telroro.kanjiaestate.house.view.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.telroro.kanjiaestate.R;

public class MapFindHouseSearchTitleVIew extends FrameLayout {

    OnTitleClickLisener mOnTitleClickLisener;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Building the view in code involves no XML inflation, so onFinishInflate is called here by
     * hand to inflate the layout and bind the views. The XML constructors rely on the framework
     * calling it.
     */
    public MapFindHouseSearchTitleVIew(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public MapFindHouseSearchTitleVIew(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MapFindHouseSearchTitleVIew(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        // The children are inflated before ButterKnife.bind so that iv_back and tv_search exist
        // when the binding looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.view_map_find_house_search_title, this);
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        if (mOnTitleClickLisener != null) {
            mOnTitleClickLisener.onBack();
        }
    }

    @OnClick(R.id.tv_search)
    public void onSearch(View view) {
        if (mOnTitleClickLisener != null) {
            mOnTitleClickLisener.onSearch();
        }
    }

    public void setKeyWord(String str) {
        // A null or empty keyword shows the tip string instead of blank text.
        if (StringUtils.isEmpty(str)) {
            tvSearch.setText(R.string.find_house_search_tip);
            return;
        }
        tvSearch.setText(str);
    }

    public String getKeyWord() {
        // Shown tip text counts as no keyword, so a keyword that exactly equals the tip also reads
        // back as empty.
        if (getContext().getString(R.string.find_house_search_tip).equals(tvSearch.getText())) {
            return "";
        }
        return tvSearch.getText().toString();
    }

    public void setTitleClickLisener(OnTitleClickLisener onTitleClickLisener) {
        this.mOnTitleClickLisener = onTitleClickLisener;
    }


    public interface OnTitleClickLisener {

        void onBack();

        void onSearch();

    }
}
