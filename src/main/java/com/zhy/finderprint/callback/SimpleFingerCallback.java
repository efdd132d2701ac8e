package com.zhy.finderprint.callback;

/**
 * What FingerManager reports from one fingerprint check.
 */
public abstract class SimpleFingerCallback {
    /** The finger matched. */
    public abstract void onSucceed();

    /** A finger was read but did not match; the check goes on. */
    public abstract void onFailed();

    /** The fingerprints on the device changed since the last check (see FingerManager.updateFingerData). */
    public abstract void onChange();

    /** The user closed the check with its negative button. */
    public void onCancel() {
    }
}
