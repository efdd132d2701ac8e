/*
 * Policy menu screen titled "Policy activities" whose two rows open the rate-policy and
 * cashback-policy handlers, each given this activity.
 */
package com.dalbero.zhy.ui.policy;

import android.widget.RelativeLayout;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.policy.CashbackPolicyNavClick;
import app.policy.RatePolicyNavClick;
import app.common.utils.ViewUtilsKt;

public final class MyPolicyActivity extends UenLoadingActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_policy;
    }

    @Override
    public void initView() {
        setToolbarTitle("政策活动");
        ViewUtilsKt.setOnClick((RelativeLayout) findViewById(R.id.rvRatePolicy), new RatePolicyNavClick(this));
        ViewUtilsKt.setOnClick((RelativeLayout) findViewById(R.id.rlCashbackPolicy), new CashbackPolicyNavClick(this));
    }
}
