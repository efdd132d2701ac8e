package app.splash;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.common.WebUrlType;
import app.common.WebUrls;
import com.dalbero.zhy.webview.WfmWebviewActivity;

/**
 * Clickable span that opens the user service agreement in the in-app web view, with the title bar
 * shown.
 */
public final class UserServiceSpan extends ClickableSpan {
  public final AgreementDialogBinder binder;

  public UserServiceSpan(AgreementDialogBinder binder) {
    this.binder = binder;
  }

  @Override
  public void onClick(View widget) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
    n.b.a.a.a_2.b(binder.activity, WfmWebviewActivity.class,new h.h_2[]{
            h.l_2.k("url", WebUrls.INSTANCE.getUrl(WebUrlType.USER_SERVICE_AGREEMENT)),
            h.l_2.k("show_title_bar",  true),
            h.l_2.k("SHOW_TITLE_CONTENT",  "用户服务协议")
    });
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ds, "ds");
    ds.setColor(ds.linkColor);
    ds.setUnderlineText(false);
    ds.clearShadowLayer();
  }
}
