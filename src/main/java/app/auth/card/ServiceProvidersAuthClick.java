/*
 * The personal authentication entry on the service provider screen. It opens the first
 * authentication screen for a result and passes the auth type and the activity's channel.
 */
package app.auth.card;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.auth.AuthActivity;
import com.dalbero.zhy.ui.auth.ServiceProvidersAuthActivity;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ServiceProvidersAuthClick extends Lambda implements Function1 {
    public final ServiceProvidersAuthActivity outer;

    public ServiceProvidersAuthClick(ServiceProvidersAuthActivity ServiceProvidersAuthActivity) {
        super(1);
        this.outer = ServiceProvidersAuthActivity;
    }

    /**
     * The request code is 257. The extras are auth_type set to "auth_personal" and the activity's
     * channel field, and the tapped layout is not used.
     */
    public final void onLayoutClick(RelativeLayout relativeLayout) {
        AnkoInternals.internalStartActivityForResult(this.outer, AuthActivity.class, 257, new Pair[]{TuplesKt.to("auth_type", "auth_personal"), TuplesKt.to("channel", this.outer.channel)});
    }

    /**
     * This is the Function1 entry point. It casts to RelativeLayout and returns Unit.
     */
    public Object invoke(Object obj) {
        this.onLayoutClick((RelativeLayout)obj);
        return Unit.INSTANCE;
    }
}
