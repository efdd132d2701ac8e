/*
 * Handles taps on the bank city field. Until a bank name is set, it shows a warning toast and
 * opens nothing. Otherwise it opens SelfSelectCityActivity for a result, passing the parent bank
 * number from the view model.
 */
package app.auth.card;

import app.common.utils.KeyboardUtilsKt;
import android.widget.TextView;

import com.dalbero.zhy.ui.auth.Auth2Activity;
import com.dalbero.zhy.ui.card.SelfSelectCityActivity;

import app.common.utils.ViewUtilsKt;
import app.toast.CustomToast;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.jetbrains.anko.internals.AnkoInternals;

/** 选择开户行所在城市，需先选择开户行 */
public final class BankCityClick extends Lambda implements Function1 {
    public final Auth2Activity activity;

    @Override
    public Object invoke(Object textView) {
        onBankCityClick((TextView) textView);
        return Unit.INSTANCE;
    }

    public BankCityClick(Auth2Activity auth2Activity) {
        super(1);
        this.activity = auth2Activity;
    }

    public final void onBankCityClick(TextView textView) {
        KeyboardUtilsKt.hideKeyboard(textView);
        CharSequence str = (CharSequence) Auth2Activity.getViewModel(activity).getBankName().getValue();
        // isBlank treats null, empty and whitespace-only names as missing, so a name made of
        // spaces also triggers the toast.
        if (str == null || StringsKt.isBlank(str)) {
            ViewUtilsKt.showToastWithDuration("请先选择开户行", CustomToast.WARNING);
        } else {
            Auth2Activity auth2Activity = activity;
            Pair[] pair = new Pair[]{TuplesKt.to("parentBankNo", Auth2Activity.getViewModel(activity).getParentBankNo().getValue())};
            // Request code 1028 keeps this result apart from the plain city pick, which uses 514.
            AnkoInternals.internalStartActivityForResult(auth2Activity, SelfSelectCityActivity.class, 1028, pair);
        }
    }
}
