/*
 * Row click handler made by MessageAdapter: it reads the adapter's activity and starts
 * MessageDetailsActivity with no extras, so neither the clicked view nor its row position is
 * passed on.
 */
package app.message.center;

import android.view.View;

import com.dalbero.zhy.ui.message.MessageDetailsActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MessageDetailsClick extends Lambda implements Function1 {
    public final MessageAdapter adapter;

    public final void onMessageClick(View it) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.adapter.activity, MessageDetailsActivity.class, new Pair[0]);
    }

    @Override
    public Object invoke(Object obj) {
        onMessageClick((View) obj);
        return Unit.INSTANCE;
    }

    public MessageDetailsClick(MessageAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }
}
