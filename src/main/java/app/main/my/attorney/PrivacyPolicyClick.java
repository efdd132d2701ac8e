/*
 * Opens the privacy policy in the in-app web view from settings. The URL comes from WebUrls for
 * the PRIVACY_URL type. The extras ask for a visible title bar with a fixed title text, and their
 * keys must match the ones WfmWebviewActivity reads.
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

public final class PrivacyPolicyClick extends Lambda implements Function1 {
    public final SettingActivity activity;

    public PrivacyPolicyClick(SettingActivity activity) { super(1); this.activity = activity; }

    @Override
    public Object invoke(Object layout) { openPrivacyPolicy((RelativeLayout) layout); return Unit.INSTANCE; }

    public final void openPrivacyPolicy(RelativeLayout view) {
        // The URL is looked up on each click rather than stored, so it follows whatever WebUrls
        // returns at that moment.
        AnkoInternals.internalStartActivity(activity, WfmWebviewActivity.class, new Pair[]{
                TuplesKt.to("url", WebUrls.INSTANCE.getUrl(WebUrlType.PRIVACY_URL)),
                TuplesKt.to("show_title_bar", true),
                TuplesKt.to("SHOW_TITLE_CONTENT", "隐私政策")
        });
    }
}
