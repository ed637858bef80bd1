/*
 * Stand-in for the Baidu map SDK's MapView (com.baidu.mapapi.map), which no registry serves: the
 * view that holds a BaiduMap. It draws a plain background, the polygons, the visible markers'
 * icons and the user's location where the Projection puts them. Its children are a map surface
 * (index 0) and the logo (index 1), as in the SDK.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class MapView extends FrameLayout {

    private final BaiduMap mBaiduMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mZoomControlsShown = true;
    private boolean mScaleControlShown = true;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The logo child is an empty ImageView, so no logo shows, unlike the SDK's.
        addView(new ImageView(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public final BaiduMap getMap() {
        return mBaiduMap;
    }

    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
    }

    /**
     * Likewise only stored: no scale bar is drawn.
     */
    public void showScaleControl(boolean show) {
        mScaleControlShown = show;
    }

    public void onResume() {
        postInvalidate();
    }

    public void onPause() {
    }

    public void onDestroy() {
        mBaiduMap.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            mBaiduMap.onViewSized();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        Projection projection = mBaiduMap.getProjection();
        for (Overlay overlay : mBaiduMap.getOverlays()) {
            if (!overlay.isVisible()) {
                continue;
            }
            if (overlay instanceof Polygon) {
                drawPolygon(canvas, projection, (Polygon) overlay);
            } else if (overlay instanceof Marker) {
                drawMarker(canvas, projection, (Marker) overlay);
            }
        }
        MyLocationData data = mBaiduMap.getLocationData();
        if (mBaiduMap.isMyLocationEnabled() && data != null) {
            Point point = projection.toScreenLocation(new LatLng(data.latitude, data.longitude));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFF2B85E4);
            canvas.drawCircle(point.x, point.y, 12f, mPaint);
        }
    }

    private void drawPolygon(Canvas canvas, Projection projection, Polygon polygon) {
        List<LatLng> points = polygon.getPoints();
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point point = projection.toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        path.close();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(polygon.getFillColor());
        canvas.drawPath(path, mPaint);
        Stroke stroke = polygon.getStroke();
        if (stroke != null) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke.strokeWidth);
            mPaint.setColor(stroke.color);
            canvas.drawPath(path, mPaint);
        }
    }

    private void drawMarker(Canvas canvas, Projection projection, Marker marker) {
        BitmapDescriptor icon = marker.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap();
        Point point = projection.toScreenLocation(marker.getPosition());
        if (bitmap == null) {
            // 资源图标不解码：画一个点代替
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFE5403B);
            canvas.drawCircle(point.x, point.y, 10f, mPaint);
            return;
        }
        // 图标底边中点对准位置，与SDK的默认锚点一致
        canvas.drawBitmap(bitmap, point.x - bitmap.getWidth() / 2f, point.y - bitmap.getHeight(), null);
    }
}
