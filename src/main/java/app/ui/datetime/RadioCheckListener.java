package app.ui.datetime;

import android.widget.RadioGroup;

public final class RadioCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final DateRangePickerDialog dialog;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int radioButton) {
        // One button id sets start to false and the other sets it to true. Any other id leaves the
        // state unchanged.
        switch (radioButton) {
            case 2131231520:
                dialog.isStart = false;
                break;
            case 2131231521:
                dialog.isStart = true;
                break;
        }
    }

    public RadioCheckListener(DateRangePickerDialog dialog) {
        this.dialog = dialog;
    }
}
