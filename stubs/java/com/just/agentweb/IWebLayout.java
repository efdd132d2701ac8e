// Stand-in for AgentWeb 4.x (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** A caller-made layout holding the WebView that AgentWeb should use instead of creating one. */
public interface IWebLayout {
    /** The root to place into the AgentWeb parent. */
    ViewGroup getLayout();

    /** The WebView inside that root. */
    WebView getWebView();
}
