/*
 * Cashback policy screen: initView sets a fixed title and then calls initAdapter before
 * initListener, the same setup order the other screens in this package use.
 */
package com.dalbero.zhy.ui.policy;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

public final class CashbackPolicyActivity extends UenLoadingActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_cashback_policy;
    }

    @Override
    public void initView() {
        setTitleText("返现政策");
        initAdapter();
        initListener();
    }

    public final void initAdapter() {
    }

    public final void initListener() {
    }
}
