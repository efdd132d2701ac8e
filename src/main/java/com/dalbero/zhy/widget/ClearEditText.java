/*
 * An EditText that shows a clear icon at its right end while it has focus and holds text, and
 * empties itself when a touch is released over that icon. All three constructors lead to the
 * three-argument one, which calls init. init loads the icon, hides it, and registers the view as
 * its own focus and text listener. Focus and text changes both go through setClearIconVisible,
 * which swaps only the right compound drawable. onTouchEvent checks that slot to tell whether the
 * icon is showing.
 */
package com.dalbero.zhy.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalbero.zhy.R;

/**
 * 可以一键清除内容的EditText
 */
public class ClearEditText extends AppCompatEditText implements android.view.View.OnFocusChangeListener, android.text.TextWatcher {

    // 删除按钮的引用
    public Drawable clearIcon;

    public ClearEditText(Context context) {
        // Passes null attributes on, which reaches the three-argument constructor and therefore
        // init.
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs,
                         int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Defaults to the platform edit text style, then ends in the constructor that calls init.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    // 初始化，
    public final void init() {
        // 使用默认的清除图片
        clearIcon = getResources().getDrawable(R.drawable.edit_clean);

        // 按图片原始大小设置边界
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件    当我们按下的位置    在  EditText的宽度    -    图标到控件右边的间距  -   图标的宽度    和
     * EditText的宽度   -   图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 of getCompoundDrawables is the right drawable, so non-null means the icon is
        // showing; only the release of a touch counts as a tap.
        if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Horizontal hit test only: for a 300 px wide view with 20 px right padding and a 40
            // px icon, x must lie strictly between 240 and 280, and y is never checked.
            boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight() - clearIcon
                    .getIntrinsicWidth())) && (event.getX() < ((getWidth() - getPaddingRight())));
            if (isInnerWidth) {
                // Emptying the text triggers onTextChanged, which hides the icon again.
                this.setText("");
            }
        }
        // The event always goes to the superclass, so cursor placement and focus still work after
        // a clear.
        return super.onTouchEvent(event);
    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // On gaining focus the icon appears only if text is already present.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     */
    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // Passes the current left, top and bottom drawables back unchanged so only the right slot
        // changes; the icon is drawn with the bounds set in init.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right,
                getCompoundDrawables()[3]);
    }

    /**
     * 当输入框里面内容发生变化的时候回调的方法
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, programmatic setText included, and ignores focus, so the icon shows
        // whenever the text is non-empty.
        setClearIconVisible(s.length() > 0);
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    public void afterTextChanged(Editable s) {
    }
}
