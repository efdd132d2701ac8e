/*
 * Provides an on-screen numeric keypad, inflated from a layout, that writes amounts into one bound
 * EditText instead of the system keyboard. bindEditText attaches the field and registers the
 * keypad as its TextWatcher. Each key press plays a click sound, edits the field in onClick, then
 * strips leading zeros. onTextChanged then decides whether the complete button is enabled and
 * passes the text to an optional listener. positiveOnly, read from layout attributes, controls the
 * dot key, zero stripping and the above-zero check.
 */
package com.dalbero.zhy.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.dalbero.zhy.R;

import app.base.common.widget.view.KeyboardLongClickListener;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.regex.Pattern;

public class WfmSafeKeyBoard extends LinearLayout implements View.OnClickListener, TextWatcher {
	/**
	 * 按键对应的按钮
	 */
	public Button button1, button2, button3, button4, button5, button6, button7, button8, button9,
			button0, buttonClear, buttonComplete, buttonDot,buttonDoubleZero;
	public ImageButton buttonDelete;

	/**
	 * 对应的编辑框
	 */
	public EditText editText;

	public OnClickListener completeListener;

	/**
	 * Matches one or more leading zeros followed by at least one more digit, then an optional dot
	 * and up to two more characters, such as "05" or "007.5". Text such as "0.5" never matches,
	 * because a digit must follow the zeros.
	 */
	public Pattern numberPattern = Pattern.compile("0+[0-9]+\\.?.?.?");

	public SoundPool soundPool;
	public int soundId;
	/**
	 * Defaults to true and is overwritten from the positive_only attribute in initView. It decides
	 * whether the dot key is wired, whether leading zeros are stripped and whether complete needs
	 * a value above zero.
	 */
	public boolean positiveOnly = true;

	public WfmSafeKeyBoard(Context context) {
		this(context, null);
	}

	public WfmSafeKeyBoard(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WfmSafeKeyBoard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Holds up to ten streams on the system stream. The click sound is loaded into it at the
		// end of initView, and the pool is released when the view is detached.
		soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 0);
		initView(context,attrs);
	}

	public final void initView(Context context,AttributeSet attrs) {
		View inflate = LayoutInflater.from(context).inflate(R.layout.safe_keyboard_wfm_, this, true);
		button0 = (Button) inflate.findViewById(R.id.button0);
		button1 = (Button) inflate.findViewById(R.id.button1);
		button2 = (Button) inflate.findViewById(R.id.button2);
		button3 = (Button) inflate.findViewById(R.id.button3);
		button4 = (Button) inflate.findViewById(R.id.button4);
		button5 = (Button) inflate.findViewById(R.id.button5);
		button6 = (Button) inflate.findViewById(R.id.button6);
		button7 = (Button) inflate.findViewById(R.id.button7);
		button8 = (Button) inflate.findViewById(R.id.button8);
		button9 = (Button) inflate.findViewById(R.id.button9);

		buttonDoubleZero = (Button) inflate.findViewById(R.id.buttonDoubleZero);
		buttonDot = (Button) inflate.findViewById(R.id.buttonDot);

		buttonDelete = (ImageButton) inflate.findViewById(R.id.gridView1);
		buttonClear = (Button) inflate.findViewById(R.id.button_clear);
		buttonComplete = (Button) inflate.findViewById(R.id.button_complete);
		// Starts disabled; from then on onTextChanged switches it on or off.
		buttonComplete.setEnabled(false);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WfmSafeKeyBoard);
		String completeTxt = typedArray.getString(R.styleable.WfmSafeKeyBoard_complete_txt);
		positiveOnly = typedArray.getBoolean(R.styleable.WfmSafeKeyBoard_positive_only,true);
		if (!TextUtils.isEmpty(completeTxt)){
			buttonComplete.setText(completeTxt);
		}else {
			buttonComplete.setText("完成");
		}
		typedArray.recycle();

		button0.setOnClickListener(this);
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		button3.setOnClickListener(this);
		button4.setOnClickListener(this);
		button5.setOnClickListener(this);
		button6.setOnClickListener(this);
		button7.setOnClickListener(this);
		button8.setOnClickListener(this);
		button9.setOnClickListener(this);
		buttonDoubleZero.setOnClickListener(this);
		// The dot key gets a click listener only in positive-only mode, so otherwise pressing it
		// has no effect here.
		if (positiveOnly) {
			buttonDot.setOnClickListener(this);
		}

		buttonDelete.setOnClickListener(this);
		buttonClear.setOnClickListener(this);
		buttonComplete.setOnClickListener(this);

		buttonDelete.setOnLongClickListener(new KeyboardLongClickListener(this));

		soundId = soundPool.load(context, R.raw.number_input, 1);
	}

	public static EditText getEditText(WfmSafeKeyBoard board) {
		return board.editText;
	}

	/**
	 * Compares the strings numerically with BigDecimal, so "0.00" and "0" are equal. A string
	 * BigDecimal cannot parse throws NumberFormatException.
	 */
	public int compareValues(String value1, String value2) {
		BigDecimal vaule1 = new BigDecimal(value1);
		BigDecimal decimal2 = new BigDecimal(value2);
		return vaule1.compareTo(decimal2);
	}

	@Override
	public void onClick(View v) {

		// Until bindEditText has set a field, keys do nothing, not even play the sound.
		if (editText == null) {
			return;
		}
		Editable editable;

		play(soundId);
		String oldText = editText.getText().toString();
		switch (v.getId()) {
			case R.id.button0:// 点击数字键盘上的数字
				// A digit is accepted when there is no dot or at most one character after it,
				// which caps input at two decimals. For "3.4", 3 - 1 = 2, so the digit is
				// appended. For "3.45", 4 - 1 = 3, so the key returns before the zero
				// normalisation.
				if (!oldText.contains(".") || oldText.length()-oldText.indexOf(".") <= 2) {
					// Refusing a zero after "0.0" keeps the amount from becoming "0.00".
					if (!oldText.equals("0.0")){
						editText.append("0");
					}
				} else {
					return;
				}
				break;
			case R.id.buttonDoubleZero:
				// Empty text and "0." take a single zero, giving "0" and "0.0". Otherwise, within
				// the two-decimal limit and not after "0.0", one zero is added when one decimal
				// digit exists ("12.3" becomes "12.30"). Two zeros are added in the other cases
				// ("12" becomes "1200", "12." becomes "12.00").
				if(!TextUtils.isEmpty(oldText) && !oldText.equals("0.")) {
					if ((!oldText.contains(".") || oldText.length() - oldText.indexOf(".") <= 2)) {
						if (!oldText.equals("0.0")) {
							if (oldText.contains(".") && oldText.length() - oldText.indexOf(".") > 1) {
								editText.append("0");
							} else {
								editText.append("00");
							}
						}
					}
				}else {
					editText.append("0");
				}
				break;
			case R.id.button1:
				if (!oldText.contains(".") || oldText.length()-oldText.indexOf(".") <= 2) {
					editText.append("1");
				} else {
					return;
				}
				break;
			case R.id.button2:
				if (!oldText.contains(".") || oldText.length()-oldText.indexOf(".") <= 2) {
					editText.append("2");
				} else {
					return;
				}
				break;
			case R.id.button3:
				if (!oldText.contains(".") || oldText.length()-oldText.indexOf(".") <= 2) {
					editText.append("3");
				} else {
					return;
				}
				break;
			case R.id.button4:
				if (!oldText.contains(".") || oldText.length()-oldText.indexOf(".") <= 2) {
					editText.append("4");
				} else {
					return;
				}
				break;
			case R.id.button5:
				if (!oldText.contains(".") || oldText.length()-oldText.indexOf(".") <= 2) {
					editText.append("5");
				} else {
					return;
				}
				break;
			case R.id.button6:
				if (!oldText.contains(".") || oldText.length()-oldText.indexOf(".") <= 2) {
					editText.append("6");
				} else {
					return;
				}
				break;
			case R.id.button7:
				if (!oldText.contains(".") || oldText.length()-oldText.indexOf(".") <= 2) {
					editText.append("7");
				} else {
					return;
				}
				break;
			case R.id.button8:
				if (!oldText.contains(".") || oldText.length()-oldText.indexOf(".") <= 2) {
					editText.append("8");
				} else {
					return;
				}
				break;
			case R.id.button9:
				if (!oldText.contains(".") || oldText.length()-oldText.indexOf(".") <= 2) {
					editText.append("9");
				} else {
					return;
				}
				break;
			case R.id.buttonDot:
				// Empty text becomes "0." so the value never starts with a bare dot, and a second
				// dot is never added.
				String editableText = editText.getText().toString();
				if (TextUtils.isEmpty(editableText)){
					editText.append("0.");
				}else {
					if (!editableText.contains(".")){
						editText.append(".");
					}
				}
				break;
			case R.id.gridView1:
				// The selection end is always replaced by the text length. Delete therefore
				// removes the last character wherever the cursor is, and does nothing on empty
				// text.
				int i = editText.getSelectionEnd();
				editable = editText.getText();
				int len = editable.length();
				if (i != len) {
					i = len;
				}
				if (i > 0) {
					editable.delete(i - 1, i);
				}
				break;
			case R.id.button_clear:
				editText.setText("");
				break;
			case R.id.button_complete:
				if (completeListener != null) {
					completeListener.onClick(v);
				}
				break;
		}

		// Runs after every key that did not return early. In positive-only mode "05" becomes "5",
		// and "00" is emptied and then set to "0". A matching text is rewritten even when
		// unchanged, which fires onTextChanged again, and the cursor is moved to the end.
		String s = editText.getText().toString();
		if (numberPattern.matcher(s).matches() && s.length() > 1) {
			if (positiveOnly){
				s = s.replaceAll("^0+","");
			}
			if (TextUtils.isEmpty(s)){
				s = "0";
			}
			editText.setText(s);
			editText.setSelection(s.length());
		}
	}

	/**
	 * 将EditText与数字键盘绑定
	 *
	 * @param editText
	 *            要绑定的edittext
	 * @param window
	 *            宿主Activity
	 */
	public void bindEditText(EditText editText, Activity window) {
		if (this.editText != null) {
			// Removing it from the field bound before leaves the listener on one field, and keeps
			// it from being added twice when the same field is bound again. editText must not be null, and above API level 10 window must not be
			// null either.
			this.editText.removeTextChangedListener(this);
		}
		this.editText = editText;
		this.editText.addTextChangedListener(this);

		// 使其不调用系统键盘
		if (Build.VERSION.SDK_INT <= 10) {
			editText.setInputType(InputType.TYPE_NULL);
		} else {
			// From API 11 on, the window keeps the soft keyboard hidden and
			// setShowSoftInputOnFocus(false) is called through reflection. Any exception there is
			// printed and binding carries on.
			window.getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			try {
				Class<EditText> cls = EditText.class;
				Method setSoftInputShownOnFocus;
				setSoftInputShownOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
				setSoftInputShownOnFocus.setAccessible(true);
				setSoftInputShownOnFocus.invoke(editText, false);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		editText.setLongClickable(false);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		soundPool.release();
	}

	/**
	 * 播放提示音
	 */
	public final void play(int key) {
		soundPool.play(key, // id
				1.0f, // 左声道
				1.0f, // 右声道
				0, // 播放优先级
				0, // 循放
				1.0f); // 回放速度
	}

	/**
	 * Lets the caller force the complete button's state; the next text change recomputes it in
	 * onTextChanged.
	 */
	public void setBtnComplete(boolean isComplete) {
		buttonComplete.setEnabled(isComplete);
	}

	public void setOnCompleteListener(OnClickListener listener) {
		completeListener = listener;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Empty text disables complete. In positive-only mode only a value above zero enables it,
		// so "0" and "0.00" leave it disabled; otherwise any non-empty text enables it.
		if (TextUtils.isEmpty(s)){
			buttonComplete.setEnabled(false);
		}else {
			if (positiveOnly){
				int i = compareValues(s.toString(), "0");
				if (i > 0){
					buttonComplete.setEnabled(true);
				}else {
					buttonComplete.setEnabled(false);
				}
			}else {
				buttonComplete.setEnabled(true);
			}
		}
		// The listener sees every change to the bound field, including the rewrite from the zero
		// normalisation in onClick.
		if (automaticListener != null){
			automaticListener.onTextChange(s.toString());
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
	
	public OnAutomaticListener automaticListener;
	
	public void setOnAutomaticListener(OnAutomaticListener l){
		this.automaticListener = l;
	}

	public interface OnAutomaticListener {
		void onTextChange(String text);
	}
}
