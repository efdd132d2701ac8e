/*
 * The finish button on the third authentication screen. It sets the activity's result and closes
 * it.
 */
package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.ui.auth.Auth3Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishResultClick extends Lambda implements Function1 {
    public final Auth3Activity outer;

    public FinishResultClick(Auth3Activity outer) {
        super(1);
        this.outer = outer;
    }

    /**
     * -1 equals Activity.RESULT_OK, and the result is set before finish so the caller receives it.
     * The view is not used or checked.
     */
    public void onClick(TextView textView) {
        this.outer.setResult(-1);
        this.outer.finish();
    }

    /**
     * This is the Function1 entry point. It casts to TextView and returns Unit.
     */
    public Object invoke(Object obj) {
        this.onClick((TextView) obj);
        return Unit.INSTANCE;
    }
}
