/*
 * Switches the swipe screen to the merchants tab. It hides the keyboard, makes the service
 * provider underline invisible and shows the merchants underline. It then stores the merchants
 * type literal on the activity and reloads. ServiceProvidersTabAction does the mirror image, so
 * exactly one underline ends up visible.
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

public final class MerchantsTabAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwipeActivity activity;

    public MerchantsTabAction(SwipeActivity swipeActivity) {
        super(1);
        this.activity = swipeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        selectMerchants((LinearLayout) obj);
        return Unit.INSTANCE;
    }

    public final void selectMerchants(LinearLayout linearLayout) {
        KeyboardUtils.hideKeyboard(linearLayout);
        View vLineServiceProviders = this.activity.findViewById(R.id.vLineServiceProviders);
        ViewUtilsKt.invisible(vLineServiceProviders);
        View vLineMerchants = this.activity.findViewById(R.id.vLineMerchants);
        ViewUtilsKt.show(vLineMerchants);
        // The type is assigned before request() is called, so anything that reads type during the
        // reload sees the merchants value.
        this.activity.type = "商户";
        this.activity.request();
    }
}
