/*
 * Click listener that starts the Intent it was built with from the stored GrantActivity, so each
 * click launches that same request again.
 */
package app.guide.ui;

import android.content.Intent;
import android.view.View;

import com.megvii.meglive_sdk.detect.guide.GrantActivity;

public final class StartActivityListener implements View.OnClickListener {
    public final GrantActivity activity;
    public final Intent intent;

    public StartActivityListener(GrantActivity grantActivity, Intent intent) {
        this.activity = grantActivity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(this.intent);
    }
}
