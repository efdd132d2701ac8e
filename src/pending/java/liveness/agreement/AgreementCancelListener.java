/*
 * Click listener that ends the stored UserAgreementActivity on any click, whatever view it is
 * attached to; it sets no result itself, so the caller sees any result set earlier.
 */
package liveness.agreement;

import android.view.View;

import com.megvii.meglive_sdk.detect.agreement.UserAgreementActivity;

/**
 * Click listener that closes the {@link UserAgreementActivity}.
 */
public final class AgreementCancelListener implements View.OnClickListener {

    public final UserAgreementActivity activity;

    public AgreementCancelListener(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Finishing ends the agreement screen and returns to the previous one in the task.
        activity.finish();
    }
}
