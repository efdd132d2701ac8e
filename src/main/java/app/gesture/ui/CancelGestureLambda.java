/*
 * Click handler for the gesture-setup screen's cancel button: it reports RESULT_CANCELED (0) and
 * closes the screen, so no gesture is saved.
 */
package app.gesture.ui;

import android.widget.Button;

import com.dalbero.zhy.ui.gestures.SetGesturesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelGestureLambda extends Lambda implements Function1 {
    public final SetGesturesActivity activity;

    public final void onCancelClicked(Button it) {
        this.activity.setResult(0);
        this.activity.finish();
    }

    @Override
    public Object invoke(Object button) {
        this.onCancelClicked((Button) button);
        return Unit.INSTANCE;
    }

    public CancelGestureLambda(SetGesturesActivity activity) {
        // The Lambda base takes the arity. invoke receives one argument, the clicked button, which
        // is cast and then ignored.
        super(1);
        this.activity = activity;
    }
}
