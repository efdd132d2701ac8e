/*
 * Supplies the layout that the base activity inflates into its content frame, then attaches a
 * click action built from this activity to the tvContent text view.
 */
package com.xs.template;

import android.widget.TextView;

import com.dalbero.zhy.R;

import com.xs.template.base.UenBaseActivity;

import app.main.ClickTextLambda;
import app.network.BaseApi;
import app.common.utils.ViewUtilsKt;

public final class MainActivity extends UenBaseActivity {
    public final BaseApi presenter = new BaseApi();

    public static final BaseApi access$getPresenter(MainActivity $this) {
        return $this.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // This runs from the base onCreate only after the layout has been added to the content
        // frame, so the lookup finds tvContent.
        ViewUtilsKt.setClickAction((TextView) findViewById(R.id.tvContent), new ClickTextLambda(this));
    }
}
