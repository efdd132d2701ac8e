/*
 * Click callback for a text view on the merchant management screen. It hides the soft keyboard for
 * the clicked view, starts the merchant development screen with no extras, and then finishes the
 * hosting merchant management activity.
 */
package app.merchant.callback;

import android.widget.TextView;

import com.dalbero.zhy.ui.development.DevelopmentMerchantsActivity;
import com.dalbero.zhy.ui.merchants.MerchantManagementBusinessActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 商户开发导航处理器
 * 功能：处理点击事件，跳转到商户开发页面并关闭当前页面
 */
public final class MerchantDevelopmentNavHandler extends Lambda<Unit> implements Function1<TextView, Unit> {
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
        Intrinsics.checkNotNullExpressionValue(it, "");
        KeyboardUtils.hideKeyboard(it);
        AnkoInternals.internalStartActivity(this.activity,
            DevelopmentMerchantsActivity.class,
            new Pair[0]);
        // Finishing after the start call takes the management screen off the back stack, so
        // pressing back from the development screen does not return to it.
        this.activity.finish();
    }
}
