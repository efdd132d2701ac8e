/*
 * Opens the user service agreement in the in-app web view from settings. The URL comes from
 * WebUrls for the USER_SERVICE_AGREEMENT type. The extras turn the title bar on and set a fixed
 * title, using the same keys as the privacy policy link.
 */
package app.main.my.attorney;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.main.my.SettingActivity;
import com.dalbero.zhy.webview.WfmWebviewActivity;

import app.common.WebUrlType;
import app.common.WebUrls;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class UserAgreementClick extends Lambda implements Function1 {
    public final SettingActivity activity;

    public UserAgreementClick(SettingActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object layout) { openUserAgreement((RelativeLayout) layout); return Unit.INSTANCE; }

    public final void openUserAgreement(RelativeLayout view) {
        // show_title_bar is passed as a boolean, so the receiving screen must read it as a boolean
        // extra.
        AnkoInternals.internalStartActivity(activity, WfmWebviewActivity.class, new Pair[]{
                TuplesKt.to("url", WebUrls.INSTANCE.getUrl(WebUrlType.USER_SERVICE_AGREEMENT)),
                TuplesKt.to("show_title_bar", true),
                TuplesKt.to("SHOW_TITLE_CONTENT", "用户服务协议")
        });
    }
}
