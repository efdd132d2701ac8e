// Plain stand-in for the Tencent QQ Open SDK (com.tencent.tauth): no QQ app or service is behind it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** The QQ share entry point. There is no QQ to share to, so every share reports an error. */
public class Tencent {
    /** The error code a share reports: QQ is not installed. */
    private static final int ERROR_QQ_NOT_INSTALLED = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * This stub ignores activity and params and always reports an error. The real SDK hands the
     * share to QQ.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed",
                    "share to QQ for app " + appId + " is not available on this device"));
        }
    }
}
