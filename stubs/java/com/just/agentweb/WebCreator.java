// Stand-in for AgentWeb 4.x (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.webkit.WebView;

/** Gives access to the WebView that AgentWeb created or was handed. */
public interface WebCreator {
    WebView getWebView();
}
