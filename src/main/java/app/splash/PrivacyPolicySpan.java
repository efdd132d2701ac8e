/*
 * A clickable text span that opens the web view activity on the privacy policy address, launched
 * from the binder's activity with a visible title bar whose title is the Chinese for privacy
 * policy. It draws as link-coloured text with no underline and no shadow.
 */
package app.splash;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.WebUrlType;
import app.common.WebUrls;
import com.dalbero.zhy.webview.WfmWebviewActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
  public final AgreementDialogBinder binder;

  public PrivacyPolicySpan(AgreementDialogBinder binder) {
    this.binder = binder;
  }

  @Override
  public void onClick(View widget) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
    // The extras are passed as key/value pairs: url is resolved through WebUrls for PRIVACY_URL,
    // show_title_bar is true, and SHOW_TITLE_CONTENT carries the title text.
    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(binder.getActivity(), WfmWebviewActivity.class, new kotlin.Pair[]{
            kotlin.TuplesKt.to("url", WebUrls.INSTANCE.getUrl(WebUrlType.PRIVACY_URL)),
            kotlin.TuplesKt.to("show_title_bar", true),
            kotlin.TuplesKt.to("SHOW_TITLE_CONTENT", "隐私政策")
    });
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
    // The colour comes from the paint's own linkColor, so the span follows the text view's link
    // colour.
    ds.setColor(ds.linkColor);
    ds.setUnderlineText(false);
    ds.clearShadowLayer();
  }
}
