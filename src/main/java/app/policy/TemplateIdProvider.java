/*
 * Reads the "id" string extra from the intent of CreateRateTemplateActivity. invoke returns null
 * both when the activity has no intent and when the extra is missing, so callers must handle a
 * null template id.
 */
package app.policy;

import android.content.Intent;

import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TemplateIdProvider extends Lambda<String> implements Function0<String> {
    public final CreateRateTemplateActivity activity;

    public TemplateIdProvider(CreateRateTemplateActivity createRateTemplateActivity) {
        super(0);
        this.activity = createRateTemplateActivity;
    }

    @Override
    public final String invoke() {
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            return intent.getStringExtra("id");
        }
        return null;
    }
}
