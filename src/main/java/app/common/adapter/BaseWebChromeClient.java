/*
 * Web chrome callbacks for a BaseWebActivity: page load progress is only logged, and a received
 * page title becomes the activity's centre title when its title bar flag is false.
 */
package app.common.adapter;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.common.log.Logger;

import com.xs.template.base.BaseWebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BaseWebChromeClient extends WebChromeClient {
    public final BaseWebActivity activity;

    public BaseWebChromeClient(BaseWebActivity baseWebActivity) {
        this.activity = baseWebActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i2) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Logger.log("BaseWebActivity", "onProgressChanged = " + i2);
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        Intrinsics.checkParameterIsNotNull(webView, "view");
        Intrinsics.checkParameterIsNotNull(str, "title");
        super.onReceivedTitle(webView, str);
        // A null flag fails this check, so the title is set only for an explicit false.
        if (Intrinsics.areEqual(this.activity.getShowTitleBar(), Boolean.valueOf(false))) {
            this.activity.setCenterTitle(str);
        }
    }
}
