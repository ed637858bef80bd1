package com.telroro.kanjiaestate.widget.filter.typeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.adapter.LeftSimpleTextAdapter;
import com.telroro.kanjiaestate.widget.filter.adapter.SimpleTextAdapter;

import java.util.List;

/**
 * 双列单选筛选: a left column of groups and a right column with the options of the group in
 * view. Tapping a left row only shows its options; tapping an option commits both the group and
 * the option and reports them. The checked option shows only while its own group is in view.
 * Subclasses inflate a layout holding the lists lv_left and lv_right in inflateView.
 */
public abstract class DoubleListView<LEFT, RIGHT> extends LinearLayout implements AdapterView.OnItemClickListener {

    private ListView mLeftListView;
    private ListView mRightListView;
    private LeftSimpleTextAdapter<LEFT> mLeftAdapter;
    private SimpleTextAdapter<RIGHT> mRightAdapter;
    private OnLeftItemClickListener<LEFT, RIGHT> mOnLeftItemClickListener;
    private OnRightItemClickListener<LEFT, RIGHT> mOnRightItemClickListener;

    /**
     * The left row in view, and the left row and right row last committed.
     */
    private int mLeftLastPosition;
    private int mLeftLastCheckedPosition = -1;
    private int mRightLastChecked;

    public DoubleListView(Context context) {
        this(context, null);
    }

    public DoubleListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Runs before the subclass's field initialisers.
        inflateView(context);
        mLeftListView = (ListView) findViewById(R.id.lv_left);
        mLeftListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLeftListView.setOnItemClickListener(this);
        mRightListView = (ListView) findViewById(R.id.lv_right);
        mRightListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mRightListView.setOnItemClickListener(this);
    }

    /**
     * Inflates a layout holding lv_left and lv_right into this view.
     */
    abstract void inflateView(Context context);

    public DoubleListView<LEFT, RIGHT> setLeftAdapter(LeftSimpleTextAdapter<LEFT> leftAdapter) {
        mLeftAdapter = leftAdapter;
        mLeftListView.setAdapter(leftAdapter);
        return this;
    }

    public DoubleListView<LEFT, RIGHT> setRightAdapter(SimpleTextAdapter<RIGHT> rightAdapter) {
        mRightAdapter = rightAdapter;
        mRightListView.setAdapter(rightAdapter);
        return this;
    }

    public DoubleListView<LEFT, RIGHT> setOnLeftItemClickListener(OnLeftItemClickListener<LEFT, RIGHT> onLeftItemClickListener) {
        mOnLeftItemClickListener = onLeftItemClickListener;
        return this;
    }

    public DoubleListView<LEFT, RIGHT> setOnRightItemClickListener(OnRightItemClickListener<LEFT, RIGHT> onRightItemClickListener) {
        mOnRightItemClickListener = onRightItemClickListener;
        return this;
    }

    /**
     * A checkedPosition of -1 checks no row. The checked row is also the group in view.
     */
    public void setLeftList(List<LEFT> list, int checkedPosition) {
        mLeftAdapter.setList(list);
        if (checkedPosition != -1) {
            mLeftListView.setItemChecked(checkedPosition, true);
            mLeftLastPosition = checkedPosition;
            mLeftLastCheckedPosition = checkedPosition;
        } else {
            mLeftListView.clearChoices();
            mLeftLastPosition = 0;
            mLeftLastCheckedPosition = -1;
        }
    }

    public void setRightList(List<RIGHT> list, int checkedPosition) {
        mRightAdapter.setList(list);
        mRightLastChecked = checkedPosition;
        if (checkedPosition != -1) {
            mRightListView.setItemChecked(checkedPosition, true);
        }
    }

    public void setRightLastChecked(int rightLastChecked) {
        mRightLastChecked = rightLastChecked;
    }

    public void setRightUnChecked() {
        mRightListView.setItemChecked(mRightLastChecked, false);
    }

    public ListView getLeftListView() {
        return mLeftListView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mLeftAdapter == null || mRightAdapter == null) {
            return;
        }
        if (parent == mLeftListView) {
            mLeftLastPosition = position;
            if (mOnLeftItemClickListener != null) {
                List<RIGHT> rightList = mOnLeftItemClickListener.provideRightList(mLeftAdapter.getItem(position), position);
                mRightAdapter.setList(rightList);
            }
            mRightListView.setItemChecked(mRightLastChecked, mLeftLastCheckedPosition == position);
        } else {
            mLeftLastCheckedPosition = mLeftLastPosition;
            mRightLastChecked = position;
            if (mOnRightItemClickListener != null) {
                mOnRightItemClickListener.onRightItemClick(mLeftAdapter.getItem(mLeftLastCheckedPosition),
                        mRightAdapter.getItem(mRightLastChecked));
            }
        }
    }

    public interface OnLeftItemClickListener<LEFT, RIGHT> {
        /**
         * The options to show on the right for this group.
         */
        List<RIGHT> provideRightList(LEFT item, int position);
    }

    public interface OnRightItemClickListener<LEFT, RIGHT> {
        void onRightItemClick(LEFT left, RIGHT right);
    }
}
