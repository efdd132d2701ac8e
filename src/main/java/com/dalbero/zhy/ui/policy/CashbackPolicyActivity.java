package com.dalbero.zhy.ui.policy;

import com.dalbero.zhy.base.UenLoadingActivity;

public final class CashbackPolicyActivity extends UenLoadingActivity {
    @Override
    public int getLayoutId() {
        return 2131427372;
    }

    @Override
    public void initView() {
        // initAdapter and initListener have empty bodies, so only the title is set.
        setTitleText("返现政策");
        initAdapter();
        initListener();
    }

    public final void initAdapter() {
    }

    public final void initListener() {
    }
}
