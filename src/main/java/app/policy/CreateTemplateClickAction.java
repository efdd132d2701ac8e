/*
 * Click handler that hides the soft keyboard and then opens CreateRateTemplateActivity from the
 * swipe screen. invoke casts its argument to TextView, so attaching it to any other view type
 * throws ClassCastException.
 */
package app.policy;

import android.widget.TextView;

import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;
import com.dalbero.zhy.ui.policy.SwipeActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CreateTemplateClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final SwipeActivity activity;

    public CreateTemplateClickAction(SwipeActivity swipeActivity) {
        super(1);
        this.activity = swipeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        openCreateTemplate((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void openCreateTemplate(TextView textView) {
        KeyboardUtils.hideKeyboard(textView);
        // The empty Pair array means the new screen is started with no extras.
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, CreateRateTemplateActivity.class, new Pair[0]);
    }
}
