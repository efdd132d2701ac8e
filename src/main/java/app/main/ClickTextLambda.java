/*
 * Click handler for a TextView in MainActivity: each click starts a call through
 * launchCall$default, giving it a new VersionRequestLambda and a VersionTextLambda, both built
 * from this lambda.
 */
package app.main;

import android.widget.TextView;

import app.common.utils.CoroutineHelpersKt;

import com.xs.template.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickTextLambda extends Lambda implements Function1 {
    public final MainActivity activity;

    public ClickTextLambda(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj) {
        onTextClick((TextView) obj);
        return Unit.INSTANCE;
    }

    public final void onTextClick(TextView textView) {
        CoroutineHelpersKt.launchCall$default(false, false, new VersionRequestLambda(this, null), null, new VersionTextLambda(this), 11, null);
    }
}
