/*
 * Singleton no-argument Kotlin function that builds a new GlobalContextProvider on every invoke
 * rather than sharing one; arity zero passed to Lambda matches Function0.
 */
package app.signing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.GlobalContextProvider;

public final class GlobalContextProviderFactory extends Lambda<GlobalContextProvider> implements Function0<GlobalContextProvider> {
    public static final GlobalContextProviderFactory INSTANCE = new GlobalContextProviderFactory();

    public GlobalContextProviderFactory() {
        super(0);
    }

    @Override
    public final GlobalContextProvider invoke() {
        return new GlobalContextProvider();
    }
}
