/*
 * Click action for the contact button on the merchant details screen. At click time it reads the
 * activity's phone and either hands it to AuthKt.callCustomerService or shows a warning toast.
 */
package app.merchant.callback;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.merchants.MerchantDetailsActivity;

import app.toast.CustomToast;
import app.common.utils.ViewUtilsKt;
import app.common.AuthKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ContactMerchantClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantDetailsActivity activity;

    public final void onContactClick(RoundTextView it) {
        String phone = this.activity.phone;
        // Null, empty and whitespace-only numbers all take the toast branch. The field is read on
        // each click, so a phone set after construction is used.
        if (!(phone == null || StringsKt.isBlank(phone))) {
            MerchantDetailsActivity merchantDetailsActivity = this.activity;
            AuthKt.callCustomerService(merchantDetailsActivity, merchantDetailsActivity.phone);
        } else {
            ViewUtilsKt.showToastWithDuration("", CustomToast.WARNING);
        }
    }

    @Override
    public Unit invoke(Object obj) {
        onContactClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }

    public ContactMerchantClickAction(MerchantDetailsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
