/*
 * Shows the final result screen of the 服务商认证 flow. initView first posts a refresh_user_info event
 * on LiveEventBus and sets the title. It then reads auth_type from the launching intent, adjusts
 * the step image and texts for that type, and wires tvComplete to FinishResultClick. Leaving
 * through the title-bar back or through the hardware back key both set RESULT_OK before closing,
 * so the caller gets OK however the user exits.
 */
package com.dalbero.zhy.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;
import com.xs.template.bean.CommonBusEvent;

import app.common.utils.ViewUtilsKt;
import app.auth.card.FinishResultClick;

import kotlin.jvm.internal.Intrinsics;

/**
 * 服务商认证-认证结果
 */
public final class Auth3Activity extends UenLoadingActivity {
    /**
     * Stays "" until initView runs. After that it is null when the intent carries no auth_type
     * extra, and updateStepIcon then changes nothing.
     */
    public String authType = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth3;
    }

    /**
     * Reports RESULT_OK before handing over to the base back handling, so leaving through the
     * title bar gives the same result as the back key in onKeyDown.
     */
    @Override
    public void back(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        setResult(Activity.RESULT_OK);
        super.back(view);
    }

    public final void updateStepIcon() {
        String authType = this.authType;
        if (authType != null) {
            // The hash comparison only narrows the branch. Each branch still confirms with equals,
            // so a different string with the same hash changes nothing. Values other than the
            // three handled types leave the layout as inflated.
            int hashCode = authType.hashCode();
            if (hashCode != -1457481498) {
                if (hashCode != -1205436016) {
                    if (hashCode == -1189325065 && authType.equals("auth_personal")) {
                        ImageView ivSteps3 = (ImageView) findViewById(R.id.ivSteps3);
                        ivSteps3.setImageResource(R.drawable.auth_personal_step3);
                    }
                } else if (authType.equals("auth_individual")) {
                    ImageView ivSteps3 = (ImageView) findViewById(R.id.ivSteps3);
                    ivSteps3.setImageResource(R.drawable.auth_individual_step3);
                }
            } else if (authType.equals("auth_company")) {
                ImageView ivSteps3 = (ImageView) findViewById(R.id.ivSteps3);
                ivSteps3.setImageResource(R.drawable.auth_company_step3);
                ImageView ivAuthSucceed = (ImageView) findViewById(R.id.ivAuthSucceed);
                ivAuthSucceed.setImageResource(R.drawable.auth_reviewing);
                TextView tvAuthSucceed = (TextView) findViewById(R.id.tvAuthSucceed);
                Intrinsics.checkNotNullExpressionValue(tvAuthSucceed, "tvAuthSucceed");
                tvAuthSucceed.setText("审核中");
                TextView tvAuthReviewMsg = (TextView) findViewById(R.id.tvAuthReviewMsg);
                Intrinsics.checkNotNullExpressionValue(tvAuthReviewMsg, "tvAuthReviewMsg");
                ViewUtilsKt.show(tvAuthReviewMsg);
                TextView tvComplete = (TextView) findViewById(R.id.tvComplete);
                Intrinsics.checkNotNullExpressionValue(tvComplete, "tvComplete");
                tvComplete.setText("我知道了");
            }
        }
    }

    public final void initListener() {
        ViewUtilsKt.setClickListener((TextView) findViewById(R.id.tvComplete), new FinishResultClick(this));
    }

    @Override
    public void initView() {
        // Posted first, with null payloads, so CommonBusEvent subscribers get the
        // refresh_user_info signal as soon as this screen opens.
        LiveEventBus.get(CommonBusEvent.class).post(new CommonBusEvent("refresh_user_info", null, null));
        setTitleText("服务商认证");
        setTitleBarOption(false);
        Intent intent = getIntent();
        // Must be assigned before updateStepIcon, which reads it.
        authType = intent != null ? intent.getStringExtra("auth_type") : null;
        updateStepIcon();
        initListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key by returning true, so the default handling does not also run, and
        // reports RESULT_OK like back(view).
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(Activity.RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
