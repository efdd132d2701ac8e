/*
 * Shows the confirmation screen after terminals have been assigned to a business. initView reads
 * the business name and device count from the launching Intent. showSuccessMessage joins them into
 * one sentence with its fixed phrases grayed, and the finish button is wired to a
 * SuccessCloseHandler bound to this activity.
 */
package com.dalbero.zhy.ui.terminal;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.common.utils.ViewUtilsKt;
import app.terminal.callbacks.SuccessCloseHandler;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DistributionTerminalSuccessActivity extends UenLoadingActivity {
    public String deviceSum = "";
    public String businessName = "";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void initView() {
        setPageTitle("分配终端");
        String stringExtra = getIntent().getStringExtra("businessName");
        // String.valueOf turns a missing extra into the text "null", so the message then shows
        // that word instead of a blank.
        this.businessName = String.valueOf(stringExtra);
        String stringExtra2 = getIntent().getStringExtra("deviceSum");
        this.deviceSum = String.valueOf(stringExtra2);
        showSuccessMessage();
        ViewUtilsKt.setClickListener((RoundTextView) findViewById(R.id.tvFinish), new SuccessCloseHandler(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_distribution_terminal_success;
    }

    public final void showSuccessMessage() {
        String str = this.businessName + "已成功分配" + this.deviceSum + "台终端";
        // Only the first match is found. For name "ABC" and count "3" the text is "ABC已成功分配3台终端",
        // giving 3 here and 10 below. Characters 3–7 and 10–11 turn gray, while the name, the
        // count and 台 keep the default color.
        int indexOf$default = StringsKt.indexOf((CharSequence) str, "已成功分配", 0, false);
        int indexOf$default2 = StringsKt.indexOf((CharSequence) str, "终端", 0, false);
        SpannableString spannableString = new SpannableString(str);
        // Flag 34 is Spannable.SPAN_EXCLUSIVE_INCLUSIVE, and each end offset adds the length of
        // its searched phrase: 5 here, 2 below.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c999999)), indexOf$default, indexOf$default + 5, 34);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c999999)), indexOf$default2, indexOf$default2 + 2, 34);
        TextView textView = (TextView) findViewById(R.id.tvContent);
        Intrinsics.checkNotNullExpressionValue(textView, "tvContent");
        textView.setText(spannableString);
    }
}
