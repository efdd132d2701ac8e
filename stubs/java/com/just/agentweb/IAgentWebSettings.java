// Stand-in for AgentWeb 4.x (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.webkit.WebSettings;

public interface IAgentWebSettings {
    WebSettings getWebSettings();
}
