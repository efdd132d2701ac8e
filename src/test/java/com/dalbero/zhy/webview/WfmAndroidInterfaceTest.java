/*
 * Checks that a page's shareBox call opens the share dialog when it arrives off the main thread,
 * as WebView bridge calls do. It opens the web page and takes the bridge registered as android. It
 * builds share JSON whose src is a 4 by 4 PNG as a base64 data URL and calls shareBox on a
 * separate thread named JavaBridge. Any exception on that thread is kept in failure. After the
 * thread is joined and the main looper is idled, the test expects no failure and a showing dialog
 * that contains the ll_wechat view.
 */
package com.dalbero.zhy.webview;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;

import com.dalbero.zhy.R;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A page's share button (shareBox, called on the WebView's bridge thread) opens the share dialog. */
@RunWith(RobolectricTestRunner.class)
public class WfmAndroidInterfaceTest {

    @Test
    public void shareBoxFromThePageOpensTheShareDialog() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WfmWebviewActivity.class)
                .putExtra("url", "https://web.acme-finance.example/activity/share.html");
        WfmWebviewActivity page = Robolectric.buildActivity(WfmWebviewActivity.class, intent).setup().get();
        WfmAndroidInterface bridge = (WfmAndroidInterface) shadowOf(page.getAgentWeb().getWebCreator().getWebView()).getJavascriptInterface("android");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 bitmap compressed at quality 100 keeps the encoded string short while still
        // being a valid PNG for the data URL.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String share = "{\"type\":\"1\",\"src\":\"data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
                + "\",\"url\":\"\",\"title\":\"春季活动\",\"subtitle\":\"\",\"iconUrl\":\"\",\"callback\":\"\"}";

        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread bridgeThread = new Thread(() -> bridge.shareBox(share), "JavaBridge");
        // An uncaught exception would otherwise only be printed, and join would return normally,
        // so it is stored here for the assertion.
        bridgeThread.setUncaughtExceptionHandler((thread, e) -> failure.set(e));
        bridgeThread.start();
        // join waits until shareBox has returned on its thread, so everything it posted is queued
        // before the looper is idled.
        bridgeThread.join();
        // Work that the bridge posts to the main thread, such as showing the dialog, runs only
        // when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(failure.get());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.ll_wechat));
        // the page's JS bridge waits on another thread until the page is finished
        page.finish();
    }
}
