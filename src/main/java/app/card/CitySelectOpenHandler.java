/*
 * Click handler for the city field on the card-change screen: it hides the keyboard and opens
 * SelfSelectCityActivity for a result with request code 514 and no extras. Unlike the branch
 * handler, it does not require a bank to be chosen first.
 */
package app.card;

import android.widget.TextView;

import com.dalbero.zhy.ui.card.ChangeCardActivity;
import com.dalbero.zhy.ui.card.SelfSelectCityActivity;

import app.common.utils.KeyboardUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;

public final class CitySelectOpenHandler extends Lambda<Unit> implements Function1<TextView, Unit> {
    public final ChangeCardActivity activity;

    @Override
    public Unit invoke(TextView v) {
        onCityClick(v);
        return Unit.INSTANCE;
    }

    public final void onCityClick(TextView v) {
        KeyboardUtils.hideKeyboard(v);
        AnkoInternals.internalStartActivityForResult(activity, SelfSelectCityActivity.class, 514, new Pair[]{});
    }

    public CitySelectOpenHandler(ChangeCardActivity activity) {
        super(1);
        this.activity = activity;
    }
}
