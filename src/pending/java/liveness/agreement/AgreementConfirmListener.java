/*
 * Click listener that closes the stored UserAgreementActivity on any click; it sets no result of
 * its own, so the caller gets whatever result was set before.
 */
package liveness.agreement;

import android.view.View;

import com.megvii.meglive_sdk.detect.agreement.UserAgreementActivity;

/**
 * Click listener that closes the {@link UserAgreementActivity}.
 */
public final class AgreementConfirmListener implements View.OnClickListener {

    public final UserAgreementActivity activity;

    public AgreementConfirmListener(UserAgreementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Same call as AgreementCancelListener, so both listeners end the screen the same way.
        activity.finish();
    }
}
