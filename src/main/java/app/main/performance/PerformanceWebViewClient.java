/*
 * WebView client for the performance trading page. It logs each page start with its URL and
 * cancels loading whenever an SSL error is reported. Every other URL loading decision is left to
 * the default WebViewClient.
 */
package app.main.performance;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.log.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class PerformanceWebViewClient extends WebViewClient {
    public PerformanceWebViewClient() {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        Logger.log("BaseWebFragment", "PerformanceTradingFragment onPageStarted: " + url + " ");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // A null handler is skipped. With a handler, cancel() stops the request instead of
        // proceeding past the certificate error.
        if (handler != null) {
            handler.cancel();
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        return super.shouldOverrideUrlLoading(view, request);
    }
}
