/*
 * Supplies AgentWeb with a custom layout. The constructor inflates a FrameLayout once and looks up
 * its WebView, and the two getters return those same instances on every call.
 */
package app.web;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.IWebLayout;
import com.dalbero.zhy.R;

/**
 * Twk 的 WebView
 */

public class WebViewHolder implements IWebLayout {

    public final FrameLayout layout;
    public WebView webView = null;

    public WebViewHolder(Activity activity) {
        // Inflated with a null root, so the layout is not attached to any parent here.
        layout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.webview_fragment_twk_web, null);
        webView = layout.findViewById(R.id.webView);
    }

    @Override
    public ViewGroup getLayout() {
        return layout;
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

}
