/*
 * Sets the title and binds the two buttons of its layout to click handlers, each of which receives
 * this activity. The screen loads and keeps nothing else.
 */
package com.dalbero.zhy.ui.development;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.common.utils.ViewUtilsKt;
import development.DevelopmentMerchantsOpenClick;
import development.DevelopmentMerchantsShareClick;

/**
 * 发展商户: open a merchant directly, or share the merchant registration poster.
 */
public final class DevelopmentMerchantsActivity extends UenLoadingActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_development_merchants;
    }

    @Override
    public void initView() {
        setTitleText("发展商户");
        // Each handler is a separate object given this activity, so what the buttons do lives in
        // those classes.
        ViewUtilsKt.setSafeClickListener((RoundTextView) findViewById(R.id.tvOpenMerchants), new DevelopmentMerchantsOpenClick(this));
        ViewUtilsKt.setSafeClickListener((RoundTextView) findViewById(R.id.tvShareRegister), new DevelopmentMerchantsShareClick(this));
    }
}
