/*
 * Records which end of the range is being edited. rb_start sets isStart to true and rb_end sets it
 * to false.
 */
package app.ui.datetime;

import android.widget.RadioGroup;
import com.dalbero.zhy.R;

public final class RadioCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final DateRangePickerDialog dialog;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int radioButton) {
        // Any other checked id leaves isStart unchanged.
        switch (radioButton) {
            case R.id.rb_end:
                dialog.isStart = false;
                break;
            case R.id.rb_start:
                dialog.isStart = true;
                break;
        }
    }

    public RadioCheckListener(DateRangePickerDialog dialog) {
        this.dialog = dialog;
    }
}
