/*
 * A TextWatcher added in the constructor checks the length after every edit and calls the listener
 * when it equals codeLength. A LengthFilter stops input from going past that length, and
 * setCodeLength changes both together.
 */
package com.dalbero.zhy.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input for a verification code of codeLength digits (6 unless set). Once that many digits are
 * entered, the listener is told the code.
 */
public class CodeEditText extends AppCompatEditText {
    /**
     * Told the code once it is complete.
     */
    public interface OnCodeCompleteListener {
        void onCodeComplete(CharSequence code, int length);
    }

    private int codeLength = 6;
    private OnCodeCompleteListener listener;

    public CodeEditText(Context context) {
        this(context, null);
    }

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // codeLength is already 6 here, since field initializers run before the rest of the
        // constructor.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This fires each time the text reaches that length, so deleting the last digit
                // and typing it again calls the listener twice. With no listener set, nothing
                // happens.
                if (listener != null && s.length() == codeLength) {
                    // The Editable itself is passed and keeps changing with later edits, so take
                    // its toString to keep the code.
                    listener.onCodeComplete(s, s.length());
                }
            }
        });
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        // setFilters replaces every filter on the view, not just the length one.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
    }

    public void setOnTextFinishListener(OnCodeCompleteListener listener) {
        this.listener = listener;
    }
}
