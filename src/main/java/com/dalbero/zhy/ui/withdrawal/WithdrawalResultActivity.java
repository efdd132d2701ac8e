/*
 * Shows the outcome of a withdrawal from a CustomResultBean read from the launching intent. It
 * sets a success or failure icon chosen by isSucceed, shows the bean's title and content, and
 * hands the complete button to ActivityFinisher. Without the extra, data stays null, so the
 * failure icon and empty texts appear.
 */
package com.dalbero.zhy.ui.withdrawal;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.dalbero.zhy.bean.CustomResultBean;

import app.common.utils.ViewUtilsKt;
import app.withdrawal.ActivityFinisher;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawalResultActivity extends UenLoadingActivity {
    public CustomResultBean data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_result;
    }

    @Override
    public void initView() {
        Intent intent = this.getIntent();
        if (intent != null) {
            // The extra stored under "data_result" must be a CustomResultBean, or the cast throws;
            // an absent extra gives null.
            this.data = (CustomResultBean)intent.getSerializableExtra("data_result");
        }

        this.setTitleText("提现");
        ((ImageView)this.findViewById(R.id.ivIcon)).setImageResource(this.isSucceed() ? R.drawable.ic_withdrawal_success : R.drawable.ic_withdrawal_fail);
        TextView textView = (TextView)this.findViewById(R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        CustomResultBean result = this.data;
        String text;
        if (result == null) {
            text = null;
        } else {
            text = result.getTitle();
        }

        textView.setText(text);
        textView = (TextView)this.findViewById(R.id.tvContent);
        Intrinsics.checkNotNullExpressionValue(textView, "tvContent");
        result = this.data;
        text = null;
        if (result != null) {
            text = result.getContent();
        }

        textView.setText(text);
        ViewUtilsKt.setOnClick((TextView)this.findViewById(R.id.tvComplete), new ActivityFinisher(this));
    }

    public final boolean isSucceed() {
        CustomResultBean result = this.data;
        // A null bean counts as a failure.
        return result != null && result.isSucceed();
    }
}
