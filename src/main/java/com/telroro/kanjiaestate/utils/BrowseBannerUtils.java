package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 轮播/横滑卡片的指示点
 */
public class BrowseBannerUtils {

    /**
     * Fills layout with one dot per item. The dot drawable is a selector on the enabled state:
     * the first dot is enabled (selected), the others disabled. Sizes are in dp.
     *
     * @param size        点的宽高
     * @param drawableRes 点的背景（按 enabled 区分选中）
     * @param marginLeft  左间距
     * @param marginRight 右间距
     */
    public static void addPoint(Context context, LinearLayout layout, List<?> list, int size,
                                int drawableRes, int marginLeft, int marginRight) {
        layout.removeAllViews();
        if (list == null) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        int sizePx = (int) (size * density + 0.5f);
        for (int i = 0; i < list.size(); i++) {
            View point = new View(context);
            point.setBackgroundResource(drawableRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizePx, sizePx);
            params.leftMargin = (int) (marginLeft * density + 0.5f);
            params.rightMargin = (int) (marginRight * density + 0.5f);
            point.setEnabled(i == 0);
            layout.addView(point, params);
        }
    }
}
