/*
 * Tap handler for a FrameLayout on the card-change screen: it hides the soft keyboard and then
 * opens the activity's picture chooser dialog, so a tap does both.
 */
package app.card;

import android.widget.FrameLayout;

import com.dalbero.zhy.ui.card.ChangeCardActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyboardDismissHandler extends Lambda<Unit> implements Function1<FrameLayout, Unit> {
    public final ChangeCardActivity activity;

    @Override
    public Unit invoke(FrameLayout it) {
        onLayoutTap(it);
        return Unit.INSTANCE;
    }

    public final void onLayoutTap(FrameLayout it) {
        KeyboardUtils.hideKeyboard(it);
        ChangeCardActivity.showPicChooseDialogFor(activity);
    }

    public KeyboardDismissHandler(ChangeCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
