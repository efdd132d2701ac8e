/*
 * Reacts to edits in PolicyRateAdapter rows for CreateRateTemplateActivity. Each change logs the
 * new text at error level and makes the activity re-validate its data through checkDatas.
 */
package app.policy;

import com.dalbero.zhy.ui.adapter.PolicyRateAdapter;
import com.dalbero.zhy.ui.policy.CreateRateTemplateActivity;

import app.common.log.Logger;

public final class RateTemplateItemListener implements PolicyRateAdapter.OnTextChangedListener {
    public final CreateRateTemplateActivity activity;

    public RateTemplateItemListener(CreateRateTemplateActivity createRateTemplateActivity) {
        this.activity = createRateTemplateActivity;
    }

    @Override
    public void onTextChanged(int i, String str) {
        Logger.e(str);
        this.activity.checkDatas();
    }
}
