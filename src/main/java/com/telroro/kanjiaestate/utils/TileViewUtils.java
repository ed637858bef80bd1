package com.telroro.kanjiaestate.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.telroro.kanjiaestate.widget.tile.TileView;

/**
 * 楼栋分布图（TileView）的创建、底图与定位
 */
public class TileViewUtils {

    public static TileView getTileView(Context context) {
        return new TileView(context);
    }

    /**
     * Puts the tile view into parent, filling it, with markers anchored by the middle of their
     * bottom edge.
     */
    public static void initTileView(Context context, TileView tileView, LinearLayout parent) {
        parent.removeAllViews();
        parent.addView(tileView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tileView.setMarkerAnchorPoints(-0.5f, -1.0f);
    }

    /**
     * Sets the picture's size in px (marker points use it) and loads the picture.
     */
    public static void setImag(TileView tileView, int width, int height, String imageUrl) {
        tileView.setSize(width, height);
        Glide.with(tileView.getContext()).load(imageUrl).into(tileView.getImageView());
    }

    /**
     * Centres the view on the point once it is laid out.
     */
    public static void frameTo(final TileView tileView, final int x, final int y) {
        tileView.post(new Runnable() {
            @Override
            public void run() {
                tileView.scrollToAndCenter(x, y);
            }
        });
    }
}
