package app.merchant.callback;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.merchants.MerchantModifyRateActivity;
import com.dalbero.zhy.ui.merchants.SelectRateTemplateActivity;

import app.common.utils.KeyboardUtils;
import h.Pair;
import h.Unit;
import h.f.a.Function1;
import h.f.b.Intrinsics;
import h.f.b.Lambda;
import n.b.a.a.AnkoInternals;

/**
 * 费率模板点击处理器
 * 功能：处理点击费率模板选择的导航
 */
public final class RateTemplateClickHandler extends Lambda implements Function1<RelativeLayout, Unit> {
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
        Intrinsics.f(it, "");
        KeyboardUtils.hideKeyboard(it);
        AnkoInternals.internalStartActivityForResult(this.activity, 
            SelectRateTemplateActivity.class, 
            257, 
            new Pair[0]);
    }
}
