/*
 * Extends EditText with a right-side clear icon that appears only while the field is focused,
 * enabled and non-empty, and empties the text when tapped. Focus changes and text edits both feed
 * setClearIconVisible, and mHasFocus records the last focus state so the text callbacks know
 * whether to show the icon. Number-class fields also swap a lone "0" for empty text on focus, and
 * put "0" back when left empty on blur.
 */
package com.pellatec.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.jalrovel.inclinecalibration.R;

public class GeoEditText extends EditText implements OnFocusChangeListener, TextWatcher {
	private Drawable mClearDrawable;
	private boolean bClearZero = false;
	private boolean mHasFocus;
	private final int PADDING_DRAWABLE = 8;

	public GeoEditText(Context context) {
		this(context, null);
	}
	public GeoEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}
	public GeoEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GeoEditTextAttr);
		// The attribute at index 4 of GeoEditTextAttr is read as an InputType bitmask, with plain
		// text as the default when absent; the array is recycled at once because only this value
		// is needed.
		int inputType = typedArray.getInt(4, InputType.TYPE_CLASS_TEXT);
		typedArray.recycle();
		// Only the number class (with or without the decimal flag) turns zero-clearing on.
		if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER) {
			// 数字键盘，则清除可删除0
			bClearZero = true;
		}
		init();
	}
	private void init(){
		// 获取EditText的DrawableRight
		mClearDrawable = getCompoundDrawables()[2];
		if (mClearDrawable == null) {
			mClearDrawable = getResources().getDrawable(R.drawable.delete_selector);
		}
		// setCompoundDrawables draws with the drawable's current bounds, so they are set to its
		// intrinsic size first; the call then also drops any left, top or bottom drawable given in
		// XML.
		mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
		setCompoundDrawables(null, null, mClearDrawable, null);
		setCompoundDrawablePadding(PADDING_DRAWABLE);
		setClearIconVisible(false);

		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	/**
	 * 当ACTION_UP发生时，如果清除图标存在，判断触摸位置，并清空所有内容
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (getCompoundDrawables()[2] != null) {
				// The hit zone runs from the icon's left edge plus PADDING_DRAWABLE to the inner
				// padding edge plus PADDING_DRAWABLE: with width 300, paddingRight 10 and a
				// 40-pixel icon, total right padding is 58, so x between 250 and 298 clears the
				// text.
				boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight() + PADDING_DRAWABLE) && (event.getX() < ((getWidth() - getPaddingRight()) + PADDING_DRAWABLE));
				if (touchable) {
					this.resetEditText();
				}
			}
		}

		return super.onTouchEvent(event);
	}

	/**
	 * 清空EditText
	 */
	protected void resetEditText() {
		this.setText("");
	}

	/*
	 * 当EditText不为空时才显示清除图标，根据EditText是否有焦点，显示或者隐藏清除图标
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Stored before any setText below, because setText fires onTextChanged, which reads
		// mHasFocus to decide on the icon.
		mHasFocus = hasFocus;
		String strVal = getText().toString();
		if (hasFocus) {
			if (bClearZero && strVal.equals("0")){
				strVal = "";
				setText("");
			}

			setClearIconVisible(strVal.length() > 0 && isEnabled());
			// 获取焦点后，将光标设置于最后
			setSelection(getText().length());
		} else {
			// A number field left empty is refilled with "0"; mHasFocus is already false, so the
			// resulting onTextChanged leaves the icon alone.
			if (bClearZero && strVal.equals("")){
				setText("0");
			}

			setClearIconVisible(false);
		}
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		
		// Shows the icon only when enabled, focused and not empty.
		setClearIconVisible(enabled && mHasFocus && getText().length() > 0);
	}

	/**
	 * 设置删除图标的显示与隐藏
	 * 
	 * @param visible
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? mClearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
				right, getCompoundDrawables()[3]);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}
	/*
	 * 根据用户输入动态显示删除按钮
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (mHasFocus) {
			setClearIconVisible(getText().length() > 0);
		}
	}

	/**
	 * EditText晃动动画
	 */
	public void setShakeAnimation() {
		this.setAnimation(shakeAnimation(5));
	}

	/**
	 * EditText晃动动画
	 * 
	 * @param counts 相当于1秒内晃动的次数。
	 */
	public static Animation shakeAnimation(int counts) {
		// Targets a 10-pixel x offset; CycleInterpolator turns progress into a sine wave of counts
		// cycles over the 1000 ms duration, so setShakeAnimation's 5 gives five back-and-forth
		// shakes.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
		translateAnimation.setInterpolator(new CycleInterpolator(counts));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
