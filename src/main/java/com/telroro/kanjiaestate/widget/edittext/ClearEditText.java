/*
 * Adds a clear icon to an edit text: the right compound drawable found at construction is set
 * aside and shown only while the field has focus and holds text. init records the drawables and
 * registers the view as its own text watcher and focus listener. onTextChanged and onFocusChange
 * both decide visibility through setClearIconVisible. onTouchEvent treats a single-finger release
 * inside the right padding band as a tap on the icon, notifies the optional listener, then empties
 * the text.
 */
package com.telroro.kanjiaestate.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * ========================
 * 输入框：带可删除按钮
 * ========================
 */

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
	/** 控件是否有焦点*/
	private boolean mHasFoucs;

	private Drawable mLeftDrawable;
	/**
	 * The clear icon from the layout's right slot, kept here so it can be put back after
	 * setClearIconVisible removes it.
	 */
	private Drawable mRightDrawable;

	/**
	 * Optional callback run just before the text is cleared; when null, no one is notified.
	 */
	private OnClickDeleteIconListener mListener;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		//获取EditText的DrawableLeft,Right,(0,1,2,3分别表示左上右下。)如果设置了
		mLeftDrawable = getCompoundDrawables()[0];
		// Read before the right slot is emptied below, otherwise the clear icon would be lost.
		mRightDrawable = getCompoundDrawables()[2];
		//将dp值转换为px值，保证尺寸大小不会发生改变。
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
		// The icon is sized as 20 dp converted to px: at density 2.75
		// that gives 2.75 * 20 = 55 px square.
		if (mLeftDrawable != null) {
			//设置Drawable大小:setBounds(Rect bounds)
			//参数说明： left -- 表示你要设置的左边框在该控件的位置
			//          top -- 表示你要设置的上边框在该控件的位置
			//          right -- 表示你要设置的右边框在该控件的位置
			//          bottom -- 表示你要设置的下边框在该控件的位置
			mLeftDrawable.setBounds(0, 0, (int) (px * 20), (int) (px * 20));
		}
		//将设置过的Drawable在控件指定位置画出来，右侧删除按钮初始不显示
		setCompoundDrawables(mLeftDrawable, getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
		// 设置EditText的内容 改变的监听
		addTextChangedListener(this);
		// 设置 焦点变化的监听
		setOnFocusChangeListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 焦点在EditText上，然后再判断内容是否改变
		if(mHasFoucs) {
			// 如果有改变，显示按钮 否则不显示
			setClearIconVisible(s.length() > 0);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Stored first so that onTextChanged knows whether to show the icon; while unfocused,
		// typing or setText leaves the icon hidden.
		this.mHasFoucs = hasFocus;
		if (hasFocus) {
			/*通过hasFocus判断出焦点的改变，如果获取了焦点，
			setClearIconVisible一下，根据内容是否为空判断是否显示删除的按钮。
			如果失去了焦点，就隐藏按钮。*/
			if (!TextUtils.isEmpty(getText())) {
				setClearIconVisible(true);
			} else {
				setClearIconVisible(false);
			}
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		/*多点触摸时不处理删除按钮的点击*/
		if (event.getPointerCount() > 1) {
			return super.onTouchEvent(event);
		}
		switch (event.getAction()) {
			// 如果是弹起事件
			case MotionEvent.ACTION_UP :
				// 判断点击范围是否在认为的区域内
				if ((getCompoundDrawables()[2] != null) && (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX() < getWidth())) {
					// The test above passes only while the icon is shown, and it accepts the whole
					// total right padding band: with a width of 300 px and a total right padding
					// of 60 px, x from 240 to 300 counts.
					if (mListener != null) {
						mListener.onClickDeleteIcon();
					}
					// Clearing fires onTextChanged with length 0, which hides the icon when
					// focused.
					this.setText("");
				}
				break;
				default:
					break;
		}
		// Every event still reaches the normal edit text handling, including a tap on the icon.
		return super.onTouchEvent(event);
	}

	public void setOnClickDeleteIconListener(OnClickDeleteIconListener listener) {
		this.mListener = listener;
	}

	/**
	 * 点击编辑框内删除按钮
	 */
	public interface OnClickDeleteIconListener {
		void onClickDeleteIcon();
	}

	/**
	 * @param visible 是否显示
	 */
	protected void setClearIconVisible(boolean visible) {
		// Only the right slot changes; the other three are re-read so whatever is set there stays.
		Drawable rightDrawable = null;
		if (visible) {
			rightDrawable = mRightDrawable;
		}
		setCompoundDrawables(getCompoundDrawables()[0],
		                     getCompoundDrawables()[1],
		                     rightDrawable,
		                     getCompoundDrawables()[3]);
	}
}
