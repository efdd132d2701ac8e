/*
 * Callback pair: a successful result arrives as a BankInfo, a failure through onSelectCancelled.
 */
package app.city.callback;

import app.city.model.BankInfo;

/**
 * Reports a location result as BankInfo, or that locating failed.
 */
public interface BankSelectListener {
    void onBankSelected(BankInfo recentBankInfo);
    void onSelectCancelled();
}
