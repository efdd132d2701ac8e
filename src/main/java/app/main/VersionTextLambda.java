/*
 * Shows version info in MainActivity: invoke casts its argument to VersionInfo, and showVersion
 * writes its string form into the tvContent view, reached through the click lambda's activity.
 */
package app.main;

import android.widget.TextView;

import com.dalbero.zhy.R;
import com.xs.template.bean.VersionInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VersionTextLambda extends Lambda implements Function1 {
    public final ClickTextLambda clickTextLambda;

    public VersionTextLambda(ClickTextLambda clickTextLambda) {
        super(1);
        this.clickTextLambda = clickTextLambda;
    }

    @Override
    public Object invoke(Object obj) {
        showVersion((VersionInfo) obj);
        return Unit.INSTANCE;
    }

    public final void showVersion(VersionInfo versionInfo) {
        TextView textView = (TextView) this.clickTextLambda.activity.findViewById(R.id.tvContent);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tvContent");
        // String.valueOf shows "null" for a missing value and otherwise whatever VersionInfo's
        // toString returns.
        textView.setText(String.valueOf(versionInfo));
    }
}
