/*
 * Drives the WebView of a PowerAttorneyActivity. Page start, page finish and load errors are only
 * logged under the BaseWebActivity tag, and an SSL error cancels the load. Any URL given to
 * shouldOverrideUrlLoading that differs from the activity's own URL is sent to a new
 * WfmWebviewActivity instead of loading in place. The activity passed to the constructor supplies
 * both the URL compared against and the context that starts the new screen.
 */
package app.main.my.attorney;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.common.log.Logger;
import com.dalbero.zhy.ui.main.my.PowerAttorneyActivity;
import com.dalbero.zhy.webview.WfmWebviewActivity;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * WebViewClient实现类
 */
public final class AttorneyWebViewClient extends WebViewClient {

    /**
     * Its getUrl() names the one page allowed to load in this view, and it is the context that
     * launches every other page.
     */
    public final PowerAttorneyActivity activity;

    public AttorneyWebViewClient(PowerAttorneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Logger.debug("BaseWebActivity", "onPageFinished");
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Logger.debug("BaseWebActivity", "onPageStarted url = " + url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        Logger.debug("BaseWebActivity", "onReceivedError");
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel() stops the load instead of proceeding past the certificate problem; the null
        // check only guards the call.
        if (handler != null) {
            handler.cancel();
        }
        Logger.debug("BaseWebActivity", "onReceivedSslError");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A null request turns into the text "null" here, and that text is then compared and
            // forwarded like any other URL.
            url = String.valueOf(request != null ? request.getUrl() : null);
        } else {
            url = request != null ? request.toString() : null;
        }
        Logger.debug("BaseWebActivity", "shouldOverrideUrlLoading url = " + url);
        // areEqual is a null-safe equals. Example: the activity URL is a and a link asks for b, so
        // b opens in WfmWebviewActivity with the title bar shown, and returning true stops this
        // WebView from loading it; a request for a itself falls through to the default handling.
        if (!Intrinsics.areEqual(activity.getUrl(), url)) {
            Pair<String, Object> pair1 = TuplesKt.to("url", url);
            Pair<String, Object> pair2 = TuplesKt.to("show_title_bar", true);
            AnkoInternals.internalStartActivity(activity, WfmWebviewActivity.class, new Pair[]{pair1, pair2});
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
