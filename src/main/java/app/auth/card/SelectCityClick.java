/*
 * Hides the keyboard, then opens SelfSelectCityActivity for a result with no extras.
 */
package app.auth.card;

import app.common.utils.KeyboardUtilsKt;
import android.widget.TextView;

import com.dalbero.zhy.ui.auth.Auth2Activity;
import com.dalbero.zhy.ui.card.SelfSelectCityActivity;

import app.common.utils.ViewUtilsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

/** 选择城市 */
public final class SelectCityClick extends Lambda implements Function1 {
    public final Auth2Activity activity;

    @Override
    public Object invoke(Object textView) {
        onSelectCity((TextView) textView);
        return Unit.INSTANCE;
    }

    public SelectCityClick(Auth2Activity auth2Activity) {
        super(1);
        this.activity = auth2Activity;
    }

    public final void onSelectCity(TextView textView) {
        KeyboardUtilsKt.hideKeyboard(textView);
        Auth2Activity auth2Activity = activity;
        // The empty pair array means no extras are sent, unlike BankCityClick, which sends
        // parentBankNo. Request code 514 keeps this result apart from that one's 1028.
        Pair[] pair = new Pair[0];
        AnkoInternals.internalStartActivityForResult(
                auth2Activity, SelfSelectCityActivity.class, 514, pair);
    }
}
