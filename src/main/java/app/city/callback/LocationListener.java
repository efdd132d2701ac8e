package app.city.callback;

import app.city.model.BankInfo;

/**
 * Reports a location result as BankInfo, or that locating failed.
 */
public interface LocationListener {
    void onLocationReceived(BankInfo recentBankInfo);
    void onLocationFailed();
}
