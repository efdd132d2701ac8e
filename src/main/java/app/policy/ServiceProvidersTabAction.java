/*
 * Switches the swipe screen to the service providers tab. It hides the keyboard, shows the service
 * provider underline and makes the merchants underline invisible. It then stores the service
 * provider type literal on the activity and reloads. MerchantsTabAction does the mirror image, so
 * the two keep exactly one underline visible.
 */
package app.policy;

import android.view.View;
import android.widget.LinearLayout;

import com.dalbero.zhy.R;
import com.dalbero.zhy.ui.policy.SwipeActivity;

import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvidersTabAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwipeActivity activity;

    public ServiceProvidersTabAction(SwipeActivity swipeActivity) {
        super(1);
        this.activity = swipeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        selectServiceProviders((LinearLayout) obj);
        return Unit.INSTANCE;
    }

    public final void selectServiceProviders(LinearLayout linearLayout) {
        KeyboardUtils.hideKeyboard(linearLayout);
        View vLineServiceProviders = this.activity.findViewById(R.id.vLineServiceProviders);
        ViewUtilsKt.show(vLineServiceProviders);
        View vLineMerchants = this.activity.findViewById(R.id.vLineMerchants);
        ViewUtilsKt.invisible(vLineMerchants);
        // The type is assigned before request() so the reload sees the newly selected tab's type.
        this.activity.type = "服务商";
        this.activity.request();
    }
}
