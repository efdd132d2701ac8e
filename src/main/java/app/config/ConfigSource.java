/*
 * Supplies the settings HttpManager.init reads: the Retrofit base URL, the debug flag and the
 * x-json header mode.
 */
package app.config;

public abstract class ConfigSource {
    public abstract String getPublicKey();

    public abstract String getServerUrl();

    public abstract boolean isDebug();

    public abstract boolean isXJsonMode();
}
