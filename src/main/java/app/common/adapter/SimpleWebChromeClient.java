/*
 * Minimal web chrome client that takes no activity: it only checks that its arguments are
 * non-null, ignores progress, and hands titles to the default handling.
 */
package app.common.adapter;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleWebChromeClient extends WebChromeClient {
    @Override
    public void onProgressChanged(WebView webView, int i2) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Intrinsics.checkParameterIsNotNull(str, "title");
        super.onReceivedTitle(webView, str);
    }
}
