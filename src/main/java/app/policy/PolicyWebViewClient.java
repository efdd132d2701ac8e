/*
 * Web view client for the policy page. It keeps the default URL handling, logs each page start
 * with its URL and cancels the load on any SSL error instead of going on.
 */
package app.policy;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.log.Logger;

public final class PolicyWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.log("BaseWebFragment", "PolicyActivities1Fragment onPageStarted: " + url + " ");
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // A null handler is skipped; otherwise cancel stops the load, so a page with a certificate
        // error is not shown.
        if (handler != null) {
            handler.cancel();
        }
    }
}
