/*
 * Runnable posted after a failed signature check; it shows a toast and finishes the splash
 * activity held by its SplashCallback.
 */
package app.splash;

import app.toast.CustomToast;

public final class SignatureMismatchTask implements Runnable {
    public final SplashCallback listener;

    @Override
    public final void run() {
        CustomToast.showToast("下载文件签名不一致");
        listener.activity.finish();
    }


    public SignatureMismatchTask(SplashCallback listener) {
        super();
        this.listener = listener;
    }
}
