/*
 * Handles the confirm tap on ConfigurationResultActivity. onClick opens AllocationPolicyActivity
 * and then finishes the result screen, so pressing back from the policy list does not return to
 * the result screen.
 */
package app.policy;

import com.csdn.roundview.RoundTextView;
import com.dalbero.zhy.ui.policy.AllocationPolicyActivity;
import com.dalbero.zhy.ui.policy.ConfigurationResultActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class ConfigurationResultBackClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ConfigurationResultActivity activity;

    public ConfigurationResultBackClick(ConfigurationResultActivity configurationResultActivity) {
        super(1);
        this.activity = configurationResultActivity;
    }

    public final void onClick(RoundTextView roundTextView) {
        // The new activity is started before finish, while this activity is still live and can
        // serve as the launch context.
        AnkoInternals.internalStartActivity(this.activity, AllocationPolicyActivity.class, new Pair[0]);
        this.activity.finish();
    }

    @Override
    public Unit invoke(Object obj) {
        onClick((RoundTextView) obj);
        return Unit.INSTANCE;
    }
}
