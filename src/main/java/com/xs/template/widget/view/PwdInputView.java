/*
 * Draws a fixed-length code entry as a row of cells over an EditText. The constructor loads styled
 * attributes into the public fields and paints. onTextChanged stores the trimmed input and its
 * length, and onDraw paints a bordered box, dividers, and one dot or one character per entered
 * symbol. Each setter updates its field and the matching paint, where there is one, then calls
 * invalidate.
 */
package com.xs.template.widget.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dalbero.zhy.R;

public class PwdInputView extends AppCompatEditText {

	public Paint pwdPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String inputText;

	/**
	 * Pixel gap between the outer filled rectangle and the white inner one in onDraw; this gap is
	 * what leaves a visible frame of borderColor.
	 */
	public final int BORDER_INSET = 4;
	public final int DIVIDER_WITH = 3;

	/* 边框颜色*/
	public int borderColor;
	/*边框宽度*/
	public float borderWidth;
	/*边框弧度*/
	public float borderRadius;


	/*密码长度*/
	public int passwordLength;
	/*输入长度*/
	public int inputLength;
	/*密码颜色*/
	public int passwordColor;
	/*密码圆点半径*/
	public float passwordWidth;
	/*密码弧度*/
	public float passwordRadius;
	/*显示密码*/
	public boolean isShowPwd;
	

	public PwdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
		
		// Unset attributes fall back to the second arguments below: a 1 px border, a 3 px corner
		// radius, six cells, a 10 px dot radius and dots rather than characters. These defaults
		// are raw pixels, not dp.
		Resources res = getResources();
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
            R.styleable.PwdInputView, 0, 0);

		try {
            borderColor = typedArray.getColor(R.styleable.PwdInputView_borderColor,
                res.getColor(R.color.cAAAAAA));
            borderWidth = typedArray.getDimension(R.styleable.PwdInputView_inputBorderWidth, 1f);
            borderRadius = typedArray.getDimension(R.styleable.PwdInputView_borderRadius, 3f);
            passwordLength = typedArray.getInt(R.styleable.PwdInputView_passwordLength, 6);
            passwordColor = typedArray.getColor(R.styleable.PwdInputView_passwordColor,
                res.getColor(R.color.c4F4F4F));
            passwordWidth = typedArray.getDimension(R.styleable.PwdInputView_passwordWidth, 10f);
            passwordRadius = typedArray.getDimension(R.styleable.PwdInputView_passwordRadius, 1f);
            isShowPwd = typedArray.getBoolean(R.styleable.PwdInputView_isShowPwd, false);
		} finally {
			// release the TypedArray so that it can be reused
			typedArray.recycle();
		}

		
		
		borderPaint.setStrokeWidth(borderWidth);
		borderPaint.setColor(borderColor);
		
		pwdPaint.setStrokeWidth(passwordWidth);
        pwdPaint.setStyle(Paint.Style.FILL);
        pwdPaint.setColor(passwordColor);
		
        textPaint.setColor(passwordColor);
        textPaint.setStyle(Paint.Style.FILL);
		// 设置绘制文本的字号大小
		textPaint.setTextSize(getTextSize());
		textPaint.setFakeBoldText(true);

	}

    public int getBorderColor() {
        return borderColor;
	}
	
    public float getBorderRadius() {
        return borderRadius;
    }

    public float getBorderWidth() {
        return borderWidth;
	}

    public int getPasswordColor() {
        return passwordColor;
	}

    public int getPasswordLength() {
        return passwordLength;
    }

    public float getPasswordRadius() {
        return passwordRadius;
    }

    public float getPasswordWidth() {
        return passwordWidth;
	}

	@Override
    public void onDraw(Canvas canvas) {
		// super.onDraw is never called, so the field shows only what this method paints and not
		// the EditText's own text rendering.
		int width = getWidth();
		int height = getHeight();
		// Draw the rectangle
		final RectF rect =
            new RectF(0, 0, width, height);
		
		// borderPaint keeps its default FILL style. The outer rectangle is therefore filled with
		// borderColor, and the white rectangle inset by BORDER_INSET covers everything except a 4
		// px frame.
		borderPaint.setColor(borderColor);
        canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint);
        final RectF innerRect =
            new RectF(rect.left + BORDER_INSET, rect.top + BORDER_INSET, rect.right - BORDER_INSET,
                rect.bottom - BORDER_INSET);
		
        borderPaint.setColor(Color.WHITE);
        canvas.drawRoundRect(innerRect, borderRadius, borderRadius, borderPaint);
		
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(DIVIDER_WITH);
        // Cell boundaries split the width evenly. With width 600 and passwordLength 6, the lines
        // fall at x = 100, 200, 300, 400 and 500, and multiplying before dividing limits rounding
        // error.
        for (int i = 1; i < passwordLength; i++) {
            canvas.drawLine(width * i / passwordLength, 0, width * i / passwordLength, height, borderPaint);
		}
		
		// padding is the vertical centre and diff is half a cell, so cell i is centred at width *
		// i / passwordLength + diff. In the 600 px, six-cell case that gives 50, 150, 250 and so
		// on.
		int padding = height / 2;
        int diff = (width / passwordLength) / 2;
		if (isShowPwd) {
            for (int i = 0; i < inputLength; i++) {
                int startX = width * i / passwordLength + diff;
                // Subtracting half the width of "1" centres one character horizontally.
                // Subtracting the average of descent and ascent (ascent is negative) centres the
                // glyph vertically on padding.
                canvas.drawText(inputText.charAt(i) + "",
                    (int) (startX - textPaint.measureText("1") / 2),
                    (int) (padding - (textPaint.descent() + textPaint.ascent()) / 2), textPaint);
			}
		} else {
            for (int i = 0; i < inputLength; i++) {
                // passwordWidth serves here as the dot radius.
                canvas.drawCircle(width * i / passwordLength + diff, padding, passwordWidth, pwdPaint);
			}
		}

    }

	
	@Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// Trimming means leading and trailing spaces are neither counted nor drawn. inputLength
		// always equals the length of inputText, which onDraw relies on when it indexes
		// characters.
		inputLength = text.toString().trim().length();
        inputText = text.toString().trim();
		invalidate();
	}
	
	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
		borderPaint.setColor(borderColor);
		invalidate();
	}

	public void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
		invalidate();
	}

	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
		borderPaint.setStrokeWidth(borderWidth);
		invalidate();
	}

	public void setPasswordColor(int passwordColor) {
        this.passwordColor = passwordColor;
		pwdPaint.setColor(passwordColor);
		invalidate();
	}

	public void setPasswordLength(int passwordLength) {
		this.passwordLength = passwordLength;
		invalidate();
	}

	public void setPasswordRadius(float passwordRadius) {
		this.passwordRadius = passwordRadius;
		invalidate();
	}
	
	
	public void setPasswordWidth(float passwordWidth) {
		this.passwordWidth = passwordWidth;
		pwdPaint.setStrokeWidth(passwordWidth);
		invalidate();
	}

	public void setShowPwd(boolean isShowPwd) {
		this.isShowPwd = isShowPwd;
		invalidate();
	}

}
