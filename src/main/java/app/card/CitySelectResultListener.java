/*
 * Ends the selection screen with the user's choice. On a selected bank it logs the name and extra,
 * puts the BankInfo in the result intent under "model", and finishes with result code -1. On
 * cancel it finishes without setting a result.
 */
package app.card;

import android.content.Intent;

import com.dalbero.zhy.ui.card.SelfSelectCityActivity;
import com.xs.template.base.UenBaseActivity;

import app.city.callback.BankSelectListener;
import app.city.model.BankInfo;
import app.common.log.Logger;

public final class CitySelectResultListener implements BankSelectListener {
    public final SelfSelectCityActivity activity;

    @Override
    public void onBankSelected(BankInfo dataModel) {
        Logger.log(UenBaseActivity.Companion.getTAG(), "" + dataModel.bankName + "\n" + dataModel.getExtra());
        Intent intent = new Intent();
        intent.putExtra("model", dataModel);
        // -1 is the value of Activity.RESULT_OK; the result has to be set before finish() to reach
        // the caller.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }

    @Override
    public void onSelectCancelled() {
        activity.finish();
    }

    public CitySelectResultListener(SelfSelectCityActivity activity) {
        this.activity = activity;
    }
}
