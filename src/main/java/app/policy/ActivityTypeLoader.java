/*
 * Supplies the "ActivityType" string extra from the intent that started SetActivityTypeActivity,
 * as a no-argument Kotlin function. It returns null when the activity has no intent or the extra
 * is absent, so callers must handle a missing type.
 */
package app.policy;

import android.content.Intent;

import com.dalbero.zhy.ui.policy.SetActivityTypeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityTypeLoader extends Lambda<String> implements Function0<String> {
    public final SetActivityTypeActivity activity;

    public ActivityTypeLoader(SetActivityTypeActivity setActivityTypeActivity) {
        super(0);
        this.activity = setActivityTypeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            return intent.getStringExtra("ActivityType");
        }
        return null;
    }
}
