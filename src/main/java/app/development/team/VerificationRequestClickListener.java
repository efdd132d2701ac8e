/*
 * Click handler that passes any tap on its TextView to the verification screen's request() method,
 * ignoring the view itself.
 */
package app.development.team;

import android.widget.TextView;

import com.dalbero.zhy.ui.development.team.VerificationCodeRoleActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerificationRequestClickListener extends Lambda implements Function1 {
    public final VerificationCodeRoleActivity activity;

    public VerificationRequestClickListener(VerificationCodeRoleActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void onRequestClick(TextView it) {
        activity.request();
    }

    @Override
    public Object invoke(Object item) {
        // A null view still passes the cast and reaches request(), since the argument is never
        // read.
        onRequestClick((TextView) item);
        return Unit.INSTANCE;
    }
}
