package com.xs.template.base;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.xs.template.R;

import app.common.adapter.SimpleWebChromeClient;
import app.common.adapter.SimpleWebViewClient;
import app.template.common.adapter.WebDownloadListener;
import app.common.log.Logger;
import e.l.a.J;
import e.l.a.T;
import e.l.a.e_2;
import e.l.a.ua;
import e.l.a.ya;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The web view is built in initView. Every later use checks agentWeb and each step of its chain
 * for null, so calls made before initView, or after a failed build, are skipped.
 */
public abstract class BaseWebFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    public static final String KEY_SHOW_TITLE_BAR = "show_title_bar";
    public static final String TAG = "BaseWebFragment";

    public e_2 agentWeb;

    public final WebChromeClient webChromeClient = new SimpleWebChromeClient();

    public final WebViewClient webViewClient = new SimpleWebViewClient();

    public final void clearWebViewCache() {
        ua webCreator;
        WebView webView;
        e_2 agentWeb = this.agentWeb;
        if (!(agentWeb == null || (webCreator = agentWeb.rJ()) == null || (webView = webCreator.getWebView()) == null)) {
            webView.clearCache(true);
        }
        // This is logged even when no web view existed and nothing was cleared.
        Logger.log("BaseWebFragment", "webView has clear last cache.");
    }

    public final e_2 getAgentWeb() {
        return this.agentWeb;
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_activity_base;
    }

    public abstract String getUrl();

    @Override
    public void initView(View view) {
        ua webCreator;
        WebView webView;
        Intrinsics.i(view, "view");
        // The fragment's inflated root is used as the parent, so webview_activity_base must have a
        // ViewGroup root or this cast fails.
        e_2.b_2 builder = e_2.with(this).a((ViewGroup) view, new LinearLayout.LayoutParams(-1, -1)).eJ();
        builder.setWebChromeClient(this.webChromeClient);
        builder.setWebViewClient(this.webViewClient);
        builder.Ub(R.layout.agentweb_error_page, -1);
        builder.a(e_2.f_2.STRICT_CHECK);
        builder.a(J.b_2.ASK);
        builder.dJ();
        e_2.e_3 preAgentWeb = builder.cJ();
        preAgentWeb.ready();
        // getUrl is called once, here, during initView. Changing the address later goes through
        // loadUrl.
        this.agentWeb = preAgentWeb.Ab(getUrl());
        e_2 agentWeb = this.agentWeb;
        if (!(agentWeb == null || (webCreator = agentWeb.rJ()) == null || (webView = webCreator.getWebView()) == null)) {
            // The download listener is attached only when the chain yields a web view.
            webView.setDownloadListener(new WebDownloadListener(this));
        }
    }

    /**
     * Does nothing before initView has set agentWeb.
     */
    public final void loadUrl(String url) {
        T urlLoader;
        Intrinsics.i(url, "url");
        e_2 agentWeb = this.agentWeb;
        if (agentWeb != null && (urlLoader = agentWeb.qJ()) != null) {
            urlLoader.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        ya lifeCycle;
        // The fragment is destroyed first, and the web lifecycle is notified afterwards.
        super.onDestroy();
        e_2 agentWeb = this.agentWeb;
        if (agentWeb != null && (lifeCycle = agentWeb.sJ()) != null) {
            lifeCycle.onDestroy();
        }
    }

    @Override
    public void onPause() {
        ya lifeCycle;
        // The web lifecycle is paused before the fragment. onResume uses the same order.
        e_2 agentWeb = this.agentWeb;
        if (!(agentWeb == null || (lifeCycle = agentWeb.sJ()) == null)) {
            lifeCycle.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        ya lifeCycle;
        e_2 agentWeb = this.agentWeb;
        if (!(agentWeb == null || (lifeCycle = agentWeb.sJ()) == null)) {
            lifeCycle.onResume();
        }
        super.onResume();
    }

    public final void setAgentWeb(e_2 agentWeb) {
        this.agentWeb = agentWeb;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
