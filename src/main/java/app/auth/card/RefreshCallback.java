package app.auth.card;

import com.dalbero.zhy.ui.auth.AuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 刷新 */
public final class RefreshCallback extends Lambda implements Function0 {
    public final AuthActivity activity;

    @Override
    public Object invoke() {
        onRefresh();
        return Unit.INSTANCE;
    }

    public RefreshCallback(AuthActivity authActivity) {
        super(0);
        this.activity = authActivity;
    }

    public final void onRefresh() {
        AuthActivity.refresh(activity);
    }
}
