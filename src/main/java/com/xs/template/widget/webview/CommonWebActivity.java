/*
 * Abstract base for web screens. getUrl reads the page address from the launching intent's "url"
 * extra, and initView exposes the subclass's createJsInterface object to page scripts under the
 * name "android". onDestroy clears pending handler work and destroys the AgentWeb instance before
 * the base teardown runs.
 */
package com.xs.template.widget.webview;

import android.content.Intent;

import com.xs.template.base.BaseWebActivity;

import app.common.log.Logger;
import app.web.PayResultHandler;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.JsInterfaceHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 全局通用WebActivity
 */
public abstract class CommonWebActivity extends BaseWebActivity {
	public static final Companion Companion = new Companion(null);
	public String pageUrl = "";
	public String pageTitle;
	public String placeholder = "";
	public final int pageType = 1;
	public final PayResultHandler handler = new PayResultHandler(this);

	public abstract Object createJsInterface(BaseWebActivity baseWebActivity);


	public final String getPageTitle() {
		return this.pageTitle;
	}

	public final int getPageType() {
		return this.pageType;
	}

	@Override
	public String getUrl() {
		Intent intent = getIntent();
		// The value is also stored in pageUrl. A missing intent or extra yields an empty string
		// from this method rather than null.
		this.pageUrl = intent != null ? intent.getStringExtra("url") : null;
		Logger.f("CommonWebActivity", "[initBundleData] pageUrl = " + this.pageUrl);
		String original = this.pageUrl;

		return original == null ? "" : original;
	}

	@Override
	public void initView() {
		super.initView();
		// Registration needs the AgentWeb instance to exist once super.initView returns. If it or
		// its holder is null, no script object is added.
		if (getAgentWeb() != null) {
			AgentWeb agentWeb = getAgentWeb();
			JsInterfaceHolder financeJsb = agentWeb != null ? agentWeb.getJsInterfaceHolder() : null;
			if (financeJsb != null) {
				financeJsb.addJavaObject("android", createJsInterface(this));
			}
		}
	}

	public final void setPageTitle(String str) {
		this.pageTitle = str;
	}


	@Override
	public void onDestroy() {
		// Pending handler work is dropped first, so nothing queued runs against the destroyed web
		// view.
		this.handler.removeCallbacksAndMessages(null);
        AgentWeb agentWeb = getAgentWeb();
		if (agentWeb != null) {
            agentWeb.destroy();
		}
		super.onDestroy();
	}

    public static final AgentWeb agentWebOf(CommonWebActivity commonWebActivity) {
		return commonWebActivity.getAgentWeb();
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
