/*
 * Activity-free web view client that keeps default URL loading, cancels every SSL error, and logs
 * page starts under the BaseWebFragment tag. Unlike BaseWebViewClient, it intercepts no requests
 * and leaves the status bar alone.
 */
package app.common.adapter;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.log.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Intrinsics.checkParameterIsNotNull(webResourceRequest, "request");
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling rather than proceeding stops the page load whenever a certificate error is
        // reported; a null handler is skipped.
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        StringBuilder builder = new StringBuilder("BaseWebActivity onPageStarted: ");
        builder.append(str);
        builder.append(" ");
        Logger.log("BaseWebFragment", builder.toString());
    }
}
