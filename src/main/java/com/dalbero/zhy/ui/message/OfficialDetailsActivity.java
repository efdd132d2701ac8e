/*
 * Notice detail screen that inflates activity_official_details and sets a fixed title; it holds no
 * state and loads nothing.
 */
package com.dalbero.zhy.ui.message;

import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

public final class OfficialDetailsActivity extends UenLoadingActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_official_details;
    }

    @Override
    public void initView() {
        setTitleText("公告详情");
    }
}
