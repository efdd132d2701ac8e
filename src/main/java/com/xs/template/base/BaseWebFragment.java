/*
 * Hosts an AgentWeb browser inside the fragment's inflated root and loads the URL that a subclass
 * returns from getUrl. initView builds the instance with this fragment's chrome and view clients,
 * the default progress indicator, a custom error page, strict security checks and a prompt before
 * opening other pages, then adds a download listener. The agentWeb field is null until initView
 * runs, so cache clearing, URL loading and the lifecycle forwarders check it and each object
 * reached through it before use. Pause and resume reach AgentWeb before the fragment; destroy
 * reaches it after.
 */
package com.xs.template.base;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.dalbero.zhy.R;

import app.common.adapter.SimpleWebChromeClient;
import app.common.adapter.SimpleWebViewClient;
import app.template.common.adapter.WebDownloadListener;
import app.common.log.Logger;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IUrlLoader;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebLifeCycle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseWebFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    public static final String KEY_SHOW_TITLE_BAR = "show_title_bar";
    public static final String TAG = "BaseWebFragment";

    public AgentWeb agentWeb;

    /**
     * Each fragment instance gets its own client objects, which initView hands to the builder.
     */
    public final WebChromeClient webChromeClient = new SimpleWebChromeClient();

    public final WebViewClient webViewClient = new SimpleWebViewClient();

    public final void clearWebViewCache() {
        WebCreator webCreator;
        WebView webView;
        AgentWeb agentWeb = this.agentWeb;
        // The cache is cleared only when the full chain exists, but the log line is written either
        // way.
        if (!(agentWeb == null || (webCreator = agentWeb.getWebCreator()) == null || (webView = webCreator.getWebView()) == null)) {
            webView.clearCache(true);
        }
        Logger.log("BaseWebFragment", "webView has clear last cache.");
    }

    public final AgentWeb getAgentWeb() {
        return this.agentWeb;
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_activity_base;
    }

    public abstract String getUrl();

    @Override
    public void initView(View view) {
        WebCreator webCreator;
        WebView webView;
        Intrinsics.checkNotNullParameter(view, "view");
        // -1 for both sides is MATCH_PARENT, so the browser fills the root. The root is cast to
        // ViewGroup, so the layout's root element must be one.
        AgentWeb.CommonBuilder builder = AgentWeb.with(this).setAgentWebParent((ViewGroup) view, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator();
        builder.setWebChromeClient(this.webChromeClient);
        builder.setWebViewClient(this.webViewClient);
        builder.setMainFrameErrorView(R.layout.agentweb_error_page, -1);
        builder.setSecurityType(AgentWeb.SecurityType.STRICT_CHECK);
        builder.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK);
        builder.interceptUnkownUrl();
        AgentWeb.PreAgentWeb preAgentWeb = builder.createAgentWeb();
        // ready is called before go. go starts loading getUrl() and returns the instance that the
        // other methods use.
        preAgentWeb.ready();
        this.agentWeb = preAgentWeb.go(getUrl());
        AgentWeb agentWeb = this.agentWeb;
        if (!(agentWeb == null || (webCreator = agentWeb.getWebCreator()) == null || (webView = webCreator.getWebView()) == null)) {
            // This is set directly on the underlying WebView, so it replaces any download listener
            // already there.
            webView.setDownloadListener(new WebDownloadListener(this));
        }
    }

    public final void loadUrl(String url) {
        IUrlLoader urlLoader;
        Intrinsics.checkNotNullParameter(url, "url");
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null && (urlLoader = agentWeb.getUrlLoader()) != null) {
            // Calls made before initView, or after a null instance, are dropped rather than
            // queued.
            urlLoader.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        WebLifeCycle lifeCycle;
        super.onDestroy();
        AgentWeb agentWeb = this.agentWeb;
        if (agentWeb != null && (lifeCycle = agentWeb.getWebLifeCycle()) != null) {
            lifeCycle.onDestroy();
        }
    }

    @Override
    public void onPause() {
        WebLifeCycle lifeCycle;
        AgentWeb agentWeb = this.agentWeb;
        // The web view pauses before the fragment does, and it resumes before the fragment's own
        // onResume in the same way.
        if (!(agentWeb == null || (lifeCycle = agentWeb.getWebLifeCycle()) == null)) {
            lifeCycle.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        WebLifeCycle lifeCycle;
        AgentWeb agentWeb = this.agentWeb;
        if (!(agentWeb == null || (lifeCycle = agentWeb.getWebLifeCycle()) == null)) {
            lifeCycle.onResume();
        }
        super.onResume();
    }

    public final void setAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Takes a web view that AgentWeb built out of its parent and destroys it; null does nothing. */
    public static void releaseWeb(AgentWeb web) {
        if (web == null) {
            return;
        }
        // Unlike the instance methods, this reads the creator and lifecycle without null checks,
        // so it needs a fully built AgentWeb.
        View layout = web.getWebCreator().getWebParentLayout();
        // The parent layout is detached from its container before destruction. If its parent is
        // not a ViewGroup, the removal is skipped and destruction still runs.
        if (layout.getParent() instanceof ViewGroup) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        web.getWebLifeCycle().onDestroy();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
