/*
 * Draws date-group headers and thin separator lines for a RecyclerView whose adapter implements
 * IDateItemDecoration. getItemOffsets reserves a band of tagDividerHeight above each row that
 * starts a new date, and lineHeight above rows whose original index differs from the previous row.
 * onDraw paints those bands, the tags and the lines beneath the rows, and onDrawOver paints a
 * sticky tag for the top visible group. In onDrawOver the sticky tag is pushed upward as the next
 * group's header approaches. Built only through Builder, which converts dp values to pixels before
 * the decoration copies them.
 */
package com.telroro.kanjiaestate.intelligence.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

public class DateItemDecoration extends RecyclerView.ItemDecoration {

    // 不显示日期标签，只显示分隔线的时候有用
    private boolean skipFirst;
    private boolean isShowDateTag;

    private Context context;

    /**
     * Shared by line, band and tag drawing; each drawing method sets its own colour and style
     * first, so the order of draw calls never leaks settings between them.
     */
    private final Paint mPaint;
    private final TextPaint mTextPaint;
    private final Rect mRect;
    /**
     * Font metrics cached once for the fixed 14sp text size; drawDateTag uses top and bottom to
     * centre the baseline vertically inside the band.
     */
    private final float mTextTop;
    private final float mTextBottom;
    private final RectF mRectF;

    private int tagHeight;
    private int tagMarginTopOrBottom;
    private int tagDiameter;
    private int tagRadius;
    private int tagPaddingLeft;
    private int tagPaddingRight;
    private float tagDividerHeight;
    private int tagDividerBackgroundColor;
    private int tagBackgroundColor;
    private float oneDP;

    /**
     * Extra offset added to the sticky tag's position in onDrawOver, but only while adapter
     * position 0 is the top visible child.
     */
    public int mTopOffset;
    public int mBottomOffset;

    private int lineMargin;
    private int lineHeight;
    private int lineColor;

    private DateItemDecoration(Builder builder) {
        this.context = builder.context;
        this.oneDP = builder.oneDP;
        this.isShowDateTag = builder.isShowDateTag;
        this.tagDividerHeight = builder.tagDividerHeight;
        this.tagRadius = builder.tagRadius;
        // Derived once here, so the radius must be final on the builder before build(); e.g. a 4px
        // radius gives an 8px corner square.
        this.tagDiameter = builder.tagRadius * 2;
        this.tagMarginTopOrBottom = builder.tagMarginTopOrBottom;
        this.tagHeight = builder.tagHeight;
        this.tagPaddingLeft = builder.tagPaddingLeft;
        this.tagPaddingRight = builder.tagPaddingRight;
        this.tagBackgroundColor = builder.tagBackgroundColor;
        this.tagDividerBackgroundColor = builder.tagDividerBackgroundColor;

        this.lineMargin = builder.lineMargin;
        this.lineHeight = builder.lineHeight;
        this.lineColor = builder.lineColor;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(tagBackgroundColor);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                14, context.getResources().getDisplayMetrics()));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setStyle(Paint.Style.FILL);
        mRect = new Rect();
        mRectF = new RectF();

        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        mTextTop = fontMetrics.top;
        mTextBottom = fontMetrics.bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!(adapter instanceof IDateItemDecoration)) {
            return;
        }

        int position = parent.getChildAdapterPosition(view);
        IDateItemDecoration df = (IDateItemDecoration) adapter;
        IDateItem item = df.getDataByPosition(position);

        float offset = 0;
        if (isShowDateTag) {
            // The first row always opens a date group, so it always gets a full band, even when
            // its date is null.
            if (position == 0) {
                offset = tagDividerHeight;
            } else {
                IDateItem preItem = df.getDataByPosition(position - 1);
                // A date change wins over an index change; a row that qualifies for both gets the
                // taller band, and no line is drawn there.
                if (isShowFloatingHeader(item, preItem)) { // 显示日期
                    offset = tagDividerHeight;
                } else if (isShowNormalDivider(item, preItem)) { // 显示分隔线
                    offset = lineHeight;
                }
            }
        } else {
            // Without date tags, row 0 never has a line above it, and with skipFirst row 1 does
            // not either, matching the check in onDraw.
            if (position != 0 && !(skipFirst && position == 1)) {
                IDateItem preItem = df.getDataByPosition(position - 1);
                if (isShowNormalDivider(item, preItem)) {
                    offset = lineHeight;
                }
            }
        }

        outRect.set(0, (int) offset, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (layoutManager == null || !(adapter instanceof IDateItemDecoration)) {
            return;
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isShowDateTag) {
                int position = layoutManager.getPosition(child);
                if (position == 0) {
                    drawTagBackground(parent, c, child.getTop());
                } else {
                    IDateItemDecoration iDateItemDf = (IDateItemDecoration) adapter;
                    IDateItem currentItem = iDateItemDf.getDataByPosition(position);
                    IDateItem preItem = iDateItemDf.getDataByPosition(position - 1);
                    if (isShowFloatingHeader(currentItem, preItem)) { // 显示日期
                        // When the header row is the first visible child, only the band is
                        // painted, because onDrawOver draws the sticky tag for that group on top.
                        if (position != parent.getChildAdapterPosition(parent.getChildAt(0))) {
                            drawDateTag(parent, c, child, currentItem.getDateTime());
                        } else {
                            drawTagBackground(parent, c, child.getTop());
                        }
                    } else if (isShowNormalDivider(currentItem, preItem)) { // 显示分隔线
                        drawLineBg(c, child, parent);
                    }
                }
            } else {
                int position = layoutManager.getPosition(child);
                if (position <= 0 || (skipFirst && position == 1)) {
                    continue;
                }

                IDateItemDecoration iDateItemDf = (IDateItemDecoration) adapter;
                IDateItem currentItem = iDateItemDf.getDataByPosition(position);
                IDateItem preItem = iDateItemDf.getDataByPosition(position - 1);
                if (isShowNormalDivider(currentItem, preItem)) { // 显示分隔线
                    drawLineBg(c, child, parent);
                }
            }
        }
    }

    /**
     * 标记不同日期的分隔线位置
     *
     * @param item    当前条目
     * @param preItem 上一个对象
     */
    private boolean isShowFloatingHeader(IDateItem item, IDateItem preItem) {
        if (item.getDateTime() != null) {
            return !item.getDateTime().equals(preItem.getDateTime());
        }
        return false;
    }

    /**
     * 判断两个条目的原始序号是否不同
     *
     * @param currentItem 当前条目
     * @param preItem     前一条目
     */
    private boolean isShowNormalDivider(IDateItem currentItem, IDateItem preItem) {
        // Consecutive rows with the same original index are treated as one entry, with no line
        // between them.
        return currentItem.getOriginalIndex() != preItem.getOriginalIndex();
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (!isShowDateTag || layoutManager == null || !(adapter instanceof IDateItemDecoration)) {
            return;
        }

        // 分组名称获取 从一开始可见条目开始，向后寻找第一个条目的分组名称开始
        int topChildPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }

        IDateItemDecoration iDateItemDf = (IDateItemDecoration) adapter;
        IDateItem currentItem = iDateItemDf.getDataByPosition(topChildPosition);
        if (currentItem.getDateTime() == null) {
            return;
        }

        // Index of the first visible child, after the top one, whose date differs from the top
        // row, i.e. where the next group begins. If none is found it stays -1, getChildAt returns
        // null, and the tag stays fixed.
        int minDestChildIndex = -1;
        for (int i = 1; i < parent.getChildCount(); i++) {
            IDateItem preItem = iDateItemDf.getDataByPosition(parent.getChildAdapterPosition(parent.getChildAt(i)));
            if (isShowFloatingHeader(currentItem, preItem)) {
                minDestChildIndex = i;
                break;
            }
        }

        View view = parent.getChildAt(minDestChildIndex);
        // Once the next group's row is within two bands of the top, the sticky tag is anchored one
        // band above that row's own band, so it slides up with it. E.g. with a 40px band and the
        // row at top 60, the tag's band spans -20 to 20. At top 80 it spans 0 to 40, the same
        // place as the fixed position when no offset applies, so there is no jump.
        if (view != null && view.getTop() <= tagDividerHeight * 2) {
            drawDateTag(parent, c, view.getTop(), currentItem.getDateTime(), (int) tagDividerHeight, false);
        } else {
            int topOffset = topChildPosition == 0 ? mTopOffset : 0;
            drawDateTag(parent, c, (int) (tagDividerHeight + topOffset), currentItem.getDateTime(), 0, false);
        }
    }

    private void drawLineBg(Canvas c, View child, RecyclerView parent) {
        // Stroke width and colour are set on every call because drawTagBackground and
        // drawBottomRightRoundRect change the same paint.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(lineHeight);
        mPaint.setColor(lineColor);
        c.drawLine(lineMargin, child.getTop() - lineHeight, parent.getRight() - lineMargin,
                child.getTop() - lineHeight, mPaint);
    }

    /**
     * 绘制日期标签背景
     *
     * @param childTop 子条目的 top
     */
    private void drawTagBackground(RecyclerView parent, @NonNull Canvas c, int childTop) {
        mPaint.setColor(tagDividerBackgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        // Fills the full-width band of tagDividerHeight that getItemOffsets reserved above the
        // row.
        c.drawRect(0, childTop - tagDividerHeight, parent.getRight(), childTop, mPaint);
    }

    /**
     * 绘制日期标签
     *
     * @param childTop         标签下方子条目的 top，即标签下边缘位置
     * @param dateTime         日期文言
     * @param tagHeightOffset  标签高度偏移量
     * @param hasTagBackground 是否绘制标签背景
     */
    private void drawDateTag(
            RecyclerView parent, @NonNull Canvas c, int childTop, String dateTime,
            int tagHeightOffset, boolean hasTagBackground
    ) {
        if (hasTagBackground) {
            drawTagBackground(parent, c, childTop);
        }

        String dateTag = dateTime;
        // The measured text width sets the tag width: left plus right padding plus text width.
        mTextPaint.getTextBounds(dateTag, 0, dateTag.length(), mRect);

        // Shifts the anchor up; onDrawOver passes tagDividerHeight here to lift the sticky tag by
        // one band.
        childTop = childTop - tagHeightOffset;

        int endY = childTop - tagMarginTopOrBottom;
        int startY = endY - tagHeight;
        int endX = tagPaddingLeft + tagPaddingRight + mRect.width();
        int startX = 0;

        drawBottomRightRoundRect(c, mPaint, startY, endX, endY);

        // The baseline is placed so the text is centred in the band, and the tag is centred the
        // same way with the defaults. With a 40px band, 8px margin and 24px height, the tag spans
        // childTop-32 to childTop-8 and its centre is childTop-20, the middle of the band.
        c.drawText(dateTag, (endX + startX) * 1f / 2, (int) (childTop - tagDividerHeight / 2 - mTextTop / 2 - mTextBottom / 2), mTextPaint);
    }

    private void drawDateTag(RecyclerView parent, @NonNull Canvas c, View view, String date) {
        drawDateTag(parent, c, view.getTop(), date, 0, true);
    }

    /**
     * 绘制右下角圆角的矩形，说白了就是矩形加上右下角圆角
     *
     * @param startY y起点
     * @param endX   x终点
     * @param endY   y终点
     */
    private void drawBottomRightRoundRect(Canvas canvas, Paint paint, float startY, float endX, float endY) {
        paint.setColor(tagBackgroundColor);
        paint.setStyle(Paint.Style.FILL);

        mRectF.left = endX - tagDiameter;
        mRectF.top = endY - tagDiameter;
        mRectF.right = endX;
        mRectF.bottom = endY;
        canvas.drawRoundRect(mRectF, tagRadius, tagRadius, paint);

        mRectF.left = 0;
        mRectF.top = startY;
        mRectF.right = endX - tagRadius;
        mRectF.bottom = endY;
        canvas.drawRect(mRectF, paint);

        mRectF.left = endX - tagRadius;
        mRectF.top = startY;
        mRectF.right = endX;
        mRectF.bottom = endY - tagRadius;
        canvas.drawRect(mRectF, paint);
    }

    /**
     * 提供分组接口
     */
    public interface IDateItemDecoration {
        /**
         * 获取date数据
         *
         * @param pos 对应position
         * @return 对应条目
         */
        IDateItem getDataByPosition(int pos);
    }

    /**
     * getDateTime groups rows and is the tag text; getOriginalIndex decides where plain lines go.
     */
    public interface IDateItem {
        String getDateTime();

        int getOriginalIndex();
    }

    /**
     * 针对非头布局中有效，请使用 setSkipFirst
     *
     * @param skipFirst 忽略头布局
     */
    public void setSkipFirst(boolean skipFirst) {
        this.skipFirst = skipFirst;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Defaults are given in dp and converted once at construction. Every dimension setter also
     * takes dp, while the colour setters take colour ints unchanged.
     */
    public static class Builder {
        private Context context;

        private float oneDP;

        private boolean isShowDateTag;
        private int tagHeight;
        private int tagMarginTopOrBottom;
        private int tagRadius;
        private int tagPaddingLeft;
        private int tagPaddingRight;
        private float tagDividerHeight;
        private int tagDividerBackgroundColor;
        private int tagBackgroundColor;

        private int lineMargin;
        private int lineHeight;
        private int lineColor;

        private Builder(Context context) {
            this.context = context;

            // Must be computed before the dip2px calls below, since they all read oneDP.
            oneDP = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    1, context.getResources().getDisplayMetrics());

            this.tagDividerHeight = dip2px(40);
            this.tagMarginTopOrBottom = dip2px(8);
            this.tagRadius = dip2px(4);
            this.tagHeight = dip2px(24);
            this.tagPaddingLeft = dip2px(10);
            this.tagPaddingRight = dip2px(10);

            this.lineMargin = dip2px(20);
            this.lineHeight = dip2px(1);
            this.tagDividerBackgroundColor = Color.parseColor("#F2F7F8");
            this.tagBackgroundColor = Color.parseColor("#00C0EB");
            this.lineColor = Color.parseColor("#ECF0F4");
        }

        private int dip2px(int dips) {
            // Truncates, so fractional pixels are dropped; e.g. at density 2.75 one dp becomes 2px
            // and ten dp become 27px.
            return (int) (dips * oneDP);
        }

        public DateItemDecoration build() {
            return new DateItemDecoration(this);
        }

        public Builder showDateTag() {
            isShowDateTag = true;
            return this;
        }

        public Builder dateTagDivider(int dateTagDivider) {
            // Sets the band height used both for row offsets and for tag positioning.
            tagDividerHeight = dip2px(dateTagDivider);
            return this;
        }

        public Builder tagRadius(int tagRadius) {
            this.tagRadius = dip2px(tagRadius);
            return this;
        }

        public Builder tagMarginTopOrBottom(int tagMarginTopOrBottom) {
            this.tagMarginTopOrBottom = dip2px(tagMarginTopOrBottom);
            return this;
        }

        public Builder tagPaddingLeft(int tagPaddingLeft) {
            this.tagPaddingLeft = dip2px(tagPaddingLeft);
            return this;
        }

        public Builder tagPaddingRight(int tagPaddingRight) {
            this.tagPaddingRight = dip2px(tagPaddingRight);
            return this;
        }

        public Builder tagHeight(int tagHeight) {
            this.tagHeight = dip2px(tagHeight);
            return this;
        }

        public Builder tagDividerBackgroundColor(int tagDividerBackgroundColor) {
            this.tagDividerBackgroundColor = tagDividerBackgroundColor;
            return this;
        }

        public Builder tagBackgroundColor(int tagBackgroundColor) {
            this.tagBackgroundColor = tagBackgroundColor;
            return this;
        }

        public Builder lineMargin(int lineMargin) {
            this.lineMargin = dip2px(lineMargin);
            return this;
        }

        public Builder lineHeight(int lineHeight) {
            this.lineHeight = dip2px(lineHeight);
            return this;
        }

        public Builder lineColor(int lineColor) {
            this.lineColor = lineColor;
            return this;
        }
    }
}
