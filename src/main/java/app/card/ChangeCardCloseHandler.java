/*
 * Close handler for the card-change screen: it hides the soft keyboard for the tapped view, then
 * finishes ChangeCardActivity without setting a result, so the caller receives no result.
 */
package app.card;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.card.ChangeCardActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChangeCardCloseHandler extends Lambda<Unit> implements Function1<RoundTextView, Unit> {
    public final ChangeCardActivity activity;

    @Override
    public Unit invoke(RoundTextView x) {
        onCloseClick(x);
        return Unit.INSTANCE;
    }

    public final void onCloseClick(RoundTextView x) {
        KeyboardUtils.hideKeyboard(x);
        activity.finish();
    }

    public ChangeCardCloseHandler(ChangeCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
