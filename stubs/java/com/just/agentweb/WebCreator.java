// Stand-in for AgentWeb 4.x (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

/** Gives access to the WebView that AgentWeb created or was handed, and to the frame that holds it. */
public interface WebCreator {
    WebView getWebView();

    /** The frame, with the WebView and its progress bar, that AgentWeb added to the caller's parent. */
    FrameLayout getWebParentLayout();
}
