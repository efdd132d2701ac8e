/*
 * Shares a local image file to QQ through the Tencent SDK. The constructor creates the SDK
 * instance from the app id and a logging listener. shareImage packs the file path and a target
 * flag into a Bundle, and doShare hands that Bundle to the SDK together with the activity.
 */
package app.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class QQShareSender implements ShareHandler {
    public Activity activity;
    public Tencent tencent;
    public IUiListener listener;

    public QQShareSender(Activity activity,String appId) {
        this.activity = activity;
        // SDK相关
        tencent = Tencent.createInstance(appId, activity
                .getApplicationContext());
        listener = new QQShareListener(this);
    }

    public boolean shareImage(String shareImagePath, Bitmap shareImageBitmap, String shareTitle, String shareSummary, SharePlatform platform, ShareExtras extraObj) {
        final Bundle bundle = new Bundle();
        bundle.putString("imageLocalUrl", shareImagePath);
        bundle.putInt("req_type", 5);
        // The QQ platform gets flag 0x02, and every other platform value gets 0x01.
        bundle.putInt("cflag", platform == SharePlatform.QQ ? 0x02 : 0x01);
        doShare(bundle);
        // Returns true as soon as the request is handed off, whatever the SDK later reports to the
        // listener.
        return true;
    }

    /**
     * Does nothing when no SDK instance exists.
     */
    public final void doShare(final Bundle bundle) {
        if (tencent != null) {
            tencent.shareToQQ(activity, bundle, listener);
        }
    }
}
