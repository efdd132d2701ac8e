/*
 * One-argument Kotlin function object that finishes the WithdrawalResultActivity it holds whenever
 * it is invoked. The TextView argument is ignored, and invoke always returns Unit.
 */
package app.withdrawal;

import android.widget.TextView;

import com.dalbero.zhy.ui.withdrawal.WithdrawalResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityFinisher extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final WithdrawalResultActivity activity;

    @Override
    public Unit invoke(TextView textView) {
        finishActivity(textView);
        return Unit.INSTANCE;
    }

    public final void finishActivity(TextView textView) {
        this.activity.finish();
    }

    public ActivityFinisher(WithdrawalResultActivity withdrawalResultActivity) {
        // The 1 passed to Lambda is the function's arity, matching the single TextView parameter.
        super(1);
        this.activity = withdrawalResultActivity;
    }
}
