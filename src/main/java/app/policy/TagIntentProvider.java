/*
 * Reads the int "tag" extra from the intent that started ConfigurationResultActivity and returns 1
 * when the extra is absent. The intent is read again on each invoke.
 */
package app.policy;

import com.dalbero.zhy.ui.policy.ConfigurationResultActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagIntentProvider extends Lambda<Integer> implements Function0<Integer> {
    public final ConfigurationResultActivity activity;

    public TagIntentProvider(ConfigurationResultActivity configurationResultActivity) {
        super(0);
        this.activity = configurationResultActivity;
    }

    @Override
    public final Integer invoke() {
        return this.activity.getIntent().getIntExtra("tag", 1);
    }
}
