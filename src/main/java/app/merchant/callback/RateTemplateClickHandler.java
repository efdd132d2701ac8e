/*
 * Click handler for the rate template row on the rate modification screen. It hides the keyboard
 * and starts the template selection screen for a result, with no extras.
 */
package app.merchant.callback;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.merchants.MerchantModifyRateActivity;
import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 费率模板点击处理器
 * 功能：处理点击费率模板选择的导航
 */
public final class RateTemplateClickHandler extends Lambda<Unit> implements Function1<RelativeLayout, Unit> {
    public final MerchantModifyRateActivity activity;

    public RateTemplateClickHandler(MerchantModifyRateActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(RelativeLayout relativeLayout) {
        openRateTemplateSelect(relativeLayout);
        return Unit.INSTANCE;
    }

    public final void openRateTemplateSelect(RelativeLayout it) {
        Intrinsics.checkNotNullExpressionValue(it, "");
        KeyboardUtils.hideKeyboard(it);
        // Request code 257 tags the result when it comes back to the modify-rate activity. The
        // selection screen returns that result under the key data_data with RESULT_OK.
        AnkoInternals.internalStartActivityForResult(this.activity, 
            SelectRateTemplateActivity.class, 
            257, 
            new Pair[0]);
    }
}
