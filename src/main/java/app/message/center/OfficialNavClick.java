/*
 * Click handler on the message center that opens the official messages screen. invoke casts the
 * clicked view to RelativeLayout, and onClick starts OfficialActivity from the held activity with
 * no extras, without finishing the message center.
 */
package app.message.center;

import android.widget.RelativeLayout;

import com.dalbero.zhy.ui.message.MessageCenterActivity;
import com.dalbero.zhy.ui.message.OfficialActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OfficialNavClick extends Lambda implements Function1 {
    public final MessageCenterActivity activity;

    public final void onClick(RelativeLayout it) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, OfficialActivity.class, new Pair[0]);
    }

    @Override
    public Object invoke(Object obj) {
        onClick((RelativeLayout) obj);
        return Unit.INSTANCE;
    }

    public OfficialNavClick(MessageCenterActivity activity) {
        super(1);
        this.activity = activity;
    }
}
