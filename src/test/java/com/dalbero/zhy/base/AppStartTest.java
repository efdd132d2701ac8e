/*
 * Checks the state the manifest's application leaves after start-up: App.instance is the running
 * application, with no saved choice the production environment (type 2) is picked and saved, and
 * HttpManager's base URL is ApiConfig's server URL.
 */
package com.dalbero.zhy.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import agent.api.ApiConfig;
import app.common.EnvConfig;
import app.network.HttpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void manifestAppPicksEnvironmentAndSetsUpHttp() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        // no saved choice: the production environment, saved for the next start
        assertEquals(2, EnvConfig.INSTANCE.getEnvType());
        // Reading -1 here would mean the choice was never written to preferences.
        assertEquals(2, EnvConfig.INSTANCE.getPrefs().getInt("current_env_env", -1));
        assertEquals(new ApiConfig().getServerUrl(),
                HttpManager.Companion.get().retrofit.baseUrl().toString());
    }
}
