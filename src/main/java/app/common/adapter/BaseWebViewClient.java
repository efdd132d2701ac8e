/*
 * Web view callbacks bound to a BaseWebActivity. Requests whose last path segment matches one of
 * the activity's font file names are answered by BaseWebActivity.interceptRequest; all others take
 * the default handling. When a page finishes, the status bar colour is set, using the activity's
 * own colour only for its own URL. SSL errors cancel the load, and page starts are only logged.
 */
package app.common.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.log.Logger;

import com.gyf.immersionbar.ImmersionBar;
import com.dalbero.zhy.R;
import com.xs.template.base.BaseWebActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.List;

public final class BaseWebViewClient extends WebViewClient {
    public final BaseWebActivity activity;

    public BaseWebViewClient(BaseWebActivity baseWebActivity) {
        this.activity = baseWebActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Intrinsics.checkParameterIsNotNull(webResourceRequest, "request");
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling without calling super aborts the load for any certificate error; a null
        // handler is skipped.
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        StringBuilder builder = new StringBuilder("BaseWebActivity onPageStarted: ");
        builder.append(str);
        builder.append(" ");
        Logger.log("BaseWebActivity", builder.toString());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        String str;
        List list;
        String str2;
        Object obj = null;
        if (webResourceRequest != null) {
            obj = webResourceRequest.getUrl();
        }
        // A null request gives the string "null" here, which is still parsed.
        String valueOf = String.valueOf(obj);
        Uri parse = Uri.parse(valueOf);
        Intrinsics.checkExpressionValueIsNotNull(parse, "uri");
        // For a path /assets/fonts/a.ttf the split yields "", "assets", "fonts", "a.ttf" and a.ttf
        // is kept; a missing or empty path ends up as the empty string.
        String path = parse.getPath();
        // Last path segment of the requested URL
        if (path == null || (list = StringsKt.split(path, new String[]{"/"}, false, 0)) == null || (str2 = (String) kotlin.collections.CollectionsKt.lastOrNull(list)) == null) {
            str = "";
        } else {
            str = str2;
        }
        StringBuilder builder = new StringBuilder(" url: ");
        builder.append(valueOf);
        builder.append(" path：");
        builder.append(str);
        Logger.log("BaseWebActivity", builder.toString());
        // Matching is exact, case-sensitive equality with an entry of the font file array; no
        // match means the default handling.
        if (!kotlin.collections.ArraysKt.contains(BaseWebActivity.getFontFiles(this.activity), str)) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        return BaseWebActivity.interceptRequest(this.activity, parse);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        boolean z;
        Logger.log("BaseWebActivity", "onPageFinished = " + str);
        super.onPageFinished(webView, str);
        String statusBarColor = this.activity.getStatusBarColor();
        // True when the colour is null or blank.
        if (statusBarColor == null || StringsKt.isBlank(statusBarColor)) {
            z = true;
        } else {
            z = false;
        }
        // White is used when no colour is set or when the finished URL differs from the activity's
        // URL, such as a link followed inside the page; only the activity's own URL gets the
        // configured colour.
        if (z || !Intrinsics.areEqual((Object) str, (Object) this.activity.getUrl())) {
            ImmersionBar.with(this.activity).statusBarColor(R.color.white).autoDarkModeEnable(true).init();
        } else {
            ImmersionBar.with(this.activity).statusBarColor(this.activity.getStatusBarColor()).autoDarkModeEnable(true).init();
        }
    }
}
