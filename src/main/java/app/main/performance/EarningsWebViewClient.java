/*
 * WebView client for the earnings fragment's page. It logs each page start under the
 * BaseWebFragment tag and cancels any load that hits an SSL error. URL overriding is left to the
 * default WebViewClient, which returns false, so links load in the same view.
 */
package app.main.performance;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.log.Logger;

/**
 * WebViewClient实现类
 */
public final class EarningsWebViewClient extends WebViewClient {
   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      Logger.debug("BaseWebFragment", "PerformanceEarningsFragment onPageStarted: " + url + " ");
   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      if (handler != null) {
         handler.cancel();
      }
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      return super.shouldOverrideUrlLoading(view, request);
   }
}
