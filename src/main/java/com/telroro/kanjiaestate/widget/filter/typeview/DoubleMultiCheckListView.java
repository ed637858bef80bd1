/*
 * Pairs two ListViews, a left category list and a right option list, inside a vertical
 * LinearLayout whose content a subclass inflates. Clicking a left row asks OnLeftItemClickListener
 * for the matching right list and swaps it in. Clicking a right row commits both the left row
 * being viewed and that right row, then reports the pair to OnRightItemClickListener. The view
 * remembers the committed left and right positions so that the right tick appears only while the
 * committed left row is shown. Adapters must be set before setLeftList or setRightList, since
 * those call setList on the stored adapters.
 */
package com.telroro.kanjiaestate.widget.filter.typeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.adapter.BaseFilterAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.LeftSimpleTextAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.MultiCheckTextAdapter;
import com.telroro.kanjiaestate.widget.filter.util.CommonUtil;

import java.util.List;

/**
 * 抽象的两个Listview.
 */
public abstract class DoubleMultiCheckListView<LEFT, RIGHT> extends LinearLayout implements AdapterView.OnItemClickListener {

    private ListView mLeftListView;
    private ListView mRightListView;
    private BaseFilterAdapter<LEFT> mLeftAdapter;
    private BaseFilterAdapter<RIGHT> mRightAdapter;
    private OnLeftItemClickListener<LEFT, RIGHT> mOnLeftItemClickListener;
    private OnRightItemClickListener<LEFT, RIGHT> mOnRightItemClickListener;

    /**
     * Left row last clicked or passed to setLeftList. It becomes the committed left position only
     * when a right row is clicked afterwards.
     */
    private int mLeftLastPosition;
    /**
     * 左边最后的选中item的位置
     */
    private int mLeftLastCheckedPosition;
    /**
     * 右边最后的选中item的位置
     */
    private int mRightLastChecked;

    public DoubleMultiCheckListView(Context context) {
        this(context, null);
    }

    public DoubleMultiCheckListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleMultiCheckListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs inside this constructor, so a subclass's inflateView executes before that
        // subclass's own field initializers; it may rely only on fields it assigns itself.
        init(context);
    }

    protected void init(Context context) {
        setOrientation(VERTICAL);
        // The inflated layout must contain lv_left and lv_right, which are looked up right after
        // this.
        inflateView(context);

        mLeftListView = (ListView) findViewById(R.id.lv_left);
        // Both lists use single choice, so setItemChecked on one row clears the previous tick in
        // that list.
        mLeftListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLeftListView.setOnItemClickListener(this);

        mRightListView = (ListView) findViewById(R.id.lv_right);
        mRightListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mRightListView.setOnItemClickListener(this);
    }

    public DoubleMultiCheckListView<LEFT, RIGHT> setLeftAdapter(LeftSimpleTextAdapter<LEFT> leftAdapter) {
        mLeftAdapter = leftAdapter;
        mLeftListView.setAdapter(leftAdapter);
        return this;
    }

    public DoubleMultiCheckListView<LEFT, RIGHT> setRightAdapter(MultiCheckTextAdapter<RIGHT> rightAdapter) {
        mRightAdapter = rightAdapter;
        mRightListView.setAdapter(rightAdapter);
        return this;
    }

    /**
     * Sets only the displayed check and mLeftLastPosition; the committed left position is set
     * separately through setLeftLastCheckedPosition. A value of -1 leaves the checks untouched.
     */
    public void setLeftList(List<LEFT> list, int checkedPosition) {
        mLeftAdapter.setList(list);
        if (checkedPosition != -1) {
            mLeftLastPosition = checkedPosition;
            mLeftListView.setItemChecked(checkedPosition, true);
        }
    }

    public int getLeftCheckedPosition() {
        return mLeftLastCheckedPosition;
    }

    public void setLeftLastCheckedPosition(int leftLastCheckedPosition) {
        mLeftLastCheckedPosition = leftLastCheckedPosition;
    }

    public void setRightLastChecked(int rightLastChecked) {
        mRightLastChecked = rightLastChecked;
    }

    public int getRightCheckedPosition() {
        return mRightLastChecked;
    }

    /**
     * Clears the tick at the stored right position without changing that stored position.
     */
    public void setRightUnChecked() {
        mRightListView.setItemChecked(getRightCheckedPosition(), false);
    }

    public void setRightList(List<RIGHT> list, int checkedPosition) {
        mRightAdapter.setList(list);
        if (checkedPosition != -1) {
            mRightListView.setItemChecked(checkedPosition, true);
        }
    }

    /**
     * Replaces the right list and clears the tick at checkedPosition, where setRightList would set
     * it.
     */
    public void setRightListFalse(List<RIGHT> list, int checkedPosition) {
        mRightAdapter.setList(list);
        if (checkedPosition != -1) {
            mRightListView.setItemChecked(checkedPosition, false);
        }
    }

    public DoubleMultiCheckListView<LEFT, RIGHT> setOnLeftItemClickListener(OnLeftItemClickListener<LEFT, RIGHT> onLeftItemClickListener) {
        mOnLeftItemClickListener = onLeftItemClickListener;
        return this;
    }

    public DoubleMultiCheckListView<LEFT, RIGHT> setOnRightItemClickListener(OnRightItemClickListener<LEFT, RIGHT> onRightItemClickListener) {
        mOnRightItemClickListener = onRightItemClickListener;
        return this;
    }

    public ListView getLeftListView() {
        return mLeftListView;
    }

    public ListView getRightListView() {
        return mRightListView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicks are ignored until both adapters have been set.
        if (mLeftAdapter == null || mRightAdapter == null) {
            return;
        }

        // Example for a left click: right row 2 was chosen under left row 1. Clicking left row 3
        // calls setItemChecked(2, false), and clicking left row 1 again calls setItemChecked(2,
        // true).
        if (parent == mLeftListView) {
            mLeftLastPosition = position;

            if (mOnLeftItemClickListener != null) {
                LEFT item = mLeftAdapter.getItem(position);
                List<RIGHT> rightList = mOnLeftItemClickListener.provideRightList(item, position);
                mRightAdapter.setList(rightList);

                // 右边没有数据时清除左边的选中位置
                if (CommonUtil.isEmpty(rightList)) {
                    // When CommonUtil.isEmpty reports the new right list empty, the committed left
                    // position becomes -1. No left position equals -1, so the right tick stays
                    // cleared until a right row is clicked again.
                    mLeftLastCheckedPosition = -1;
                }
            }

            // 只有回到上次选中的左边item时，才恢复右边的选中状态
            mRightListView.setItemChecked(mRightLastChecked, mLeftLastCheckedPosition == position);
        } else {
            // A right click commits the left row currently shown, which may differ from the
            // previously committed one.
            mLeftLastCheckedPosition = mLeftLastPosition;
            mRightLastChecked = position;

            if (mOnRightItemClickListener != null) {
                mOnRightItemClickListener.onRightItemClick(mLeftAdapter.getItem(mLeftLastCheckedPosition),
                        mRightAdapter.getItem(mRightLastChecked));
            }
        }
    }

    /**
     * Package-private hook in which subclasses inflate their layout into this view.
     */
    abstract void inflateView(Context context);

    /**
     * 左边item点击接口
     */
    public interface OnLeftItemClickListener<LEFT, RIGHT> {
        /**
         * Returns the right-hand items for the clicked left item; the result replaces the right
         * adapter's list.
         */
        List<RIGHT> provideRightList(LEFT item, int position);
    }

    public interface OnRightItemClickListener<LEFT, RIGHT> {
        /**
         * Called after a right click with the committed left item and the clicked right item.
         */
        void onRightItemClick(LEFT left, RIGHT right);
    }
}
