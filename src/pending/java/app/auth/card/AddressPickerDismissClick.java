package app.auth.card;

import android.widget.TextView;

import com.dalbero.zhy.ui.auth.AuthActivity;

import e.c.a.f.g_2;
import e.c.a.f.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressPickerDismissClick extends Lambda implements Function1 {
    public final AuthViewBinder outer;

    public AddressPickerDismissClick(AuthViewBinder AuthViewBinder) {
        super(1);
        this.outer = AuthViewBinder;
    }

    public void onClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "");
        i_2 picker = AuthActivity.getPvCustomTime(this.outer.outer);
        if (picker != null) {
            picker.gB();
        }

        g_2 basePicker = AuthActivity.getPvCustomTime(this.outer.outer);
        if (basePicker != null) {
            basePicker.dismiss();
        }

    }

    @Override
    public Object invoke(Object obj) {
        onClick(((TextView) (obj)));
        return Unit.INSTANCE;
    }
}
