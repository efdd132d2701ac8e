package app.signing;

import h.f.a.a_2;
import h.f.b.j_2;

import util.GlobalContextProvider;

public final class GlobalContextProviderFactory extends j_2<GlobalContextProvider> implements a_2<GlobalContextProvider> {
    public static final GlobalContextProviderFactory INSTANCE = new GlobalContextProviderFactory();

    public GlobalContextProviderFactory() {
        super(0);
    }

    /**
     * Every call builds a fresh GlobalContextProvider, so callers never share one through
     * INSTANCE.
     */
    @Override
    public final GlobalContextProvider invoke() {
        return new GlobalContextProvider();
    }
}
