/*
 * Click handler for the branch field on the card-change screen. It hides the soft keyboard, then
 * reads the bank name from the shared model. With no bank name set it shows a warning toast and
 * stops. Otherwise it opens SelfSelectCityActivity for a result, passing the model's parentBankNo
 * value under the key parentBankNo.
 */
package app.card;

import android.widget.TextView;

import com.dalbero.zhy.ui.card.ChangeCardActivity;
import com.dalbero.zhy.ui.card.SelfSelectCityActivity;

import app.toast.CustomToast;
import app.common.utils.KeyboardUtils;
import app.common.utils.ViewUtilsKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import org.jetbrains.anko.internals.AnkoInternals;

public final class BankBranchPickHandler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final ChangeCardActivity activity;

    @Override
    public Unit invoke(TextView v) {
        onBranchClick(v);
        return Unit.INSTANCE;
    }

    public final void onBranchClick(TextView v) {
        KeyboardUtils.hideKeyboard(v);
        CharSequence bankName = (CharSequence) ChangeCardActivity.getBasisModel(activity).getBankName().getValue();
        boolean blank;
        // Null, empty and whitespace-only names all count as blank, so a name of "  " takes the
        // toast path.
        if (bankName != null && !StringsKt.isBlank(bankName)) {
            blank = false;
        } else {
            blank = true;
        }

        // A branch can only be picked after the bank itself has been chosen
        if (blank) {
            String message = "请先选择开户行";
            ViewUtilsKt.showToastWithDuration(message, CustomToast.WARNING);
        } else {
            // The picker's result comes back to ChangeCardActivity with request code 1028; the
            // extra may be null if the model holds no parent bank number.
            AnkoInternals.internalStartActivityForResult(activity, SelfSelectCityActivity.class, 1028, new Pair[]{TuplesKt.to("parentBankNo", ChangeCardActivity.getBasisModel(activity).getParentBankNo().getValue())});
        }
    }

    public BankBranchPickHandler(ChangeCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
