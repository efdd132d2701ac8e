package app.merchant.callback;

import android.widget.TextView;

import com.dalbero.zhy.ui.development.DevelopmentMerchantsActivity;
import com.dalbero.zhy.ui.merchants.MerchantManagementBusinessActivity;

import app.common.utils.KeyboardUtils;
import h.Pair;
import h.Unit;
import h.f.a.Function1;
import h.f.b.Intrinsics;
import h.f.b.Lambda;
import n.b.a.a.AnkoInternals;

/**
 * 商户开发导航处理器
 * 功能：处理点击事件，跳转到商户开发页面并关闭当前页面
 */
public final class MerchantDevelopmentNavHandler extends Lambda implements Function1<TextView, Unit> {
    public final MerchantManagementBusinessActivity activity;

    public MerchantDevelopmentNavHandler(MerchantManagementBusinessActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(TextView textView) {
        openDevelopmentMerchants(textView);
        return Unit.INSTANCE;
    }

    public final void openDevelopmentMerchants(TextView it) {
        Intrinsics.f(it, "");
        KeyboardUtils.hideKeyboard(it);
        AnkoInternals.b(this.activity,
            DevelopmentMerchantsActivity.class,
            new Pair[0]);
        this.activity.finish();
    }
}
