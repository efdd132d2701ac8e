/*
 * A clickable text span that opens the web view activity on the user service agreement address,
 * launched from the binder's activity with a title bar titled in Chinese as the user service
 * agreement. It draws in link colour with no underline and no shadow.
 */
package app.splash;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.WebUrlType;
import app.common.WebUrls;
import com.dalbero.zhy.webview.WfmWebviewActivity;

public final class UserServiceSpan extends ClickableSpan {
  public final AgreementDialogBinder binder;

  public UserServiceSpan(AgreementDialogBinder binder) {
    this.binder = binder;
  }

  @Override
  public void onClick(View widget) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
    // The extras are key/value pairs: url is resolved through WebUrls for USER_SERVICE_AGREEMENT,
    // show_title_bar is true, and SHOW_TITLE_CONTENT holds the title.
    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(binder.getActivity(), WfmWebviewActivity.class,new kotlin.Pair[]{
            kotlin.TuplesKt.to("url", WebUrls.INSTANCE.getUrl(WebUrlType.USER_SERVICE_AGREEMENT)),
            kotlin.TuplesKt.to("show_title_bar",  true),
            kotlin.TuplesKt.to("SHOW_TITLE_CONTENT",  "用户服务协议")
    });
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
    // Taking linkColor from the paint keeps the span matching the text view's own link colour
    // instead of a fixed one.
    ds.setColor(ds.linkColor);
    ds.setUnderlineText(false);
    ds.clearShadowLayer();
  }
}
