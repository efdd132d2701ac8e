// Stand-in for AgentWeb 4.x (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.net.URISyntaxException;

/**
 * The WebViewClient AgentWeb installs. It passes each callback on to the caller's client first,
 * then adds AgentWeb's own handling: links to other apps (non-web schemes) are offered to those
 * apps, unknown schemes are swallowed when asked to, and a failed main page is covered by the
 * error view, whose click reloads.
 */
public class DefaultWebClient extends WebViewClient {
    /** How links that belong to another app are opened. */
    public enum OpenOtherPageWays {
        /** Ask the user before leaving for the other app. */
        ASK
    }

    private final Activity activity;
    private final WebViewClient delegate;
    /**
     * Only ASK can be chosen in this stub, while AgentWeb's OpenOtherPageWays also offers DERECT
     * and DISALLOW.
     */
    private final OpenOtherPageWays ways;
    private final boolean interceptUnknownUrl;
    private final FrameLayout frame;
    private final int errorLayoutRes;
    private final int errorClickId;
    private View errorView;
    private boolean mainFrameFailed;

    DefaultWebClient(Activity activity, WebViewClient delegate, OpenOtherPageWays ways,
                     boolean interceptUnknownUrl, FrameLayout frame, int errorLayoutRes, int errorClickId) {
        this.activity = activity;
        this.delegate = delegate != null ? delegate : new WebViewClient();
        this.ways = ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
        this.frame = frame;
        this.errorLayoutRes = errorLayoutRes;
        this.errorClickId = errorClickId;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (delegate.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        return handleOtherApp(request.getUrl().toString());
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mainFrameFailed = false;
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        delegate.onPageFinished(view, url);
        if (!mainFrameFailed && errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        delegate.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            mainFrameFailed = true;
            showErrorView(view);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        delegate.onReceivedHttpError(view, request, response);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        delegate.onReceivedSslError(view, handler, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return delegate.shouldInterceptRequest(view, request);
    }

    private void showErrorView(WebView webView) {
        if (errorLayoutRes == 0 || errorLayoutRes == -1) {
            return;
        }
        if (errorView == null) {
            errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayoutRes, frame, false);
            View clickView = errorClickId != -1 ? errorView.findViewById(errorClickId) : null;
            (clickView != null ? clickView : errorView).setOnClickListener(v -> {
                errorView.setVisibility(View.GONE);
                webView.reload();
            });
            frame.addView(errorView);
        }
        errorView.setVisibility(View.VISIBLE);
        errorView.bringToFront();
    }

    /** Returns true when the url is not for the WebView: it went to another app, or was dropped. */
    private boolean handleOtherApp(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http": case "https": case "file": case "about": case "data": case "javascript": case "blob":
                return false;
            default:
                break;
        }
        Intent intent;
        try {
            intent = scheme.equals("intent") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
        } catch (URISyntaxException e) {
            return interceptUnknownUrl;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        if (ways == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否离开当前页面，打开其他应用？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("打开", (dialog, which) -> startOtherApp(intent))
                    .show();
        } else {
            startOtherApp(intent);
        }
        return true;
    }

    private void startOtherApp(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The app went away between the check and the click: stay on the page.
        }
    }
}
