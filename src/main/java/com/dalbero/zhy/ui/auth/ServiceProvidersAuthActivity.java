/*
 * Shows the choice between personal, individual and company verification. Each row is tied to its
 * own handler holding this activity. The "channel" extra is kept for those handlers, and a
 * successful result for request 257 closes this screen too.
 */
package com.dalbero.zhy.ui.auth;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.dalbero.zhy.R;
import com.dalbero.zhy.base.UenLoadingActivity;

import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import app.auth.card.ServiceProvidersAuthClick;
import app.auth.card.ProviderAuthNavigateLambda;
import app.auth.card.ProviderAuthNavigateCopyLambda;

public final class ServiceProvidersAuthActivity extends UenLoadingActivity {
    public String channel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_providers_auth;
    }

    @Override
    public void initView() {
        Intent intent = this.getIntent();
        String extra;
        if (intent != null) {
            extra = intent.getStringExtra("channel");
        } else {
            extra = null;
        }

        this.channel = extra;
        // The status bar and title bar share one background color, and dark status-bar icons are
        // picked automatically.
        ImmersionBar.with(this).statusBarColor(R.color.cEFF4FF).autoDarkModeEnable(true).init();
        this.setTitleBarColor(KeyboardUtils.getColor(this, R.color.cEFF4FF));
        this.setCenterTitle("");
        ViewUtilsKt.setClickListener((RelativeLayout)this.findViewById(R.id.rlPersonal), new ServiceProvidersAuthClick(this));
        ViewUtilsKt.setClickListener((RelativeLayout)this.findViewById(R.id.rlIndividual), new ProviderAuthNavigateLambda(this));
        ViewUtilsKt.setClickListener((RelativeLayout)this.findViewById(R.id.rlCompany), new ProviderAuthNavigateCopyLambda(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK (-1) reply to request 257 closes this chooser; any other result leaves
        // it open for another choice.
        if (requestCode == 257 && resultCode == -1) {
            this.finish();
        }

    }
}
