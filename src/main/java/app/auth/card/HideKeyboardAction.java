/*
 * The tap handler for a layout on the fourth authentication screen. It hides the soft keyboard
 * from the tapped view and then opens the activity's picture dialog.
 */
package app.auth.card;

import android.widget.FrameLayout;

import app.common.utils.KeyboardUtils;

import com.dalbero.zhy.ui.auth.Auth4Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideKeyboardAction extends Lambda implements Function1 {
    public final Auth4Activity outer;

    public HideKeyboardAction(Auth4Activity outer) {
        super(1);
        this.outer = outer;
    }

    /**
     * The keyboard is hidden before the dialog opens. A null layout throws at the check before
     * either step runs.
     */
    public final void onLayoutTap(FrameLayout frameLayout) {
        Intrinsics.checkNotNullExpressionValue(frameLayout, "");
        KeyboardUtils.hideKeyboard(frameLayout);
        Auth4Activity.callShowPicDialog(this.outer);
    }

    /**
     * This is the Function1 entry point. It casts to FrameLayout and returns Unit.
     */
    public Object invoke(Object obj) {
        this.onLayoutTap((FrameLayout)obj);
        return Unit.INSTANCE;
    }
}
