/*
 * Receives a picked date, formats it as yyyy.MM.dd and shows it in the given text view. It stores
 * the value as the validity start for type 01 or the validity end for type 02.
 */
package app.auth.card;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import android.view.View;
import android.widget.TextView;

import com.dalbero.zhy.ui.auth.AuthActivity;

import app.common.log.DateUtils;

import java.util.Date;

/** 日期选中后写入对应的生效或失效日期 */
public final class DatePickedCallback implements OnTimeSelectListener {
    public final AuthActivity activity;
    public final TextView dateView;
    public final String dateType;

    /**
     * dateType must not be null, because onTimeSelect calls hashCode on it.
     */
    public DatePickedCallback(AuthActivity authActivity, TextView textView, String str) {
        this.activity = authActivity;
        this.dateView = textView;
        this.dateType = str;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        String formatted = DateUtils.format(date, "yyyy.MM.dd");
        this.dateView.setText(formatted);
        String str = this.dateType;
        int hashCode = str.hashCode();
        // Any type other than 01 or 02 still updates the label but stores nothing. The submit
        // state is refreshed in every case.
        if (hashCode != 1537) {
            if (hashCode == 1538 && str.equals("02")) {
                AuthActivity.getViewModel(this.activity).getValidityEnd().setValue(formatted);
            }
        } else if (str.equals("01")) {
            AuthActivity.getViewModel(this.activity).getValidityStart().setValue(formatted);
        }
        AuthActivity.updateSubmitState(this.activity);
    }
}
