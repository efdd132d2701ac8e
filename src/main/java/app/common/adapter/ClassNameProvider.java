/*
 * A stateless shared function that returns the runtime class name of the object held in
 * UenBaseActivity.Companion, not the name of the activity class itself.
 */
package app.common.adapter;

import com.xs.template.base.UenBaseActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClassNameProvider extends Lambda<String> implements Function0<String> {
    public static final ClassNameProvider INSTANCE = new ClassNameProvider();

    public ClassNameProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return UenBaseActivity.Companion.getClass().getName();
    }
}
