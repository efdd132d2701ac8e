/*
 * Click handler that leaves the merchant business screen for the development merchants screen. It
 * hides the soft keyboard through the clicked view, starts DevelopmentMerchantsActivity with no
 * extras and then finishes the host activity.
 */
package app.merchant.callback;

import android.widget.FrameLayout;

import com.dalbero.zhy.ui.development.DevelopmentMerchantsActivity;
import com.dalbero.zhy.ui.merchants.MerchantManagementBusinessActivity;

import app.common.utils.KeyboardUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DevelopmentNavClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MerchantManagementBusinessActivity activity;

    public final void onClick(FrameLayout it) {
        KeyboardUtils.hideKeyboard(it);
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, DevelopmentMerchantsActivity.class, new Pair[0]);
        // Finishing right after the start takes this screen off the back stack, so pressing back
        // on the new screen does not return here.
        this.activity.finish();
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((FrameLayout) obj);
        return Unit.INSTANCE;
    }

    public DevelopmentNavClick(MerchantManagementBusinessActivity activity) {
        super(1);
        this.activity = activity;
    }
}
