/*
 * Click handler on a RelativeLayout in TemplateRateActivity that hides the soft keyboard and opens
 * SelectRateTemplateActivity for a result, passing no extras.
 */
package app.merchant.callback;

import android.widget.RelativeLayout;

import app.common.utils.KeyboardUtils;
import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;
import com.dalbero.zhy.ui.merchants.TemplateRateActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TemplateRateSelectAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TemplateRateActivity activity;

    public final void openSelectRateTemplate(RelativeLayout it) {
        Intrinsics.checkNotNullExpressionValue(it, "");
        // The clicked layout is used as the view for hiding the keyboard, and the picker then
        // starts without finishing this activity, so the result comes back here.
        KeyboardUtils.hideKeyboard(it);
        // Starts the template picker for a result with request code 257
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(this.activity, SelectRateTemplateActivity.class, 257, new Pair[]{});
    }

    @Override
    public Unit invoke(Object obj) {
        openSelectRateTemplate((RelativeLayout) obj);
        return Unit.INSTANCE;
    }

    public TemplateRateSelectAction(TemplateRateActivity activity) {
        super(1);
        this.activity = activity;
    }
}
