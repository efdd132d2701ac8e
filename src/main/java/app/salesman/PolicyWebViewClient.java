/*
 * WebView client for policy pages. It logs each page start under the BaseWebFragment tag, cancels
 * any load that reports an SSL error, and otherwise leaves URL loading to the default
 * WebViewClient behaviour.
 */
package app.salesman;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyWebViewClient extends WebViewClient {
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.log("BaseWebFragment", "PolicyActivities1Fragment onPageStarted: " + url + ' ');
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling the handler stops loading the page whose certificate check failed; a null
        // handler is skipped.
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both parameters are checked non-null before delegating, so a null view or request throws
        // here instead of reaching the superclass.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(request, "request");
        return super.shouldOverrideUrlLoading(view, request);
    }
}
