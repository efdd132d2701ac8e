/*
 * Reads the "type" argument of RatePolicyFragment. When there are no arguments or the key is
 * missing it falls back to "1", so callers always get a non-null type.
 */
package app.policy;

import android.os.Bundle;

import com.dalbero.zhy.ui.policy.RatePolicyFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypeArgumentLoader extends Lambda<String> implements Function0<String> {
    public final RatePolicyFragment fragment;

    public TypeArgumentLoader(RatePolicyFragment ratePolicyFragment) {
        super(0);
        this.fragment = ratePolicyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        String it;
        Bundle arguments = this.fragment.getArguments();
        // For example, arguments holding type "2" give "2", while null arguments give "1".
        return (arguments == null || (it = arguments.getString("type")) == null) ? "1" : it;
    }
}
