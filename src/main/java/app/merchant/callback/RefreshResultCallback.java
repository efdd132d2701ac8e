/*
 * Activity-result callback that ignores the returned result and code, logs a marker line under the
 * "BaseFragment" tag, and makes MerchantDetailsRateFragment call request() again.
 */
package app.merchant.callback;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.common.log.Logger;
import com.dalbero.zhy.ui.merchants.MerchantDetailsRateFragment;

public final class RefreshResultCallback<O> implements ActivityResultCallback<ActivityResult> {
    public final MerchantDetailsRateFragment fragment;

    @Override
    public final void onActivityResult(ActivityResult it) {
        Logger.info("BaseFragment", "=========");
        this.fragment.request();
    }

    public RefreshResultCallback(MerchantDetailsRateFragment fragment) {
        this.fragment = fragment;
    }
}
