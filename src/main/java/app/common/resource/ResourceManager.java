/*
 * Single shared instance whose release clears the global Session by setting it to null; calling it
 * again does the same.
 */
package app.common.resource;

import app.common.Session;

/**
 * What the logged-in session keeps in memory; release() drops it on log out, so the next start
 * finds no session (state -111) and goes through the splash screen again.
 */
public final class ResourceManager {
    public static final ResourceManager INSTANCE = new ResourceManager();

    private ResourceManager() {
    }

    public final void release() {
        Session.setInstance(null);
    }
}
